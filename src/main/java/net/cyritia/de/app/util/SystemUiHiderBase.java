/*
 * Window-flag version of SystemUiHider: hide and show set or clear the window's FLAG_FULLSCREEN
 * only when the hider was built with the FLAG_FULLSCREEN bit, then notify the listener and record
 * the new state in visible, which starts true.
 */
package net.cyritia.de.app.util;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * Hides the system UI through window flags: the status bar goes away with FLAG_FULLSCREEN when
 * {@link SystemUiHider#FLAG_FULLSCREEN} is set. Keeps its own visible state.
 */
public class SystemUiHiderBase extends SystemUiHider {

    private boolean visible = true;

    protected SystemUiHiderBase(Activity activity, View view, int flags) {
        super(activity, view, flags);
    }

    @Override
    public void setup() {
        if ((flags & FLAG_LAYOUT_IN_SCREEN_OLDER_DEVICES) == 0) {
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void hide() {
        // FLAG_HIDE_NAVIGATION contains the FLAG_FULLSCREEN bit, so a hider built with it also
        // passes this test.
        if ((flags & FLAG_FULLSCREEN) != 0) {
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The listener runs before visible changes, so isVisible() called from inside it still
        // returns the old state.
        onVisibilityChangeListener.onVisibilityChange(false);
        visible = false;
    }

    @Override
    public void show() {
        if ((flags & FLAG_FULLSCREEN) != 0) {
            // Value 0 with mask FLAG_FULLSCREEN clears only that bit and leaves the layout flags
            // from setup untouched.
            activity.getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        onVisibilityChangeListener.onVisibilityChange(true);
        visible = true;
    }
}
