package com.spark.common.model.matchprofile

import androidx.annotation.DrawableRes

/**
 * One row of a match profile. [description] is a text for TOP_INFO and USER_INFO rows, the list
 * of part texts for FREE_TEXT rows and the list of tags for TAG rows. [likeKey] is the field key
 * of free texts and tags; [isLiked] the favourite state of the top row or the like of a free text.
 */
data class MatchProfileInfoItem(
    val likeKey: String? = null,
    @DrawableRes val iconResId: Int = 0,
    val title: String = "",
    val description: Any? = null,
    val renderDescriptionFirst: Boolean = false,
    val isLiked: Boolean = false,
    val type: MatchProfileIntoType
)
