package net.cyritia.de.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import net.cyritia.de.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helper: the stand-in server (stubs/server) for a test class, the host's part of starting
 * activities, and waiting for the app's answers, which arrive on other threads and are posted to
 * the main looper.
 */
public final class StandIn {

    /** The port of the app's server settings (res/values arrays); the chat socket only uses these. */
    public static final int SETTINGS_PORT = 18080;

    private StandIn() {
    }

    /**
     * A fresh server on a free port, with the app pointed at it through BaseApplication.mockUrl.
     * Call it from @BeforeClass: the app reads its URLs when it starts.
     */
    public static StandInServer start() throws IOException {
        StandInServer server = StandInServer.start(0);
        BaseApplication.mockUrl = server.apiUrl();
        return server;
    }

    /** A fresh server where the app's settings point, for jobs that need the chat socket. */
    public static StandInServer startOnSettingsPort() throws IOException {
        return StandInServer.start(SETTINGS_PORT);
    }

    public static void stop(StandInServer server) throws IOException {
        BaseApplication.mockUrl = null;
        try {
            server.shutdown();
        } catch (IOException e) {
            // a request of the app was still in flight when the test ended; the port is closed all the same
        }
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not get there in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity launched last. */
    private static ActivityController<? extends Activity> front;

    /** The activity launched last of each type. */
    private static final Map<Class<?>, ActivityController<? extends Activity>> LAST_OF_TYPE = new HashMap<>();

    /** Creates, starts and resumes the activity an intent names, as Android would. */
    public static Activity launch(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>)
                    Class.forName(intent.getComponent().getClassName());
            front = Robolectric.buildActivity(type, intent).setup();
            LAST_OF_TYPE.put(type, front);
            return front.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Launches the activity an intent names as the member leaves the one launched last, which
     * Android pauses before the new one starts and stops once it shows (steps that come back to a
     * screen they left, with no back press to resume it, use launch(Intent)).
     */
    public static Activity launch(Intent intent, Activity left) {
        ActivityController<? extends Activity> leaving = front;
        if (leaving == null || leaving.get() != left) {
            throw new AssertionError(left + " was not launched last");
        }
        leaving.pause();
        Activity next = launch(intent);
        leaving.stop();
        return next;
    }

    /** An activity launched last of its type loses the screen for a moment, as under a system dialog, and gets it back. */
    public static void pauseAndResume(Activity activity) {
        ActivityController<? extends Activity> controller = LAST_OF_TYPE.get(activity.getClass());
        if (controller == null || controller.get() != activity) {
            throw new AssertionError(activity + " was not launched last of its type");
        }
        controller.pause().resume();
    }

    /** The intent of the app's launcher activity from the manifest. */
    public static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /**
     * Launches the app's launcher activity from the manifest, then each activity the screens start
     * in turn, until one stays. Returns the activity in front.
     */
    public static Activity launchApp() {
        return follow(launch(launcher()));
    }

    /** Follows the activities that the given one starts, until no more are started. */
    public static Activity follow(Activity activity) {
        Activity front = activity;
        Activity next;
        while ((next = launchNext()) != null) {
            front = next;
        }
        return front;
    }

    /** Launches the next activity the app started, or returns null when it started none. */
    public static Activity launchNext() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : launch(next);
    }

    /** Waits until the app starts an activity and returns its intent. */
    public static Intent started() {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Fills in the login form and presses its button. */
    public static void logIn(Activity login, String email, String password) {
        ((TextView) login.findViewById(R.id.edtEmail)).setText(email);
        ((TextView) login.findViewById(R.id.edtPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
    }

    /** Waits until the view tree shows the text, then taps it (its nearest clickable view). */
    public static void tap(View root, String text) {
        waitUntil(() -> findShown(root, text::equals) != null);
        click(findShown(root, text::equals));
    }

    /** Clicks a view where a finger would: on it, or on the row or card around it that takes taps. */
    public static void click(View view) {
        View target = view;
        while (!target.isClickable()) {
            if (!(target.getParent() instanceof View)) {
                throw new AssertionError(view + " takes no taps");
            }
            target = (View) target.getParent();
        }
        target.performClick();
    }

    /** The first shown TextView under root (root included) whose text passes the test, or null. */
    public static TextView findShown(View root, Predicate<String> text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.test(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findShown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts the screen shows: every visible TextView's text, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts a view tree shows (a dialog's: dialog.getWindow().getDecorView()), in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
