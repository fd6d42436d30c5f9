package net.cyritia.de.app.mvp.membership.view;

import android.content.Context;

import net.cyritia.de.app.mvp.membership.model.Membership;

/**
 * The membership screen as its presenter drives it.
 */
public interface MembershipMvpView {

    void showLoading();

    void hideLoading();

    void showMembershipInfo(Membership membership);

    /**
     * Context for error handling of failed requests.
     */
    Context getContext();
}
