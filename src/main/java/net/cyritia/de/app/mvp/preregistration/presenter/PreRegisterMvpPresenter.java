/*
 * Declares what the pre-registration screen asks of its presenter: loading the countries, then
 * taking the picked country and language.
 */
package net.cyritia.de.app.mvp.preregistration.presenter;

import net.cyritia.de.app.mvp.login.model.Locale;
import net.cyritia.de.app.mvp.login.model.SetupList;
import net.cyritia.de.app.mvp.preregistration.view.PreRegisterMvpView;
import net.cyritia.de.app.mvp.registration.base.BaseRegisterMvpPresenter;

/**
 * The base presenter's type parameter fixes the attached view to PreRegisterMvpView.
 */
public interface PreRegisterMvpPresenter extends BaseRegisterMvpPresenter<PreRegisterMvpView> {

    /**
     * Loads the countries the app is offered in.
     */
    void getCountryList();

    void localeSelected(Locale locale);

    void setupListSelected(SetupList setupList);
}
