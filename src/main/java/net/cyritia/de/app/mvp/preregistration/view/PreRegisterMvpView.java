package net.cyritia.de.app.mvp.preregistration.view;

import java.util.List;

import net.cyritia.de.app.mvp.MvpView;
import net.cyritia.de.app.mvp.login.model.SetupList;

/**
 * The country and language choice before registration: loading, content or error with retry.
 */
public interface PreRegisterMvpView extends MvpView {

	void setCountryList(List<SetupList> list);

	void showProgress();

	void showContent();

	void showError();
}
