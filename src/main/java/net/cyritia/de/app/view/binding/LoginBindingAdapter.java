/*
 * Binding adapters for the login screen: a visibility toggle, a flag image looked up by locale
 * name, and watchers that clear a TextInputLayout error as soon as the user edits its field. Two
 * weak maps, one for email and one for password, remember the watcher each adapter last attached
 * to an EditText. swapWatcher detaches that watcher before attaching the next, so rebinding does
 * not stack watchers. Because the keys are weak, a discarded EditText drops out of the maps.
 */
package net.cyritia.de.app.view.binding;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.WeakHashMap;

import net.cyritia.de.app.R;

public final class LoginBindingAdapter {


    private LoginBindingAdapter() {
    }

    /**
     * Values are weak references. While a watcher is attached, the EditText's own listener list
     * also holds it, so the reference resolves until swapWatcher removes it.
     */
    private static final Map<EditText, WeakReference<TextWatcher>> EMAIL_WATCHERS = new WeakHashMap<>();
    private static final Map<EditText, WeakReference<TextWatcher>> PASSWORD_WATCHERS = new WeakHashMap<>();

    /**
     * Passing null for next only detaches. The old mapping is removed first, so a field keeps at
     * most one watcher from each map.
     */
    private static void swapWatcher(Map<EditText, WeakReference<TextWatcher>> watchers, EditText editText, TextWatcher next) {
        WeakReference<TextWatcher> ref = watchers.remove(editText);
        TextWatcher previous = ref == null ? null : ref.get();
        if (previous != null) {
            editText.removeTextChangedListener(previous);
        }
        if (next != null) {
            editText.addTextChangedListener(next);
            watchers.put(editText, new WeakReference<>(next));
        }
    }
    @BindingAdapter("app:showContent")
    public static void setShowContent(View view, boolean showContent) {
        // Views without layout params are measured with the MATCH_PARENT and WRAP_CONTENT
        // constants, and others with their own width and height, before the visibility is
        // switched.
        if (view.getLayoutParams() == null) {
            view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            view.measure(view.getLayoutParams().width, view.getLayoutParams().height);
        }
        if (showContent) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("app:imageFlag")
    public static void setImageFlag(ImageView view, String imageFlag) {
        putImageFlag(view,imageFlag);
    }

    /**
     * A null flag falls back to "de". The lower-cased name is looked up as a field of R.drawable
     * by reflection, so "DE" loads R.drawable.de. Any failure, such as having no drawable of that
     * name, is printed and leaves the view as it was.
     */
    public static void putImageFlag(ImageView view, String imageFlag) {
        try {
            String imageFlagSorted= imageFlag;
            if(imageFlagSorted==null){
                imageFlag="de";
            } else {
                imageFlag= imageFlagSorted;
            }
            // flag drawables are named after the lower-case locale
            Field f = R.drawable.class.getField(imageFlag.toLowerCase());
            int x = f.getInt(null);
                Picasso.get()
                        .load(x)
                        .config(Bitmap.Config.ARGB_8888)
                        .noPlaceholder()
                        .into(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }


    @BindingAdapter(value = "app:errorWatcher", requireAll = true)
    public static void setErrorWatcher(final TextInputLayout view, boolean hasEmailError) {
        // A new watcher is built on every bind and swapWatcher replaces the one stored for this
        // field; a false flag just removes it. Without an EditText nothing happens.
        final TextWatcher errorHider = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                view.setError(null);
            }
        };
        EditText editText = view.getEditText();
        if(editText != null) {
            if (hasEmailError) {
                swapWatcher(EMAIL_WATCHERS, editText, errorHider);
            } else {
                swapWatcher(EMAIL_WATCHERS, editText, null);
            }
        }
    }

@BindingAdapter(value = "app:errorPasswordWatcher")
public static void setErrorPasswordWatcher(final TextInputLayout til, boolean hasPasswordError) {
    EditText editText = til.getEditText();
    // The end icon is hidden on every bind. Only the watcher attached in the error case shows it
    // again, and only once the field holds any text.
    til.setEndIconVisible(false);
    final TextWatcher errorHider = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            til.setEndIconVisible(s.length() > 0);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        public void afterTextChanged(Editable s) {
            til.setError(null);
        }
    };



    if (editText != null) {
        if (hasPasswordError) {
            swapWatcher(PASSWORD_WATCHERS, editText, errorHider);
        } else {
            swapWatcher(PASSWORD_WATCHERS, editText, null);
        }
    }
}
}
