/*
 * Binds a dropdown question that offers the whole numbers from 120 to 220 and reports the chosen
 * one to the item as a string. Each bind builds the number list, attaches a new adapter and
 * listener, and preselects the middle entry. A flag makes the listener skip the selection callback
 * caused by that preselection, so only a user's choice calls onValueChanged.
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
import net.cyritia.de.app.mvp.psytest.model.Answer;
import net.cyritia.de.app.mvp.psytest.model.question.DropdownSingleValueVo;
import net.cyritia.de.app.view.binding.TranslationAdapter;
import net.cyritia.de.app.view.spinner.NoDefaultSpinner;

public class DropdownSingleValueVh extends EfficientViewHolder<DropdownSingleValueVo> {

    private static final int ANSWER_END_VALUE = 220;

    private static final int ANSWER_START_VALUE = 120;

    @BindView(R.id.spinner)
    NoDefaultSpinner spinner;

    @BindView(R.id.textView)
    TextView textView;

    private String values;

    private boolean inhibitSpinner = true;

    public DropdownSingleValueVh(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void updateView(Context context, final DropdownSingleValueVo data) {
        TranslationAdapter.setTextUpdate(textView, data.question.key);
        List<String> answers = new ArrayList<>();
        itemView.setContentDescription(data.question.key);

        // The answers' content is unused: the loop only fills the range when the question has at
        // least one answer and stops after the first, so a question with no answers gets an empty
        // list.
        for (Answer answer : data.question.answers) {
            // The range runs from 120 to 220 inclusive, which gives 101 entries in total.
            for (int i = ANSWER_START_VALUE; i <= ANSWER_END_VALUE; i++) {
                answers.add(Integer.valueOf(i).toString());
            }
            break;
        }

        setSpinnerData(createDataAdapter(context, answers), data, answers);
    }

    private void setSpinnerData(ArrayAdapter<String> dataAdapter, final DropdownSingleValueVo data, final List<String> answers) {
        // Reset on every bind, because the setSelection call below fires one selection callback
        // that must not be stored as an answer.
        inhibitSpinner = true;
        spinner.setAdapter(dataAdapter);
        spinner.setTag(data.question.key);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first callback after a bind clears the flag and does nothing else; later
                // callbacks report the picked number.
                if (inhibitSpinner) {
                    inhibitSpinner = false;
                } else {
                    values = answers.get(position);
                    data.onValueChanged(values, data.position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                values = answers.get(0);
            }
        });

        // Preselects the middle entry: 101 entries give index 50, the value 170. With an empty
        // list the index is 0.
        spinner.setSelection(dataAdapter.getCount() / 2);
    }

    /**
     * Each dropdown row is tagged with its own number string, so a row can be found by its value.
     */
    private ArrayAdapter<String> createDataAdapter(Context context, List<String> answers) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, answers) {
            @Override
            public View getDropDownView(final int position, final View convertView,
                                        final ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);

                view.setTag(getItem(position));
                return view;
            }
        };

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        return dataAdapter;
    }
}
