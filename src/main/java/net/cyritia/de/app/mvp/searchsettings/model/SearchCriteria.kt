/*
 * Gson target for the search criteria asset, where @SerializedName binds each upper-case JSON key
 * to a list of SearchQuestions. Because every parameter has a default, Kotlin generates a
 * no-argument constructor, so keys absent from the JSON leave empty lists rather than nulls.
 */
package net.cyritia.de.app.mvp.searchsettings.model

import com.google.gson.annotations.SerializedName

data class SearchCriteria (
         @SerializedName("AGE_AND_BODY_HEIGHT") var ageAndBodyHeight:ArrayList<SearchQuestions> = ArrayList<SearchQuestions>(),
         @SerializedName("DISTANCE") var distance:ArrayList<SearchQuestions> = ArrayList<SearchQuestions>(),
         @SerializedName("CHILDREN") var children:ArrayList<SearchQuestions> = ArrayList<SearchQuestions>(),
         @SerializedName("EDUCATION_AND_INCOME") var educationAndIncome:ArrayList<SearchQuestions> = ArrayList<SearchQuestions>(),
         @SerializedName("SMOKING_AND_DRINKING") var smokingAndDrinking:ArrayList<SearchQuestions> = ArrayList<SearchQuestions>(),
         @SerializedName("ETHNIE_AND_RELIGION") var ethnieAndReligion:ArrayList<SearchQuestions> = ArrayList<SearchQuestions>()
)
