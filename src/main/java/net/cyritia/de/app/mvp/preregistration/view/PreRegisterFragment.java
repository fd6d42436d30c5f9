/*
 * Fragment for choosing country and language before registration, driven by PreRegisterPresenter.
 * onAttach injects dependencies. onCreateView clears stored user and request data, binds the
 * presenter's RegisterRequestModel and starts loading setup lists. The presenter answers through
 * setCountryList and the show methods. Picking a country updates the model, the saved app domain,
 * the JVM default locale and the app language, then either builds the language spinner or selects
 * the only locale. The register button reloads countries or starts the registration flow.
 */
package net.cyritia.de.app.mvp.preregistration.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.databinding.FragmentPreregisterBinding;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.UiNavigator;
import net.cyritia.de.app.mvp.login.model.Locale;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.login.model.SetupList;
import net.cyritia.de.app.mvp.preregistration.presenter.PreRegisterPresenter;
import net.cyritia.de.app.mvp.registration.model.RegisterRequestModel;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.util.KeyboardUtil;
import net.cyritia.de.app.util.LocaleNameHelper;
import net.cyritia.de.app.view.binding.TranslationAdapter;

public class PreRegisterFragment extends Fragment implements PreRegisterMvpView {

	FragmentPreregisterBinding binding;

	@Inject
	PreRegisterPresenter preRegisterMvpPresenter;

	@Inject
	UserModelHelper userModelHelper;

	private UiNavigator uiNavigator;
    private RegisterRequestModel model;
    private static final int DEFAULT_LOCALE_END_INDEX = 5;

	public static PreRegisterFragment newInstance() {
		return new PreRegisterFragment();
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
							 final Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(
				inflater, R.layout.fragment_preregister, container, false);

		// Attaching before the fetch below lets the presenter's callback find this view when the
		// response arrives.
		preRegisterMvpPresenter.attachView(this);
		uiNavigator = new UiNavigator(getActivity());
		binding.btnRegister.setImeOptions(EditorInfo.IME_ACTION_SEND);
		binding.btnRegister.setOnClickListener(registerButtonListener);
		binding.errorButton.setOnClickListener(retryButtonListener);
		requireActivity().setTitle("");

        // Clears stored user and request data so the screen starts empty; the app domain is saved
        // again once a country is picked.
        userModelHelper.delete();
        RequestModelHelper.Companion.delete();

        model = preRegisterMvpPresenter.getModel();
        binding.setModel(model);

        // An empty adapter is set first so the spinner has one while the request is pending;
        // initCountrySpinner later replaces it.
        setCountryAdapter(new ArrayList<>());
		preRegisterMvpPresenter.getCountryList();

		return binding.getRoot();
	}

