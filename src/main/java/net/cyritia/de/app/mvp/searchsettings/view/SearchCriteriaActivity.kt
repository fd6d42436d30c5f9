/*
 * Shows one tappable row per search-criteria category and acts as the view for
 * SearchCriteriaPresenter. On creation it builds the rows, hands itself to the presenter and
 * starts loading the current attributes behind a progress overlay; the presenter returns them
 * through addSelectedSearchAttributes. Tapping a row opens the category screen with those
 * attributes. When that screen finishes with RESULT_OK, its four answer maps are read from the
 * result Intent and passed to the presenter, which sends them and reloads. showProgress and
 * hideProgress toggle the same overlay around each load or send.
 */
package net.cyritia.de.app.mvp.searchsettings.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.spark.common.BaseActivity

import javax.inject.Inject

import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.searchsettings.SearchCriteriaCategories
import net.cyritia.de.app.mvp.searchsettings.SearchCriteriaContract
import net.cyritia.de.app.mvp.searchsettings.model.SearchAttributes
import net.cyritia.de.app.mvp.searchsettings.presenter.SearchCriteriaPresenter
import net.cyritia.de.app.view.SnackBarWrapper

/**
 * The suppression covers the generic HashMap casts of the result extras, which the runtime cannot
 * check beyond HashMap itself.
 */
@Suppress("UNCHECKED_CAST")
class SearchCriteriaActivity : BaseActivity(), SearchCriteriaContract.View {

    /**
     * Assigned in onCreate after the rows are built; it is only read inside row click listeners,
     * which cannot run before onCreate returns.
     */
    private lateinit var navigator: UiNavigator

    @Inject
    protected lateinit var presenter: SearchCriteriaPresenter

    private lateinit var progress: RelativeLayout

    /**
     * Starts empty and is replaced by each presenter load, so a row tapped before the first load
     * passes empty attributes.
     */
    private var selectedSearchAttributes = SearchAttributes()
    /**
     * Latest answer maps read from the category screen's result, one map per kind of question,
     * handed on unchanged to the presenter.
     */
    private var userAnswers = HashMap<String, String>()
    private var ageAnswers = HashMap<String, String>()
    private var multipleChoiceRadioGroup = HashMap<String, List<String>>()
    private var locationAnswers = HashMap<String, String>()

    override fun getToolbar() = findViewById<Toolbar>(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before presenter is used below, or the lateinit access throws.
        BaseApplication.getInstance().getApplicationComponent().inject(this)
        // The layout must be set before initViews looks up its views by id.
        setContentView(R.layout.activity_search_criteria)
        initViews()
        presenter.onCreate(this)
        navigator = UiNavigator(this)
        // Progress is shown before the load so that the presenter's hideProgress, on success or
        // error, clears it.
        showProgress()
        presenter.getSearchAttributes()
    }

    private fun initViews() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = Language.translateKey("search.criteria.title")

        progress = findViewById(R.id.loading_progress)
        findViewById<TextView>(R.id.search_criteria_note).text = Language.translateKey(
            "search" +
                    ".criteria.description.detail.1")
        val container = findViewById<LinearLayout>(R.id.search_criteria_container)
        val inflater = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        // Rows are added in the enum's declaration order; inflating with attachToRoot false and
        // then calling addView attaches each row exactly once.
        for (currentRow in SearchCriteriaCategories.values()) {
            val rowView =
                inflater.inflate(R.layout.layout_search_criteria_row, container, false)
            container.addView(getPopulatedCriteriaRow(rowView, currentRow.title, currentRow.resId))
        }
    }

    private fun getPopulatedCriteriaRow(rowView: View, title: String, resId: Int): View {
        rowView.findViewById<TextView>(R.id.search_criteria_row_title).text =
            Language.translateKey(title)
        rowView.findViewById<ImageView>(R.id.search_criteria_row_icon).setImageResource(resId)
        // The attributes passed are the ones held at click time, not at row creation, so later
        // loads reach later taps.
        rowView.findViewById<LinearLayout>(R.id.search_criteria_row).setOnClickListener {
            // SEARCH_REQUEST_CODE is the request code checked in onActivityResult
            navigator.showSearchCategoryActivity(
                this,
                title,
                selectedSearchAttributes, SearchSubCriteriaActivity.SEARCH_REQUEST_CODE
            )
        }
        return rowView
    }

    /**
     * SEARCH_REQUEST_CODE matches the request code passed in each row's click listener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SearchSubCriteriaActivity.SEARCH_REQUEST_CODE &&
            resultCode == Activity.RESULT_OK
        ) {
            // Each extra is cast straight to a non-null HashMap, so the result must carry all four
            // keys; a missing extra or a null Intent makes the cast throw.
            userAnswers = data?.getSerializableExtra(SearchSubCriteriaActivity.SELECTED_SEARCH_ATTRIBUTES) as HashMap<String, String>
            ageAnswers = data.getSerializableExtra(SearchSubCriteriaActivity.AGE_ATTRIBUTES) as HashMap<String,
                    String>
            multipleChoiceRadioGroup =
                data.getSerializableExtra(SearchSubCriteriaActivity.MULTIPLE_CHOICE_RADIO_GROUP) as HashMap<String,
                        List<String>>
            locationAnswers = data.getSerializableExtra(SearchSubCriteriaActivity.LOCATION_ANSWERS) as HashMap<String,
                    String>
            sendUserAnswersToServer(userAnswers, ageAnswers, multipleChoiceRadioGroup,
                locationAnswers)
        }
    }

    private fun sendUserAnswersToServer(
        userAnswers: HashMap<String, String>,
        ageAnswers: HashMap<String, String>,
        multipleChoice: HashMap<String, List<String>>,
        locationAnswers: HashMap<String, String>
    ) {
        showProgress()
        presenter.sendUserAnswersToServer(userAnswers, ageAnswers, multipleChoice, locationAnswers)
    }


    /**
     * Called by the presenter after each successful load; the stored value is what the next row
     * tap passes on.
     */
    override fun addSelectedSearchAttributes(searchAttributes: SearchAttributes) {
        selectedSearchAttributes = searchAttributes
    }

    override fun showProgress() {
        progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progress.visibility = View.GONE
    }

    override fun showError(message: String?) {
        SnackBarWrapper.show(this, message, SnackBarWrapper.negativeColor)
    }
}
