/*
 * Sets TextView text and hints from translation keys, and remembers each translated view so its
 * text can be rebuilt after a language change. setTranslatedText and setTextUpdate record the key,
 * prefix and parameter in a weak map. invalidateTranslations(UserModelHelper) walks that map and
 * translates each entry again. Entries drop out once their view is garbage collected.
 */
package net.cyritia.de.app.view.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.networking.gson.GsonFactory;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

public final class TranslationAdapter {

    private static final WeakHashMap<TextView, TranslationProperties> TRANSLATION_BOUND_VIEWS_AND_KEYS = new WeakHashMap<>();

    private TranslationAdapter() {

    }

    @BindingAdapter(value = {"app:textTranslated", "app:prefix", "app:parameter"}, requireAll = false)
    public static void setTranslatedText(final TextView view, String key, String prefix, String parameter) {
        //we require non null key and a parameter may be null
        Objects.requireNonNull(key, "key is required");
        // The suffixes come from the stored user model, which is read anew on each bind.
        view.setText(Language.translateKey(prefix, key, new UserModelHelper(new SharedPreferencesUtil(view.getContext()), GsonFactory.getInstance()).getTranslationSuffixesForUser(), parameter));
        TRANSLATION_BOUND_VIEWS_AND_KEYS.put(view, new TranslationProperties(key, parameter, prefix));
    }

    @BindingAdapter("app:textUpdate")
    public static void setTextUpdate(final TextView view, String key) {
        // The text changes only for a non-null key. The entry is stored without prefix or
        // parameter, so invalidation translates it again with the single-key form.
        if (view != null && key != null)
            view.setText(Language.translateKey(key));

        TRANSLATION_BOUND_VIEWS_AND_KEYS.put(view, new TranslationProperties(key, null, null));
    }

    @BindingAdapter(value = {"android:hint"})
    public static void setHint(TextView view, String key) {
        // The hint attribute is treated as a translation key, and a null key leaves the hint as it
        // is.
        if (key != null)
            view.setHint(Language.translateKey(key));
    }

    @BindingAdapter(value = {"android:hint"})
    public static void setHint(TextInputLayout view, String key) {
        if (key != null)
            view.setHint(Language.translateKey(key));
    }

    public static void invalidateTranslations(UserModelHelper userModelHelper) {
        for (Map.Entry<TextView, TranslationProperties> entry : TRANSLATION_BOUND_VIEWS_AND_KEYS.entrySet()) {
            TranslationProperties translationProperties = entry.getValue();
            // Entries with a prefix or a parameter use the form that includes the user's
            // translation suffixes, and the others use only the key. This matches how each adapter
            // first set the text.
            String value = translationProperties.prefix != null || translationProperties.variable != null ? Language.translateKey(translationProperties.prefix, translationProperties.key, userModelHelper.getTranslationSuffixesForUser(), translationProperties.variable) : Language.translateKey(translationProperties.key);
            if (entry.getKey() != null) {
                entry.getKey().setText(value);
            }
        }
    }

    public static void invalidateTranslations(ViewGroup viewGroup) {
        // Only direct children are visited, and invalidate() only requests a redraw; the text
        // itself is not translated again.
        for (int i = 0; i < viewGroup.getChildCount(); ++i) {
            View nextChild = viewGroup.getChildAt(i);
            if (nextChild instanceof TextView) {
                nextChild.invalidate();
            }
        }
    }

    static final class TranslationProperties {
        public String key;
        private final String variable;
        private final String prefix;

        private TranslationProperties(String key, String variable, String prefix) {
            this.key = key;
            this.variable = variable;
            this.prefix = prefix;
        }
    }
}
