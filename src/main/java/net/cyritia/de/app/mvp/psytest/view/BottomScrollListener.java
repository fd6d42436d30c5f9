package net.cyritia.de.app.mvp.psytest.view;

/**
 * Asked to scroll the question list to its last item.
 */
public interface BottomScrollListener {

    void onBottomScroll();
}
