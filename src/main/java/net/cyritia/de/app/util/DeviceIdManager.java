package net.cyritia.de.app.util;

/**
 * The id the backend knows this installation by (the X-Device-Id header): the OpenUDID that
 * BaseApplication syncs at start. Empty until that sync has finished.
 */
public class DeviceIdManager {

    public String getDeviceId() {
        return DeviceUtils.INSTANCE.getUuid();
    }
}
