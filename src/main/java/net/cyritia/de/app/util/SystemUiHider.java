package net.cyritia.de.app.util;

import android.app.Activity;
import android.view.View;

/**
 * Shows and hides the system UI (status and navigation bars) of an activity for full-screen
 * content, and tells a listener when the bars appear or disappear.
 */
public abstract class SystemUiHider {

    /**
     * Content is laid out below the status bar even before the bars are hidden (older devices).
     */
    public static final int FLAG_LAYOUT_IN_SCREEN_OLDER_DEVICES = 0x1;

    /**
     * Hiding also hides the status bar.
     */
    public static final int FLAG_FULLSCREEN = 0x2;

    /**
     * Hiding also hides the navigation bar (implies full screen).
     */
    public static final int FLAG_HIDE_NAVIGATION = FLAG_FULLSCREEN | 0x4;

    protected final Activity activity;
    /**
     * The view whose system UI visibility is changed.
     */
    protected final View view;
    protected final int flags;
    protected OnVisibilityChangeListener onVisibilityChangeListener = NO_OP_LISTENER;

    private static final OnVisibilityChangeListener NO_OP_LISTENER = visible -> {
    };

    protected SystemUiHider(Activity activity, View view, int flags) {
        this.activity = activity;
        this.view = view;
        this.flags = flags;
    }

    /**
     * The hider that works on this platform: the visibility-flag one on every level the app runs
     * on.
     */
    public static SystemUiHider getInstance(Activity activity, View anchorView, int flags) {
        return new SystemUiHiderHoneycomb(activity, anchorView, flags);
    }

    /**
     * Must be called once before hide() and show().
     */
    public abstract void setup();

    public abstract boolean isVisible();

    public abstract void hide();

    public abstract void show();

    public void toggle() {
        if (isVisible()) {
            hide();
        } else {
            show();
        }
    }

    /**
     * A null listener stops the notifications.
     */
    public void setOnVisibilityChangeListener(OnVisibilityChangeListener listener) {
        onVisibilityChangeListener = listener != null ? listener : NO_OP_LISTENER;
    }

    public interface OnVisibilityChangeListener {
        void onVisibilityChange(boolean visible);
    }
}
