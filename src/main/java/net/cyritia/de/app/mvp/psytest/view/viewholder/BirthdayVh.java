/*
 * Binds a birthday question row, a label and a read-only text field, and lets the user pick the
 * date from a dialog. Tapping the field shows a DatePickerFragment whose range is limited to dates
 * between 100 and 18 years before today. When a date is chosen, the holder writes a translated
 * display format into the field and reports a yyyy-MM-dd string to the item through
 * onValueChanged. The fragment keeps its date range in its saved state so it can be rebuilt after
 * recreation.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;

import java.util.Calendar;

import net.cyritia.de.app.R;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.psytest.model.question.BirthdayVo;
import net.cyritia.de.app.view.binding.TranslationAdapter;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class BirthdayVh extends EfficientViewHolder<BirthdayVo> {

    /**
     * Years subtracted from today to get the latest date the picker allows.
     */
    private static final int MAX_DATE_VALUE = 18;

    /**
     * Years subtracted from today to get the earliest date the picker allows.
     */
    private static final int MIN_DATE_VALUE = 100;

    private static final String TAG = BirthdayVh.class.getSimpleName();

    @BindView(R.id.editText)
    EditText editText;

    @BindView(R.id.textView)
    TextView textView;

    /**
     * Holds the item from the last updateView; the date callback writes its value to this item,
     * not to the item passed to openDatePickerFragment.
     */
    BirthdayVo data;

    public BirthdayVh(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void updateView(Context context, final BirthdayVo data) {

        // The dialog needs a FragmentActivity's fragment manager; with any other context, nothing
        // in the row is bound.
        if (context instanceof FragmentActivity) {

            final FragmentActivity activity = (FragmentActivity) context;

            this.data = data;

            itemView.setContentDescription(data.question.key);

            // A non-focusable field takes no keyboard input, so a tap only runs the click listener
            // that opens the picker.
            editText.setFocusable(false);
            editText.setTag(data.question.key);

            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDatePickerFragment(activity, data, editText);
                }
            });

            TranslationAdapter.setTextUpdate(textView, data.question.key);
        }
    }

    /**
     * Builds the dialog, attaches the result listener and sets the allowed range before showing
     * it, because onCreateDialog reads the range when the dialog is created.
     */
    private void openDatePickerFragment(final FragmentActivity activity, final BirthdayVo question, final TextView view) {

        DatePickerFragment datePickerFragment = new DatePickerFragment();

        datePickerFragment.setListener(new DatePickerFragment.DateListener() {
            @Override
            public void onDateChanged(int year, int month, int day) {
                try {
                    // The picker reports months from 0 and Joda counts from 1, so a March pick
                    // arrives as 2 and becomes 3.
                    LocalDate localDate = new LocalDate(year, month + 1, day);
                    DateTimeFormatter apiFormat = DateTimeFormat.forPattern("yyyy-MM-dd");
                    // The displayed text follows the translated date.format pattern, while the
                    // value sent to the item always uses the fixed yyyy-MM-dd pattern.
                    String readableDate = localDate.toString(Language.translateKey("date.format"));
                    String apiDate = apiFormat.print(localDate);
                    editText.setText(readableDate);
                    data.onValueChanged(apiDate, data.position);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            }
        });

        Calendar minYear = Calendar.getInstance();
        Calendar maxYear = Calendar.getInstance();

        // Today minus 18 years, for example a date 18 years before today in the same month and
        // day, is the latest date that can be picked.
        maxYear.set(Calendar.getInstance().get(Calendar.YEAR) - MAX_DATE_VALUE, Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        minYear.set(Calendar.getInstance().get(Calendar.YEAR) - MIN_DATE_VALUE, Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

        // The latest date is passed first and the earliest second, matching setYearRange's
        // parameter order.
        datePickerFragment.setYearRange(maxYear, minYear);
        datePickerFragment.show(activity.getSupportFragmentManager(), datePickerFragment.getClass().getSimpleName());
    }

    /**
     * Date picker dialog that opens 35 years before today, limits picking to a date range and
     * passes the chosen date to a DateListener.
     */
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {


        private static final int MINUS_YEARS_VALUE = 35;

        /**
         * Milliseconds added on each side of the range so that the exact limit dates can still be
         * selected.
         */
        private static final long OFFSET = 1000;
        private static final String KEY_MIN_YEAR = "minYear";
        private static final String KEY_MAX_YEAR = "maxYear";
        Calendar minYear;
        Calendar maxYear;
        private DateListener listener;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(requireActivity(), this, year, month, day);

            // After recreation the range fields are empty, so they are read back from the values
            // stored in onSaveInstanceState.
            if (minYear == null && savedInstanceState != null) {
                setYearRange(savedInstanceState.getLong(KEY_MAX_YEAR), savedInstanceState.getLong(KEY_MIN_YEAR));
            }

            datePickerDialog.getDatePicker().setMinDate(minYear.getTimeInMillis()-OFFSET);
            datePickerDialog.getDatePicker().setMaxDate(maxYear.getTimeInMillis()+OFFSET);

            // The initial date is the current date minus 35 years.
            LocalDate yearToGo = LocalDate.fromCalendarFields(c);

            yearToGo = yearToGo.minusYears(MINUS_YEARS_VALUE);


            // DatePicker months are zero-based, Joda months start at 1
            datePickerDialog.getDatePicker().init(yearToGo.getYear(),yearToGo.getMonthOfYear() - 1,yearToGo.getDayOfMonth(), null);
            datePickerDialog.setTitle(null);

            return datePickerDialog;
        }

        /**
         * Forwards the picked date with the picker's zero-based month unchanged; with no listener
         * set, the choice is dropped.
         */
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            if (listener != null) {
                listener.onDateChanged(year, monthOfYear, dayOfMonth);
            }
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            // Both range limits are stored as epoch milliseconds under their own keys, for the
            // restore step in onCreateDialog.
            outState.putLong(KEY_MIN_YEAR, minYear.getTimeInMillis());
            outState.putLong(KEY_MAX_YEAR, maxYear.getTimeInMillis());
        }

        public void setListener(DateListener listener) {
            this.listener = listener;
        }

        public void setYearRange(Calendar maxYear, Calendar minYear) {
            setYearRange(maxYear.getTimeInMillis(), minYear.getTimeInMillis());
        }

        /**
         * Takes the two limits as epoch milliseconds and builds a new Calendar for each, so later
         * changes to the caller's Calendars do not affect the range.
         */
        public void setYearRange(long maxYear, long minYear) {
            this.minYear = Calendar.getInstance();
            this.minYear.setTimeInMillis(minYear);

            this.maxYear = Calendar.getInstance();
            this.maxYear.setTimeInMillis(maxYear);
        }


        public interface DateListener {
            void onDateChanged(int year, int monthOfYear, int dayOfMonth);
        }


    }
}
