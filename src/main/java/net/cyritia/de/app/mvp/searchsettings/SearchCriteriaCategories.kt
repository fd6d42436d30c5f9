package net.cyritia.de.app.mvp.searchsettings

import net.cyritia.de.app.R

/**
 * The rows of the search criteria screen, in display order. [title] is the translation key of the
 * row and also names the category's question list in the category screen.
 */
enum class SearchCriteriaCategories(val title: String, val resId: Int) {
    AGE_AND_BODY_HEIGHT("search.criteria.category.AGE_AND_BODY_HEIGHT", R.drawable.ic_age_height),
    DISTANCE("search.criteria.category.DISTANCE", R.drawable.ic_distance),
    CHILDREN("search.criteria.category.CHILDREN", R.drawable.ic_children),
    EDUCATION_AND_INCOME("search.criteria.category.EDUCATION_AND_INCOME", R.drawable.ic_education),
    SMOKING_AND_DRINKING("search.criteria.category.SMOKING_AND_DRINKING", R.drawable.ic_smoke),
    ETHNIE_AND_RELIGION("search.criteria.category.ETHNIE_AND_RELIGION", R.drawable.ic_ethnicity)
}
