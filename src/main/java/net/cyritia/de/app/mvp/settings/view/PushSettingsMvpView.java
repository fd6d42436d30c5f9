/*
 * Lets the push settings presenter set the notification switch.
 */
package net.cyritia.de.app.mvp.settings.view;

import net.cyritia.de.app.mvp.MvpView;

public interface PushSettingsMvpView extends MvpView {

    void checkNotificationSwitch(boolean isChecked);
}
