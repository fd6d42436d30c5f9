package net.cyritia.de.app.view.binding;

/**
 * Actions a screen offers to its layout; app:scrollListener calls loadMore when a list is scrolled
 * near its end.
 */
public interface IViewActions {

    void loadMore();
}
