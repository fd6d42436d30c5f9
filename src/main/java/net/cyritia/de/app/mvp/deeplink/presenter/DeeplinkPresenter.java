/*
 * Turns a deep-link intent into a call on the attached view. The URI path and an optional userId
 * query parameter decide the route: without userId the link opens at once, while with one the
 * related profile is requested first. The link opens on success; on error the view is sent to
 * login with the same path and id. At most one profile call is held, and it is cancelled by a new
 * dispatch or by detach. The view is checked for null before each callback because detach clears
 * it.
 */
package net.cyritia.de.app.mvp.deeplink.presenter;

import android.content.Intent;
import android.net.Uri;

import javax.inject.Inject;

import net.cyritia.de.app.mvp.deeplink.view.DeeplinkMvpView;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;

import retrofit2.Call;
import retrofit2.Response;

public class DeeplinkPresenter implements DeeplinkMvpPresenter {

	private final EmsApi service;
	private DeeplinkMvpView view;
	private Call<Profile> profileCall;

	@Inject
	public DeeplinkPresenter(EmsApi emsApi) {
		this.service = emsApi;
	}

	@Override
	public void attachView(DeeplinkMvpView view) {
		this.view = view;
	}

	@Override
	public void detachView() {
		cancelCalls();
		this.view = null;
	}

	@Override
	public void dispatchIntent(Intent intent) {
		// Dropping a pending call first keeps an older response from opening a stale link.
		cancelCalls();
		Uri data = intent.getData();
		if (data == null) {
			// An intent without data is rejected outright instead of being routed.
			throw new IllegalArgumentException("Uri cannot be null");
		}
		final String path = data.getPath();
		// userId, when present, must be a decimal number, such as "?userId=42" giving 42L; a
		// non-numeric value makes Long.valueOf throw before any request. A link without userId is
		// opened directly.
		final String userId = data.getQueryParameter("userId");
		if (userId == null) {
			if (view != null) {
				view.openIntent(path, null);
			}
			return;
		}
		profileCall = service.getRelationProfile(Long.valueOf(userId));
		profileCall.enqueue(new BaseCallback<Profile>() {
			@Override
			public void onSuccess(Response<Profile> response) {
				if (view != null) {
					// The original query string is passed on, not the parsed number.
					view.openIntent(path, userId);
				}
			}

			@Override
			public void onError(ResponseErrorModel errorModel) {
				if (view != null) {
					view.launchLoginActivity(path, userId);
				}
			}
		});
	}

	/**
	 * Nulling the reference makes a second cancel a no-op.
	 */
	private void cancelCalls() {
		if (profileCall != null) {
			profileCall.cancel();
			profileCall = null;
		}
	}
}
