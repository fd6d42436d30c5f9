package net.cyritia.de.app.networking;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * For fire-and-forget calls such as logout: the result is not used, a failure is only logged.
 */
public class EmptyCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (!response.isSuccessful()) {
            Timber.w("%s answered %d", call.request().url(), response.code());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Timber.w(t, "%s failed", call.request().url());
    }
}
