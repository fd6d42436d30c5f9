/*
 * Recovers from a failed response by logging in again and retrying the original request with a
 * fresh token, as an OkHttp Authenticator. The constructor builds a Retrofit client for the
 * gateway's auth endpoint. When authenticate runs, it reads the stored email, password and server
 * locale from RequestModelHelper and posts them to login. It stores the returned access token in a
 * static field. It then rebuilds the failed request with that token in the Authorization header.
 */
package net.cyritia.de.app.networking.interceptors;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;

import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.networking.factory.EmsApi;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class MicroserviceAuthenticatorInterceptor implements Authenticator {

    private static class JwtDecoded {
        public List<String> roles = null;
        public String locale;
        public long exp;
        public String sub;
        public long iat;
    }

    /**
     * Gson serializes this as the login body using the field names as JSON keys, so the email
     * travels under "username".
     */
    private static final class User {
        private final String username;
        private final String password;

        private User(final String email, final String password) {
            this.username = email;
            this.password = password;
        }
    }

    private interface MicroservicesAuthService {
        @POST("login")
        Call<Jwt> login(@Body User user, @Header("X-Locale") String locale);
    }

    /**
     * Gson fills accessToken from the login response body by matching the field name.
     */
    private static class Jwt {
        String accessToken;
    }

    public final String gatewayUrl;

    private final MicroservicesAuthService authService;

    //Shared static token holder, not thread-safe
    @Nullable
    private static String tokenHolder;

    public MicroserviceAuthenticatorInterceptor(final String gatewayUrl) {

        this.gatewayUrl = gatewayUrl;
        // Retrofit requires a base URL ending in "/", which the "auth/" suffix gives; a gatewayUrl
        // of "X/" makes login resolve to "X/auth/login".
        authService =
            new Retrofit.Builder()
                .baseUrl(gatewayUrl + "auth/")
                .client(EmsApi.Companion.client())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MicroservicesAuthService.class);
    }

    @Override
    public Request authenticate(final Route route, final Response response) throws IOException {

        final RequestModelHelper requestModelHelper = RequestModelHelper.fetch();

        final User user = new User(requestModelHelper.getEmail(), requestModelHelper.getPassword());
        // The login call is synchronous on OkHttp's calling thread; an IOException from it
        // propagates out of authenticate, and body() is null when the response is not successful.
        final Jwt jwt = authService.login(user, requestModelHelper.getLocaleServer()).execute().body();
        if (jwt == null) {
            // Returning null tells OkHttp not to retry, so the caller receives the original failed
            // response.
            return null;
        }
        tokenHolder = jwt.accessToken;
        // header() replaces any existing Authorization value, and the token is sent exactly as the
        // server returned it, with no scheme prefix added.
        return response.request().newBuilder().header("Authorization", tokenHolder).build();
    }
}
