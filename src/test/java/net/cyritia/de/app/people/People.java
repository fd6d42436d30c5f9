package net.cyritia.de.app.people;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;

import net.cyritia.de.app.R;
import net.cyritia.de.app.StandIn;
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity;

import org.robolectric.RuntimeEnvironment;

/** Shared steps of the people-area jobs: signing in through the app's own login form. */
final class People {

    private People() {
    }

    /**
     * Starts the app, signs in with the login form and returns the main screen (the activities
     * started over it, such as the once-a-day premium offer, are closed as a user would).
     */
    static NavigationActivity signIn(String email, String password) {
        Activity login = StandIn.launchApp();
        ((EditText) login.findViewById(R.id.edtEmail)).setText(email);
        ((EditText) login.findViewById(R.id.edtPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        StandIn.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        NavigationActivity main = null;
        for (Activity a : started()) {
            if (a instanceof NavigationActivity) {
                main = (NavigationActivity) a;
            } else if (main != null) {
                System.out.println("CLOSING " + a.getClass());
                a.finish();
            }
        }
        return main;
    }

    /** The fragment the main screen shows in its content area. */
    static Fragment shown(NavigationActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * The first view under root that shows the text, or null. A text ending in ", " (a nickname
     * before the age) matches the start of a text.
     */
    static View withText(View root, String text) {
        if (root instanceof TextView && matches(((TextView) root).getText().toString(), text) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean matches(String shown, String text) {
        return text.endsWith(", ") ? shown.startsWith(text) : shown.equals(text);
    }

    /**
     * Taps a view as a finger would: the innermost view under it that takes clicks gets a touch
     * down and up (so it is pressed while it handles the click).
     */
    static void tap(View view) {
        View target = view;
        while (!target.isClickable()) {
            if (!(target.getParent() instanceof View)) {
                throw new AssertionError(view + " takes no taps");
            }
            target = (View) target.getParent();
        }
        float x = target.getWidth() / 2f;
        float y = target.getHeight() / 2f;
        target.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The position of the text (as withText matches it) in a list of shown texts, or -1. */
    static int at(List<String> texts, String text) {
        for (int i = 0; i < texts.size(); i++) {
            if (matches(texts.get(i), text)) {
                return i;
            }
        }
        return -1;
    }

    /** The row of a list (a direct child of the RecyclerView) that shows the text. */
    static View row(View root, String text) {
        View view = withText(root, text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        if (view == null) {
            throw new AssertionError("no row shows " + text);
        }
        return view;
    }

    /** Waits until the activity shows the text and returns its view. */
    static View waitForText(Activity activity, String text) {
        StandIn.waitUntil(() -> withText(activity.getWindow().getDecorView(), text) != null);
        return withText(activity.getWindow().getDecorView(), text);
    }

    /**
     * Sets a remote config value as the config service would hand it out (the stand-in keeps its
     * values per process, so a test puts back what it changed).
     */
    @SuppressWarnings("unchecked")
    static void remoteConfig(String key, String value) {
        try {
            java.lang.reflect.Field values = FirebaseRemoteConfig.class.getDeclaredField("defaults");
            values.setAccessible(true);
            ((java.util.Map<String, String>) values.get(FirebaseRemoteConfig.getInstance())).put(key, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Launches each activity the app started since the last call, in order. */
    static List<Activity> started() {
        List<Activity> list = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            list.add(StandIn.launch(next));
        }
        return list;
    }
}
