/*
 * Loads membership data from EmsApi for an attached view. It shows a loading state while the
 * request runs, then passes either the Membership body or the error handling to the view.
 * attachView must be called before requestMembershipData, since showLoading is called on the view
 * without a null check.
 */
package net.cyritia.de.app.mvp.membership.presenter;

import javax.inject.Inject;

import net.cyritia.de.app.mvp.membership.model.Membership;
import net.cyritia.de.app.mvp.membership.view.MembershipMvpView;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;

import retrofit2.Response;

public class MembershipPresenter implements MembershipMvpPresenter {

  @Inject
  EmsApi emsApi;

  private MembershipMvpView mvpView;

  @Inject
  public MembershipPresenter() {
    // required by dagger
  }

  @Override
  public void requestMembershipData() {
    mvpView.showLoading();
    emsApi.getMembership().enqueue(new BaseCallback<Membership>() {
      @Override
      public void onSuccess(Response<Membership> response) {
        // The request completes asynchronously, so the view may have been detached by then; this
        // check keeps the callback from touching a null view.
        if (mvpView != null) {
          mvpView.hideLoading();
          mvpView.showMembershipInfo(response.body());
        }
      }

      @Override
      public void onError(ResponseErrorModel errorModel) {
        if (mvpView != null) {
          mvpView.hideLoading();
          errorModel.handleErrors(mvpView.getContext());
        }
      }
    });
  }

  @Override
  public void attachView(MembershipMvpView mvpView) {
    this.mvpView = mvpView;
  }

  @Override
  public void detachView() {
    this.mvpView = null;
  }
}
