/*
 * Validates the change-email form against the email pattern and the stored account data, then
 * writes matching error texts into both input layouts. The public constructor uses the shared
 * helper, the platform email pattern and the language singleton, while the package-private one
 * takes all three as arguments.
 */
package net.cyritia.de.app.mvp.changeemail.view;

import android.util.Patterns;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;

public class ChangeEmailValidator {

	private final RequestModelHelper requestHelper;
	private final Pattern emailPattern;
	private final Language language;

	public ChangeEmailValidator() {
		this(RequestModelHelper.Companion.fetch(), Patterns.EMAIL_ADDRESS, Language.getInstance());
	}

	ChangeEmailValidator(
		RequestModelHelper requestHelper, Pattern emailPattern, Language language) {
		this.requestHelper = requestHelper;
		this.emailPattern = emailPattern;
		this.language = language;
	}

	public boolean checkConditionsAndSetErrors(
		EditText edtEmail, TextInputLayout tilEmail,
		EditText edtPassword, TextInputLayout tilPassword) {
		// All three checks run every time, so email and password errors can appear together rather
		// than stopping at the first failure.
		boolean emailIsValid = checkEmailIsValid(edtEmail);
		boolean emailIsDifferent = checkEmailIsDifferent(edtEmail);
		boolean passwordIsCorrect = checkPasswordIsCorrect(edtPassword);
		String emailError = null;
		// A bad format takes precedence: an invalid address gets only the invalid message, even if
		// it equals the stored one.
		if (emailIsValid) {
			if (!emailIsDifferent) {
				emailError = language.translate("change.email.error.equal");
			}
		} else {
			emailError = language.translate("registration.error.email.invalid");
		}
		String passwordError = null;
		if (!passwordIsCorrect) {
			passwordError = language.translate("change.password.info.old.wrong");
		}
		// Passing null clears an error shown by an earlier attempt.
		tilEmail.setError(emailError);
		tilPassword.setError(passwordError);

		return emailIsValid && emailIsDifferent && passwordIsCorrect;
	}

	private boolean checkEmailIsValid(EditText edtEmail) {
		String email = edtEmail.getText().toString();
		return emailPattern.matcher(email).matches();
	}

	private boolean checkEmailIsDifferent(EditText edtEmail) {
		return !requestHelper.getEmail().equals(edtEmail.getText().toString());
	}

	private boolean checkPasswordIsCorrect(EditText edtPassword) {
		String requestPassword = requestHelper.getPassword();
		// The field text must match the stored password exactly; a null stored password makes this
		// false.
		return edtPassword.getText().toString().equals(requestPassword);
	}
}
