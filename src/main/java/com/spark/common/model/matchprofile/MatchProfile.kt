/*
 * Immutable display model of a matched profile, with its photos, info items, favorite and
 * interaction flags, and two action buttons.
 */
package com.spark.common.model.matchprofile

data class MatchProfile(
    val id: String,
    val nickname: String,
    val photos: List<MatchProfilePhoto>,
    val isFavorite: Boolean,
    val isProfileInteractionsEnabled: Boolean,
    val isPhotoPokeAvailable: Boolean,
    val infoItems: List<MatchProfileInfoItem>,
    val leftFabButton: MatchProfileFabButton,
    val rightFabButton: MatchProfileFabButton
)
