package com.spark.common.model.matchprofile

import android.os.Parcel
import android.os.Parcelable

/**
 * A photo of a match profile: its URL, its content id (also as [contentId], the gallery's name)
 * and whether the viewer liked it.
 */
data class MatchProfilePhoto(
    val imageUrl: String,
    val photoId: String,
    val isLiked: Boolean
) : Parcelable {

    val contentId: String get() = photoId

    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(photoId)
        parcel.writeByte(if (isLiked) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MatchProfilePhoto> {
        override fun createFromParcel(parcel: Parcel) = MatchProfilePhoto(parcel)

        override fun newArray(size: Int): Array<MatchProfilePhoto?> = arrayOfNulls(size)
    }
}
