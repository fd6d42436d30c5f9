package net.cyritia.de.app.mvp.paywall;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import net.cyritia.de.app.StandIn;

/** Steps the payments tests share: signing in through the app's login, the screens it opens. */
final class PaymentsSteps {

    private PaymentsSteps() {
    }

    /** Starts the app, signs in on its login form and follows the screens until it opened one of the type. */
    static <T extends Activity> T signIn(String email, String password, Class<T> landing) {
        return signIn(StandIn.launchApp(), email, password, landing);
    }

    /** Signs in on the app's login screen and follows the screens until it opened one of the type. */
    static <T extends Activity> T signIn(Activity login, String email, String password, Class<T> landing) {
        StandIn.logIn(login, email, password);
        return reach(landing);
    }

    /** Waits for the app's answers and starts the screens it opens, until it opened one of the type. */
    static <T extends Activity> T reach(Class<T> type) {
        List<T> reached = new ArrayList<>();
        StandIn.waitUntil(() -> {
            Activity started;
            while (reached.isEmpty() && (started = StandIn.launchNext()) != null) {
                if (type.isInstance(started)) {
                    reached.add(type.cast(started));
                }
            }
            return !reached.isEmpty();
        });
        return reached.get(0);
    }
}
