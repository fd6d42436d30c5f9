/*
 * Checks that the app boots from its manifest into BaseApplication with an application component,
 * and that a first launch lands on LoginActivity showing its email and password fields. One server
 * is started before the class's tests and stopped after them. The test then presses login with
 * both fields empty and checks that the email field reports an error. Once an email is typed,
 * pressing login again must clear the email error and put an error on the still-empty password
 * field.
 */
package net.cyritia.de.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import net.cyritia.de.app.mvp.login.view.LoginActivity;
import net.cyritia.de.server.StandInServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the app boots from its manifest and a first launch lands on the login form. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Shared by every test of the class: startServer sets it and stopServer hands it to
     * StandIn.stop after the last test.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        StandIn.stop(server);
    }

    @Test
    public void aFirstLaunchShowsTheLoginFormAndItsErrorsForEmptyFields() {
        // Robolectric must have created the manifest's application class, and its component must
        // already be built before any screen opens.
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        assertNotNull(BaseApplication.getInstance().getApplicationComponent());

        Activity screen = StandIn.launchApp();
        assertEquals(LoginActivity.class, screen.getClass());
        TextInputLayout email = screen.findViewById(R.id.inputLayoutEmail);
        TextInputLayout password = screen.findViewById(R.id.inputLayoutPassword);
        assertTrue(email.isShown() && password.isShown());

        // Both fields are empty here, so this click must leave an error on the email layout.
        screen.findViewById(R.id.btnLogin).performClick();
        assertNotNull(email.getError());

        ((EditText) screen.findViewById(R.id.edtEmail)).setText("anna@example.org");
        // Clicking again after an email is typed must clear the email error while the still-empty
        // password layout now carries one.
        screen.findViewById(R.id.btnLogin).performClick();
        assertNull(email.getError());
        assertNotNull(password.getError());
    }
}
