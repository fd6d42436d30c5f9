/*
 * Shows a single-choice question as a spinner whose entries are the question's answers, each
 * labelled by a translation built from the question and answer keys. Each bind builds a new hint
 * adapter over a copy of the answers and installs a selection listener. It then selects the
 * position just past the last answer, where the adapter keeps a placeholder entry. The
 * inhibitSpinner flag absorbs the event from that call, so only later selections send an answer
 * key to onValueChanged.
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
import java.util.Locale;

import net.cyritia.de.app.R;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.mvp.psytest.model.Answer;
import net.cyritia.de.app.mvp.psytest.model.question.RadioBesideVo;
import net.cyritia.de.app.networking.gson.GsonFactory;
import net.cyritia.de.app.view.binding.TranslationAdapter;
import net.cyritia.de.app.view.spinner.NoDefaultSpinner;

public class RadioBesideVh extends EfficientViewHolder<RadioBesideVo> {

    @BindView(R.id.spinner)
    NoDefaultSpinner defaultSpinner;
    @BindView(R.id.textView)
    TextView textView;
    /**
     * Rebuilt on every bind from the current question's answers.
     */
    private RadioBesideAdapterWithHint adapter;
    /**
     * Swallows the first onItemSelected, fired by the setSelection at the end of updateView. It is
     * set again on every bind.
     */
    private boolean inhibitSpinner = true;

    public RadioBesideVh(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void updateView(Context context, final RadioBesideVo radioBesideVo) {
        // getCustomView prefixes answer keys with this content description, so it must hold the
        // question key before the adapter renders any row.
        itemView.setContentDescription(radioBesideVo.question.key);
        TranslationAdapter.setTextUpdate(textView, radioBesideVo.question.key);

        // The adapter works on this copy, while the listener reads the question's own list.
        List<Answer> answers = new ArrayList<>(radioBesideVo.question.answers);

        adapter = new RadioBesideAdapterWithHint(getContext(), R.layout.psy_radio_beside_item, answers);
        defaultSpinner.setTag(radioBesideVo.question.key);
        defaultSpinner.setAdapter(adapter);
        defaultSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                List<Answer> answers = radioBesideVo.question.answers;
                if (inhibitSpinner) {
                    inhibitSpinner = false;
                    return;
                }
                // out-of-range positions fall back to the last answer and get reported
                if (position <= answers.size() - 1) {
                    radioBesideVo.onValueChanged(answers.get(position).key, radioBesideVo.position);
                } else {
                    radioBesideVo.onValueChanged(answers.get(answers.size() - 1).key, radioBesideVo.position);
                    // With three answers, position 3 reports the answer at index 2 with the
                    // message "Index 3, Size 3". The question serialised to JSON becomes the
                    // message of the reported exception.
                    IndexOutOfBoundsException exception = new IndexOutOfBoundsException(String.format(Locale.getDefault(), "Index %d, Size %d", position, answers.size()));
                    AnalyticsFactory.report(new Exception(GsonFactory.getInstance().toJson(radioBesideVo.question), exception));
                }
            }
        });
        inhibitSpinner = true;
        // getCount is one less than the hint-extended list, so with three answers this selects
        // index 3, the placeholder.
        defaultSpinner.setSelection(adapter.getCount());

    }

    /**
     * Row holder for one spinner entry. It is stored as the row view's tag, so reused rows skip
     * the lookup.
     */
    final class RadioBesideAdapterVh {

        @BindView(R.id.radio)
        public TextView radioButton;

        private RadioBesideAdapterVh(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Array adapter that keeps its own copy of the answers with a placeholder answer appended
     * last. It reports one entry fewer than that copy holds, so the placeholder sits just beyond
     * the counted range.
     */
    final class RadioBesideAdapterWithHint extends ArrayAdapter<Answer> {

        /**
         * Translation key of the placeholder, which is used as is instead of being prefixed with
         * the question key.
         */
        public static final String LANGUAGE_PSYTEST_SELECT_PLACEHOLDER = "psytest.select.placeholder";
        int resource;

        List<Answer> data;

        private RadioBesideAdapterWithHint(Context context, int resource, List<Answer> objects) {
            super(context, resource, objects);
            this.resource = resource;
            data = new ArrayList<>(objects);
            addHintAsLastElement();
        }

        private void addHintAsLastElement() {
            data.add(new Answer(LANGUAGE_PSYTEST_SELECT_PLACEHOLDER));
        }


        public View getCustomView(int position, View convertView, ViewGroup parent) {
            RadioBesideAdapterVh radioBesideAdapterVh;

            // A recycled view is reused only if it carries a row holder tag. Otherwise a new row
            // is inflated and tagged.
            if (convertView == null || convertView.getTag() == null) {
                convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
                radioBesideAdapterVh = new RadioBesideAdapterVh(convertView);
                convertView.setTag(radioBesideAdapterVh);
            } else {
                radioBesideAdapterVh = (RadioBesideAdapterVh) convertView.getTag();
            }
            // The row's text view is tagged with its answer key, or with the placeholder key on
            // the hint row.
            radioBesideAdapterVh.radioButton.setTag(data.get(position).key);
            // For example, question key q with answer key a is looked up under "qa".
            String translationKey = data.get(position).key.equals(LANGUAGE_PSYTEST_SELECT_PLACEHOLDER) ? data.get(position).key : itemView.getContentDescription() + data.get(position).key;
            TranslationAdapter.setTextUpdate(radioBesideAdapterVh.radioButton, translationKey);

            return convertView;
        }

        @Override
        public int getCount() {
            // The count leaves out the placeholder, so three answers give a count of 3 while data
            // holds 4 entries.
            return data.size() - 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Closed-view and drop-down rows are built the same way.
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }
    }
}
