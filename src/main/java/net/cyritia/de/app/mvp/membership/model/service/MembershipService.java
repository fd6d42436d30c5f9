/*
 * Retrofit definition of one GET for account membership, returned as a Call that callers execute
 * or enqueue.
 */
package net.cyritia.de.app.mvp.membership.model.service;

import net.cyritia.de.app.mvp.membership.model.Membership;

import retrofit2.Call;
import retrofit2.http.GET;

public interface MembershipService {

    @GET("secure/account/membership")
    Call<Membership> getMembership();
}
