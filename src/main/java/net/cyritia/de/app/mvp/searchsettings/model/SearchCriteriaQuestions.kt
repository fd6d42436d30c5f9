/*
 * Each getCriterias call reads the search criteria JSON asset through FileUtils and parses it into
 * a new SearchCriteria; nothing is cached.
 */
package net.cyritia.de.app.mvp.searchsettings.model

import com.google.gson.Gson
import net.cyritia.de.app.util.FileUtils

class SearchCriteriaQuestions() {
    companion object{

        fun getCriterias(): SearchCriteria {
            val jsonFileString = FileUtils.loadJsonFromAsset("search-criteria-questions.json")
            val gson = Gson()
            return gson.fromJson(jsonFileString, SearchCriteria::class.java)
        }

    }
}
