package net.cyritia.de.app.util.espresso;

import androidx.test.espresso.IdlingResource;
import androidx.test.espresso.idling.CountingIdlingResource;

/**
 * Lets UI tests wait for background work: code increments the counter when it starts loading
 * and decrements it when done; the resource is idle at zero.
 */
public final class EspressoIdlingResource {

    private static final String RESOURCE = "GLOBAL";

    private static final CountingIdlingResource countingIdlingResource = new CountingIdlingResource(RESOURCE);

    private EspressoIdlingResource() {
    }

    public static void increment() {
        countingIdlingResource.increment();
    }

    /**
     * Does nothing when already idle, so an extra decrement (for example from an error path after
     * a success) cannot throw.
     */
    public static void decrement() {
        if (!countingIdlingResource.isIdleNow()) {
            countingIdlingResource.decrement();
        }
    }

    public static IdlingResource getIdlingResource() {
        return countingIdlingResource;
    }
}
