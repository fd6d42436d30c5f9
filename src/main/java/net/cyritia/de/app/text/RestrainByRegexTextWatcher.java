/*
 * Deletes every regex match from an editable text after each edit. When a TextInputLayout is
 * given, its error display is also switched off on any text change. With a null pattern the text
 * is left as typed.
 */
package net.cyritia.de.app.text;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

public class RestrainByRegexTextWatcher implements TextWatcher {

    private final Pattern pattern;

    private TextInputLayout textInputLayout;

    public RestrainByRegexTextWatcher(final Pattern pattern) {
        this.pattern = pattern;
    }

    public RestrainByRegexTextWatcher(@Nullable final Pattern pattern, final TextInputLayout textInputLayout) {
        this.pattern = pattern;
        this.textInputLayout = textInputLayout;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        if (this.textInputLayout != null) {
            this.textInputLayout.setErrorEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {
        if (this.pattern != null) {
            final Matcher m = this.pattern.matcher(s);
            // Returning early when nothing matches avoids calling replace, which would notify the
            // text watchers again for no change.
            if (!m.find()) {
                return;
            }
            final SpannableStringBuilder result = new SpannableStringBuilder(s);
            int i = 0;
            do {
                // Matches are found in the unchanged text s, so each span is shifted left by i,
                // the length already deleted; e.g. pattern [0-9] on a1b22 deletes 1-2, then 3-4
                // becomes 2-3, then 4-5 becomes 2-3, leaving ab.
                result.delete(m.start() - i, m.end() - i);
                i += (m.end() - m.start());
            } while (m.find());

            // Replacing s fires this watcher again; that pass removes any match formed by the
            // deletion and stops at the early return once none is found.
            s.replace(0, s.length(), result);
        }
    }
}
