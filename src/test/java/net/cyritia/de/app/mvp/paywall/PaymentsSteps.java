package net.cyritia.de.app.mvp.paywall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.TestStore;

import net.cyritia.de.app.R;
import net.cyritia.de.app.StandIn;

import org.json.JSONException;
import org.robolectric.RuntimeEnvironment;

/** Steps the payments tests share: the store's plans, signing in through the app's login, taps. */
final class PaymentsSteps {

    private PaymentsSteps() {
    }

    /** The store lists the server's three plans (stubs/server/members.json). */
    static void storeListsPlans() throws JSONException {
        TestStore.listSubscription("premium.subs.d.1m", 29_990_000);
        TestStore.listSubscription("premium.subs.d.3m", 59_990_000);
        TestStore.listSubscription("premium.subs.d.6m", 89_990_000);
    }

    /** Starts the app, signs in on its login form and follows the screens until it opened one of the type. */
    static <T extends Activity> T signIn(String email, String password, Class<T> landing) {
        return signIn(StandIn.launchApp(), email, password, landing);
    }

    /** Signs in on the app's login screen and follows the screens until it opened one of the type. */
    static <T extends Activity> T signIn(Activity login, String email, String password, Class<T> landing) {
        ((EditText) login.findViewById(R.id.edtEmail)).setText(email);
        ((EditText) login.findViewById(R.id.edtPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return reach(landing);
    }

    /** Waits for the app's answers and starts the screens it opens, until it opened one of the type. */
    static <T extends Activity> T reach(Class<T> type) {
        List<T> reached = new ArrayList<>();
        StandIn.waitUntil(() -> {
            Intent next;
            while (reached.isEmpty()
                    && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                Activity started = StandIn.launch(next);
                if (type.isInstance(started)) {
                    reached.add(type.cast(started));
                }
            }
            return !reached.isEmpty();
        });
        return reached.get(0);
    }

    /** Waits until the screen shows the text, then taps it (its nearest clickable view). */
    static void tap(View root, String text) {
        StandIn.waitUntil(() -> find(root, text) != null);
        View view = find(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The texts a view tree shows (a dialog's: dialog.getWindow().getDecorView()). */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
