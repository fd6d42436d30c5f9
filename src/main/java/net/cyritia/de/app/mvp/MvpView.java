package net.cyritia.de.app.mvp;

import android.content.Context;

/**
 * Base of the registration views. Presenters reach resources and preferences through the view's
 * context; it is null while the view is detached.
 */
public interface MvpView {
    Context getContext();
}
