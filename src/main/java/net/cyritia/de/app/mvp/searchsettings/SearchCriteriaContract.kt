package net.cyritia.de.app.mvp.searchsettings

import net.cyritia.de.app.base.BaseView
import net.cyritia.de.app.mvp.searchsettings.model.SearchAttributes
import net.cyritia.de.app.mvp.searchsettings.model.SearchCriteria

interface SearchCriteriaContract {

    interface View : BaseView {
        /**
         * The member's current search settings, as the server has them.
         */
        fun addSelectedSearchAttributes(searchAttributes: SearchAttributes)

        fun showError(message: String?)
    }

    interface Presenter {
        /**
         * The questions of every category, from the search-criteria-questions.json asset.
         */
        fun getCriteriasFromFile(): SearchCriteria

        fun getSearchAttributes()

        /**
         * Sends what a category screen changed: plain answers, the age range, multiple choices
         * and the location; then reloads the settings.
         */
        fun sendUserAnswersToServer(
            answers: HashMap<String, String>,
            ageAnswers: HashMap<String, String>,
            multipleChoice: HashMap<String, List<String>>,
            zipCode: HashMap<String, String>
        )
    }
}
