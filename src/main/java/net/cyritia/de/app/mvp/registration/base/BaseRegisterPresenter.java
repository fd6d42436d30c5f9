/*
 * Base presenter for registration screens that holds the attached view and a RegisterRequestModel
 * kept in shared preferences under the key "RegisterRequestModel". attachView restores that model
 * or starts a fresh one, subclasses edit it, saveModel writes it back, and detachView drops the
 * view reference.
 */
package net.cyritia.de.app.mvp.registration.base;

import net.cyritia.de.app.mvp.MvpView;
import net.cyritia.de.app.mvp.registration.model.RegisterRequestModel;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

public class BaseRegisterPresenter<T extends MvpView> implements BaseRegisterMvpPresenter<T> {

    protected T view;
    protected RegisterRequestModel model;
    private final SharedPreferencesUtil sharedPreferencesUtil;

    protected BaseRegisterPresenter(SharedPreferencesUtil preferencesUtil) {
        sharedPreferencesUtil = preferencesUtil;
    }

    @Override
    public void attachView(T view) {
        // A null view leaves any earlier view in place, but the model is still reloaded from
        // preferences below.
        if (view != null) {
            this.view = view;
        }

        model = sharedPreferencesUtil.getObject("RegisterRequestModel", RegisterRequestModel.class);
        if (model == null) {
            model = new RegisterRequestModel();
        }
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public RegisterRequestModel getModel() {
        return model;
    }

    @Override
    public void saveModel() {
        sharedPreferencesUtil.putObject("RegisterRequestModel", model);
    }
}
