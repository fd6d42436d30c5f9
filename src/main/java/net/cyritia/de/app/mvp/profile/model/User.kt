package net.cyritia.de.app.mvp.profile.model

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore

import javax.inject.Inject
import javax.inject.Named

import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.mvp.profile.getSilhouette
import net.cyritia.de.app.networking.model.UserModel
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.util.DateUtils
import net.cyritia.de.app.util.UpsellHooks
import net.cyritia.de.features.imaging.ImageHelper
import net.cyritia.de.features.imaging.ImageModule

/**
 * A member as the lists (visitors, likes, matches, search) show them; Profile adds the full profile.
 * Room keeps lists of them in the users table, one row per member and list (userType). Gson reads
 * them from the API by these property names. The constructor order is the column order
 * UserDao_Impl reads.
 *
 * The image URLs need an ImageHelper, which the ImageComponent injects on first use.
 */
@Entity(tableName = "users", primaryKeys = ["user_id", "userType"])
open class User(
    @ColumnInfo(name = "user_id") var userId: Long? = null,
    @ColumnInfo(name = "last_login") var lastLogin: Long? = null,
    @ColumnInfo(name = "added_to_list") var addedToList: String? = null,
    var age: String? = null,
    @ColumnInfo(name = "body_height") var bodyHeight: Int? = null,
    var city: String? = null,
    var education: String? = null,
    var ethnie: String? = null,
    var favorite: Boolean = false,
    var admirer: Boolean = false,
    @ColumnInfo(name = "has_profile_photo") var hasProfilePhoto: Boolean = false,
    @ColumnInfo(name = "new_user") var newUser: Boolean? = null,
    @ColumnInfo(name = "new_visitor") var newVisitor: Boolean? = null,
    var nickname: String? = null,
    var occupation: String? = null,
    @ColumnInfo(name = "photo_count") var photoCount: Int? = null,
    var religion: String? = null,
    @ColumnInfo(name = "wish_for_children") var wishForChildren: String? = null,
    @ColumnInfo(name = "smile_received") var smileReceived: Boolean = false,
    @ColumnInfo(name = "smile_sent") var smileSent: Boolean? = null,
    @ColumnInfo(name = "smoking_habits") var smokingHabits: String? = null,
    var verified: Boolean? = null,
    var visited: Boolean? = null,
    var zip: String? = null,
    @ColumnInfo(name = "occupation_state") var occupationState: String? = null,
    /** The list the member was loaded for, a UserType value. */
    var userType: Int = 0,
    /** Size of that list on the server. */
    var total: Int = 0,
    /** Place in that list, for ordering the stored pages. */
    var position: Int = 0,
    @ColumnInfo(name = "is_hasConversation") var hasConversation: Boolean? = null
) : BaseObservable(), Parcelable {

    /**
     * Set by ImageComponent (ImageModule); transient so neither Gson nor Room stores it.
     */
    @Inject
    @field:Named("FROM_IMAGE_MODULE")
    @Ignore
    @Transient
    lateinit var imageHelper: ImageHelper

    @Inject
    @Ignore
    @Transient
    lateinit var userModelHelper: UserModelHelper

    constructor(parcel: Parcel) : this() {
        userId = parcel.readValue(Long::class.java.classLoader) as Long?
        lastLogin = parcel.readValue(Long::class.java.classLoader) as Long?
        addedToList = parcel.readString()
        age = parcel.readString()
        bodyHeight = parcel.readValue(Int::class.java.classLoader) as Int?
        city = parcel.readString()
        education = parcel.readString()
        ethnie = parcel.readString()
        favorite = parcel.readByte() != 0.toByte()
        admirer = parcel.readByte() != 0.toByte()
        hasProfilePhoto = parcel.readByte() != 0.toByte()
        newUser = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        newVisitor = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        nickname = parcel.readString()
        occupation = parcel.readString()
        photoCount = parcel.readValue(Int::class.java.classLoader) as Int?
        religion = parcel.readString()
        wishForChildren = parcel.readString()
        smileReceived = parcel.readByte() != 0.toByte()
        smileSent = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        smokingHabits = parcel.readString()
        verified = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        visited = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        zip = parcel.readString()
        occupationState = parcel.readString()
        userType = parcel.readInt()
        total = parcel.readInt()
        position = parcel.readInt()
        hasConversation = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(userId)
        parcel.writeValue(lastLogin)
        parcel.writeString(addedToList)
        parcel.writeString(age)
        parcel.writeValue(bodyHeight)
        parcel.writeString(city)
        parcel.writeString(education)
        parcel.writeString(ethnie)
        parcel.writeByte(if (favorite) 1 else 0)
        parcel.writeByte(if (admirer) 1 else 0)
        parcel.writeByte(if (hasProfilePhoto) 1 else 0)
        parcel.writeValue(newUser)
        parcel.writeValue(newVisitor)
        parcel.writeString(nickname)
        parcel.writeString(occupation)
        parcel.writeValue(photoCount)
        parcel.writeString(religion)
        parcel.writeString(wishForChildren)
        parcel.writeByte(if (smileReceived) 1 else 0)
        parcel.writeValue(smileSent)
        parcel.writeString(smokingHabits)
        parcel.writeValue(verified)
        parcel.writeValue(visited)
        parcel.writeString(zip)
        parcel.writeString(occupationState)
        parcel.writeInt(userType)
        parcel.writeInt(total)
        parcel.writeInt(position)
        parcel.writeValue(hasConversation)
    }

    override fun describeContents(): Int = 0

    /**
     * Online means the last login falls on today's date; no known login is offline.
     */
    val isOnline: Boolean
        get() = lastLogin.let { it != null && it != 0L && DateUtils.isToday(it) }

    /**
     * The logged-in member's own profile picture.
     */
    fun profileImage(size: Int): String = images().getProfilePhoto(size)

    /**
     * A photo of a gallery; with a userId it is that member's photo, otherwise the logged-in
     * member's own.
     */
    @JvmOverloads
    fun galleryImage(size: Int = GALLERY_IMAGE_SIZE, contentId: Long, userId: Long? = null): String =
        if (userId == null) images().getGalleryPhoto(size, contentId)
        else images().getRelationGalleryPhoto(size, contentId, userId)

    fun relationGalleryImage(size: Int, contentId: Long, userId: Long?, blur: Boolean): String =
        images().getRelationGalleryPhoto(size, contentId, userId, blur)

    /**
     * This member's profile picture as another member sees it. [blurred] asks for a blurred
     * picture (a viewer without premium); with the viewer's [membershipType] the blur applies only
     * where the upsell hook for blurred pictures is on for that membership. A member without a
     * profile photo gets the silhouette of [gender] when one is given.
     */
    @JvmOverloads
    fun relationProfileImage(
        size: Int = PROFILE_IMAGE_SIZE,
        userId: Long? = this.userId,
        blurred: Boolean = false,
        gender: String? = null,
        membershipType: UserModel.MembershipType? = null
    ): String {
        if (!hasProfilePhoto && gender != null) {
            return getSilhouette(gender).toString()
        }
        val blur = blurred && (membershipType == null || UpsellHooks.should(
            listOf(UserModel.UserPermissions.DISPLAY_BLURRED_PROFILE_PICTURES), membershipType
        ))
        return images().getRelationProfilePhoto(size, userId, blur)
    }

    private fun images(): ImageHelper {
        if (!this::imageHelper.isInitialized) {
            BaseApplication.getInstance().applicationComponent.plus(ImageModule()).inject(this)
        }
        return imageHelper
    }

    companion object CREATOR : Parcelable.Creator<User> {
        const val PROFILE_IMAGE_SIZE = 12
        const val GALLERY_IMAGE_SIZE = 10

        override fun createFromParcel(parcel: Parcel): User = User(parcel)

        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }
}
