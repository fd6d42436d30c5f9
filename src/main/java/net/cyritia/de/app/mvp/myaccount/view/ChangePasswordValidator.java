package net.cyritia.de.app.mvp.myaccount.view;

import android.widget.TextView;

/**
 * Local password checks shared by the change password and delete account screens.
 */
public final class ChangePasswordValidator {

    public static final int MIN_PASSWORD_LENGTH = 6;

    private ChangePasswordValidator() {
        // private constructor, nothing here
    }

    /**
     * @param password 6+ symbols
     * @return validate if password is at least {@link #MIN_PASSWORD_LENGTH} in length
     */
    static boolean checkPassword(TextView password) {
        return password.getText().toString().length() >= MIN_PASSWORD_LENGTH;
    }

    /**
     * Both passwords need at least MIN_PASSWORD_LENGTH characters, and the new one must differ
     * from the old. For example, "abcdef" to "abcdef" fails, and "abcdef" to "abcdeg" passes.
     */
    static boolean checkPassword(TextView oldPassword, TextView newPassword) {
        return (oldPassword.getText().toString().length() >= MIN_PASSWORD_LENGTH &&
                newPassword.getText().length() >= MIN_PASSWORD_LENGTH &&
                !newPassword.getText().toString().equals(oldPassword.getText().toString()));
    }
}
