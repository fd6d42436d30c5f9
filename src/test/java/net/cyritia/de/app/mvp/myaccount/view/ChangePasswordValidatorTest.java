/*
 * Tests both checkPassword forms of ChangePasswordValidator using TextViews built by field;
 * Robolectric supplies the application context those views need. The one-field form requires at
 * least six characters. The two-field form fails when old and new are equal or either is shorter
 * than six.
 */
package net.cyritia.de.app.mvp.myaccount.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordValidatorTest {

    private static TextView field(String text) {
        // Each view is created on the Robolectric application, and the validator reads its text.
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setText(text);
        return view;
    }

    @Test
    public void aPasswordNeedsSixCharacters() {
        assertFalse(ChangePasswordValidator.checkPassword(field("abcde")));
        assertTrue(ChangePasswordValidator.checkPassword(field("abcdef")));
    }

    @Test
    public void theNewPasswordMustBeLongEnoughAndDiffer() {
        assertFalse(ChangePasswordValidator.checkPassword(field("abcdef"), field("abcdef")));
        assertFalse(ChangePasswordValidator.checkPassword(field("abcdef"), field("abcde")));
        assertFalse(ChangePasswordValidator.checkPassword(field("abcde"), field("abcdeg")));
        assertTrue(ChangePasswordValidator.checkPassword(field("abcdef"), field("abcdeg")));
    }
}
