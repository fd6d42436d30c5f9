package net.cyritia.de.features.kismet.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import net.cyritia.de.app.mvp.profile.model.Profile

/**
 * Domain class that represents data for the kismet page.
 *
 * Used by Repository and ViewModel.
 */
@Entity(tableName = "kismet_entries")
data class Kismet(
    @PrimaryKey
    @ColumnInfo(name = "offsetId")
    var offset: Int? = 0,

    @ColumnInfo(name = "relation")
    val profile: MutableList<Profile>?,

    var count: Int?
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; starts at -1.
     */
    var indexInResponse: Int = -1

}
