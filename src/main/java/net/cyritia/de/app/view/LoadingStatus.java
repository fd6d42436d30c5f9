package net.cyritia.de.app.view;

/**
 * State of a screen's data: LOADING while a request runs, END when its content is shown, ERROR
 * when it failed (the screen offers a retry), IDLE before anything was asked.
 */
public enum LoadingStatus {
    LOADING,
    IDLE,
    END,
    ERROR
}
