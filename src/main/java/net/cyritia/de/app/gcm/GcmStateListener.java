package net.cyritia.de.app.gcm;

/**
 * Told whether push messaging is on after a registration with the backend succeeded or failed.
 */
public interface GcmStateListener {

    void onGcmChanged(boolean isOn);
}
