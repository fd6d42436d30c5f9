package net.cyritia.de.app.mvp.registration.base;

import net.cyritia.de.app.mvp.MvpView;
import net.cyritia.de.app.mvp.registration.model.RegisterRequestModel;

/**
 * A presenter of the registration screens, which share one form model kept across them.
 */
public interface BaseRegisterMvpPresenter<T extends MvpView> {

    void attachView(T view);

    void detachView();

    RegisterRequestModel getModel();

    /**
     * Stores the form model so the next screen (or a later visit) continues with it.
     */
    void saveModel();
}
