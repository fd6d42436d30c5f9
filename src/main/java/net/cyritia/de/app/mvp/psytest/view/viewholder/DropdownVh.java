/*
 * Binds a dropdown question whose choices are the item's answers, shown with a translated
 * placeholder until the user picks one. The adapter works on a copy of the answers with a
 * placeholder appended, hides that last entry from its count, and the spinner is set to the
 * placeholder's index. Selecting a real answer reports that answer's key to the item; the
 * placeholder index is never reported. Each answer's label is translated with a key built from the
 * question key and the answer key.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;

import java.util.ArrayList;
import java.util.List;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.psytest.model.Answer;
import net.cyritia.de.app.mvp.psytest.model.question.DropdownVo;
import net.cyritia.de.app.view.binding.TranslationAdapter;
import net.cyritia.de.app.view.spinner.NoDefaultSpinner;

public class DropdownVh extends EfficientViewHolder<DropdownVo> {

    @BindView(R.id.spinner)
    NoDefaultSpinner noDefaultSpinner;

    @BindView(R.id.textView)
    TextView textView;

    private DropdownAdapterWithHint dataAdapter;

    private List<Answer> boundAnswers;

    /**
     * Starts true only when the holder is built and is never set back, so only the first selection
     * callback in the holder's life is skipped; later binds report their first callback.
     */
    private boolean inhibitSpinner = true;

    public DropdownVh(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void updateView(Context context, final DropdownVo data) {
        TranslationAdapter.setTextUpdate(textView, data.question.key);

        itemView.setContentDescription(data.question.key);

        // The adapter is built on the first bind, and rebuilt when the bound answer list changes.
        if (dataAdapter == null || boundAnswers != data.question.answers) {
            boundAnswers = data.question.answers;
            // The rebuild check compares list identity, so a changed list object triggers a
            // rebuild, while a list edited in place keeps the old adapter.
            dataAdapter = new DropdownAdapterWithHint(getContext(), R.layout.psy_radio_beside_item, new ArrayList<>(data.question.answers));
            noDefaultSpinner.setAdapter(dataAdapter);
        }
        noDefaultSpinner.setTag(data.question.key);

        noDefaultSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Swallows the callback caused by the placeholder selection below.
                if (inhibitSpinner) {
                    inhibitSpinner = false;
                } else if (position < parent.getCount()) {
                    // The value is read from the item's own answer list, which has the same order
                    // as the adapter's copy without the placeholder.
                    data.onValueChanged(data.question.answers.get(position).key, data.position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Selects the index just past the visible entries, which is where the placeholder sits in
        // the copy; with 3 answers this is index 3.
        noDefaultSpinner.setSelection(dataAdapter.getCount());

    }

    /**
     * Non-static so its rows can read the outer holder's itemView, whose content description holds
     * the question key used to build the translation keys.
     */
    final class DropdownAdapterWithHint extends ArrayAdapter<Answer> {

        public static final String LANGUAGE_PSYTEST_SELECT_PLACEHOLDER = "psytest.select.placeholder";
        int resource;
        List<Answer> data;


        private DropdownAdapterWithHint(Context context, final int resource, final List<Answer> objects) {
            super(context, resource, objects);
            this.resource = resource;
            this.data = objects;
            // The placeholder is appended to the list passed in, which is a copy of
            // data.question.answers.
            addHintAsLastElement();
        }

        private void addHintAsLastElement() {
            data.add(new Answer(LANGUAGE_PSYTEST_SELECT_PLACEHOLDER));
        }

        /**
         * Reuses a recycled row and its holder through the row's tag, and inflates a new row only
         * when none is given; the same code serves the closed spinner and the dropdown list.
         */
        public View getCustomView(final int position, final View view, final ViewGroup parent) {

            RadioBesideAdapterVh viewHolder;

            View rowView = view;

            if (rowView == null) {
                rowView = LayoutInflater.from(getContext()).inflate(resource, parent, false);

                viewHolder = new RadioBesideAdapterVh(rowView);

                rowView.setTag(viewHolder);
            } else {
                viewHolder = (RadioBesideAdapterVh) rowView.getTag();
            }

            viewHolder.radioButton.setTag(data.get(position).key);
            String translationkey;
            // The placeholder uses its own key as the translation key; other answers put the
            // question key before the answer key.
            if (data.get(position).key.equals(LANGUAGE_PSYTEST_SELECT_PLACEHOLDER)) {
                translationkey = data.get(position).key;
            } else {
                translationkey = itemView.getContentDescription() + data.get(position).key;
            }

            TranslationAdapter.setTextUpdate(viewHolder.radioButton, translationkey);

            return rowView;
        }

        @Override
        public int getCount() {
            // Reports one fewer entry than the list holds, so the appended placeholder is never
            // shown as a choice in the dropdown.
            return data.size() - 1;
        }

        @Override
        public View getView(final int position, final View view, final ViewGroup parent) {
            return getCustomView(position, view, parent);
        }

        @Override
        public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }
    }

    final class RadioBesideAdapterVh {
        @BindView(R.id.radio)
        public TextView radioButton;

        private RadioBesideAdapterVh(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
