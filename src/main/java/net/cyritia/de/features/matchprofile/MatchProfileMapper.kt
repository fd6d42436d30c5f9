/*
 * Turns a loaded Profile into the MatchProfile model the match profile screen renders: photo URLs,
 * a flat ordered list of info items and two action buttons. toMatchProfile is the only public
 * entry. It calls the private builders, which read translations through Language and the signed-in
 * user's data through userModelHelper. Info items come in three blocks, in this order: the
 * name/age/city header, then free texts and tags merged and ordered by titleOrderList, then
 * occupation, height and the other summary fields. Besides the injected helpers, the class holds
 * only two fixed lookup tables.
 */
package net.cyritia.de.features.matchprofile

import com.spark.common.model.matchprofile.MatchProfile
import com.spark.common.model.matchprofile.MatchProfileFabButton
import com.spark.common.model.matchprofile.MatchProfileFabButtonType
import com.spark.common.model.matchprofile.MatchProfileInfoItem
import com.spark.common.model.matchprofile.MatchProfileIntoType
import com.spark.common.model.matchprofile.MatchProfilePhoto
import javax.inject.Inject
import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.profile.model.Photo
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.networking.model.UserModel
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.util.HeightFormatter
import net.cyritia.de.app.util.UpsellHooks
import net.cyritia.de.features.imaging.ImageHelper

