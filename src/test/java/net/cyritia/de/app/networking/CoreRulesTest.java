package net.cyritia.de.app.networking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.spark.common.UserWrapper;
import com.spark.common.model.AppUser;
import com.spark.common.model.Gender;
import com.spark.common.model.SearchGender;

import java.util.Locale;

import net.cyritia.de.app.networking.interceptors.AuthTokenInterceptor;
import net.cyritia.de.app.networking.model.UserModel;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.cyritia.de.app.util.LocaleNameHelper;

import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Rules the network and session code rely on: which auth headers leave the app, what counts as
 * premium, how the stored member becomes the app-wide user, how server locales are read and how
 * objects are kept in preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Test
    public void authHeadersAreCleanedBeforeSending() {
        Request marked = new Request.Builder().url("http://127.0.0.1:18080/login")
                .header("IgnoreAuthHeader", "true").header("X-Device-Id", "d1").build();
        Request cleaned = AuthTokenInterceptor.clean(marked);
        assertNull(cleaned.header("IgnoreAuthHeader"));
        assertEquals("d1", cleaned.header("X-Device-Id"));

        Request withoutToken = new Request.Builder().url("http://127.0.0.1:18080/secure/dashboard")
                .header("Authorization", "Bearer null").build();
        assertNull(AuthTokenInterceptor.clean(withoutToken).header("Authorization"));

        Request refresh = new Request.Builder().url("http://127.0.0.1:18080/secure/refresh-token")
                .header("Authorization", "Bearer").build();
        assertEquals("Bearer", AuthTokenInterceptor.clean(refresh).header("Authorization"));

        Request withToken = refresh.newBuilder().header("Authorization", "Bearer abc").build();
        assertEquals("Bearer abc", AuthTokenInterceptor.clean(withToken).header("Authorization"));
    }

    @Test
    public void paidMembershipsArePremiumAndTheWrapperFollowsUpdates() {
        UserModel user = new UserModel();
        assertFalse(user.isPremium());
        for (UserModel.MembershipType type : UserModel.MembershipType.values()) {
            user.membershipType = type;
            boolean paid = type == UserModel.MembershipType.PREMIUM || type == UserModel.MembershipType.PREMIUMPLUS
                    || type == UserModel.MembershipType.MOBILE_PASS;
            assertEquals(type.name(), paid, user.isPremium());
        }

        user.gender = "m";
        user.searchGender = "f";
        UserWrapper wrapper = new UserWrapper(user);
        assertEquals(Gender.MALE, wrapper.getAppUser().getGender());
        assertTrue(wrapper.isSearchingForFemale());
        assertTrue(wrapper.isPremium());

        wrapper.updateAppUser(new AppUser(Gender.FEMALE, SearchGender.MALE, false));
        assertFalse(wrapper.isSearchingForFemale());
        assertFalse(wrapper.getAppUserFlow().getValue().isPremium());
    }

    @Test
    public void serverLocalesAreParsed() {
        assertEquals(new Locale("de", "DE"), LocaleNameHelper.parseLocale("de_DE"));
        assertEquals(new Locale("en", "GB"), LocaleNameHelper.parseLocale("EN-gb"));
        assertEquals(new Locale("fr"), LocaleNameHelper.parseLocale("fr"));
        assertNull(LocaleNameHelper.parseLocale(""));
        assertNull(LocaleNameHelper.parseLocale(null));
    }

    @Test
    public void objectsRoundTripThroughTheDefaultPreferences() {
        SharedPreferencesUtil preferences = new SharedPreferencesUtil(RuntimeEnvironment.getApplication());
        UserModel user = new UserModel();
        user.gender = "f";
        user.membershipType = UserModel.MembershipType.PREMIUM;
        preferences.putObject("user", user);

        UserModel read = preferences.getObject("user", UserModel.class);
        assertEquals("f", read.gender);
        assertEquals(UserModel.MembershipType.PREMIUM, read.membershipType);
        assertTrue(android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .contains("user"));

        preferences.putObject("user", null);
        assertNull(preferences.getObject("user", UserModel.class));
    }
}
