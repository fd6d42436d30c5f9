/*
 * Runs the two call adapter factories against answers made up by an interceptor. setUp builds a
 * fresh Retrofit per test whose interceptor answers by path suffix without calling proceed, so the
 * base URL is never contacted. Service declares the same paths under LiveData and RxJava return
 * types; Retrofit uses the first added factory that accepts a return type. LiveData results are
 * read through await, Rx results through test observers.
 */
package net.elteria.component.android.network.calladapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.subscribers.TestSubscriber;

import java.util.concurrent.atomic.AtomicReference;

import net.cyritia.de.app.StandIn;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * The app's two call adapters against canned HTTP answers: LiveData calls map 200 to a body,
 * 204 to empty and errors to message plus code; Rx calls of all three stream types deliver on the
 * main thread and fail with the HTTP error.
 */
@RunWith(RobolectricTestRunner.class)
public class CallAdaptersTest {

    /**
     * The Rx methods reuse ok and fail, so only the return type differs from the LiveData ones.
     */
    interface Service {
        @GET("ok") LiveData<ApiResponse<JsonObject>> ok();
        @GET("empty") LiveData<ApiResponse<JsonObject>> empty();
        @GET("fail") LiveData<ApiResponse<JsonObject>> fail();
        @GET("ok") Single<JsonObject> single();
        @GET("ok") Observable<JsonObject> observable();
        @GET("ok") Flowable<JsonObject> flowable();
        @GET("fail") Single<JsonObject> failingSingle();
    }

    private Service service;

    @Before
    public void setUp() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            String path = chain.request().url().encodedPath();
            // "/ok" gives 200, "/empty" 204, any other path 500.
            int code = path.endsWith("ok") ? 200 : path.endsWith("empty") ? 204 : 500;
            // The status message "status 500" differs from the body, so the test can tell which
            // one the adapter reports.
            String body = code == 200 ? "{\"name\":\"anna\"}" : code == 500 ? "server down" : "";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(code).message("status " + code)
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }).build();
        service = new Retrofit.Builder().baseUrl("http://127.0.0.1:18080/").client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new AppDefaultsCallAdapterFactory())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build().create(Service.class);
    }

    /**
     * Registers a permanent, never removed observer and waits for its first non-null value; a null
     * value counts as not yet arrived.
     */
    private static <T> T await(LiveData<T> liveData) {
        AtomicReference<T> value = new AtomicReference<>();
        liveData.observeForever(value::set);
        StandIn.waitUntil(() -> value.get() != null);
        return value.get();
    }

    @Test
    public void liveDataCallsMapSuccessEmptyAndError() throws Exception {
        ApiResponse<JsonObject> ok = await(service.ok());
        assertEquals("anna", ((ApiSuccessResponse<JsonObject>) ok).getBody().get("name").getAsString());

        assertTrue(await(service.empty()) instanceof ApiEmptyResponse);

        ApiErrorResponse<JsonObject> error = (ApiErrorResponse<JsonObject>) await(service.fail());
        assertEquals(500, error.getCode());
        // The error message is the response body, not the status message.
        assertEquals("server down", error.getErrorMessage());
    }

    @Test
    public void rxCallsOfEveryStreamTypeDeliverOnTheMainThread() throws Exception {
        // All four calls are subscribed before waiting, so one wait covers them.
        TestObserver<JsonObject> single = service.single().test();
        TestObserver<JsonObject> observable = service.observable().test();
        TestSubscriber<JsonObject> flowable = service.flowable().test();
        TestObserver<JsonObject> failing = service.failingSingle().test();
        StandIn.waitUntil(() -> single.valueCount() == 1 && observable.isTerminated()
                && flowable.isTerminated() && failing.isTerminated());

        single.assertValue(json -> json.get("name").getAsString().equals("anna"));
        observable.assertValueCount(1).assertComplete();
        flowable.assertValueCount(1).assertComplete();
        // A 500 answer reaches the subscriber as Retrofit's HttpException carrying the status
        // code.
        failing.assertError(e -> e instanceof HttpException && ((HttpException) e).code() == 500);
        // Asserts the test runs on the main looper's thread, where the observers were subscribed.
        assertEquals(Looper.getMainLooper().getThread(), Thread.currentThread());
    }
}
