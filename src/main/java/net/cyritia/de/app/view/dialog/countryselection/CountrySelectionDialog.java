/*
 * Runs a step-by-step address picker inside a dialog. The user first picks a country; depending on
 * that country's subdivision type, the dialog then offers state, region and district spinners or a
 * zip-code entry, and finally a city spinner. The injected presenter performs each lookup and
 * answers through the matching request...Callback method, which fills the next widget and hides
 * the progress bar. Every choice is written into the shared countriesWithZipCode object, and
 * picking a higher field calls hideFieldsBelow to reset everything after it. The OK button turns
 * on only once a city's wgs84Id is held in values; pressing it hands that result to the listener.
 */
package net.cyritia.de.app.view.dialog.countryselection;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.dagger.module.CountrySelectionModule;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.psytest.model.country.Cities;
import net.cyritia.de.app.mvp.psytest.model.country.CitiesNonZip;
import net.cyritia.de.app.mvp.psytest.model.country.City;
import net.cyritia.de.app.mvp.psytest.model.country.Countries;
import net.cyritia.de.app.mvp.psytest.model.country.District;
import net.cyritia.de.app.mvp.psytest.model.country.PsyCountryResponse;
import net.cyritia.de.app.mvp.psytest.model.country.Region;
import net.cyritia.de.app.mvp.psytest.model.country.State;
import net.cyritia.de.app.mvp.psytest.model.country.SubdivisionType;
import net.cyritia.de.app.mvp.psytest.model.question.DropdownCountryVo;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.view.adapter.ArrayAdapterWithHint;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Response;

