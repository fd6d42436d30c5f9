/*
 * Declares the Retrofit HTTP endpoints for the inbox. Four overloads of interactions() all call
 * the same path, and each one adds query parameters; two return RxJava Flowables and two return
 * Calls. messages() fetches the inbox path.
 */
package net.cyritia.de.app.mvp.inbox;

import io.reactivex.Flowable;

import net.cyritia.de.app.mvp.inbox.model.InteractionsModel;
import net.cyritia.de.app.mvp.inbox.model.Message;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface InboxService {

    @GET("secure/message/interactions")
    Flowable<InteractionsModel> interactions(@Query("o") Integer offsetOption,
                         @Query("c") Integer countOption);

    /**
     * When forceReload is null, Retrofit leaves it out of the query string, so this behaves like
     * the two-argument overload.
     */
    @GET("secure/message/interactions")
    Flowable<InteractionsModel> interactions(@Query("o") Integer offsetOption,
                         @Query("c") Integer countOption,
                         @Query("forceReload") Boolean isLast);

    /**
     * These overloads return a Call, so the caller must run it with execute() or enqueue() itself.
     */
    @GET("secure/message/interactions")
    Call<InteractionsModel> interactions(@Query("o") Integer offsetOption,
                         @Query("c") Integer countOption,
                         @Query("r") String level);

    @GET("secure/message/interactions")
    Call<InteractionsModel> interactions(@Query("o") Integer offsetOption,
                              @Query("c") Integer countOption,
                              @Query("r") String level,
                              @Query("forceReload") Boolean isLast);

    @GET("secure/message/inbox")
    Call<Message> messages(@Query("o") Integer offsetOption,
                           @Query("c") Integer countOption);
}
