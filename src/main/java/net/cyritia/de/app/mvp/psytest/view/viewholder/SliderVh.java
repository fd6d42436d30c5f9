/*
 * Shows a question as a seek bar with one stop per answer and reports the answer under the thumb
 * when the user lets go. Each bind labels the first, middle and last answers and gives the seek
 * bar one empty dot label per answer. It installs a listener that tracks progress and, on release,
 * sends that answer's key to onValueChanged. The thumb starts at the middle answer.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;

import java.util.ArrayList;
import java.util.List;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.psytest.model.Answer;
import net.cyritia.de.app.mvp.psytest.model.question.SliderVo;
import net.cyritia.de.app.view.binding.TranslationAdapter;
import net.cyritia.de.app.view.seekbar.ComboSeekBar;

public class SliderVh extends EfficientViewHolder<SliderVo> {

    @BindView(R.id.rangeBar)
    ComboSeekBar comboSeekBar;
    @BindView(R.id.textView2)
    TextView resultView1;
    @BindView(R.id.textView3)
    TextView resultView2;
    @BindView(R.id.textView4)
    TextView resultView3;
    @BindView(R.id.textView)
    TextView textView;
    /**
     * Key of the current answer. It starts at the middle answer and is replaced on each release.
     */
    Object value;
    SliderVo data;

    public SliderVh(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void updateView(Context context, final SliderVo sliderVo) {
        data = sliderVo;
        itemView.setContentDescription(data.question.key);
        int color = getResources().getColor(R.color.psy_slider_color);
        comboSeekBar.setColor(color);
        // The question needs at least one answer, because the middle answer is read by index
        // further down.
        List<String> dots = new ArrayList<>(sliderVo.question.answers.size());
        //set left, mid, right text in slider from answers
        List<Answer> answers = sliderVo.question.answers;
        final int size = sliderVo.question.answers.size();
        //one dot per answer
        for (int i = 0; i < size; i++) {
            // The label key is the question key followed by the answer key.
            String key = sliderVo.question.key + answers.get(i).key;
            //set first slider
            if (i == 0) {
                TranslationAdapter.setTextUpdate(resultView1, key);
            }
            //set middle slider
            if (i == size / 2) {
                TranslationAdapter.setTextUpdate(resultView2, key);
            }
            //set last slider
            if (i == size - 1) {
                TranslationAdapter.setTextUpdate(resultView3, key);
            }
            dots.add("");
        }
        comboSeekBar.setTag(sliderVo.question.key);
        comboSeekBar.setAdapter(dots);
        TranslationAdapter.setTextUpdate(textView, data.question.key);
        // The maximum equals the answer count, one past the last answer index, and
        // onProgressChanged clamps any progress back into range.
        comboSeekBar.setMax(dots.size());

        comboSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Starts at the middle index, so a release before any progress change reports the
            // middle answer.
            int progress = dots.size() / 2;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // With five answers, a progress of 5 is stored as 4.
                this.progress = Math.min(progress, sliderVo.question.answers.size() - 1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                value = sliderVo.question.answers.get(progress).key;
                data.onValueChanged(value, data.position);
            }
        });
        //set middle slider as initial
        value = sliderVo.question.answers.get(dots.size() / 2).key;
        comboSeekBar.setSelection(dots.size() / 2);
        //set progressbar in the middle
        comboSeekBar.setProgress(dots.size() / 2);
        //set default value
        value = sliderVo.question.answers.get(dots.size() / 2).key;
    }
}
