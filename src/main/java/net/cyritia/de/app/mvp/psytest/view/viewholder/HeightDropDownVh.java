/*
 * Shows a height question as a drop-down of heights and hands the chosen label to the question
 * object. Each bind sets the question text and builds a list of labels in centimetres or in feet
 * and inches, depending on the configured locale. It wraps that list in an adapter and installs it
 * on the spinner with a selection listener. The bind then preselects the middle entry, and the
 * inhibitSpinner flag keeps that programmatic selection from being reported, so only later
 * selections reach onValueChanged.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import android.content.Context;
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
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper;
import net.cyritia.de.app.mvp.login.model.Locale;
import net.cyritia.de.app.mvp.psytest.model.Answer;
import net.cyritia.de.app.mvp.psytest.model.question.HeightDropdownVo;
import net.cyritia.de.app.view.binding.TranslationAdapter;
import net.cyritia.de.app.view.spinner.NoDefaultSpinner;

public class HeightDropDownVh extends EfficientViewHolder<HeightDropdownVo> {
    /**
     * Both codes are matched as substrings of the configured locale string, so any string that
     * contains US or GB anywhere selects imperial units.
     */
    private static final String LOCALE_US = "US";
    private static final String LOCALE_GB = "GB";
    private static final int ANSWER_START_HEIGHT_FEET = 3;
    private static final int ANSWER_END_HEIGHT_FEET = 7;
    private static final int ANSWER_START_HEIGHT_CM = 120;
    private static final int ANSWER_END_HEIGHT_CM = 220;
    /**
     * Exclusive bound on inches, giving 0 to 11 for each whole foot below the last one.
     */
    private static final int INCHES_END = 12;

    @BindView(R.id.spinner)
    NoDefaultSpinner spinner;
    @BindView(R.id.textView)
    TextView textView;
    /**
     * Swallows the first onItemSelected, which the initial setSelection in setSpinnerData
     * triggers. The first onItemSelected clears it and each setSpinnerData sets it again.
     */
    private boolean inhibitSpinner = true;
    /**
     * Label of the last reported selection, or the first list entry when the spinner reports that
     * nothing is selected.
     */
    private String values;

    public HeightDropDownVh(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void updateView(Context context, final HeightDropdownVo heightDropdown) {
        TranslationAdapter.setTextUpdate(textView, heightDropdown.question.key);
        ArrayList<String> heightList = new ArrayList<>();
        // The question key becomes both the content description and the spinner tag, so the row
        // and its spinner both carry the key.
        itemView.setContentDescription(heightDropdown.question.key);

        // The list must be filled before the adapter is created, because the adapter is built over
        // this same list object.
        checkCurrentLocale(heightList, heightDropdown);
        ArrayAdapter<String> dataAdapter = createDataAdapter(context, heightList);
        setSpinnerData(dataAdapter, heightDropdown, heightList);
    }

    private void setSpinnerData(final ArrayAdapter<String> dataAdapter, final HeightDropdownVo heightDropdown, final List<String> answers) {
        spinner.setAdapter(dataAdapter);
        spinner.setTag(heightDropdown.question.key);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (inhibitSpinner) {
                    inhibitSpinner = false;
                    return;
                }
                // The position indexes the same list that backs the adapter, so the label the user
                // sees is the label reported. The question's own position tells the receiver which
                // question changed.
                values = answers.get(position);
                heightDropdown.onValueChanged(values, heightDropdown.position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Records the first label locally but does not call onValueChanged.
                values = answers.get(0);
            }
        });
        // Starts at the middle entry. With one answer, centimetres give 101 entries and index 50
        // is "170". Feet give 51 entries and index 25 is "5'1\"".
        inhibitSpinner = true;
        spinner.setSelection(dataAdapter.getCount() / 2);
    }

    private ArrayAdapter<String> createDataAdapter(Context context, List<String> answers) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, answers) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                // Each drop-down row is tagged with its own label text, for example "170" or
                // "5'1\"".
                view.setTag(getItem(position));
                return view;
            }
        };

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return dataAdapter;
    }

    private void checkCurrentLocale(List<String> heightList, HeightDropdownVo heightDropdown) {
        // The unit choice is made again on every bind, so a changed locale takes effect the next
        // time the row is bound.
        if (useImperialUnits()) {
            setHeightInFeet(heightList, heightDropdown);
        } else {
            setHeightInCm(heightList, heightDropdown);
        }
    }

    private boolean useImperialUnits() {
        Locale locale = ConfigDataHelper.getLocale();
        // A missing locale object and a null locale string both fall back to centimetres.
        if (locale == null) {
            return false;
        }

        String localeString = ConfigDataHelper.getLocale().getLocale();
        return localeString != null && (localeString.contains(LOCALE_US) || localeString.contains(LOCALE_GB));
    }

    /**
     * Appends 120 to 220 inclusive, 101 labels in total, whatever the number of answers. With no
     * answers the list stays empty.
     */
    private void setHeightInCm(List<String> heightList, HeightDropdownVo heightDropdown) {
        for (Answer answer : heightDropdown.question.answers) {
            for (int height = ANSWER_START_HEIGHT_CM; height <= ANSWER_END_HEIGHT_CM; height++) {
                heightList.add(((Integer) height).toString());
            }
            // The break ends the loop after the first answer, so the answers only decide whether
            // the list is filled, not how often.
            break;
        }
    }

    /**
     * Appends 3'0" to 6'11" with inches 0 to 11, then 7'0" to 7'2". That is 51 labels in
     * total, whatever the number of answers.
     */
    private void setHeightInFeet(List<String> heightList, HeightDropdownVo heightDropdown) {
        for (Answer answer : heightDropdown.question.answers) {
            for (int feet = ANSWER_START_HEIGHT_FEET; feet <= ANSWER_END_HEIGHT_FEET; feet++) {
                // The last foot stops at 2 inches, so 7'2" is the tallest label.
                if (feet == ANSWER_END_HEIGHT_FEET) {
                    heightList.add(feet + "'0\"");
                    heightList.add(feet + "'1\"");
                    heightList.add(feet + "'2\"");
                } else {
                    for (int inches = 0; inches < INCHES_END; inches++) {
                        heightList.add(feet + "'" + inches + "\"");
                    }
                }
            }
            // As in setHeightInCm, the body runs at most once, and with no answers the list stays
            // empty.
            break;
        }
    }
}
