/*
 * Retrofit endpoint definitions for suggestion lists, visitor lists, smile messages and wildcard
 * lists, each returned as an RxJava Flowable.
 */
package net.cyritia.de.app.mvp.matches;

import io.reactivex.Flowable;

import net.cyritia.de.features.kismet.model.KismetSource;
import net.cyritia.de.app.mvp.profile.model.Profile;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MatchesService {

    /**
     * Paging uses offset o and count c, and Retrofit leaves a null Integer out of the query.
     */
    @GET("secure/suggestions")
    Flowable<Matches> getMatches(@Query("o") Integer offset,
                            @Query("c") Integer count);

    @GET("secure/visitors")
    Flowable<Matches> getVisitors(@Query("o") Integer offset,
                                  @Query("c") Integer count);

    @GET("secure/message/smile")
    Flowable<Profile> sendSmile(@Query("r") Long relationId);

    /**
     * The page size is fixed at six in the path, so only the offset varies.
     */
    @GET("secure/kismet/list?c=6")
    Flowable<KismetSource> getWildcards(@Query("o") int offset);
}
