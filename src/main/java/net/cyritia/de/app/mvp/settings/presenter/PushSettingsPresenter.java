/*
 * Reports and changes push messaging state for an attached settings view through a lazily created
 * GcmManager. requestGcmSettings must run first, because it creates the manager that
 * activatePushMessaging uses, and it needs an attached view whose context is a FragmentActivity.
 * State changes the manager reports come back through the listener, which updates the switch only
 * while a view is attached.
 */
package net.cyritia.de.app.mvp.settings.presenter;

import androidx.fragment.app.FragmentActivity;

import net.cyritia.de.app.gcm.GcmManager;
import net.cyritia.de.app.gcm.GcmStateListener;
import net.cyritia.de.app.mvp.settings.view.PushSettingsMvpView;

public class PushSettingsPresenter implements PushSettingsMvpPresenter {
	private PushSettingsMvpView pushSettingsMvpView;
	private GcmManager gcmManager;
	private final GcmStateListener gcmStateListener = new GcmStateListener() {
		@Override
		public void onGcmChanged(boolean isOn) {
			if (pushSettingsMvpView != null) {
				pushSettingsMvpView.checkNotificationSwitch(isOn);
			}
		}
	};

	@Override
	public void attachView(final PushSettingsMvpView pushSettingsMvpView) {
		this.pushSettingsMvpView = pushSettingsMvpView;
	}

	@Override
	public void detachView() {
		pushSettingsMvpView = null;
	}

	@Override
	public void requestGcmSettings() {

		if (gcmManager == null) {
			gcmManager = new GcmManager((FragmentActivity) pushSettingsMvpView
					.getContext(), gcmStateListener);
		}
		if (!gcmManager.checkPlayServices()) {
			pushSettingsMvpView.checkNotificationSwitch(false);
		} else {
			// With Play services available, the switch reads on only when getRegistrationId
			// returns a non-empty string.
			pushSettingsMvpView.checkNotificationSwitch(!gcmManager
					.getRegistrationId(pushSettingsMvpView.getContext())
					.isEmpty());
		}

	}

	@Override
	public void activatePushMessaging(final Boolean isOn) {
		if (isOn) {
			gcmManager.activateGcmService();
		} else {
			gcmManager.deactivateGcmService();
		}
	}

}
