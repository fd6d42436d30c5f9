package net.cyritia.de.app.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.io.IOException;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.BaseModel;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Manages this app's GCM registration for one activity. The registration ID and the app
 * versionCode it was obtained under are kept together in the "GcmManager" preferences file.
 */
public class GcmManager {

	public static final String PROPERTY_REG_ID = "registration_id";
	private static final String PROPERTY_APP_VERSION = "appVersion";
	public static final String PROPERTY_DIALOG = "dialog_visible";
	public static final String EXTRA_MESSAGE = "message";
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

	private static final String TAG = "GcmManager";

	/**
	 * Filled in by the injection call in the constructor, so it is set before any method here
	 * runs.
	 */
	@Inject
	EmsApi emsApi;
	/**
	 * GCM sender ID (project number).
	 */
	private static final String SENDER_ID = "786446795571";

	private GcmStateListener gcmStateListener;

	private final FragmentActivity activity;

	GoogleCloudMessaging gcm;
	private String regId;

	/**
	 * Injection must happen here because both register and unregister enqueue calls on emsApi.
	 */
	public GcmManager(final FragmentActivity activity) {
		this.activity = activity;
		BaseApplication.getInstance().getApplicationComponent().inject(this);
	}

	public GcmManager(final FragmentActivity activity, final GcmStateListener gcmStateListener) {
		this(activity);
		this.gcmStateListener = gcmStateListener;
	}

	/**
	 * Turns the checked lookup failure into an unchecked one, so callers need no handling.
	 */
	@SuppressWarnings("deprecation")
	private static int getAppVersion(final Context context) {
		try {
			final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException("Could not get package name: " + e);
		}
	}

	/**
	 * Registers only when no usable ID is stored. A stored ID from an older versionCode counts as
	 * empty, so an app update forces a new registration. Returns false only when Play Services are
	 * unavailable.
	 */
	public boolean activateGcmService() {
		// Check device for Play Services APK.
		if (checkPlayServices()) {
			gcm = GoogleCloudMessaging.getInstance(activity);
			regId = getRegistrationId(activity);
			if (regId.isEmpty()) {
				registerInBackground();
			} else {
				Log.i(TAG, "Device registered, registration ID=" + regId);
			}
			return true;
		} else {
			Log.e(TAG, "No valid Google Play Services APK found.");
			return false;
		}
	}

	/**
	 * Unregisters the device if a registration ID is stored.
	 *
	 * @return whether Google Play Services are available
	 */
	public boolean deactivateGcmService() {
		// Check device for Play Services APK.
		if (checkPlayServices()) {
			gcm = GoogleCloudMessaging.getInstance(activity);
			regId = getRegistrationId(activity);
			if (!regId.isEmpty()) {
				unregisterInBackground();
			}
			return true;
		} else {
			Log.e("GCM", "No valid Google Play Services APK found.");
			return false;
		}
	}

