package net.cyritia.de.app.view.edittext;

import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Show/hide toggle of a password field.
 */
public final class EditTextPasswordHelper {

    private static final float ICON_ALPHA_HIDDEN = 0.5f;

    private EditTextPasswordHelper() {
    }

    /**
     * Shows the password when it is hidden and hides it when it is shown; the icon is selected (and
     * fully opaque) while the password is readable. The cursor stays at the end.
     */
    public static void switchPassword(EditText editText, ImageView icon) {
        boolean hidden = isPasswordHidden(editText);
        editText.setInputType(InputType.TYPE_CLASS_TEXT
                | (hidden ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        editText.setSelection(editText.getText().length());
        if (icon != null) {
            icon.setSelected(hidden);
            icon.setAlpha(hidden ? 1f : ICON_ALPHA_HIDDEN);
        }
    }

    public static boolean isPasswordHidden(EditText editText) {
        int variation = editText.getInputType() & InputType.TYPE_MASK_VARIATION;
        return variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                || variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD;
    }
}
