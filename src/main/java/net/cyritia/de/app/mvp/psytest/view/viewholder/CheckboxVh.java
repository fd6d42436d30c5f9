package net.cyritia.de.app.mvp.psytest.view.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.gc.materialdesign.views.ButtonRectangle;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.psytest.model.Answer;
import net.cyritia.de.app.mvp.psytest.model.question.CheckboxVo;
import net.cyritia.de.app.view.binding.TranslationAdapter;

/**
 * Multiple-choice question (CHECKBOX_2_COLUMN_NO_PREFERENCE): one check box per answer, two per
 * table row. An answer of type NO_PREFERENCE excludes the others: checking it clears them and
 * checking any other clears it. The button is enabled while the number of checked answers lies
 * between the question's minAnswers (default 0) and maxAnswers (default all), and reports the
 * checked answer keys as a list.
 */
public class CheckboxVh extends EfficientViewHolder<CheckboxVo> implements CompoundButton.OnCheckedChangeListener {

    private static final int COLUMNS = 2;
    static final String TYPE_NO_PREFERENCE = "NO_PREFERENCE";

    TextView textView;
    ButtonRectangle buttonRectangle;
    TableLayout tableLayout;

    private final List<CheckBox> checkBoxes = new ArrayList<>();
    private CheckboxVo data;

    public CheckboxVh(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void updateView(Context context, CheckboxVo data) {
        this.data = data;
        itemView.setContentDescription(data.question.key);
        TranslationAdapter.setTextUpdate(textView, data.question.key);
        buttonRectangle.setText(context.getString(R.string.btn_ok));

        tableLayout.removeAllViews();
        checkBoxes.clear();
        TableRow row = null;
        List<Answer> answers = data.question.answers;
        for (int i = 0; i < answers.size(); i++) {
            if (i % COLUMNS == 0) {
                row = new TableRow(context);
                tableLayout.addView(row);
            }
            CheckBox checkBox = new CheckBox(context);
            checkBox.setTag(answers.get(i).key);
            TranslationAdapter.setTextUpdate(checkBox, data.question.key + answers.get(i).key);
            checkBox.setOnCheckedChangeListener(this);
            row.addView(checkBox);
            checkBoxes.add(checkBox);
        }
        updateButton();
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            boolean noPreferenceChecked = isNoPreference(button);
            for (CheckBox checkBox : checkBoxes) {
                // Checking "no preference" clears every other answer; any other answer clears it.
                if (checkBox != button && (noPreferenceChecked || isNoPreference(checkBox))) {
                    checkBox.setChecked(false);
                }
            }
        }
        updateButton();
    }

    private boolean isNoPreference(CompoundButton checkBox) {
        int index = checkBoxes.indexOf(checkBox);
        return index >= 0 && TYPE_NO_PREFERENCE.equals(data.question.answers.get(index).type);
    }

    /**
     * The keys of the checked answers, in answer order.
     */
    List<String> getCheckedKeys() {
        List<String> keys = new ArrayList<>();
        for (CheckBox checkBox : checkBoxes) {
            if (checkBox.isChecked()) {
                keys.add((String) checkBox.getTag());
            }
        }
        return keys;
    }

    private void updateButton() {
        if (data == null) {
            return;
        }
        int checked = getCheckedKeys().size();
        int min = data.question.minAnswers != null ? data.question.minAnswers : 0;
        int max = data.question.maxAnswers != null && data.question.maxAnswers > 0 ? data.question.maxAnswers : checkBoxes.size();
        buttonRectangle.setEnabled(checked >= min && checked <= max);
    }

    void onFinish() {
        if (data != null) {
            data.onValueChanged(getCheckedKeys(), data.position);
        }
    }
}
