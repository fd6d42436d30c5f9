package net.cyritia.de.app.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

/**
 * {@link SystemUiHiderBase} implementation that hides the system UI through the
 * system UI visibility flags of the anchor view.
 */
public class SystemUiHiderHoneycomb extends SystemUiHiderBase {
	/**
	 * Starts true and changes only in the visibility listener, so hide() and show() do not update
	 * it until the system reports the new flags.
	 */
	private boolean visible = true;

	/**
	 * Any bit of testFlags in the reported flags counts as hidden. Otherwise the UI is treated as
	 * shown and showFlags are applied again.
	 */
	private final View.OnSystemUiVisibilityChangeListener systemUiVisibilityChangeListener =
			new View.OnSystemUiVisibilityChangeListener() {
				@Override
				public void onSystemUiVisibilityChange(int vis) {
					// Detect when the UI enters or exits "low profile" mode.
					if ((vis & testFlags) != 0) {
						if (Build.VERSION.SDK_INT < 16) {
							// Pre-Jelly Bean, we must manually hide the
							// action bar and update the system UI to match.
							activity.getActionBar().hide();
							activity.getWindow().setFlags(
									WindowManager.LayoutParams.FLAG_FULLSCREEN,
									WindowManager.LayoutParams.FLAG_FULLSCREEN);
						}

						// At this point, the system bars are faded out or the
						// app is drawing the content full screen underneath the
						// translucent bars.
						onVisibilityChangeListener.onVisibilityChange(false);
						visible = false;
					} else {
						// Ensure the full UI is visible and clear the
						// FLAG_FULLSCREEN flag if it was previously set (only
						// necessary pre-Jelly Bean).
						view.setSystemUiVisibility(showFlags);
						if (Build.VERSION.SDK_INT < 16) {
							// Pre-Jelly Bean, we must manually show the
							// action bar and update the system UI to match.
							activity.getActionBar().show();
							activity.getWindow().setFlags(
									0,
									WindowManager.LayoutParams.FLAG_FULLSCREEN);
						}

						onVisibilityChangeListener.onVisibilityChange(true);
						visible = true;
					}
				}
			};
	/**
	 * hideFlags and testFlags share bit 1, so every hide() sets at least one bit the listener
	 * tests for.
	 */
	private int showFlags = 0;
	private int hideFlags = 1;
	private int testFlags = 1;

	/**
	 * Creates an instance.
	 * @param activity  {@see SystemUiHiderBase#activity}
	 * @param view      {@see SystemUiHiderBase#view}
	 * @param flags     {@see SystemUiHiderBase#flags}
	 */
	protected SystemUiHiderHoneycomb(Activity activity, View view, int flags) {
		super(activity, view, flags);

    // this.flags is the value the base class stored from the constructor argument.
    if ((this.flags & 2) != 0) {
      // If the client requested fullscreen, add flags relevant to hiding
      // the status bar.
      showFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
      hideFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN	| View.SYSTEM_UI_FLAG_FULLSCREEN;
    }

    // Mask 6 includes bit 2, so any value that passed the check above also adds the navigation
    // flags here.
    if ((this.flags & 6) != 0) {
      // If the client requested hiding navigation, add it.
      showFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
      hideFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
      // The navigation bar being hidden also counts as hidden for the listener.
      testFlags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    }

	}

	@Override
	public void setup() {
		// Must run before hide() or show() have any effect on isVisible() or
		// onVisibilityChangeListener.
		view.setOnSystemUiVisibilityChangeListener(systemUiVisibilityChangeListener);
	}

	@Override
	public boolean isVisible() {
		return visible;
	}

	@Override
	public void hide() {
		// Only requests the change. The visible state and the listener update when the system
		// calls back.
		view.setSystemUiVisibility(hideFlags);
	}

	@Override
	public void show() {
		view.setSystemUiVisibility(showFlags);
	}
}
