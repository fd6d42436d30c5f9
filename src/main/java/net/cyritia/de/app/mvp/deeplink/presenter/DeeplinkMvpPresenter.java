package net.cyritia.de.app.mvp.deeplink.presenter;

import android.content.Intent;

import net.cyritia.de.app.mvp.deeplink.view.DeeplinkMvpView;

public interface DeeplinkMvpPresenter {

	void attachView(DeeplinkMvpView view);

	void detachView();

	/**
	 * Reads path and userId of the intent's data and checks the member before routing.
	 */
	void dispatchIntent(Intent intent);
}
