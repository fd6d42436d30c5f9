/*
 * Builds a push-message model from an Android Bundle. The message text goes into the Aps alert,
 * ed_r into an Integer and ed_target into an EdTarget. A missing key leaves its field at its
 * default: an empty Aps, or null.
 */
package net.cyritia.de.app.gcm.model;

import android.os.Bundle;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * Model class for "push incoming message or like" received from the server
 */
public class IncomingPushMessage {

    private static final String BUNDLE_KEY_ED_R = "ed_r";
    private static final String BUNDLE_KEY_ED_TARGET = "ed_target";
    public static final String BUNDLE_KEY_MESSAGE = "message";

    private Aps aps = new Aps();
    @SerializedName("ed_r")
    private Integer edR;
    private EdTarget edTarget;

    public IncomingPushMessage(Bundle bundle) {
        if (bundle.containsKey(BUNDLE_KEY_MESSAGE))
            aps.setAlert(bundle.getString(BUNDLE_KEY_MESSAGE));

        // ed_r arrives as a string, so "42" becomes 42; a non-numeric or null value makes
        // Integer.valueOf throw NumberFormatException.
        if (bundle.containsKey(BUNDLE_KEY_ED_R))
            edR = Integer.valueOf(bundle.getString(BUNDLE_KEY_ED_R));

        // Upper-casing with Locale.ENGLISH turns "profile" into PROFILE on any device locale. A
        // name with no matching constant makes valueOf throw IllegalArgumentException.
        if (bundle.containsKey(BUNDLE_KEY_ED_TARGET))
            edTarget = EdTarget.valueOf(bundle.getString(BUNDLE_KEY_ED_TARGET).toUpperCase(Locale.ENGLISH));
    }

    public Aps getAps() {
        return aps;
    }

    public EdTarget getEdTarget() {
        return edTarget;
    }

    public Integer getEdR() {
        return edR;
    }
}
