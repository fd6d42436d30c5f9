/*
 * Builds a new MicropaymentsService on each get() call, based at the gateway URL plus "mp/". It
 * runs on a copy of the shared EmsApi client with the token interceptor added.
 */
package net.cyritia.de.app.micropayments;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.rx.AppDefaultsCallAdapterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class MicropaymentsServiceProvider {

    /**
     * One interceptor instance serves every client that get() builds. It is created when the class
     * initialises, so its auth client reads the gateway URL only once, at that moment.
     */
    static TokenAuthenticator authenticator = new TokenAuthenticator();

    private MicropaymentsServiceProvider() {

    }

    public static MicropaymentsService get() {
        // Read again on every call, so each new service uses the current gateway URL.
        String server = BaseApplication.getGatewayUrl();
        // newBuilder copies the shared client's settings, so adding the interceptor here leaves
        // the shared client without it.
        OkHttpClient.Builder clientBuilder = EmsApi.Companion.client().newBuilder();
        clientBuilder.addInterceptor(authenticator);
        return new Retrofit.Builder()
                .baseUrl(server + "mp/")
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new AppDefaultsCallAdapterFactory())
                .build()
                .create(MicropaymentsService.class);
    }

}
