package net.cyritia.de.app.mvp.searchsettings.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The member's search settings (secure/searchprofile/get), named as the search keys of the
 * questions asset. Importances and single choices are answer codes ("1".."3", "0" no preference);
 * the multiple choices come as a list or as comma-separated codes. 0 means an age or height that
 * is not set. The category screen reads them as a map (MapUtil) to preselect its answers.
 */
data class SearchAttributes(
    var ageImportance: String = "",
    var ageFrom: Int = 0,
    var ageUntil: Int = 0,
    var bodyHeight: Int = 0,
    var distanceImportance: String = "",
    var cityZipCodeId: String? = null,
    var wishForChildren: String? = null,
    var smokingHabits: String? = null,
    var education: Any? = null,
    var ethnie: Any? = null,
    var religion: Any? = null,
    var wgsEntry: WgsEntry = WgsEntry()
) : Parcelable {

    /**
     * Where the member searches: the place of cityZipCodeId.
     */
    data class WgsEntry(
        var zipCode: String = "",
        var city: String = "",
        var region: String? = null,
        var federalState: String? = null,
        var country: String = ""
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString().orEmpty()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(zipCode)
            parcel.writeString(city)
            parcel.writeString(region)
            parcel.writeString(federalState)
            parcel.writeString(country)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<WgsEntry> {
            override fun createFromParcel(parcel: Parcel) = WgsEntry(parcel)

            override fun newArray(size: Int): Array<WgsEntry?> = arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString().orEmpty(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(SearchAttributes::class.java.classLoader),
        parcel.readValue(SearchAttributes::class.java.classLoader),
        parcel.readValue(SearchAttributes::class.java.classLoader),
        WgsEntry(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ageImportance)
        parcel.writeInt(ageFrom)
        parcel.writeInt(ageUntil)
        parcel.writeInt(bodyHeight)
        parcel.writeString(distanceImportance)
        parcel.writeString(cityZipCodeId)
        parcel.writeString(wishForChildren)
        parcel.writeString(smokingHabits)
        parcel.writeValue(education)
        parcel.writeValue(ethnie)
        parcel.writeValue(religion)
        wgsEntry.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SearchAttributes> {
        override fun createFromParcel(parcel: Parcel) = SearchAttributes(parcel)

        override fun newArray(size: Int): Array<SearchAttributes?> = arrayOfNulls(size)
    }
}
