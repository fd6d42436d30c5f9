/*
 * Presenter behind the pre-registration screen. getCountryList shows progress and asks EmsApi for
 * the supported setup lists; the shared packagesCallback then pushes the result to the attached
 * view or shows an error. The view reports the chosen country through setupListSelected and the
 * chosen language through localeSelected. localeSelected stores the locale and, once a country is
 * known, that locale's info URLs through ConfigDataHelper. setupListSelected has to come first,
 * otherwise localeSelected saves no info URLs.
 */
package net.cyritia.de.app.mvp.preregistration.presenter;

import javax.inject.Inject;

import net.cyritia.de.app.mvp.login.model.ConfigDataHelper;
import net.cyritia.de.app.mvp.login.model.InfoUrl;
import net.cyritia.de.app.mvp.login.model.Locale;
import net.cyritia.de.app.mvp.login.model.SetupList;
import net.cyritia.de.app.mvp.login.model.SetupListModel;
import net.cyritia.de.app.mvp.preregistration.view.PreRegisterMvpView;
import net.cyritia.de.app.mvp.registration.base.BaseRegisterPresenter;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

import retrofit2.Response;

public class PreRegisterPresenter extends BaseRegisterPresenter<PreRegisterMvpView> implements PreRegisterMvpPresenter {
    private static final String TAG = "PreRegisterPresenter";

    private final EmsApi domainService;
    private SetupList selectedSetupList;
    /**
     * Kept in one field so every retry enqueues the same callback; view is checked for null
     * because the response may arrive after the view was detached.
     */
    final BaseCallback<SetupListModel> packagesCallback = new BaseCallback<SetupListModel>() {
        @Override
        public void onSuccess(final Response<SetupListModel> response) {
            final SetupListModel body = response.body();
            if (body != null && view != null) {
                view.setCountryList(body.getSetupList());
                view.showContent();
            }
        }

        @Override
        public void onError(final BaseCallback.ResponseErrorModel responseModel) {
            if (view != null) {
                view.showError();
            }
        }
    };

    @Inject
    PreRegisterPresenter(EmsApi domainService, SharedPreferencesUtil preferencesUtil) {
        super(preferencesUtil);

        this.domainService = domainService;
    }

    @Override
    public void getCountryList() {
        // Calls view without a null check, so this must only run while a view is attached.
        view.showProgress();
        domainService.getSupportedPackages("de.affinitas.za.co.elitesingles.and").enqueue(packagesCallback);
    }

    @Override
    public void localeSelected(Locale locale) {
        ConfigDataHelper.saveLocale(locale);

        if (selectedSetupList != null) {
            // When the setup has no info URL map, or no entry for this locale string, null is
            // saved.
            InfoUrl infoUrls = selectedSetupList.getInfoUrls() != null ? selectedSetupList.getInfoUrls().get(locale.getLocale()) : null;
            ConfigDataHelper.saveInfoUrls(infoUrls);
        }
    }

    @Override
    public void setupListSelected(SetupList setupList) {
        selectedSetupList = setupList;
    }
}
