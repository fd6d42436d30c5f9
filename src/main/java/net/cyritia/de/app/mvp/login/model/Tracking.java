package net.cyritia.de.app.mvp.login.model;

/**
 * Tracking settings of the member's app domain. trackingIdFormat is the X-ExternalAdId value
 * with "{guid}" standing for the advertising id.
 */
public class Tracking {

    private String trackingIdFormat;

    public String getTrackingIdFormat() {
        return trackingIdFormat;
    }
}
