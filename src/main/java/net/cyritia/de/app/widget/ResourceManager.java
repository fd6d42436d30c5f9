package net.cyritia.de.app.widget;

import android.content.Context;

import javax.inject.Inject;

/**
 * Reads app resources for classes that hold no Context of their own.
 */
public class ResourceManager {

    private final Context context;

    @Inject
    public ResourceManager(Context context) {
        this.context = context;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }
}
