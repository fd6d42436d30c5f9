/*
 * Binding adapters for TextView: compound drawables loaded as vector drawables and tinted, dates
 * shown relative to today and the current week, a list of answers joined into lines, and a text
 * style given by name. getCompoundDrawables returns the slots in the order left, top, right,
 * bottom, and each drawable adapter either keeps the other slots or clears them. The two date
 * adapters share their today and current-week checks and differ only for older dates.
 */
package net.cyritia.de.app.view.binding;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.util.Locale;

import net.cyritia.de.app.R;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.util.DateUtils;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class TextViewBindingAdapters {

    private static final int COMPOUND_DRAWABLE_MAX_SIZE = 3;

    private TextViewBindingAdapters() {

    }

    @BindingAdapter(value = {"android:drawableLeft"})
    public static void setDrawableLeft(TextView textView, @DrawableRes int resId) {
        setTextViewDrawable(textView, resId);
    }


    @BindingAdapter(value = {"android:drawableStart"})
    public static void setDrawableStart(TextView textView, @DrawableRes int resId) {
        // The start drawable goes into the left slot, just as for drawableLeft.
        setTextViewDrawable(textView, resId);
    }

    private static void setTextViewDrawable(TextView textView, @DrawableRes int resId) {
        // create returns null when the resource cannot be inflated as a vector drawable, and that
        // null then clears the slot. Bounds must be set because setCompoundDrawables uses them as
        // given; here they are the intrinsic size.
        VectorDrawableCompat drawableCompat = VectorDrawableCompat.create(textView.getResources(), resId, textView.getContext().getTheme());
        if (drawableCompat != null) {
            drawableCompat.setBounds(0, 0, drawableCompat.getIntrinsicWidth(), drawableCompat.getIntrinsicHeight());
        }
        Drawable[] compoundDrawables = textView.getCompoundDrawables();
        // The top, right and bottom drawables are kept.
        textView.setCompoundDrawables(drawableCompat, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
    }


    @BindingAdapter(value = {"android:drawableRight"})
    public static void setDrawableRight(TextView textView, @DrawableRes int resId) {
        VectorDrawableCompat drawableCompat = VectorDrawableCompat.create(textView.getResources(), resId, textView.getContext().getTheme());
        if (drawableCompat != null) {
            drawableCompat.setBounds(0, 0, drawableCompat.getIntrinsicWidth(), drawableCompat.getIntrinsicHeight());
        }
        Drawable[] compoundDrawables = textView.getCompoundDrawables();
        // The left, top and bottom drawables are kept.
        textView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], drawableCompat, compoundDrawables[3]);
    }


    @BindingAdapter("app:drawable_tint")
    public static void setDrawableTint(TextView textView, @ColorRes int color) {
        Context context = textView.getContext();

        Drawable[] drawables = textView.getCompoundDrawables();

        if (drawables.length == 0) {
            return;
        }

        for (int i = 0; i < drawables.length; i++) {
            Drawable original = drawables[i];
            if (original != null) {
                Drawable wrappedDrawable = DrawableCompat.wrap(original);

                // The color resource is resolved with the view's theme. SRC_IN keeps each
                // drawable's shape and alpha and replaces its colors with the tint.
                @ColorInt int wrappedColor = ResourcesCompat.getColor(context.getResources(), color, context.getTheme());

                DrawableCompat.setTint(wrappedDrawable, wrappedColor);
                DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN);

                drawables[i] = wrappedDrawable;
            }
        }

        // Re-set with intrinsic bounds so the wrapped drawables take the place of the originals in
        // all four slots.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
        textView.setCompoundDrawablePadding(textView.getCompoundDrawablePadding());
    }

    @BindingAdapter({"android:drawableLeft", "app:drawable_color"})
    public static void setDrawableLeft(TextView view, Drawable left, int tintColor) {
        if(left!=null) {
            view.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
            DrawableCompat.setTintList(left, Converters.convertColorToColorStateList(tintColor));
        }
    }

    @BindingAdapter({"android:drawableRight", "app:drawable_color"})
    public static void setDrawableRight(TextView view, Drawable left, int tintColor) {
        if(left!=null) {
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, left, null);
            DrawableCompat.setTintList(left, Converters.convertColorToColorStateList(tintColor));
        }
    }

    /**
     * Puts the drawable in the right slot and clears the others.
     */
    @BindingAdapter({"app:drawableEnd", "app:drawable_tint"})
    public static void setDrawableEnd(TextView view, Drawable end, int tintColor) {
        if(end!=null) {
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, end, null);
            DrawableCompat.setTintList(end, Converters.convertColorToColorStateList(tintColor));
        }
    }

    @BindingAdapter("app:drawable_tint")
    public static void setTintDrawable(TextView view,@ColorInt int tintColor) {
        // Tints each non-null compound drawable in place without setting it again.
        for (Drawable drawable : view.getCompoundDrawables()) {
                if (drawable != null) {
                    DrawableCompat.setTintList(drawable, Converters.convertColorToColorStateList(tintColor));
                }
            }
    }




    /**
     * A date today shows only the time, a date in the current week shows its full weekday name in
     * the default locale (for example "Monday"), and anything older shows a numeric date.
     */
    @BindingAdapter("date_value")
    public static void setDate(TextView textView, long millis) {
        final String dateTimeString;
        boolean isToday = DateUtils.isEventInInterval(millis, DateUtils.isTodayInterval());
        if (isToday) {
            dateTimeString = android.text.format.DateUtils.formatDateTime(textView.getContext(), millis, android.text.format.DateUtils.FORMAT_SHOW_TIME);
        } else {
            boolean isWeek = DateUtils.isEventInInterval(millis, DateUtils.getCurrentWeekInterval());
            if (isWeek) {
                DateTime dt = new DateTime(millis);
                dateTimeString = DateTimeFormat.forPattern("EEEE").withLocale(Locale.getDefault()).print(dt);

            } else {
                dateTimeString = android.text.format.DateUtils.formatDateTime(textView.getContext(), millis, android.text.format.DateUtils.FORMAT_NUMERIC_DATE);

            }
        }
        textView.setText(dateTimeString);
    }

    @BindingAdapter("db_date")
    public static void setDbDate(TextView textView, long millis) {
        final String dateTimeString;
        // The today check comes first, so a time from today never shows as a weekday.
        boolean isToday = DateUtils.isEventInInterval(millis, DateUtils.isTodayInterval());
        if (isToday) {
            dateTimeString = android.text.format.DateUtils.formatDateTime(textView.getContext(), millis, android.text.format.DateUtils.FORMAT_SHOW_TIME);
        } else {
            boolean isWeek = DateUtils.isEventInInterval(millis, DateUtils.getCurrentWeekInterval());
            if (isWeek) {
                DateTime dt = new DateTime(millis);
                dateTimeString = DateTimeFormat.forPattern("EEEE").withLocale(Locale.getDefault()).print(dt);
            } else {
                // Older dates use the pattern stored under the translation key "date.format". If
                // building the formatter throws, for example for an invalid pattern, Joda's long
                // date-time format is used instead.
                DateTime dt = new DateTime(millis);
                DateTimeFormatter fmt;

                try {
                    fmt= DateTimeFormat.forPattern(Language.translateKey("date.format"));
                } catch (Exception e){
                    fmt = DateTimeFormat.longDateTime();
                }

                dateTimeString = fmt.print(dt);
            }
        }
        textView.setText(dateTimeString);
    }
  @BindingAdapter(value = {"app:answer"})
    public static void setArray(TextView v, String[] answers) {
        if(answers==null){
            return;
        }
        // Each answer is formatted with R.string.list_answers_format, and answers are separated by
        // the system line separator with none after the last. Three answers give three lines, and
        // an empty array gives empty text. A null array leaves the text unchanged.
        StringBuilder sb= new StringBuilder();

        for (int i=0;i<answers.length;i++){
            sb.append(v.getContext().getString(R.string.list_answers_format,answers[i]));

            if(i<answers.length-1) {
                sb.append(System.getProperty("line.separator"));
            }

        }

        v.setText(sb.toString());
    }



    @BindingAdapter(value = {"app:style"})
    public static void setTypeface(TextView v, String style) {
        // style must not be null, since a switch on a null String throws NullPointerException.
        // Both orders of bold and italic give BOLD_ITALIC, and any other value resets to NORMAL. A
        // null family picks the default typeface in that style.
        switch (style) {
            case "bold":
                v.setTypeface(null, Typeface.BOLD);
                break;
            case "italic":
                v.setTypeface(null, Typeface.ITALIC);
                break;
            case "italic|bold":
            case "bold|italic":
                v.setTypeface(null, Typeface.BOLD_ITALIC);
                break;
            default:
                v.setTypeface(null, Typeface.NORMAL);
                break;
        }
    }

    @BindingAdapter(value = {"app:typeStyle"})
    public static void setTypeStyle(TextView v, String style) {
        // Same mapping as setTypeface, bound to the typeStyle attribute.
        switch (style) {
            case "bold":
                v.setTypeface(null, Typeface.BOLD);
                break;
            case "italic":
                v.setTypeface(null, Typeface.ITALIC);
                break;
            case "italic|bold":
            case "bold|italic":
                v.setTypeface(null, Typeface.BOLD_ITALIC);
                break;
            default:
                v.setTypeface(null, Typeface.NORMAL);
                break;
        }
    }

}
