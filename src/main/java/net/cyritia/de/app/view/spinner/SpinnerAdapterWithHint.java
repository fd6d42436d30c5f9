/*
 * Spinner adapter that keeps its own copy of the given strings with the hint appended after them.
 * It reports one fewer entry than that copy holds, so the hint stays out of the list, and it
 * passes every returned entry through Language.translateKey.
 */
package net.cyritia.de.app.view.spinner;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.cyritia.de.app.language.Language;

public class SpinnerAdapterWithHint extends ArrayAdapter<String> {

    int resource;
    List<String> data;
    String hint;

    public SpinnerAdapterWithHint(Context context, int textViewResourceId, String[] objects, String hint) {
        super(context, textViewResourceId, objects);

        resource = textViewResourceId;
        data = new ArrayList<>();
        data.addAll(Arrays.asList(objects));
        this.hint = hint;

        // Runs after hint is assigned, otherwise a null would be appended in its place.
        addHintAsLastElement();
    }

    private void addHintAsLastElement() {
        data.add(hint);
    }

    // The hint sits after the last item and is not counted as a selectable entry.
    @Override
    public int getCount() {
        return data.size() - 1;
    }

    @Override
    public String getItem(int position) {
        // Reads from the copy, not the array given to super, so position getCount() still reaches
        // the hint; e.g. with three items, position 3 returns the translated hint.
        return Language.translateKey(data.get(position));
    }
}
