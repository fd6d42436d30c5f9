/*
 * Checks two pure helpers without screens or a server. AuthTokenInterceptor.clean is fed built
 * OkHttp requests, and the test reads back which headers survive. LocaleNameHelper.parseLocale is
 * fed raw server locale strings, and the test compares the result with java.util.Locale values.
 */
package net.cyritia.de.app.networking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Locale;

import net.cyritia.de.app.networking.interceptors.AuthTokenInterceptor;
import net.cyritia.de.app.util.LocaleNameHelper;

import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Rules the network and session code rely on: which auth headers leave the app and how server
 * locales are read.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Test
    public void authHeadersAreCleanedBeforeSending() {
        Request marked = new Request.Builder().url("http://127.0.0.1:18080/login")
                .header("IgnoreAuthHeader", "true").header("X-Device-Id", "d1").build();
        // The internal marker header is removed, while an ordinary header set on the same request
        // passes through unchanged.
        Request cleaned = AuthTokenInterceptor.clean(marked);
        assertNull(cleaned.header("IgnoreAuthHeader"));
        assertEquals("d1", cleaned.header("X-Device-Id"));

        Request withoutToken = new Request.Builder().url("http://127.0.0.1:18080/secure/dashboard")
                .header("Authorization", "Bearer null").build();
        // A token that was never set arrives as the literal text "Bearer null", and clean drops
        // the whole header.
        assertNull(AuthTokenInterceptor.clean(withoutToken).header("Authorization"));

        Request refresh = new Request.Builder().url("http://127.0.0.1:18080/secure/refresh-token")
                .header("Authorization", "Bearer").build();
        // A bare "Bearer" with no token is kept on the refresh-token path. So the rule that
        // removes placeholders depends on both the value and the URL.
        assertEquals("Bearer", AuthTokenInterceptor.clean(refresh).header("Authorization"));

        Request withToken = refresh.newBuilder().header("Authorization", "Bearer abc").build();
        // A real token is never touched; the request is rebuilt from the refresh request, so the
        // URL stays the same.
        assertEquals("Bearer abc", AuthTokenInterceptor.clean(withToken).header("Authorization"));
    }

    @Test
    public void serverLocalesAreParsed() {
        assertEquals(new Locale("de", "DE"), LocaleNameHelper.parseLocale("de_DE"));
        // The separator may be a hyphen, and case is normalised: "EN-gb" gives language "en" and
        // country "GB".
        assertEquals(new Locale("en", "GB"), LocaleNameHelper.parseLocale("EN-gb"));
        assertEquals(new Locale("fr"), LocaleNameHelper.parseLocale("fr"));
        // Empty and null input both give null rather than a default locale.
        assertNull(LocaleNameHelper.parseLocale(""));
        assertNull(LocaleNameHelper.parseLocale(null));
    }
}
