package net.cyritia.de.app.mvp.membership.presenter;

import net.cyritia.de.app.mvp.membership.view.MembershipMvpView;

/**
 * Loads the member's membership for the membership screen.
 */
public interface MembershipMvpPresenter {

  /**
   * Asks the server for the membership and shows it on the attached view.
   */
  void requestMembershipData();

  void attachView(MembershipMvpView mvpView);

  /**
   * Results that arrive afterwards are dropped.
   */
  void detachView();
}
