/*
 * Keeps the signed-in user's profile, cached tags, photo-upload flag and last-login time in shared
 * preferences, with the profile and tags stored as Gson JSON. Each read of the profile parses the
 * stored JSON again, so callers must pass changes back through save. updateLastLogin writes the
 * last-login time as text, and that time drives the 36-hour check that decides whether the photo
 * wall appears.
 */
package net.cyritia.de.app.networking.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import net.cyritia.de.app.mvp.profile.model.Tag
import net.cyritia.de.app.preferences.SharedPreferencesUtil
import org.threeten.bp.LocalDateTime
import timber.log.Timber

class UserModelHelper @Inject constructor(private val preferencesUtil: SharedPreferencesUtil, private val gson: Gson) {

    fun isPremium(): Boolean = get().isPremium

    val shouldAccountBeVerified: Boolean
        get() = get().shouldBeVerified

    var hasUploadedPhoto: Boolean
        get() = preferencesUtil.getBoolean(KEY_PREF_HAS_UPLOADED_PHOTO, false)
        set(hasUploadedPhoto) = preferencesUtil.putBoolean(KEY_PREF_HAS_UPLOADED_PHOTO, hasUploadedPhoto)

    fun save(model: UserModel) {
        val json = gson.toJson(model)
        preferencesUtil.putString(KEY_PREF_USER_MODEL, json)
        Timber.d("saved :: %s", json)
    }

    /**
     * Afterwards get falls back to a default UserModel, and shouldShowPhotowall treats the user as
     * never logged in and without a photo.
     */
    fun delete() {
        preferencesUtil.remove(KEY_PREF_USER_MODEL)
        preferencesUtil.remove(LAST_LOGIN_TIMESTAMP)
        preferencesUtil.remove("premium_benefits_shown_at")
        preferencesUtil.remove(KEY_PREF_HAS_UPLOADED_PHOTO)
    }

    fun lookingForWoman(): Boolean {
        return get().searchGender == FEMALE_GENDER
    }

    /**
     * With nothing stored, the default model is serialized and parsed back. The result is
     * therefore always a new object built from JSON, and edits to it are not stored.
     */
    fun get(): UserModel {
        val default = UserModel()

        val defaultAsString = gson.toJson(default)

        val userModelAsString = preferencesUtil.getString(KEY_PREF_USER_MODEL, defaultAsString)

        return gson.fromJson(userModelAsString, UserModel::class.java)
    }

    fun cacheTags(tags: List<Tag>) {
        preferencesUtil.putString(KEY_PREF_USER_TAGS, gson.toJson(tags))
    }

    fun getTags(): List<Tag> {
        val tagsAsString = preferencesUtil.getString(KEY_PREF_USER_TAGS, null)
        if (tagsAsString != null) {

            // The anonymous TypeToken subclass keeps the Tag element type, which would be lost to
            // erasure, so Gson builds Tag objects.
            val listType = object : TypeToken<ArrayList<Tag>>() {

            }.type
            return gson.fromJson<ArrayList<Tag>>(tagsAsString, listType)
        }
        return emptyList()
    }

    private val lastLogin: LocalDateTime?
        get() = if (preferencesUtil.contains(LAST_LOGIN_TIMESTAMP)) {
            try {
                LocalDateTime.parse(
                    preferencesUtil.getString(
                        LAST_LOGIN_TIMESTAMP, ""
                    )
                )
            } catch (e: RuntimeException) {
                Timber.e(e)
                null
            }

        } else null

    private fun isLastAppOpenedTimeBeforeVerificationPeriod(currentDateTime: LocalDateTime): Boolean {
        val lastLoginTime = lastLogin?.plusHours(VERIFICATION_PERIOD)
        // A missing last login counts as past the period. Example: a last login on day 1 at 10:00,
        // plus 36 hours, gives day 2 at 22:00, so at 23:00 this returns true.
        return lastLoginTime?.isBefore(currentDateTime) ?: true
    }

    fun shouldShowPhotowall(): Boolean {
        val currentDateTime = LocalDateTime.now()
        val lastAppOpenedTimeIsPast = isLastAppOpenedTimeBeforeVerificationPeriod(currentDateTime)
        return lastAppOpenedTimeIsPast && !hasUploadedPhoto
    }

    fun updateLastLogin(dateTime: LocalDateTime) {
        preferencesUtil.putString(LAST_LOGIN_TIMESTAMP, dateTime.toString())
    }

    fun getTranslationSuffixesForUser(): Array<String> {
        val user = get()

        // The return inside let exits the whole function. Example: gender m with search f gives
        // .gender.m.f, .gender.m.* and .gender.*.f, while a null gender gives only .gender.*.*.
        return user.gender?.let {
            return arrayOf(
                String.format(TRANSLATION_SUFFIX_FORMAT, user.gender, user.searchGender),
                String.format(TRANSLATION_SUFFIX_FORMAT, user.gender, "*"),
                String.format(TRANSLATION_SUFFIX_FORMAT, "*", user.searchGender)
            )
        } ?: kotlin.run {
            arrayOf(String.format(TRANSLATION_SUFFIX_FORMAT, "*", "*"))
        }
    }

    companion object {
        val KEY_PREF_USER_MODEL = "prefs_user_model_class"
        val KEY_PREF_USER_TAGS = "KEY_PREF_USER_TAGS"
        val KEY_PREF_HAS_UPLOADED_PHOTO = "KEY_PREF_HAS_UPLOADED_PHOTO"
        const val MALE_GENDER = "m"
        const val FEMALE_GENDER = "f"
        val LAST_LOGIN_TIMESTAMP = "LAST_LOGIN_TIMESTAMP"
        private const val VERIFICATION_PERIOD = 36L // hours

        val TRANSLATION_SUFFIX_FORMAT = ".gender.%s.%s"
    }
}
