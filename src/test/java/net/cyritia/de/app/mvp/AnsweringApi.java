package net.cyritia.de.app.mvp;

import java.lang.reflect.Proxy;

import net.cyritia.de.app.networking.factory.EmsApi;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Test double of the backend: every Call method of EmsApi answers at once with the given response.
 */
public final class AnsweringApi {

    private AnsweringApi() {
    }

    public static EmsApi answering(Response<?> answer) {
        return (EmsApi) Proxy.newProxyInstance(EmsApi.class.getClassLoader(), new Class<?>[]{EmsApi.class},
                (proxy, method, args) -> method.getReturnType() == Call.class ? new AnsweringCall<>(answer) : null);
    }

    /**
     * An error answer whose body is the given JSON, as the server sends it.
     */
    public static Response<?> error(int code, String json) {
        return Response.error(code, ResponseBody.create(json, MediaType.get("application/json")));
    }

    private static final class AnsweringCall<T> implements Call<T> {
        private final Response<T> answer;
        private boolean executed;
        private boolean canceled;

        @SuppressWarnings("unchecked")
        AnsweringCall(Response<?> answer) {
            this.answer = (Response<T>) answer;
        }

        @Override
        public Response<T> execute() {
            executed = true;
            return answer;
        }

        @Override
        public void enqueue(Callback<T> callback) {
            executed = true;
            callback.onResponse(this, answer);
        }

        @Override
        public boolean isExecuted() {
            return executed;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public Call<T> clone() {
            return new AnsweringCall<>(answer);
        }

        @Override
        public Request request() {
            return new Request.Builder().url("http://127.0.0.1:18080/").build();
        }

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }
    }
}
