/*
 * Moves kismet data between the network API and the local Room database. loadKismets wraps a
 * NetworkBoundResource that reads the stored page for an offset, refetches it from the service,
 * and saves the response as a Kismet row tagged with that same offset. The other methods either
 * update a stored row or pass smile, discard and message actions straight to the service without
 * touching the database.
 */
package net.cyritia.de.app.feature.kismet

import android.arch.lifecycle.LiveData
import android.content.Context

import com.google.gson.JsonElement

import io.reactivex.Observable

import net.cyritia.de.app.database.AppDatabase
import net.cyritia.de.app.feature.kismet.db.KismetDao
import net.cyritia.de.app.feature.kismet.model.Kismet
import net.cyritia.de.app.feature.kismet.model.KismetSource
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.networking.ApiResponse
import net.cyritia.de.app.networking.NetworkBoundResource
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.vo.Resource

open class KismetRepository(val context: Context, val service: EmsApi = EmsApi.create()) {

    /**
     * Taken once from AppDatabase.getInstance when the repository is constructed, so it needs the
     * context passed in.
     */
    val db: AppDatabase = AppDatabase.getInstance(context)
    val kismetDao: KismetDao = db.getKismetDao()

    fun loadKismets(offset: Int): LiveData<Resource<Kismet>> {
        return object : NetworkBoundResource<Kismet, KismetSource>() {
            override fun saveCallResult(item: KismetSource) {
                // The offset is stored with the result and is also what loadFromDb queries by; a
                // response for offset 20 becomes Kismet(20, relations, count).
                db.getKismetDao().insert(Kismet(offset, item.relations, item.count))
            }

            /**
             * Always true, so every load goes to the network even when a row for this offset is
             * already cached.
             */
            override fun shouldFetch(data: Kismet?): Boolean = true

            override fun createCall(): LiveData<ApiResponse<KismetSource>> = service.kismets(offset)

            override fun loadFromDb(): LiveData<Kismet> = kismetDao.getAllKismet(offset)
        }.asLiveData()
    }

    fun saveState(kismet: Kismet) {
        db.getKismetDao().update(kismet)
    }

    fun sendSmile(userId: Long): LiveData<ApiResponse<Profile>> = service.sendSmile(userId)

    fun discard(userId: Long): Observable<Any> = service.discard(userId)

    fun sendMessage(userId: Long, msg: String): LiveData<ApiResponse<JsonElement>> = service.sendMessage(userId, msg)
}