class MatchProfileMapper @Inject constructor(
    private val imageHelper: ImageHelper,
    private val userModelHelper: UserModelHelper,
    private val heightFormatter: HeightFormatter
) {
    /**
     * Replaces some free-text keys when building the title's translation key; the item's likeKey
     * keeps the original key, so ordering and likes still use it.
     */
    private val freeTextTitleMap = mapOf(
        "Q103AFREETEXT" to "IMPORTANT_THINGS_IN_LIFE",
        "QUALITIES_THREE_THINGS_MOST_THANKFUL_1_V5" to "QUALITIES_THREE_THINGS_MOST_THANKFUL"
    )
    /**
     * Sets the display order of free-text and tag items in sortFreeTextsAndTags; an item whose
     * likeKey is not listed here is left out of the result.
     */
    private val titleOrderList = listOf(
        "Q271A1_I_AM_PROUD_V3",
        "Q102AFREETEXT",
        "Q103AFREETEXT",
        "IMPORTANT_THINGS_IN_LIFE",
        "STRENGTHS",
        "HOBBIES",
        "MUSIC",
        "SPORTS",
        "WHAT_I_AM_LOOKING_FOR_IN_RELATION",
        "WISHES_PERFECT_DAY",
        "WISHES_FEEL_GOOD",
        "WISHES_GREATEST_WISH",
        "WISHES_DONT_LIKE",
        "WISHES_MOST_IMPORTANT_UTENSIL",
        "WISHES_MAKE_ME_LAUGH",
        "QUALITIES_THREE_THINGS_MOST_THANKFUL_1_V5",
        "INTERESTS_PASSIONATE_ABOUT_V5",
        "INTERESTS_THINGS_ENJOY_MOST_V5",
        "DESCRIPTION_FRIENDS_V5",
        "GREETING",
        "CALCULATE_CITATION"
    )

    /**
     * userId and nickname must be non-null, or the !! throws NullPointerException. The right
     * button is always inactive; the left one is active when a smile was already sent, with null
     * counting as not sent.
     */
    fun toMatchProfile(profile: Profile) = MatchProfile(
        id = profile.userId!!.toString(),
        nickname = profile.nickname!!,
        photos = getUrlsFromPhotos(profile.photos, profile.userId),
        isFavorite = profile.favorite,
        isProfileInteractionsEnabled = profile.isProfileInteractionsEnabled == true,
        isPhotoPokeAvailable = profile.photoPokeAvailable ?: false && profile.photos.isEmpty(),
        infoItems = getInfoItemsFromProfile(profile),
        leftFabButton = MatchProfileFabButton(
            drawableResId = R.drawable.ic_smile,
            backgroundTintListResId = R.color.fab_selector,
            imageTintListResId = R.color.white,
            isActive = profile.smileSent ?: false,
            type = MatchProfileFabButtonType.SMILE
        ),
        rightFabButton = MatchProfileFabButton(
            drawableResId = R.drawable.ic_send_message,
            backgroundTintListResId = R.color.fab_selector,
            imageTintListResId = R.color.white,
            isActive = false,
            type = MatchProfileFabButtonType.MESSAGE
        )
    )

    private fun getUrlsFromPhotos(photos: List<Photo>?, userId: Long?): List<MatchProfilePhoto> {
        // Checked once per call, so all photos of a profile are either blurred or not, depending
        // on the current user's membership type.
        val isBlurredDisplayed = UpsellHooks.should(
            listOf(UserModel.UserPermissions.DISPLAY_BLURRED_PROFILE_PICTURES),
            userModelHelper.get().membershipType
        )
        // A null photo list yields an empty list. Otherwise order is kept, and each photo's
        // contentId serves both for the URL and, as text, for the photo id.
        return photos?.map {
            MatchProfilePhoto(
                imageUrl = imageHelper.getRelationGalleryPhoto(
                    11, it.contentId, userId, isBlurredDisplayed
                ),
                photoId = it.contentId.toString(),
                isLiked = it.wasLiked
            )
        } ?: emptyList()
    }

    private fun getInfoItemsFromProfile(profile: Profile): List<MatchProfileInfoItem> {
        // The fixed order puts the header first and the summary fields last.
        val list = mutableListOf<List<MatchProfileInfoItem>>().apply {
            add(getTopInfoFromProfile(profile))
            add(sortFreeTextsAndTags(getUserItemsFromFreeTexts(profile), getUserItemsFromTags(profile)))
            add(getUserInfoFromProfile(profile))
        }
        return list.flatten()
    }

    private fun sortFreeTextsAndTags(
        listFreeTextsInfo: List<MatchProfileInfoItem>,
        listTagsInfo: List<MatchProfileInfoItem>
    ): List<MatchProfileInfoItem> {
        // Free texts are added before tags, so when both share a likeKey the tag replaces the free
        // text in the map. A null likeKey would throw at the !!.
        val sortedMap = mutableListOf<MatchProfileInfoItem>()
            .apply {
                addAll(listFreeTextsInfo)
                addAll(listTagsInfo)
            }
            .filter { it.type == MatchProfileIntoType.FREE_TEXT || it.type == MatchProfileIntoType.TAG }
            .associateBy { it.likeKey!! }
        return mutableListOf<MatchProfileInfoItem>()
            .apply {
                // Walking titleOrderList rather than the map sets the output order. For example, a
                // HOBBIES tag and a Q102AFREETEXT free text come out as Q102AFREETEXT, then
                // HOBBIES, whatever order they arrived in.
                titleOrderList.forEach { title ->
                    sortedMap[title]?.let {
                        add(it)
                    }
                }
            }
    }

    /**
     * Builds one header item; a null city is passed to the translation as an empty string.
     */
    private fun getTopInfoFromProfile(profile: Profile) = listOf(
        MatchProfileInfoItem(
            title = profile.nickname + ", " + profile.age,
            description = Language.translateKey("profile.from.city", null, profile.city ?: ""),
            renderDescriptionFirst = true,
            isLiked = profile.favorite,
            type = MatchProfileIntoType.TOP_INFO
        )
    )

    /**
     * Each field is added only when present and, for strings, not blank. The order of these blocks
     * fixes the order of the list.
     */
    private fun getUserInfoFromProfile(profile: Profile): List<MatchProfileInfoItem> {
        val list = mutableListOf<MatchProfileInfoItem>()
        profile.occupation?.takeIf { it.isNotBlank() }?.apply {
            list.add(
                MatchProfileInfoItem(
                    iconResId = R.drawable.ic_occupation,
                    title = Language.translateKey("profile.field.occupation"),
                    description = profile.occupation ?: "",
                    type = MatchProfileIntoType.USER_INFO
                )
            )
        }
        // Height only needs to be non-null; it is shown in feet and inches.
        profile.bodyHeight?.apply {
            list.add(
                MatchProfileInfoItem(
                    iconResId = R.drawable.ic_age_height,
                    title = Language.translateKey("profile.summary.height"),
                    description = (heightFormatter.formatToFeetAndInches(profile.bodyHeight!!)),
                    type = MatchProfileIntoType.USER_INFO
                )
            )
        }
        // Coded answers are shown by translating a prefix plus the stored value, then trimming.
        // For example, value X gives "profile.field.ethnie.answer.X".
        profile.ethnie?.takeIf { it.isNotBlank() }?.apply {
            list.add(
                MatchProfileInfoItem(
                    iconResId = R.drawable.ic_ethnicity,
                    title = Language.translateKey("profile.summary.ethnicity"),
                    description = Language.translateKey("profile.field.ethnie.answer." + profile.ethnie).trim(),
                    type = MatchProfileIntoType.USER_INFO
                )
            )
        }
        profile.smokingHabits?.takeIf { it.isNotBlank() }?.apply {
            list.add(
                MatchProfileInfoItem(
                    iconResId = R.drawable.ic_smoke,
                    title = Language.translateKey("profile.field.smokingHabits"),
                    description = Language.translateKey("profile.field.smokingHabits.answer." + profile.smokingHabits).trim(),
                    type = MatchProfileIntoType.USER_INFO
                )
            )
        }

        // The children answer uses a different key prefix from the other answers.
        profile.wishForChildren?.takeIf { it.isNotBlank() }?.apply {
            list.add(
                MatchProfileInfoItem(
                    iconResId = R.drawable.ic_children,
                    title = Language.translateKey("profile.summary.wish.for.children"),
                    description = Language.translateKey("Q_SEARCH_raiseFamily." + profile.wishForChildren).trim(),
                    type = MatchProfileIntoType.USER_INFO
                )
            )
        }
        profile.religion?.takeIf { it.isNotBlank() }?.apply {
            list.add(
                MatchProfileInfoItem(
                    iconResId = R.drawable.ic_religion,
                    title = Language.translateKey("profile.field.religion"),
                    description = Language.translateKey("profile.field.religion.answer." + profile.religion)
                        .trim(),
                    type = MatchProfileIntoType.USER_INFO
                )
            )
        }
        profile.education?.takeIf { it.isNotBlank() }?.apply {
            list.add(
                MatchProfileInfoItem(
                    iconResId = R.drawable.ic_education,
                    title = Language.translateKey("profile.field.education"),
                    description = Language.translateKey("profile.field.education.answer." + profile.education)
                        .trim(),
                    type = MatchProfileIntoType.USER_INFO
                )
            )
        }

        return list
    }

    private fun getUserItemsFromFreeTexts(profile: Profile): List<MatchProfileInfoItem> {
        // Creates one FREE_TEXT item per free text. The title key gets a gender variant for the
        // current user's searchGender and the profile's nickname as arguments. The description is
        // each part's text, in the order the parts map yields its values.
        return profile.freeTexts.map {
            MatchProfileInfoItem(
                likeKey = it.key,
                title = Language.translateKey(
                    "profile.about.field." + (freeTextTitleMap[it.key] ?: it.key),
                    arrayOf(".gender.*." + userModelHelper.get().searchGender),
                    profile.nickname
                ),
                description = it.parts.values.map { partMember -> partMember.text },
                isLiked = it.liked == true,
                type = MatchProfileIntoType.FREE_TEXT,
                renderDescriptionFirst = true
            )
        }
    }

    private fun getUserItemsFromTags(profile: Profile): List<MatchProfileInfoItem> {
        // Creates one TAG item per tag, titled like free texts. Each value becomes a Tag whose
        // label key combines the tag key and the value; it is selected when the current user holds
        // that value.
        return profile.tags.map {
            MatchProfileInfoItem(
                likeKey = it.key,
                title = Language.translateKey(
                    "profile.about.field." + it.key,
                    arrayOf(".gender.*." + userModelHelper.get().searchGender),
                    profile.nickname
                ),
                description =
                it.value.map { tagValue ->
                    net.elteria.component.android.profile.model.Tag(
                        text = Language.translateKey(
                            "common.profile.tags.${it.key}." + tagValue,
                            arrayOf(".gender.*." + userModelHelper.get().searchGender),
                            profile.nickname
                        ),
                        isSelected = isMyTag(tagValue)
                    )
                },
                type = MatchProfileIntoType.TAG
            )
        }
    }

    // True when the current user has the given value among any of their own tags.
    private fun isMyTag(tagValue: String): Boolean {
        // Fetches the user's tags again on each call and matches the value against every value of
        // every tag. No tag key is compared, so a value is selected under whichever profile tag
        // carries it.
        return userModelHelper.getTags().any { tag -> tag.value.any { it == tagValue } }
    }

}
