package net.cyritia.de.app.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Adapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.google.android.material.navigation.NavigationView;

import java.io.IOException;
import java.time.Duration;
import java.util.Locale;

import net.cyritia.de.app.R;
import net.cyritia.de.app.StandIn;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.login.view.LoginActivity;
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity;
import net.cyritia.de.server.StandInServer;

import org.robolectric.shadows.ShadowDialog;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Steps the sign-in and account tests share: the user's part on the app's own screens.
 */
public final class AccountSteps {

    private AccountSteps() {
    }

    /** Opens the app from its launcher; the splash hands over to login, which is returned. */
    public static Activity openApp() {
        StandIn.launch(StandIn.launcher());
        Intent login = StandIn.started();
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

    /** Waits until the app starts an activity and returns the name of its class. */
    public static String startedScreen() {
        return StandIn.started().getComponent().getClassName();
    }

    /**
     * Waits until the app starts the given screen and opens it; screens the main screen opens on
     * its own meanwhile (the paywall of a member without premium) are passed over.
     */
    public static Activity open(Class<? extends Activity> screen) {
        return StandIn.launch(started(screen));
    }

    /** The intent of the next start of the given screen (passing over others, as open does). */
    public static Intent started(Class<? extends Activity> screen) {
        Intent intent;
        do {
            intent = StandIn.started();
        } while (!intent.getComponent().getClassName().equals(screen.getName()));
        return intent;
    }

    /** Signs in through the login form and opens the main screen the app starts. */
    public static Activity signIn(String email, String password) {
        StandIn.logIn(loginForm(), email, password);
        Intent main = StandIn.started();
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

    /** Lets the screens lay out and their delayed work run. */
    public static void settle() {
        StandIn.waitUntil(() -> true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Picks an item of the main screen's drawer. */
    public static void drawer(Activity main, int item) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        settle();
    }

    /** Taps the shown text of the given screen (its nearest clickable view), once it is shown. */
    public static void tap(Activity screen, String text) {
        StandIn.tap(screen.getWindow().getDecorView(), text);
        settle();
    }

    /** The position of the entry that shows the given name in a list or spinner. */
    public static int position(Adapter entries, String name) {
        for (int position = 0; position < entries.getCount(); position++) {
            if (name.equals(entries.getItem(position))) {
                return position;
            }
        }
        throw new AssertionError("no entry shows " + name);
    }

    /** The name of a country (ISO code) as the device's language writes it. */
    public static String countryName(String country) {
        return new Locale("de", country).getDisplayCountry(Locale.getDefault());
    }

    /** A member registered elsewhere than through this app, through the server's own API. */
    public static void registerOnServer(StandInServer server, String email, String password, String locale) throws IOException {
        String json = "{\"email\": \"" + email + "\", \"password\": \"" + password + "\", \"locale\": \"" + locale + "\"}";
        Request request = new Request.Builder().url(server.apiUrl() + "register")
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        new OkHttpClient().newCall(request).execute().close();
    }

    /** The status of a login on the server with the given password (200 when it passes). */
    public static int serverLogin(StandInServer server, String email, String password) throws IOException {
        String json = "{\"email\": \"" + email + "\", \"password\": \"" + password + "\"}";
        Request request = new Request.Builder().url(server.apiUrl() + "login")
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code();
        }
    }

    /** Posts a form for the signed-in member, as the web site would (the server's status). */
    public static int serverPost(StandInServer server, String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(server.apiUrl() + path).post(form.build())
                .header("Authorization", "Bearer " + RequestModelHelper.fetch().getJwt().getAccessToken()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code();
        }
    }

    /** What the server answers the signed-in member for a GET of the given path ("r" of the envelope). */
    public static JsonObject serverGet(StandInServer server, String path) throws IOException {
        Request request = new Request.Builder().url(server.apiUrl() + path)
                .header("Authorization", "Bearer " + RequestModelHelper.fetch().getJwt().getAccessToken()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("r");
        }
    }
}
