package net.cyritia.de.app.mvp.registration.presenter;

import net.cyritia.de.app.mvp.registration.base.BaseRegisterMvpPresenter;
import net.cyritia.de.app.mvp.registration.model.RegisterRequestModel;
import net.cyritia.de.app.mvp.registration.view.RegisterMvpView;

public interface RegisterMvpPresenter extends BaseRegisterMvpPresenter<RegisterMvpView> {

    /**
     * Checks email and password, then registers the member with the form's data.
     */
    void performRegistration(RegisterRequestModel requestModel);
}
