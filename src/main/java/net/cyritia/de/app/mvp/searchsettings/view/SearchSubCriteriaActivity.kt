/*
 * Edits one category of search criteria for a search-settings flow and returns the changes to the
 * calling screen. onCreate reads a category title and a SearchAttributes parcel from the intent,
 * builds the adapter, then prepareData picks that category's questions, fills their defaults from
 * the attributes and hands them to the adapter. Adapter callbacks merge answers into four maps,
 * and the save button puts all four into the result intent and finishes. Tapping the location row
 * opens a country selection dialog, and the chosen city is passed back to the adapter.
 */
package net.cyritia.de.app.mvp.searchsettings.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.spark.common.BaseActivity
import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.login.model.RequestModelHelper
import net.cyritia.de.app.mvp.psytest.model.country.Countries
import net.cyritia.de.app.mvp.searchsettings.LocationClickListener
import net.cyritia.de.app.mvp.searchsettings.SearchCriteriaCategories
import net.cyritia.de.app.mvp.searchsettings.model.SearchAttributes
import net.cyritia.de.app.mvp.searchsettings.model.SearchCriteria
import net.cyritia.de.app.mvp.searchsettings.model.SearchCriteriaQuestions
import net.cyritia.de.app.mvp.searchsettings.model.SearchQuestions
import net.cyritia.de.app.util.MapUtil
import net.cyritia.de.app.view.dialog.countryselection.CountrySelectionDialog
import java.util.Locale

