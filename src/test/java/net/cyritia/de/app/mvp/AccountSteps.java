package net.cyritia.de.app.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import net.cyritia.de.app.R;
import net.cyritia.de.app.StandIn;
import net.cyritia.de.app.mvp.login.view.LoginActivity;
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Steps the sign-in and account tests share: the user's part on the app's own screens.
 */
public final class AccountSteps {

    private AccountSteps() {
    }

    /** Opens the app from its launcher; the splash hands over to login, which is returned. */
    public static Activity openApp() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        StandIn.launch(launcher);
        Intent login = started();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        return StandIn.launch(login);
    }

    /** Opens the app as a first launch does: it lands on the login form. */
    public static Activity loginForm() {
        Activity screen = openApp();
        assertTrue(screen.findViewById(R.id.btnLogin).isShown());
        return screen;
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Fills in the login form and presses its button. */
    public static void logIn(Activity login, String email, String password) {
        type(login, R.id.edtEmail, email);
        type(login, R.id.edtPassword, password);
        login.findViewById(R.id.btnLogin).performClick();
    }

    /** Waits until the app starts an activity and returns its intent. */
    public static Intent started() {
        StandIn.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the app starts an activity and returns the name of its class. */
    public static String startedScreen() {
        return started().getComponent().getClassName();
    }

    /** Signs in through the login form and opens the main screen the app starts. */
    public static Activity signIn(String email, String password) {
        logIn(loginForm(), email, password);
        Intent main = started();
        assertEquals(NavigationActivity.class.getName(), main.getComponent().getClassName());
        return StandIn.launch(main);
    }

    /** Waits for a dialog and answers it with the given button (DialogInterface.BUTTON_...). */
    public static void answerDialog(int button) {
        StandIn.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(button).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(button).performClick();
        }
        StandIn.waitUntil(() -> true);
    }

    public static final int YES = DialogInterface.BUTTON_POSITIVE;
}
