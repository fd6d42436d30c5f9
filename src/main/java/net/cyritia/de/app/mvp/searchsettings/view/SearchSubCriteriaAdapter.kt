/*
 * Shows one row per search question, and each question's viewType chooses which layout and view
 * holder builds that row. Every holder gets the same questionsList instance and reads its question
 * by position, so addAll and clearAll must change that list in place for the holders to stay in
 * step with it. Answers go from the holders to the AnswersListener. The location holder gets this
 * adapter as its click handler, and onClick passes clicks on to the listener set with
 * addOnLocationListener. addOnLocationListener must be called before a location click, and a
 * location row must exist before setSelectedCity is called, because both depend on lateinit
 * fields.
 */
package net.cyritia.de.app.mvp.searchsettings.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.psytest.model.country.Countries
import net.cyritia.de.app.mvp.searchsettings.LocationClickListener
import net.cyritia.de.app.mvp.searchsettings.model.SearchAttributes
import net.cyritia.de.app.mvp.searchsettings.model.SearchQuestions
import net.cyritia.de.app.mvp.searchsettings.view.viewholders.SearchCriteriaAgeVH
import net.cyritia.de.app.mvp.searchsettings.view.viewholders.SearchCriteriaBodyHeightVh
import net.cyritia.de.app.mvp.searchsettings.view.viewholders.SearchCriteriaCheckboxBtnVH
import net.cyritia.de.app.mvp.searchsettings.view.viewholders.SearchCriteriaLocationVH
import net.cyritia.de.app.mvp.searchsettings.view.viewholders.SearchCriteriaRadioButtonVH
import net.cyritia.de.app.mvp.searchsettings.view.viewholders.SearchCriteriaSeekBarVH

class SearchSubCriteriaAdapter(
    val selectedAttributes: SearchAttributes,
    val listener: AnswersListener
) :
    RecyclerView.Adapter<SearchSubCriteriaAdapter.BaseViewHolder>(), View.OnClickListener {

    /**
     * Holders keep a reference to this exact list, so it is changed in place and never reassigned.
     */
    private var questionsList = ArrayList<SearchQuestions>()
    private lateinit var locationListener: LocationClickListener
    /**
     * Keeps only the most recently created location holder, and setSelectedCity updates only that
     * one.
     */
    private lateinit var locationVH: SearchCriteriaLocationVH

    /**
     * These codes are compared with SearchQuestions.viewType, and any value not listed here goes
     * to the else branch of onCreateViewHolder.
     */
    companion object {
        const val TYPE_RADIO_BUTTON = 333
        const val TYPE_SEEK_BAR = 444
        const val TYPE_LOCATION_VIEW = 555
        const val TYPE_MULTIPLE_CHECK_BOX = 666
        const val TYPE_BODY_HEIGHT = 777
        const val TYPE_AGE_PICKER = 222
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_AGE_PICKER -> {
                val view = layoutInflater.inflate(R.layout.search_criteria_age_vh, parent, false)
                (SearchCriteriaAgeVH(view, questionsList, listener))
            }
            TYPE_RADIO_BUTTON -> {
                val view =
                    layoutInflater.inflate(R.layout.search_criteria_radio_buttons_vh, parent, false)
                (SearchCriteriaRadioButtonVH(view, questionsList, listener))
            }
            TYPE_SEEK_BAR -> {
                val view = layoutInflater.inflate(R.layout.search_criteria_seek_bar_vh, parent, false)
                (SearchCriteriaSeekBarVH(view, questionsList, listener))
            }
            TYPE_LOCATION_VIEW -> {
                val view = layoutInflater.inflate(R.layout.search_criteria_location_vh, parent, false)
                // The holder is cached so that setSelectedCity can reach it, and the adapter is
                // passed in as its View.OnClickListener.
                locationVH = (SearchCriteriaLocationVH(view, questionsList, listener, this))
                locationVH
            }
            TYPE_MULTIPLE_CHECK_BOX -> {
                val view =
                    layoutInflater.inflate(R.layout.search_criteria_multiple_radio_buttons_vh, parent, false)
                (SearchCriteriaCheckboxBtnVH(view, questionsList, listener))
            }
            TYPE_BODY_HEIGHT -> {
                val view =
                    layoutInflater.inflate(R.layout.search_criteria_body_height_vh, parent, false)
                (SearchCriteriaBodyHeightVh(view, questionsList, listener))
            }
            else -> {
                // An unknown type code gets the header layout bound by a radio button holder, so
                // the model's viewType must match one of the constants to get its own layout.
                val view =
                    layoutInflater.inflate(R.layout.item_search_question_header, parent, false)
                (SearchCriteriaRadioButtonVH(view, questionsList, listener))
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each holder looks up its question in the shared list by this position.
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return questionsList.size
    }

    fun addOnLocationListener(locationListener: LocationClickListener) {
        this.locationListener = locationListener
    }

    /**
     * The type comes straight from the model. For example, a question with viewType 777 gets the
     * body height holder.
     */
    override fun getItemViewType(position: Int): Int {
        return questionsList[position].viewType
    }

    /**
     * A full-data notification is sent because every row is removed at once.
     */
    fun clearAll() {
        questionsList.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends instead of replacing. With 3 rows and 2 new items, rows 3 and 4 are announced as
     * inserted, so call clearAll first to replace the list.
     */
    fun addAll(items: ArrayList<SearchQuestions>) {
        val beforeSize = questionsList.size
        questionsList.addAll(items)
        notifyItemRangeInserted(beforeSize, items.size)
    }

    /**
     * The clicked view is ignored and every click is forwarded. This throws if
     * addOnLocationListener was not called first.
     */
    override fun onClick(view: View?) {
        locationListener.onLocationClicked()
    }

    /**
     * Requires that a location row has already been created, because locationVH is lateinit.
     */
    fun setSelectedCity(selectedCity : Countries) {
        locationVH.onLocationChanged(selectedCity)
    }

    /**
     * Each layout inflated for any holder must contain the header title view, because it is looked
     * up when the holder is built.
     */
    open class BaseViewHolder(view: View, var questions: List<SearchQuestions>) :
        RecyclerView.ViewHolder(view) {

        private val headerTitle: TextView = view.findViewById(R.id.search_question_header_title)

        /**
         * Subclasses call this first so that the translated header is set before their own
         * binding.
         */
        open fun bind(position: Int) {
            headerTitle.text = Language.translateKey(questions[position].key)
        }
    }

    /**
     * Holders report answers through these callbacks as maps from keys to chosen values.
     */
    interface AnswersListener {
        fun onAnswerValueChanged(answer: HashMap<String, String>)
        fun onMultipleChoiceRadioGroup(answers: HashMap<String, List<String>>)
        fun onAgeAnswersChanged(ageAnswers: HashMap<String, String>)
        fun onLocationValueChanged(answers: HashMap<String, String>)
    }

}
