/*
 * Profile model built on User that Gson fills from JSON through the serialized names and that is
 * passed between components as a Parcelable. The parcel constructor reads fields in exactly the
 * order writeToParcel writes them, after the superclass part, so a new field must be added to both
 * at the same position. Equality rests on user id and nickname. For list diffing, item identity is
 * the user id alone, and content equality also compares photos, texts, tags, status, flags and
 * fill rate.
 */
package net.cyritia.de.app.mvp.profile.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.cyritia.de.app.extensions.readToBoolean
import net.cyritia.de.app.extensions.writeToBoolean
import net.cyritia.de.app.mvp.login.model.LoginModel

open class Profile : User {

    @SerializedName("nextRelationId")
    var nextRelationId: Int = 0

    @SerializedName("prevRelationId")
    var previousRelationId: Int = 0

    @SerializedName("profilePhotoId")
    var profilePhotoId: Long? = 0L

    @SerializedName("photos")
    var photos = ArrayList<Photo>()

    @SerializedName("freetexts")
    var freeTexts = ArrayList<Freetext>()

    @Expose
    var freeTextsGroups = ArrayList<String>()

    @Expose
    var wasPhotoLiked: Boolean? = false

    @Expose
    var isCompleted: Boolean? = false

    @SerializedName("photopokeSent")
    var photoPokeSent = false

    constructor()

    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : super(parcel) {
        nextRelationId = parcel.readInt()
        previousRelationId = parcel.readInt()
        profilePhotoId = parcel.readLong()
        // A null or mismatched serialized value makes cast return null, and an empty list takes
        // its place.
        photos = cast(parcel.readSerializable()) ?: ArrayList()
        freeTexts = cast(parcel.readSerializable()) ?: ArrayList()
        freeTextsGroups = cast(parcel.readSerializable()) ?: ArrayList()
        wasPhotoLiked = parcel.readToBoolean()
        isCompleted = parcel.readToBoolean()
        tags = cast(parcel.readSerializable()) ?: ArrayList()
        photoPokeSent = parcel.readToBoolean()
        photoPokeAvailable = parcel.readToBoolean()
        isProfileInteractionsEnabled = parcel.readToBoolean()
        fillRate = parcel.readInt()
        // A null string becomes empty, and the status getter then reports it as REGISTERED.
        status = parcel.readString().orEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val notNullProfilePhotoId = profilePhotoId ?: 0L
        // The superclass part goes first, matching the super(parcel) call that the reading
        // constructor makes before its own reads.
        super.writeToParcel(parcel, flags)
        parcel.writeInt(nextRelationId)
        parcel.writeInt(previousRelationId)
        parcel.writeLong(notNullProfilePhotoId)
        parcel.writeSerializable(photos)
        parcel.writeSerializable(freeTexts)
        parcel.writeSerializable(freeTextsGroups)
        parcel.writeToBoolean(wasPhotoLiked)
        parcel.writeToBoolean(isCompleted)
        parcel.writeSerializable(tags)
        parcel.writeToBoolean(photoPokeSent)
        parcel.writeToBoolean(photoPokeAvailable)
        parcel.writeToBoolean(isProfileInteractionsEnabled)
        parcel.writeInt(fillRate)
        parcel.writeString(status)
    }

    /**
     * A profile counts as empty only when its inherited age is null, whatever photos or texts it
     * holds.
     */
    fun isEmpty() = this.age == null

    override fun describeContents(): Int {
        return 0
    }

    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> cast(any: Any?) : T? {
        return any as? T
    }

    /**
     * Only userId and nickname are compared, so two profiles with different photos or flags are
     * still equal; non-Profile values fall back to the superclass check.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Profile) {
            other.userId == this.userId && other.nickname == this.nickname
        } else {
            super.equals(other)
        }
    }

    @SerializedName("tags")
    var tags = ArrayList<Tag>()

    @Expose
    var status:String = ""
        get() = if (field.isEmpty()) LoginModel.RegistrationStatus.REGISTERED.name else field

    @SerializedName("photopokeAvailable")
    var photoPokeAvailable: Boolean? = false

    @SerializedName("profileInteractionsEnabled")
    var isProfileInteractionsEnabled: Boolean? = false

    /**
     * The companion is named CREATOR so that Android can find it as the Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            return Profile(parcel)
        }

        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }

        const val OCCUPATION_MIN_LENGTH = 2
        const val OCCUPATION_MAX_LENGTH = 96

        val diffCallback: DiffUtil.ItemCallback<Profile> = object : DiffUtil.ItemCallback<Profile>() {
            // Identity is userId alone, so a nickname change is treated as the same item with
            // changed content, because equals also checks nickname.
            override fun areItemsTheSame(oldItem: Profile, newItem: Profile): Boolean {
                return oldItem.userId == newItem.userId
            }

            override fun areContentsTheSame(oldItem: Profile, newItem: Profile): Boolean {
                // This uses equals and also compares photos, texts, tags, status and flags, so a
                // change limited to those is seen as a content change.
                return oldItem == newItem &&
                        oldItem.profilePhotoId == newItem.profilePhotoId &&
                        oldItem.photos == newItem.photos &&
                        oldItem.freeTexts == newItem.freeTexts &&
                        oldItem.tags == newItem.tags &&
                        oldItem.status == newItem.status &&
                        oldItem.wasPhotoLiked == newItem.wasPhotoLiked &&
                        oldItem.isCompleted == newItem.isCompleted &&
                        oldItem.photoPokeSent == newItem.photoPokeSent &&
                        oldItem.photoPokeAvailable == newItem.photoPokeAvailable &&
                        oldItem.isProfileInteractionsEnabled == newItem.isProfileInteractionsEnabled &&
                        oldItem.fillRate == newItem.fillRate
            }
        }
    }

    /**
     * Although declared last, fillRate is parcelled before status, in the order that writeToParcel
     * and the constructor share.
     */
    @SerializedName("fillRate")
    var fillRate: Int = 0
}