	/**
	 * Check the device to make sure it has the Google Play Services APK. If it
	 * does not, display a dialog that allows users to download the APK from the
	 * Google Play Store or enable it in the device' system settings.
	 */
	public boolean checkPlayServices() {
		int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
		if (resultCode != ConnectionResult.SUCCESS) {
			if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
				GooglePlayServicesUtil.getErrorDialog(resultCode, activity, PLAY_SERVICES_RESOLUTION_REQUEST).show();
			} else {
				Log.w(TAG, "This device is not supported.");
			}
			return false;
		}
		return true;
	}

	/**
	 * Stores the registration ID and the app versionCode in the application's
	 * {@code SharedPreferences}.
	 *
	 * @param context application's context.
	 * @param regId   registration ID
	 */
	private void storeRegistrationId(final Context context, final String regId) {
		final SharedPreferences prefs = getGcmPreferences(context);
		int appVersion = getAppVersion(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(PROPERTY_REG_ID, regId);
		editor.putInt(PROPERTY_APP_VERSION, appVersion);
		editor.apply();
	}

	private void removeRegistrationId(final Context context) {
		final SharedPreferences prefs = getGcmPreferences(context);
		final SharedPreferences.Editor editor = prefs.edit();
		editor.remove(PROPERTY_REG_ID);
		editor.remove(PROPERTY_APP_VERSION);
		editor.apply();
	}

	/**
	 * Gets the current registration ID for application on GCM service, if there
	 * is one.
	 * <p>
	 * If result is empty, the app needs to register.
	 *
	 * @return registration ID, or empty string if there is no existing
	 * registration ID.
	 */
	public String getRegistrationId(final Context context) {
		final SharedPreferences prefs = getGcmPreferences(context);
		String registrationId = prefs.getString(PROPERTY_REG_ID, "");
		// Check if app was updated; if so, it must clear the registration ID
		// since the existing regID is not guaranteed to work with the new
		// app version.
		int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
		int currentVersion = getAppVersion(context);
		if (registeredVersion != currentVersion) {
			return "";
		}
		return registrationId;
	}

	/**
	 * Registers the application with GCM servers asynchronously.
	 * <p>
	 * Once the backend confirms it, stores the registration ID and the app versionCode in the
	 * application's shared preferences.
	 */
	private void registerInBackground() {
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(final Void... params) {
				String msg;
				try {
					if (gcm == null) {
						gcm = GoogleCloudMessaging.getInstance(activity);
					}
					regId = gcm.register(SENDER_ID);
					msg = "Device registered, registration ID=" + regId;
					// The regID is persisted once the backend confirms it - no need to register again.
					sendRegistrationIdToBackend();
				} catch (IOException e) {
					msg = "Error :" + e.getMessage();
				}
				Log.e(TAG, msg);
				return null;
			}
		}.execute();
	}

	/**
	 * unregister the device on GCM servers asynchronously.
	 * <p>
	 * Remove the registration ID and the app versionCode in the applications
	 * shared preferences on device and ems.
	 */
	private void unregisterInBackground() {
		Call<BaseModel> call = emsApi.unregisterDevice();
		call.enqueue(new BaseCallback<BaseModel>() {
			@Override
			public void onSuccess(final Response<BaseModel> response) {
				new AsyncTask<Void, Void, Void>() {
					@Override
					protected Void doInBackground(final Void... params) {
						try {
							if (gcm == null) {
								gcm = GoogleCloudMessaging.getInstance(activity);
							}
							// unregister() is also a blocking call, hence the inner AsyncTask. The
							// stored ID is removed only if it does not throw.
							gcm.unregister();
							removeRegistrationId(activity);
						} catch (Exception e) {
							Log.e(TAG, "Error by GCM unregister.", e);
						}
						return null;
					}
				}.execute();
			}

			@Override
			public void onError(final BaseCallback.ResponseErrorModel errorModel) {
				// Show a simple error message to user...
				Crouton.showText(activity, Language.translateKey(activity.getString(R.string.COMMON_NETWORK_PROBLEM)),
						Style.ALERT);
			}
		});
	}

	private SharedPreferences getGcmPreferences(final Context context) {
		return context.getSharedPreferences("GcmManager", Context.MODE_PRIVATE);
	}

	/**
	 * Sends the registration ID to the backend and notifies the listener of
	 * the result.
	 */
	private void sendRegistrationIdToBackend() {
		// Sends the current regId field. On success it is stored and the listener gets true.
		final Call<BaseModel> call = this.emsApi.registerDevice(regId);
		call.enqueue(new BaseCallback<BaseModel>() {

			private final String logNoListener = "No " + "GcmStateListener"
					+ " registered for notification.";

			@Override
			public void onSuccess(final Response<BaseModel> response) {
				storeRegistrationId(activity, regId);
				if (gcmStateListener != null) {
					gcmStateListener.onGcmChanged(true);
				} else {
					Log.i(TAG, logNoListener);
				}
			}

			// A failed backend registration shows an alert, starts unregistration and reports
			// false to the listener. That unregistration again goes through the backend first.
			@Override
			public void onError(final BaseCallback.ResponseErrorModel errorModel) {
				// Show a simple error message to user...
				Crouton.showText(activity, Language.translateKey(activity.getString(R.string.COMMON_NETWORK_PROBLEM)),
						Style.ALERT);
				// Remove the registration again.
				unregisterInBackground();

				//Notify listeners
				if (gcmStateListener != null) {
					gcmStateListener.onGcmChanged(false);
				} else {
					Log.i(TAG, logNoListener);
				}

				errorModel.handleErrors(activity);
			}
		});
	}

	/**
	 * Register the dialog visibility to the SharedPreferenceManager
	 */
	public void deactivatePopup() {
		getGcmPreferences(activity).edit().putBoolean(GcmManager.PROPERTY_DIALOG, false).apply();
	}
}
