package net.cyritia.de.app.util;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Utility methods for {@link retrofit2.Retrofit}.
 */
public final class RetrofitUtil {

    private RetrofitUtil() {

    }

    /**
     * @param <T> the generic type
     * @return empty {@link Callback}
     */
    public static <T> Callback<T> emptyCallback() {
        // A new callback on each call that drops both the response and any failure. Use it only
        // where the result of the call does not matter.
        return new Callback<T>() {
            @Override
            public void onResponse(Call call, Response response) {

            }

            @Override
            public void onFailure(Call call, Throwable e) {

            }
        };
    }
}
