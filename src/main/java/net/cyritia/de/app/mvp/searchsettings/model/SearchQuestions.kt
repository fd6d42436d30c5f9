package net.cyritia.de.app.mvp.searchsettings.model

/**
 * One question of a search criteria category, as the search-criteria-questions.json asset
 * describes it (plain Gson names). [key] is its translation key, [searchKey] the search setting it
 * edits (the two age settings for the age range), [viewType] the row type of
 * SearchSubCriteriaAdapter, [answers] the answer translation suffixes and [searchAnswers] the
 * values sent for them. The default values are filled in from the member's current settings.
 */
data class SearchQuestions(
    var key: String = "",
    var searchKey: String = "",
    var viewType: Int = 0,
    var answers: List<String> = emptyList(),
    var searchAnswers: List<String> = emptyList(),
    var defaultValue: String = "",
    var defaultValueAgeFrom: Double = 0.0,
    var defaultValueAgeUntil: Double = 0.0,
    var searchKeyAgeFrom: String = "",
    var searchKeyAgeUntil: String = "",
    var zipCode: String = ""
)
