/*
 * Entry activity for deep links. In onCreate it injects its dependencies, attaches itself to the
 * presenter and hands over its launching intent. The presenter then calls back either openIntent,
 * which starts the activity stack built by the navigator and finishes, or launchLoginActivity,
 * which starts login with the path and id and leaves this activity running. onDestroy detaches,
 * cancelling any pending profile request.
 */
package net.cyritia.de.app.mvp.deeplink.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.mvp.UiNavigator;
import net.cyritia.de.app.mvp.deeplink.DeeplinkNavigator;
import net.cyritia.de.app.mvp.deeplink.presenter.DeeplinkPresenter;

public class DeeplinkActivity extends AppCompatActivity implements DeeplinkMvpView {

	@Inject
	public DeeplinkNavigator deeplinkNavigator;
	@Inject
	public DeeplinkPresenter presenter;

	/**
	 * The URI goes in as intent data, which dispatchIntent requires to be non-null.
	 */
	public static Intent getStartIntent(Context context, Uri data) {
		return new Intent(context, DeeplinkActivity.class).setData(data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come before attachView, because presenter is null until then.
		BaseApplication.getInstance().getApplicationComponent().inject(this);
		presenter.attachView(this);
		presenter.dispatchIntent(getIntent());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		presenter.detachView();
	}

	@Override
	public void openIntent(String uriPath, String targetId) {
		startActivities(deeplinkNavigator.mapLink(uriPath, targetId));
		finish();
	}

	@Override
	public void launchLoginActivity(String uriPath, String targetId) {
		new UiNavigator(this).startLoginActivityFromDeepLink(uriPath, targetId);
	}

	public enum DeepLinks {
		MATCHES,
		VISITORS,
		PROFILE_OWN,
		PROFILE_USER,
		INTERACTIONS,
		INTERACTIONS_USER
	}

}