class SearchSubCriteriaActivity : BaseActivity(),
    SearchSubCriteriaAdapter.AnswersListener,
    CountrySelectionDialog.OnCitySelectedListener,
    LocationClickListener {

    override fun getToolbar(): Toolbar? {
        return findViewById(R.id.toolbar)
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: SearchSubCriteriaAdapter
    /**
     * Set only inside the bundle block in onCreate, so an intent without extras leaves it
     * uninitialized and the adapter construction then throws.
     */
    private lateinit var selectedSearchAttributes: SearchAttributes
    private var searchCriteria = SearchCriteria()
    private var correctAnswers = ArrayList<SearchQuestions>()
    /**
     * Callbacks merge with putAll, so a later answer for the same key replaces the earlier one,
     * and keys no callback touched are simply absent.
     */
    private var userAnswers = HashMap<String, String>()
    private var ageAnswers = HashMap<String, String>()
    private var zipAnswers = HashMap<String, String>()
    private var multipleChoiceRadioGroup = HashMap<String, List<String>>()
    private var screenTitle: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_subcriteria)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val bundle = intent.extras
        bundle?.let {
            // The title chooses the question list in getHardcodedValuesForEachCategory, so it must
            // equal one of the SearchCriteriaCategories titles exactly; any other value gives an
            // empty list.
            screenTitle = it.getString(SEARCH_CATEGORY_TITLE, "")
            supportActionBar?.title = Language.translateKey(screenTitle)
            // The cast throws if the extra is missing, because getParcelable then returns null.
            selectedSearchAttributes =
                it.getParcelable<SearchAttributes>(SELECTED_SEARCH_ATTRIBUTES) as SearchAttributes
        }
        adapter = SearchSubCriteriaAdapter(selectedSearchAttributes, this)
        adapter.addOnLocationListener(this)
        recyclerView = findViewById(R.id.search_category_recycler)
        recyclerView.adapter = adapter
        val saveButton = findViewById<AppCompatButton>(R.id.search_category_save)
        saveButton.text = Language.translateKey("change.email.save.button")
        setSaveButtonListener(saveButton)

        // Must run after the adapter exists, since prepareData ends by calling adapter.addAll.
        prepareData()
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.clearAll()
    }

    override fun onAnswerValueChanged(answer: HashMap<String, String>) {
        userAnswers.putAll(answer)
    }

    override fun onMultipleChoiceRadioGroup(answers: HashMap<String, List<String>>) {
        multipleChoiceRadioGroup.putAll(answers)
    }

    override fun onLocationValueChanged(answers: HashMap<String, String>) {
        // The stored distance importance goes in first, so a value for the same key inside answers
        // overrides it.
        zipAnswers["property[$DISTANCE_IMPORTANCE]"] = selectedSearchAttributes.distanceImportance
        zipAnswers.putAll(answers)
    }

    override fun onAgeAnswersChanged(ageAnswers: HashMap<String, String>) {
        // The parameter shadows the field; importance, from and until are overwritten in the
        // caller's map with the stored attribute values. For example, a stored ageFrom of 25.0
        // becomes the string "25.0", replacing whatever the callback sent.
        ageAnswers[AGE_IMPORTANCE] = selectedSearchAttributes.ageImportance
        ageAnswers[AGE_FROM] = selectedSearchAttributes.ageFrom.toString()
        ageAnswers[AGE_UNTIL] = selectedSearchAttributes.ageUntil.toString()
        this.ageAnswers.putAll(ageAnswers)
    }

    private fun setSaveButtonListener(saveButton: AppCompatButton) {
        saveButton.setOnClickListener {
            val intent = Intent()
            // The answers go back as a HashMap under the same key that brought in the parcel, so
            // the receiver has to read this key as a map, not as SearchAttributes.
            intent.putExtra(SELECTED_SEARCH_ATTRIBUTES, userAnswers)
            intent.putExtra(AGE_ATTRIBUTES, ageAnswers)
            intent.putExtra(MULTIPLE_CHOICE_RADIO_GROUP, multipleChoiceRadioGroup)
            intent.putExtra(LOCATION_ANSWERS, zipAnswers)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun prepareData() {
        // The criteria must be loaded before the category lookup on the next lines, which reads
        // its lists.
        searchCriteria = SearchCriteriaQuestions.getCriterias()
        val searchAttributeMap = MapUtil.getMapFromObject(selectedSearchAttributes)
        correctAnswers = getHardcodedValuesForEachCategory()

        correctAnswers.forEach { question ->
            when {
                question.searchKey == ZIP_CODE_KEY -> {
                    prepareZipCodeDefaultValue(question)
                }

                question.searchKey != AGE_RANGE_KEY -> {
                    // A key absent from the map gives null, and null.toString() in Kotlin yields
                    // the text "null" as the default.
                    question.defaultValue = searchAttributeMap[question.searchKey].toString()
                }

                else -> {
                    // The cast needs the map value to be a Double; a missing key or a different
                    // numeric type throws here.
                    question.defaultValueAgeFrom =
                        searchAttributeMap[question.searchKeyAgeFrom] as Double
                    question.defaultValueAgeUntil =
                        searchAttributeMap[question.searchKeyAgeUntil] as Double
                }
            }
        }

        adapter.addAll(correctAnswers)
    }

    private fun getHardcodedValuesForEachCategory(): ArrayList<SearchQuestions> {
        return when (screenTitle) {
            SearchCriteriaCategories.AGE_AND_BODY_HEIGHT.title -> searchCriteria.ageAndBodyHeight
            SearchCriteriaCategories.DISTANCE.title -> searchCriteria.distance
            SearchCriteriaCategories.CHILDREN.title -> searchCriteria.children
            SearchCriteriaCategories.EDUCATION_AND_INCOME.title -> searchCriteria.educationAndIncome
            SearchCriteriaCategories.SMOKING_AND_DRINKING.title -> searchCriteria.smokingAndDrinking
            SearchCriteriaCategories.ETHNIE_AND_RELIGION.title -> searchCriteria.ethnieAndReligion
            else -> arrayListOf()
        }
    }

    // Turns an underscore-separated upper-case name into space-separated capitalized words
    private fun String.wgsConversion(): String {
        // For example, "NORTH_RHINE" becomes "north", "rhine" and then "North Rhine".
        return this.split("_").map { it.lowercase() }.joinToString(separator = " ",
            transform = String::capitalize)
    }

    /**
     * Builds a comma-joined place label. With zip "10115", city "Berlin", no region, federal state
     * "BERLIN" and country "GERMANY", the result is "10115, Berlin, Berlin, " followed by the
     * country's local name.
     */
    private fun prepareZipCodeDefaultValue(searchQuestions: SearchQuestions) {
        val wgsEntry = selectedSearchAttributes.wgsEntry
        val place = StringBuilder()
        if (wgsEntry.zipCode.isNotEmpty()) {
            place.append(wgsEntry.zipCode)
        }
        if (wgsEntry.city.isNotEmpty()) {
            place.append(if (place.isEmpty()) wgsEntry.city else ", ${wgsEntry.city}")
        }
        if (!wgsEntry.region.isNullOrEmpty()) {
            place.append(", ${wgsEntry.region.toString().wgsConversion()}")
        }
        if (!wgsEntry.federalState.isNullOrEmpty()) {
            place.append(", ${wgsEntry.federalState!!.wgsConversion()}")
        }
        // The country is added only when an available locale matches its English name, so unknown
        // names are dropped instead of being shown as blank.
        if (wgsEntry.country.isNotEmpty() && getCountryLocal(wgsEntry.country.wgsConversion()) != "") {
            place.append(", ${getCountryLocal(wgsEntry.country.wgsConversion())}")
        }
        // When no part of the location is known, a translated prompt is shown in place of the
        // label.
        if (place.isEmpty()) {
            place.append(Language.translateKey("Q1303_VALIDATE_ZIP_CITY_ID"))
        }

        searchQuestions.zipCode = place.toString()
    }

    override fun onLocationClicked() {
        // The activity passes itself, and it implements the dialog's city listener.
        CountrySelectionDialog.newInstance(null, this, true)
            .show(supportFragmentManager, "CountrySelectionDialog")

    }

    override fun onCitySelected(country: Countries?) {
        // A null selection is ignored, so the adapter keeps its current city.
        country?.let { adapter.setSelectedCity(it) }

    }

    /**
     * Returns the localized name of the first available locale whose English country name matches,
     * in the user's locale from RequestModelHelper. If none matches, it returns an empty string.
     */
    private fun getCountryLocal(engCountryName: String): String {
        return Locale.getAvailableLocales()
            .firstOrNull { locale ->
                locale.getDisplayCountry(Locale.ENGLISH) == engCountryName
            }
            ?.getDisplayCountry(RequestModelHelper.fetch().localeEms) ?: ""
    }

    companion object {
        const val SEARCH_REQUEST_CODE = 121
        const val SEARCH_CATEGORY_TITLE = "searchCategoryTitle"
        const val SELECTED_SEARCH_ATTRIBUTES = "selectedSearchAttributes"
        const val MULTIPLE_CHOICE_RADIO_GROUP = "multipleChoiceRadioGroup"
        /**
         * The key text is "zipCode" even though the map also holds distance importance, so readers
         * must use the constant and not the literal.
         */
        const val LOCATION_ANSWERS = "zipCode"
        const val ZIP_CODE_KEY = "cityZipCodeId"
        const val DISTANCE_IMPORTANCE = "distanceImportance"
        const val WGS_ID = "wgs84Id"
        const val AGE_RANGE_KEY = "ageRange"
        const val AGE_IMPORTANCE = "ageImportance"
        const val AGE_FROM = "from"
        const val AGE_UNTIL = "until"
        const val AGE_ATTRIBUTES = "ageAttributes"
    }


}