public class CountrySelectionDialog extends DialogFragment
        implements CountrySelectionContract.CountrySelectionView {

    /**
     * Translation keys for the placeholder shown as the first entry of each spinner; the country
     * key also titles the dialog.
     */
    public static final String LANGUAGE_PSYTEST_ADDRESS_COUNTRY_PLACEHOLDER =
            "psytest.address.country.placeholder";
    public static final String LANGUAGE_PSYTEST_ADDRESS_STATE_PLACEHOLDER =
            "psytest.address.state.placeholder";
    public static final String LANGUAGE_PSYTEST_ADDRESS_REGION_PLACEHOLDER =
            "psytest.address.region.placeholder";
    public static final String LANGUAGE_PSYTEST_ADDRESS_DISTRICT_PLACEHOLDER =
            "psytest.address.district.placeholder";

    private Spinner spCountries;
    private Spinner spState;
    private Spinner spRegion;
    private Spinner spDistrict;
    private Spinner spCities;
    private LinearLayout zipRow;
    private LinearLayout zipContainer;
    private TextView tvNoCitiesFound;
    private ProgressBar progressBar;
    /**
     * Holds only the editable single-character zip cells, in mask order; literal mask characters
     * are not included. Used for stepping focus back and for the completeness check.
     */
    private final List<EditText> zipCells = new ArrayList<>();
    /**
     * Has one slot per mask character. Literal characters are stored when their text cell is
     * built, and editable slots fill as the user types; the slots are joined into the zip code.
     */
    private String[] zipArray;
    /**
     * Holds the wgs84Id of the currently chosen city. It starts as an empty string and is set by
     * the city spinner or by the no-zip auto-pick.
     */
    private Object values = "";
    /**
     * The selected entry from country's list, mutated in place with state, region, district, zip
     * code and city. This same object is passed to OnCitySelectedListener.
     */
    private Countries countriesWithZipCode;
    private Button btnDone;
    private DropdownCountryVo data;
    /**
     * The full country response; its with-zip list also receives the without-zip countries in
     * fillCountriesSpinnerWithData.
     */
    private PsyCountryResponse country;
    private OnCitySelectedListener onCitySelectedListener;

    @Inject
    CountrySelectionPresenterImpl presenter;
    /**
     * Passed to the injection module and decides which branch the OK button takes.
     */
    private Boolean isSearchSettings = false;

    /**
     * Stores the value object, the listener and the flag directly on instance fields; the attached
     * Bundle carries none of them.
     */
    public static CountrySelectionDialog newInstance(DropdownCountryVo data,
                                                     OnCitySelectedListener onCitySelectedListener,
                                                     boolean isSearchSettings) {
        CountrySelectionDialog dialog = new CountrySelectionDialog();
        dialog.data = data;
        dialog.setArguments(new Bundle());
        dialog.onCitySelectedListener = onCitySelectedListener;
        dialog.isSearchSettings = isSearchSettings;
        return dialog;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {

        // Injection has to run before the presenter is first used below; the module receives this
        // view and the search-settings flag.
        BaseApplication.getInstance().getApplicationComponent()
                .plus(new CountrySelectionModule(this, isSearchSettings)).inject(this);

        View view = inflater.inflate(R.layout.country_chooser, container, false);

        zipRow = view.findViewById(R.id.zipRow);
        zipContainer = view.findViewById(R.id.zipContainer);
        spCountries = view.findViewById(R.id.spinnerCountries);
        spState = view.findViewById(R.id.spinnerState);
        spRegion = view.findViewById(R.id.spinnerRegion);
        spDistrict = view.findViewById(R.id.spinnerDistrict);
        spCities = view.findViewById(R.id.spinnerCities);
        tvNoCitiesFound = view.findViewById(R.id.tvNoCitiesFound);
        tvNoCitiesFound.setText(Language.translateKey("psytest.address.city.error"));
        ((TextView) view.findViewById(R.id.tvPostCode))
                .setText(Language.translateKey("Q1303_zip"));
        btnDone = view.findViewById(R.id.btnDone);
        progressBar = view.findViewById(R.id.progressBar);

        btnDone.setText(android.R.string.ok);
        // Stays disabled until a city has been chosen; every change to a higher field disables it
        // again.
        btnDone.setEnabled(false);
        btnDone.setOnClickListener((clickedView) -> {
            // In search-settings mode the city id is written into the country object itself.
            // Otherwise it is reported to the value object at its position, and the listener fires
            // only when both data and values are non-null. The dialog is dismissed either way.
            if (isSearchSettings) {
                countriesWithZipCode.wgs84Id = CountrySelectionDialog.this.values.toString();
                onCitySelectedListener.onCitySelected(countriesWithZipCode);

            } else {
                if (CountrySelectionDialog.this.data != null && CountrySelectionDialog.this.values != null) {
                    CountrySelectionDialog.this.data.onValueChanged(CountrySelectionDialog.this.values,
                            CountrySelectionDialog.this.data.position);
                    onCitySelectedListener.onCitySelected(countriesWithZipCode);
                }
            }
            dismiss();
        });

        getDialog().setTitle(Language.translateKey(LANGUAGE_PSYTEST_ADDRESS_COUNTRY_PLACEHOLDER));

        // Starts the chain: the presenter's answer comes back through requestCountryListCallback,
        // which builds the country spinner.
        presenter.requestCountryList(CountrySelectionPresenterImpl.CountrySelectionField.TITLE);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void showProgressBar(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void fillCountriesSpinnerWithData() {
        // Mutates the response's with-zip list in place, so that one merged list backs both the
        // sorting and the spinner indexes.
        country.getCountriesWithZipcode().addAll(country.getCountriesWithoutZipcode());
        // Entries with a null localizedName are sorted after all named entries.
        Collections.sort(country.getCountriesWithZipcode(), (countries1, countries2) -> {
            if (countries1.localizedName != null && countries2.localizedName != null) {
                return countries1.localizedName.compareTo(countries2.localizedName);
            } else {
                return countries1.localizedName == null ? (countries2.localizedName == null ? 0 : 1) : -1;
            }
        });

        // Index 0 is the placeholder hint, so spinner position n maps to list element n-1.
        ArrayList<String> countryNames = new ArrayList<>();
        countryNames.add(Language.translateKey(LANGUAGE_PSYTEST_ADDRESS_COUNTRY_PLACEHOLDER));

        // Becomes the name of the country whose isoCode matches the request locale's country; if
        // several match, the last one wins. With no match, indexOf finds no real entry and the
        // spinner stays on the placeholder.
        String profileCountry = "";
        for (int i = 0; i < country.getCountriesWithZipcode().size(); i++) {
            Countries countries = country.getCountriesWithZipcode().get(i);
            String countryName = countries.localizedName;
            countryNames.add(countryName);
            if (countries.isoCode.equalsIgnoreCase(
                    RequestModelHelper.Companion.fetch().getLocale().getCountry())) {
                profileCountry = countryName;
            }
        }
        int position = countryNames.indexOf(profileCountry);

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapterWithHint<String>(
                getContext(), android.R.layout.simple_spinner_item, countryNames);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCountries.setAdapter(spinnerArrayAdapter);
        // Selects the placeholder before the listener is attached, so this call triggers no
        // lookup.
        spCountries.setSelection(0, false);

        spCountries.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
                // Any country change first clears every field below the country and disables OK,
                // including a re-selection of the placeholder.
                CountrySelectionDialog.this.hideFieldsBelow(
                        CountrySelectionPresenterImpl.CountrySelectionField.COUNTRY);
                CountrySelectionDialog.this.btnDone.setEnabled(false);

                // Shifts past the placeholder; for example, spinner index 3 picks list element 2,
                // and index 0 returns with nothing selected.
                int selectedCountryIndex = index - 1;
                if (selectedCountryIndex < 0) {
                    return;
                }
                countriesWithZipCode = country.getCountriesWithZipcode().get(selectedCountryIndex);
                // Derives the subdivision type and clears any earlier state, region and district,
                // so requestNextField starts again from the first level.
                countriesWithZipCode.setSubdivisionType();
                countriesWithZipCode.state = null;
                countriesWithZipCode.regionVo = null;
                countriesWithZipCode.districtVo = null;

                // A country without subdivisions and with zero zip digits gets a direct city
                // lookup. One with zip digits first gets zip entry cells.
                if (countriesWithZipCode.subdivisionType == SubdivisionType.NONE) {
                    if (countriesWithZipCode.numberOfZipDigits == 0) {
                        presenter.requestCitiesListWithoutZip(countriesWithZipCode);
                    } else {
                        createAndShowZipField();
                    }

                } else {
                    requestNextField();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Preselects the locale's country only after the listener is attached, so the selection
        // drives the same lookup chain as a user pick. A value above 0 excludes both the
        // placeholder and a missing match.
        if (position > 0) {
            spCountries.setSelection(position);
        }

        spCountries.setVisibility(View.VISIBLE);
    }

    /**
     * Hides every widget whose CountrySelectionField index is greater than that of the given
     * field. It also detaches spinner listeners and removes the zip views, so stale handlers and
     * cells do not survive a change higher up.
     */
    @Override
    public void hideFieldsBelow(CountrySelectionPresenterImpl.CountrySelectionField field) {
        if (field.getIndex() < CountrySelectionPresenterImpl.CountrySelectionField.COUNTRY.getIndex()) {
            spCountries.setVisibility(View.GONE);
        }
        if (field.getIndex() < CountrySelectionPresenterImpl.CountrySelectionField.ZIP.getIndex()) {
            zipRow.setVisibility(View.GONE);
            zipContainer.removeAllViews();
        }
        if (field.getIndex() < CountrySelectionPresenterImpl.CountrySelectionField.STATE.getIndex()) {
            spState.setVisibility(View.GONE);
            spState.setOnItemSelectedListener(null);
        }
        if (field.getIndex() < CountrySelectionPresenterImpl.CountrySelectionField.REGION.getIndex()) {
            spRegion.setVisibility(View.GONE);
            spRegion.setOnItemSelectedListener(null);
        }
        if (field.getIndex() < CountrySelectionPresenterImpl.CountrySelectionField.DISTRICT.getIndex()) {
            spDistrict.setVisibility(View.GONE);
            spDistrict.setOnItemSelectedListener(null);
        }
        if (field.getIndex() < CountrySelectionPresenterImpl.CountrySelectionField.CITY.getIndex()) {
            spCities.setVisibility(View.GONE);
            spCities.setOnItemSelectedListener(null);
        }
        if (field.getIndex() < CountrySelectionPresenterImpl.CountrySelectionField.NO_CITIES_FOUND.getIndex()) {
            tvNoCitiesFound.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the presenter for a mask built from the country's enumName and digit count, and sizes
     * zipArray to one slot per mask character.
     */
    private void createAndShowZipField() {
        zipRow.setVisibility(View.VISIBLE);
        String mask =
                presenter.getZipCodeMask(countriesWithZipCode.enumName, countriesWithZipCode.numberOfZipDigits);
        zipArray = new String[mask.length()];
        createZipField(mask);
    }

    /**
     * A mask containing '*' produces one free-text field; otherwise each mask character becomes a
     * cell. Clearing zipCells first keeps the completeness check from counting cells of an earlier
     * country.
     */
    private void createZipField(String mask) {
        zipCells.clear();
        if (mask.contains("*")) {
            createFreeTextZipEditText();
        } else {
            for (int i = 0; i < mask.length(); i++) {
                char maskElement = mask.charAt(i);
                createZipCell(maskElement, i);
            }
        }
    }

    /**
     * Builds a single upper-casing field for free-form zip codes; city lookups fire from its text
     * watcher rather than from per-cell completion.
     */
    private void createFreeTextZipEditText() {
        final EditText editText = new EditText(getContext());
        editText.setHint("A-Z, 0-9");
        editText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        editText.setSelectAllOnFocus(true);
        editText.setBackgroundResource(R.drawable.zip_code_digit_bg);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(15, 0, 15, 0);
        editText.setLayoutParams(params);
        editText.setPadding(2, 2, 2, 2);
        zipContainer.addView(editText);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit hides an earlier "no cities" message.
                tvNoCitiesFound.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires a lookup on every change once the raw text reaches five characters, with
                // whitespace stripped. For example, "AB 12" has length 5 and is sent as "AB12".
                if (s.length() >= 5) {
                    String zip = editText.getText().toString().replaceAll("\\s+", "");
                    countriesWithZipCode.zipCode = zip;

                    presenter.requestCitiesListUsingZip(CountrySelectionPresenterImpl.CountrySelectionField.ZIP, countriesWithZipCode);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * '#' makes a one-digit cell and 'A' makes a one-letter upper-case cell; any other character
     * is a fixed literal shown as text.
     */
    private void createZipCell(char maskElement, int i) {
        if (maskElement == '#' || maskElement == 'A') {
            createEditableCell(maskElement, i);
        } else {
            createTextCell(maskElement, i);
        }
    }

    private void createEditableCell(char maskElement, final int i) {
        final EditText editText = new EditText(getContext());
        if (maskElement == '#') {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText.setHint("0-9");
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            editText.setHint("A-Z");
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1), new InputFilter.AllCaps()});
        }
        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        editText.setPadding(2, 2, 2, 2);
        editText.setSelectAllOnFocus(true);
        editText.setGravity(Gravity.CENTER);
        editText.setBackgroundResource(R.drawable.zip_code_digit_bg);
        // the view id encodes the cell's position in the zip mask (offset by 877)
        editText.setId(i + 877);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(4, 0, 4, 0);
        editText.setLayoutParams(params);
        zipContainer.addView(editText);

        // Links the previous editable cell's focus-right target to this cell, forming the chain
        // used to auto-advance after each character.
        if (!zipCells.isEmpty()) {
            zipCells.get(zipCells.size() - 1).setNextFocusRightId(editText.getId());
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Because of the one-character length filter, a length of 1 means the cell has
                // just been filled.
                if (s.length() == 1) {
                    // Recovers the mask position from the view id, so the character lands in the
                    // right zipArray slot even when literal cells sit between editable ones.
                    final int id = editText.getId() - 877;
                    zipArray[id] = editText.getText().toString();

                    View nextFocusView = zipContainer.findViewById(editText.getNextFocusRightId());
                    if (nextFocusView != null) {
                        nextFocusView.requestFocus();
                    }
                    // Looks up cities only once every editable cell has text. For example, with
                    // mask "##-##" slot 2 already holds "-", and typing 1, 2, 3 and 4 yields the
                    // zip code "12-34".
                    if (allZipCellsAreFilled()) {
                        countriesWithZipCode.zipCode = StringUtils.join(zipArray);
                        presenter.requestCitiesListUsingZip(CountrySelectionPresenterImpl.CountrySelectionField.ZIP, countriesWithZipCode);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying a cell moves focus back one cell; the first cell has no predecessor.
                if (s.length() == 0 && zipCells.indexOf(editText) > 0) {

                    EditText prevEditText = zipCells.get(zipCells.indexOf(editText) - 1);
                    if (prevEditText != null) {
                        prevEditText.requestFocus();
                    }
                }
            }
        });

        zipCells.add(editText);
    }

    private void createTextCell(char maskElement, int i) {
        // Stores the literal ahead of time so that joining zipArray includes it without any user
        // input.
        zipArray[i] = Character.toString(maskElement);

        TextView textView = new TextView(getContext());
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), android.R.color.black));
        textView.setTextSize(8);
        textView.setText(Character.toString(maskElement));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(4, 0, 4, 0);
        textView.setLayoutParams(params);
        zipContainer.addView(textView);
    }

    /**
     * Returns true only when no editable cell is empty; literal slots are not checked because they
     * are filled from the start.
     */
    private boolean allZipCellsAreFilled() {
        for (EditText editText : zipCells) {
            if (editText.getText().toString().isEmpty()) {
                return false;
            }
        }

        return true;
    }

    /**
     * A null activity means the fragment is detached, so the response is dropped instead of
     * touching its views.
     */
    @Override
    public void requestCitiesListUsingZipCallback(Response<Cities> callbackResponse) {
        if (getActivity() == null) {
            return;
        }

        onCityListReceived(callbackResponse.body().cities);
    }

    @Override
    public void requestCitiesListWithoutZipCallback(Response<Cities> callbackResponse) {
        if (getActivity() == null) {
            return;
        }

        // Without a zip, no city spinner is shown: the first returned city is taken at once and OK
        // is enabled. An empty list instead shows the "no cities" message through
        // onCityListReceived.
        List<City> cities = callbackResponse.body().cities;
        if (cities.isEmpty()) {
            onCityListReceived(cities);
            return;
        }
        City city = cities.get(0);
        values = city.wgs84Id;
        countriesWithZipCode.city = city.name;
        btnDone.setEnabled(true);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Shared by the zip and area lookups. An empty list shows the message, hides the spinner and
     * disables OK; otherwise the city spinner is filled and shown.
     */
    private void onCityListReceived(List<City> cities) {
        progressBar.setVisibility(View.GONE);

        if (cities.isEmpty()) {
            tvNoCitiesFound.setVisibility(View.VISIBLE);
            spCities.setVisibility(View.GONE);
            btnDone.setEnabled(false);
        } else {
            fillCitiesSpinnerWithData(cities);
            spCities.setVisibility(View.VISIBLE);
            tvNoCitiesFound.setVisibility(View.GONE);
        }
    }

    /**
     * Walks the levels in the order state, region, district and requests the first one the
     * subdivision type has but that has not been chosen yet. Once all are set, it asks for cities
     * by area. For example, a type with states and districts requests districts once a state is
     * set, because the region check is skipped.
     */
    private void requestNextField() {
        if (countriesWithZipCode.subdivisionType.hasStates() && countriesWithZipCode.state == null) {
            presenter.requestStatesList(countriesWithZipCode);

        } else if (countriesWithZipCode.subdivisionType.hasRegions() && countriesWithZipCode.regionVo == null) {
            presenter.requestRegionsList(countriesWithZipCode);

        } else if (countriesWithZipCode.subdivisionType.hasDistricts() && countriesWithZipCode.districtVo == null) {
            presenter.requestDistrictsList(countriesWithZipCode);

        } else {
            presenter.requestCitiesUsingAreaInfo(countriesWithZipCode);
        }
    }

    @Override
    public void requestStatesListCallback(Response<State[]> callbackResponse) {
        // The state spinner becomes visible before the activity check, so it shows even when the
        // response is then dropped.
        spState.setVisibility(View.VISIBLE);
        if (getActivity() == null) {
            return;
        }

        fillStateSpinnerWithData(callbackResponse.body());

        progressBar.setVisibility(View.GONE);
    }

    /**
     * The placeholder takes position 0, so the spinner position minus one indexes stateArray.
     */
    private void fillStateSpinnerWithData(final State[] stateArray) {
        ArrayList<String> stateNames = new ArrayList<>();
        stateNames.add(Language.translateKey(LANGUAGE_PSYTEST_ADDRESS_STATE_PLACEHOLDER));

        for (State state : stateArray) {
            stateNames.add(state.name);
        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapterWithHint<>(
                getContext(), android.R.layout.simple_spinner_item, stateNames);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spState.setAdapter(spinnerArrayAdapter);
        spState.setSelection(0, false);

        spState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
                int selectedStateIndex = index - 1;
                if (selectedStateIndex < 0) {
                    return;
                }

                // Records the state first so that requestNextField moves past the state level.
                countriesWithZipCode.setState(stateArray[selectedStateIndex]);

                // Clears region, district, city and zip widgets left over from an earlier state
                // before the next level is requested.
                CountrySelectionDialog.this.hideFieldsBelow(CountrySelectionPresenterImpl.CountrySelectionField.STATE);
                CountrySelectionDialog.this.btnDone.setEnabled(false);

                CountrySelectionDialog.this.requestNextField();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Converts each area result into a City by passing its name and id to the constructor, so the
     * zip and area paths share one spinner routine.
     */
    @Override
    public void requestCitiesUsingAreaInfoCallback(Response<CitiesNonZip[]> callbackResponse) {
        if (getActivity() == null) {
            return;
        }

        ArrayList<City> cities = new ArrayList<>();
        for (CitiesNonZip citiesNonZip : callbackResponse.body()) {
            cities.add(new City(citiesNonZip.name, citiesNonZip.id));
        }
        onCityListReceived(cities);
    }

    @Override
    public void requestRegionsListCallback(Response<Region[]> callbackResponse) {
        spRegion.setVisibility(View.VISIBLE);
        if (getActivity() == null) {
            return;
        }

        fillRegionSpinnerWithData(callbackResponse.body());
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Same placeholder offset as the state spinner; the chosen region is stored before the lower
     * fields are cleared and the next level is requested.
     */
    private void fillRegionSpinnerWithData(final Region[] regionVos) {
        ArrayList<String> regionNames = new ArrayList<>();
        regionNames.add(Language.translateKey(LANGUAGE_PSYTEST_ADDRESS_REGION_PLACEHOLDER));

        for (Region region : regionVos) {
            regionNames.add(region.name);
        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapterWithHint<>(
                getContext(), android.R.layout.simple_spinner_item, regionNames);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spRegion.setAdapter(spinnerArrayAdapter);
        spRegion.setSelection(0, false);

        spRegion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
                int selectedRegionIndex = index - 1;
                if (selectedRegionIndex < 0) {
                    return;
                }

                // Storing the region lets requestNextField move on to districts or to the city
                // lookup.
                countriesWithZipCode.setRegionVo(regionVos[selectedRegionIndex]);

                CountrySelectionDialog.this.hideFieldsBelow(CountrySelectionPresenterImpl.CountrySelectionField.REGION);
                CountrySelectionDialog.this.btnDone.setEnabled(false);
                CountrySelectionDialog.this.requestNextField();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void requestDistrictsListCallback(Response<District[]> callbackResponse) {
        spDistrict.setVisibility(View.VISIBLE);
        if (getActivity() == null) {
            return;
        }

        fillDistrictsSpinnerWithData(callbackResponse.body());
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Same placeholder offset as the state spinner; a chosen district leads requestNextField to
     * the area city lookup.
     */
    private void fillDistrictsSpinnerWithData(final District[] districtVos) {
        ArrayList<String> districtNames = new ArrayList<>();
        districtNames.add(Language.translateKey(LANGUAGE_PSYTEST_ADDRESS_DISTRICT_PLACEHOLDER));

        for (District district : districtVos) {
            districtNames.add(district.name);
        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapterWithHint<>(
                getContext(), android.R.layout.simple_spinner_item, districtNames);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spDistrict.setAdapter(spinnerArrayAdapter);
        spDistrict.setSelection(0, false);

        spDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
                int selectedDistrictIndex = index - 1;
                if (selectedDistrictIndex < 0) {
                    return;
                }

                // With the district set, requestNextField has no level left to request and asks
                // for cities by area.
                countriesWithZipCode.setDistrictVo(districtVos[selectedDistrictIndex]);

                CountrySelectionDialog.this.hideFieldsBelow(CountrySelectionPresenterImpl.CountrySelectionField.DISTRICT);
                CountrySelectionDialog.this.btnDone.setEnabled(false);
                CountrySelectionDialog.this.requestNextField();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Unlike the other spinners, there is no placeholder here: spinner positions map directly to
     * list indexes, and every selection records a real city and enables OK.
     */
    private void fillCitiesSpinnerWithData(final List<City> cities) {
        List<String> cityNames = new ArrayList<>();
        for (City city : cities) {
            cityNames.add(city.name);
        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(
                getContext(), android.R.layout.simple_spinner_item, cityNames);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCities.setAdapter(spinnerArrayAdapter);
        spCities.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
                City city = cities.get(index);
                values = city.wgs84Id;
                countriesWithZipCode.city = city.name;
                CountrySelectionDialog.this.btnDone.setEnabled(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the first city when the spinner reports no selection, keeping
                // values and the city name filled.
                City city = cities.get(0);
                values = city.wgs84Id;
                countriesWithZipCode.city = city.name;
                CountrySelectionDialog.this.btnDone.setEnabled(true);
            }
        });
        // Selects the first city so the listener records it as the initial choice.
        spCities.setSelection(0);
    }

    /**
     * Stores the response for the country spinner's index lookups before building that spinner.
     */
    @Override
    public void requestCountryListCallback(PsyCountryResponse country) {
        if (getActivity() == null) {
            return;
        }

        this.country = country;
        fillCountriesSpinnerWithData();
        showProgressBar(false);
    }

    @Override
    public void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(BaseCallback.ResponseErrorModel errorModel) {
        errorModel.handleErrors(getActivity());
    }

    @Override
    public void requestCitiesListUsingZipError(BaseCallback.ResponseErrorModel errorModel) {
        // Status 566 shows the "no cities" message and stops the progress bar; every error,
        // including this one, is then passed to handleErrors.
        if (errorModel.statusCode == 566) {
            tvNoCitiesFound.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }

        errorModel.handleErrors(getActivity());
    }

    /**
     * Receives the countriesWithZipCode object as mutated through the selection steps, including
     * the chosen city name.
     */
    public interface OnCitySelectedListener {
        void onCitySelected(Countries country);
    }
}
