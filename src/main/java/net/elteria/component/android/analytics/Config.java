package net.elteria.component.android.analytics;

import androidx.annotation.Nullable;

import com.segment.analytics.Analytics;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Settings of one analytics SDK: the event keys it reports the app's generic events under
 * ("open", "reg", "lead", "subscription", "addOn" mapped to the SDK's own event names or tokens),
 * and how the SDK is started once the Segment client exists.
 */
public abstract class Config {

    private final Map<String, String> eventKeys = new HashMap<>();

    /**
     * The live map; subclasses fill it from their setters.
     */
    public Map<String, String> getEventKeys() {
        return eventKeys;
    }

    /**
     * Starts the SDK. SDKs that start themselves (as Firebase does) keep this default, which only
     * records that there was nothing to start.
     */
    public void initSdk(@Nullable Analytics analytics) {
        Timber.d("%s needs no start-up", getClass().getSimpleName());
    }
}
