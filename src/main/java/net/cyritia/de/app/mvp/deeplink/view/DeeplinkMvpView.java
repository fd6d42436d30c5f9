package net.cyritia.de.app.mvp.deeplink.view;

/**
 * Routes a deep link once the linked member was checked.
 */
public interface DeeplinkMvpView {

	void openIntent(String uriPath, String targetId);

	void launchLoginActivity(String uriPath, String targetId);
}
