// Stand-in for the hCaptcha Android SDK (com.hcaptcha:sdk), which no registry here serves.
package com.hcaptcha.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.hcaptcha.sdk.tasks.OnFailureListener;
import com.hcaptcha.sdk.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A sign-in challenge. The challenge service can't be had, so the stand-in plays a user who solves
 * it: a verification for a site key answers with a new token, on the main thread after the call
 * returns. Listeners added after the answer get it at once.
 */
public class HCaptcha {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener<HCaptchaTokenResponse>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private HCaptchaTokenResponse result;
    private HCaptchaException exception;

    private HCaptcha() {
    }

    public static HCaptcha getClient(Activity activity) {
        return new HCaptcha();
    }

    /** A missing site key fails, as the real service rejects it. */
    public HCaptcha verifyWithHCaptcha(String siteKey) {
        mainHandler.post(() -> {
            if (siteKey == null || siteKey.trim().isEmpty()) {
                exception = new HCaptchaException(HCaptchaException.ERROR, "Site key is missing");
                for (OnFailureListener listener : failureListeners) {
                    listener.onFailure(exception);
                }
            } else {
                result = new HCaptchaTokenResponse(UUID.randomUUID().toString());
                for (OnSuccessListener<HCaptchaTokenResponse> listener : successListeners) {
                    listener.onSuccess(result);
                }
            }
        });
        return this;
    }

    public HCaptcha addOnSuccessListener(OnSuccessListener<HCaptchaTokenResponse> listener) {
        successListeners.add(listener);
        if (result != null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public HCaptcha addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}
