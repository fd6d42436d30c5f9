package net.cyritia.de.app.mvp.settings.presenter;

import net.cyritia.de.app.mvp.settings.view.PushSettingsMvpView;

public interface PushSettingsMvpPresenter {

	void attachView(PushSettingsMvpView pushSettingsMvpView);

	void detachView();

	/**
	 * Reports the current push state to the view.
	 */
	void requestGcmSettings();

	void activatePushMessaging(Boolean isOn);
}
