/*
 * OkHttp interceptor that puts the stored Authorization token on each micropayments request. When
 * the server answers 401, it logs in again with the saved email and password through a separate
 * auth Retrofit service. It then retries the request once with the new token. The auth service
 * runs on the plain EmsApi client, which lacks this interceptor, so the login call does not pass
 * through here.
 */
package net.cyritia.de.app.micropayments;

import java.io.IOException;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.networking.factory.EmsApi;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

class TokenAuthenticator implements Interceptor {

    private final MicroservicesAuthService authService;

    public TokenAuthenticator() {
        String server = BaseApplication.getGatewayUrl();
        authService = new Retrofit.Builder()
                .baseUrl(server + "auth/")
                .client(EmsApi.Companion.client())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MicroservicesAuthService.class);

    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // With no stored token the request goes out without the header, and a 401 then leads into
        // the login path below.
        if (BaseApplication.token != null)
            request = request.newBuilder().header("Authorization", BaseApplication.token).build();

        okhttp3.Response response = chain.proceed(request);
        if (response.code() != 401) {
            return response;
        }

        // The 401 response is closed before the chain proceeds again, which releases its
        // connection for the retry.
        response.close();
        return makeTokenRefreshCall(request, chain);
    }

    private okhttp3.Response makeTokenRefreshCall(Request originalRequest, Chain chain) throws IOException {
        // RequestModelHelper.fetch() supplies the email, the password and the server locale; the
        // email is sent as the username.
        String newToken = refreshToken(
                new User(RequestModelHelper.fetch().getEmail(), RequestModelHelper.fetch().getPassword()),
                RequestModelHelper.fetch().getLocaleServer()
        );
        if (newToken != null) {
            Request modified = originalRequest.newBuilder().header("Authorization", newToken).build();
            return chain.proceed(modified);
        }

        // If login gave no token, the unchanged request is sent a second time and the caller gets
        // that second response.
        return chain.proceed(originalRequest);
    }

    public String refreshToken(User user, String locale) throws IOException {
        retrofit2.Response<Jwt> response = authService.login(user, locale).execute();
        // Only an exact 200 counts as success and any other code yields null. Network failures
        // propagate from execute() as IOException.
        if (response.code() == 200) {
            return response.body().accessToken;
        }

        return null;
    }

    private interface MicroservicesAuthService {

        @POST("login")
        Call<Jwt> login(@Body User user, @Header("X-Locale") String locale);
    }

    /**
     * Gson serialises this as the login body with fields username and password.
     */
    private static final class User {
        private final String username;
        private final String password;


        private User(String username, String password) {
            this.username = username;
            this.password = password;
        }
    }

    /**
     * Gson fills accessToken from the login response field of the same name.
     */
    private static class Jwt {

        String accessToken;
    }
}
