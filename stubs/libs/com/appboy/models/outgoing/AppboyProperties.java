// Stand-in for the com.appboy names of the Braze SDK (com.appboy:android-sdk-ui), which no registry
// here serves; they hand on to the served Braze SDK (com.braze), which renamed them.
package com.appboy.models.outgoing;

import com.braze.models.outgoing.BrazeProperties;

/** Event properties; Braze checks keys and values as it adds them. */
public class AppboyProperties {
    private final BrazeProperties properties = new BrazeProperties();

    public AppboyProperties addProperty(String key, Object value) {
        properties.addProperty(key, value);
        return this;
    }

    public BrazeProperties toBrazeProperties() {
        return properties;
    }
}
