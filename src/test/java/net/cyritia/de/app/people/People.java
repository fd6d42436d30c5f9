package net.cyritia.de.app.people;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import net.cyritia.de.app.R;
import net.cyritia.de.app.StandIn;
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity;
import net.cyritia.de.app.mvp.profile.view.MyProfileFragment;

/** Shared steps of the people-area jobs: signing in through the app's own login form. */
final class People {

    private People() {
    }

    /**
     * Starts the app, signs in with the login form and returns the main screen (the activities
     * started over it, such as the once-a-day premium offer, are closed as a user would).
     */
    static NavigationActivity signIn(String email, String password) {
        StandIn.logIn(StandIn.launchApp(), email, password);
        List<Activity> started = new ArrayList<>();
        for (Activity a = StandIn.launch(StandIn.started()); a != null; a = StandIn.launchNext()) {
            started.add(a);
        }
        NavigationActivity main = null;
        for (Activity a : started) {
            if (a instanceof NavigationActivity) {
                main = (NavigationActivity) a;
            } else if (main != null) {
                a.finish();
            }
        }
        return main;
    }

    /** Signs in and opens the member's own profile in the main screen's last tab. */
    static NavigationActivity myProfile(String email, String password) {
        NavigationActivity main = signIn(email, password);
        ((TabLayout) main.findViewById(R.id.tab_layout_bottom)).getTabAt(4).select();
        StandIn.waitUntil(() -> shown(main) instanceof MyProfileFragment);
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
        return StandIn.findShown(root, shown -> matches(shown, text));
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
}
