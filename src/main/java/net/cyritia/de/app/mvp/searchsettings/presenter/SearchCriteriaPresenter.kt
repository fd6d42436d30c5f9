/*
 * Loads the user's saved search attributes from the server into the view and sends changed answers
 * back in a fixed order. The activity calls getSearchAttributes on start, and calls
 * sendUserAnswersToServer with four answer maps after a sub-screen returns. Plain and
 * multiple-choice answers are merged into processedAnswers and the zip code is parked in
 * pendingZipCode. Age, zip code and plain answers are then posted one after another, each from the
 * previous request's success callback. A successful chain ends in getSearchAttributes, which
 * clears processedAnswers and pushes the fresh attributes to the view; any error shows a message
 * and hides the progress view.
 */
package net.cyritia.de.app.mvp.searchsettings.presenter

import javax.inject.Inject

import net.cyritia.de.app.base.BasePresenter
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.mvp.searchsettings.SearchCriteriaContract
import net.cyritia.de.app.mvp.searchsettings.model.SearchAttributes
import net.cyritia.de.app.mvp.searchsettings.model.SearchCriteria
import net.cyritia.de.app.mvp.searchsettings.model.SearchCriteriaQuestions
import net.cyritia.de.app.networking.factory.EmsApi

/**
 * Class responsible for presenting search criterias screen
 *
 * @param searchService implementation of [EmsApi] interface
 */
class SearchCriteriaPresenter @Inject constructor(val searchService: EmsApi) :
    BasePresenter<SearchCriteriaContract.View>(), SearchCriteriaContract.Presenter {

    /**
     * Last attributes received from the server; replaced on each successful load.
     */
    private var searchAttributes = SearchAttributes()
    /**
     * Request answers keyed as property[name], built up by addUserAnswers and cleared only when a
     * reload succeeds, so answers from a failed send stay and go out again with the next call.
     */
    private var processedAnswers = mutableMapOf<String, Any>()
    /**
     * Zip code held while the age request runs, so sendAgeFirstAndUpdate can send it once that
     * request succeeds.
     */
    private var pendingZipCode = HashMap<String, String>()

    override fun getCriteriasFromFile(): SearchCriteria {
        return SearchCriteriaQuestions.getCriterias()
    }

    override fun getSearchAttributes() {
        searchService.getSearchAttributes()
            .subscribe({ response ->
                processedAnswers.clear()
                processAttributes(response)
                hideProgressView()
            }, { ex ->
                getView()?.showError(ex.message)
                hideProgressView()
            })
    }

    private fun processAttributes(attrs: SearchAttributes) {
        searchAttributes = attrs
        // The response may arrive after the view has gone, so the attributes are always stored but
        // only pushed to an attached view.
        if (isViewAttached) {
            getView()?.addSelectedSearchAttributes(searchAttributes)
        }
    }

    override fun sendUserAnswersToServer(
        answers: HashMap<String, String>,
        ageAnswers: HashMap<String, String>,
        multipleChoice: HashMap<String, List<String>>,
        zipCode: HashMap<String, String>
    ) {
        addUserAnswers(answers)
        addUserAnswers(multipleChoice)
        pendingZipCode = zipCode
        // Age answers are sent before zip code, and zip code before plain answers. Each path
        // ends by reloading attributes or hiding progress.
        when {
            ageAnswers.isNotEmpty() -> sendAgeFirstAndUpdate(ageAnswers)
            zipCode.isNotEmpty() -> sendZipCode(zipCode)
            processedAnswers.isNotEmpty() -> {
                sendSearchAttributesAnswers()
            }
            else -> {
                hideProgressView()
            }
        }
    }

    private fun sendZipCode(locationAnswers: HashMap<String, String>) {
        if (locationAnswers.isNotEmpty()) {
            searchService.setZipCode(locationAnswers)
                .subscribe({
                    // When the zip code came without other answers, the chain skips the attribute
                    // request and goes straight to reloading.
                    if (processedAnswers.isNotEmpty()) {
                        sendSearchAttributesAnswers()
                    } else {
                        getSearchAttributes()
                    }
                },
                    { ex ->
                        getView()?.showError(ex.message)
                        hideProgressView()
                    })
        } else {
            getSearchAttributes()
        }
    }

    private fun sendAgeFirstAndUpdate(ageAnswers: HashMap<String, String>) {
        if (ageAnswers.isNotEmpty()) {
            val answers = addAgeAnswers(ageAnswers)
            searchService.setAgeAttributes(answers)
                .subscribe({
                    // Reading and then resetting the parked zip code means it is consumed once for
                    // this age request.
                    val zip = pendingZipCode
                    pendingZipCode = HashMap()
                    if (zip.isNotEmpty()) {
                        sendZipCode(zip)
                    } else if (processedAnswers.isNotEmpty()) {
                        sendSearchAttributesAnswers()
                    } else {
                        getSearchAttributes()
                    }
                }, { ex ->
                    getView()?.showError(ex.message)
                    hideProgressView()
                })
        } else {
            getSearchAttributes()
        }
    }

    private fun sendSearchAttributesAnswers() {
        searchService.setSearchAttributes(processedAnswers)
            .subscribe({
                getSearchAttributes()
            }, { ex ->
                getView()?.showError(ex.message)
                hideProgressView()
            })
    }

    /**
     * Example: key "hobbies" with ArrayList ["a", "b"] becomes property[hobbies] = "a, b"; other
     * values, including lists that are not an ArrayList, are stored unchanged, and a repeated key
     * overwrites the earlier answer.
     */
    private fun addUserAnswers(answerMap: HashMap<String, out Any>) {
        for (answer in answerMap) {
            if (answer.value is ArrayList<*>) {
                // strip the surrounding brackets of the list's string form
                processedAnswers["property[${answer.key}]"] =
                    answer.value.toString().substring(1, answer.value.toString().length - 1)
            } else {
                processedAnswers["property[${answer.key}]"] = answer.value
            }
        }
    }

    /**
     * Maps sub-screen keys to request keys, e.g. {ageFrom=18, ageUntil=30, ageImportance=2} gives
     * {property[ageImportance]=2, from=18, until=30}; an absent key becomes the string "null".
     */
    private fun addAgeAnswers(ageAnswers: HashMap<String, String>): Map<String, String> {
        val answers = mutableMapOf<String, String>()
        answers["property[ageImportance]"] = ageAnswers["ageImportance"].toString()
        answers["from"] = ageAnswers["ageFrom"].toString()
        answers["until"] = ageAnswers["ageUntil"].toString()
        return answers
    }

    /**
     * Every send or load chain ends here, directly or through getSearchAttributes, so the spinner
     * the activity shows is removed when the chain finishes; a detached view is skipped.
     */
    private fun hideProgressView() {
        if (isViewAttached) {
            getView()?.hideProgress()
        }
    }

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
    }
}
