/*
 * Room row in kismet_entries keyed by offset, stored as offsetId, holding a profile list in the
 * relation column and a count.
 */
package net.cyritia.de.app.feature.kismet.model

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import net.cyritia.de.app.mvp.profile.model.Profile

@Entity(tableName = "kismet_entries")
data class Kismet (
    @PrimaryKey
    @ColumnInfo(name = "offsetId")
    var offset: Int? = 0,

    @ColumnInfo(name = "relation")
    val profile: List<Profile>?,

    @ColumnInfo(name = "count")
    var count: Int?
) {
    /**
     * Not a constructor parameter, so Room sets it after construction; -1 marks an unset position,
     * and the DAO sorts by it.
     */
    var indexInResponse: Int = -1
}