    final View.OnClickListener retryButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            preRegisterMvpPresenter.getCountryList();
        }
    };

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Injection must happen here, before onCreateView, which uses both injected fields right
		// away.
		BaseApplication.getInstance().getApplicationComponent().inject(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		preRegisterMvpPresenter.saveModel();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Detaching first lets the presenter's callback skip a late response instead of touching
		// the binding nulled below.
		preRegisterMvpPresenter.detachView();
		binding = null;
	}

	@Override
	public void setCountryList(final List<SetupList> list) {
        initCountrySpinner(list);
	}

	@Override
	public void showProgress() {
		binding.content.setVisibility(View.INVISIBLE);
		binding.progress.setVisibility(View.VISIBLE);
		binding.errorMessage.setVisibility(View.GONE);
	}

	@Override
	public void showContent() {
		binding.content.setVisibility(View.VISIBLE);
		binding.progress.setVisibility(View.GONE);
		binding.errorMessage.setVisibility(View.GONE);
	}

	@Override
	public void showError() {
		binding.content.setVisibility(View.INVISIBLE);
		binding.progress.setVisibility(View.GONE);
		binding.errorMessage.setVisibility(View.VISIBLE);
	}

	private void initCountrySpinner(final List<SetupList> list) {
		setCountryAdapter(list);

        // The list must not be empty: its first entry seeds the model's country locale before any
        // selection event arrives.
        model.setShowCountry(true);
        model.setLocaleCountry(list.get(0).getLocales().getDefault().toString());

        // Fetched once and shared by every later country selection, each of which saves it again
        // with a new app domain.
        final RequestModelHelper helper = RequestModelHelper.Companion.fetch();

		binding.spinnerCountries.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {

				final SetupList setup = list.get(position);
                model.setLocaleCountry(setup.getLocales().getDefault().toString());
                model.setEmsLocale(setup.getLocales().getArray().get(0).getLocale());

                helper.setAppDomain(setup.getAppdomain().toString());
                helper.save();

                // Example: a default locale of "de_DE" becomes Locale(de, DE) as the JVM default,
                // which the country adapter's getDisplayCountry then uses.
                setDefaultLocale(setup.getLocales().getDefault().toString().substring(0, DEFAULT_LOCALE_END_INDEX));

                // Must come before localeSelected below, because the presenter only saves info
                // URLs for a setup it already holds.
                preRegisterMvpPresenter.setupListSelected(setup);

                // With several locales, the language spinner's own selection calls localeSelected;
                // with one, it is selected here directly.
                if (setup.getLocales().getArray().size() > 1) {
                    initLanguageSpinner(setup);
                } else {
                    preRegisterMvpPresenter.localeSelected(setup.getLocales().getArray().get(0));
                }

                showLanguageSpinner(setup);
                // The EMS locale is parsed by LocaleNameHelper and its string form passed to
                // Language; the analytics event then records the JVM default locale set above.
                Language.initWithLocale(BaseApplication.getInstance(), LocaleNameHelper.parseLocale(model.getEmsLocale()).toString());
                BaseApplication.getInstance().firebaseEvent(getContext(), "locale_preregister", "content_type", java.util.Locale.getDefault().toString());
                CountryListAdapter adapter = (CountryListAdapter) binding.spinnerCountries.getAdapter();
                // Redraws the country names, which depend on the default locale, and then asks
                // TranslationAdapter to invalidate translations for the user helper.
                adapter.notifyDataSetChanged();
                TranslationAdapter.invalidateTranslations(userModelHelper);
			}

			@Override
			public void onNothingSelected(final AdapterView<?> arg0) {

			}
		});
	}

	/**
	 * Expects at least "xx_YY"; the parts are case-normalized, so "de_de" becomes Locale(de, DE),
	 * and set as the process-wide default, which affects every later locale-sensitive call.
	 */
	private void setDefaultLocale(final String emsLocale) {
		final String lang = emsLocale.split("_")[0].toLowerCase();
		final String country = emsLocale.split("_")[1].toUpperCase();
		final java.util.Locale locale = new java.util.Locale(lang, country);

		java.util.Locale.setDefault(locale);
	}

	private void setCountryAdapter(List<SetupList> list) {
		final CountryListAdapter adapterUnselectedItems = new CountryListAdapter(this.getContext(), list,
				R.layout.spinner_item_countries_preregister,
				R.layout.spinner_dropdown_item_countries_preregister);

		binding.spinnerCountries.setAdapter(adapterUnselectedItems);
	}

	private void showLanguageSpinner(SetupList setup) {
        // Sets showLanguage on the bound model so the layout can show or hide the language
        // spinner; only countries with more than one locale get it.
        if (setup.getLocales().getArray().size() > 1) {
            initLanguageSpinner(setup);
            model.setShowLanguage(true);
        } else {
            model.setShowLanguage(false);
        }
	}

	private void initLanguageSpinner(final SetupList setup) {
		List<java.util.Locale> adapterList = new ArrayList<>();

		for (final Locale currentLocale : setup.getLocales().getArray()) {
			// Each locale string is lowercased with the English locale and cut to five characters,
			// so "EN_GB_x" becomes "en_gb" and then Locale(en, GB). Strings shorter than five
			// characters or without an underscore throw.
			final String localeToParse = currentLocale.getLocale().toLowerCase(java.util.Locale.ENGLISH).substring(0, 5);
			String lang = localeToParse.split("_")[0].toLowerCase();
			String country = localeToParse.split("_")[1].toUpperCase();
			final java.util.Locale locale = new java.util.Locale(lang, country);
			adapterList.add(locale);
		}

		final LocaleListAdapter adapter = new LocaleListAdapter(this.getContext(),
                R.layout.spinner_item_languages_preregister, adapterList);
		binding.spinnerLanguages.setAdapter(adapter);
		binding.spinnerLanguages.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // adapterList and the setup's locale array line up by index, so position picks
                // matching entries from both.
                model.setLocaleLang(adapterList.get(position));
                model.setEmsLocale(setup.getLocales().getArray().get(position).getLocale());

                preRegisterMvpPresenter.localeSelected(setup.getLocales().getArray().get(position));
                Language.initWithLocale(BaseApplication.getInstance(), model.getEmsLocale());
                setDefaultLocale(adapterList.get(position).toString());

				BaseAdapter adapterCountrySpinner = (BaseAdapter) binding.spinnerCountries.getAdapter();
				BaseAdapter adapterLanguageSpinner = (BaseAdapter) binding.spinnerLanguages.getAdapter();
                // Both spinners are redrawn because their labels are rendered in the new default
                // locale.
                adapterLanguageSpinner.notifyDataSetChanged();
				adapterCountrySpinner.notifyDataSetChanged();

                TranslationAdapter.invalidateTranslations(userModelHelper);
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});
	}

	private final View.OnClickListener registerButtonListener = new View.OnClickListener() {
		@Override
		public void onClick(final View v) {
			// Until the model reports countries, the button only retries the country request
			// instead of registering.
			if (!model.isCountries()) {
				preRegisterMvpPresenter.getCountryList();
			} else {
				register();
                KeyboardUtil.hideKeyboard(getActivity());
			}
		}
	};

	public void register() {
		uiNavigator.startRegistrationFlow();
	}
}
