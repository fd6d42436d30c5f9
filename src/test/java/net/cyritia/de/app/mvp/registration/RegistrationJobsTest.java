package net.cyritia.de.app.mvp.registration;

import static net.cyritia.de.app.StandIn.started;
import static net.cyritia.de.app.mvp.AccountSteps.loginForm;
import static net.cyritia.de.app.mvp.AccountSteps.startedScreen;
import static net.cyritia.de.app.mvp.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.cyritia.de.app.R;
import net.cyritia.de.app.StandIn;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.AccountSteps;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.psytest.view.PsyTestActivity;
import net.cyritia.de.app.mvp.registration.view.RegisterActivity;
import net.cyritia.de.server.Members;
import net.cyritia.de.server.StandInServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pre-registration and registration, from the login form against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationJobsTest {

    /**
     * One server for all tests in the class; each test uses its own email, apart from the one that
     * checks an email that already exists.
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

    /**
     * From the login form to the registration form, with the given country (ISO code) picked and the
     * given choices (radio buttons) tapped on the way.
     */
    private static Activity registrationForm(String country, int... choices) {
        // Each pre-registration screen is started from the login form, and the registration form
        // from pre-registration, as the app opens them.
        Activity login = loginForm();
        login.findViewById(R.id.btnRegister).performClick();
        Activity pre = StandIn.launch(started(), login);
        Spinner countries = pre.findViewById(R.id.spinnerCountries);
        // The country list comes from the server, so the test waits until it has entries before
        // picking one.
        StandIn.waitUntil(() -> countries.getCount() > 0);
        // The ISO code is turned into the name the spinner shows, and the matching entry is
        // selected.
        countries.setSelection(AccountSteps.position(countries.getAdapter(), AccountSteps.countryName(country)));
        StandIn.waitUntil(() -> true);
        for (int choice : choices) {
            pre.findViewById(choice).performClick();
        }
        pre.findViewById(R.id.btnRegister).performClick();
        Activity form = StandIn.launch(started(), pre);
        assertEquals(RegisterActivity.class, form.getClass());
        return form;
    }

    private static void register(Activity form, String email, String password) {
        type(form, R.id.edtEmail, email);
        type(form, R.id.edtPassword, password);
        form.findViewById(R.id.btnRegister).performClick();
        StandIn.waitUntil(() -> true);
    }

    @Test
    public void preRegistrationPicksTheCountryFromTheServersList() {
        registrationForm("AT");
        // The picked country is checked through the app domain stored in the request model, not
        // through the screen.
        assertEquals("2", RequestModelHelper.fetch().getAppDomain());
    }

    @Test
    public void aNewMemberRegistersWithTheChoicesMadeBeforeAndStartsThePersonalityTest() throws Exception {
        // A male member searching for women, in Austria; these choices are made before registering
        // and must reach the server.
        register(registrationForm("AT", R.id.radio_gender_male, R.id.radio_search_gender_female), "ida@example.org", "ida12345");
        assertEquals(PsyTestActivity.class.getName(), startedScreen());
        assertEquals("ida@example.org", RequestModelHelper.fetch().getEmail());
        JsonObject member = JsonParser.parseString(Members.get(server, "ida@example.org", "ida12345", "secure/myprofile/small"))
                .getAsJsonObject().getAsJsonObject("u");
        // The server stores the locale built from the picked country and German, and the genders
        // as single letters.
        assertEquals("de_AT", member.get("locale").getAsString());
        assertEquals("m", member.get("gender").getAsString());
        assertEquals("f", member.get("searchGender").getAsString());
    }

    @Test
    public void theFormChecksEmailAndPasswordAndShowsATakenEmail() {
        Activity form = registrationForm("DE");
        TextInputLayout email = form.findViewById(R.id.input_layout_email);
        TextInputLayout password = form.findViewById(R.id.input_layout_password);

        // An address without "@" is refused on the form with the translated email error.
        register(form, "anna.example.org", "secret1");
        assertEquals(Language.translateKey("account.error.email"), email.getError());
        // A five-character password is refused with the translated password error.
        register(form, "ida@example.org", "abc12");
        assertEquals(Language.translateKey("registration.error.password"), password.getError());
        // An email the server already knows is refused only after the server answers, so the test
        // waits for the error. The valid password clears the earlier password error.
        register(form, "anna@example.org", "another1");
        StandIn.waitUntil(() -> Language.translateKey("registration.error.email.exists").equals(String.valueOf(email.getError())));
        assertNull(password.getError());
    }
}
