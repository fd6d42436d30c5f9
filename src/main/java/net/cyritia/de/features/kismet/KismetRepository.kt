package net.cyritia.de.features.kismet

import androidx.lifecycle.LiveData

import io.reactivex.Observable
import io.reactivex.Single

import net.cyritia.de.app.database.AppDatabase
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.networking.NetworkBoundResource
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.vo.Resource
import net.cyritia.de.features.instantchat.model.SentMessage
import net.cyritia.de.features.kismet.db.KismetDao
import net.cyritia.de.features.kismet.model.Kismet
import net.cyritia.de.features.kismet.model.KismetSource
import net.elteria.component.android.network.calladapters.ApiResponse

/**
 * Kismet pages: each page is fetched from the server and stored in kismet_entries under its
 * offset, and read back from there; smile, discard and message go straight to the server.
 */
open class KismetRepository(val db: AppDatabase, val service: EmsApi) {

    val kismetDao: KismetDao = db.getKismetDao()

    /**
     * Rows are keyed by offset: the fetched page is stored under this offset and read back by it.
     */
    fun loadKismets(offset: Int): LiveData<Resource<Kismet>> {
        return object : NetworkBoundResource<Kismet, KismetSource>() {
            override fun saveCallResult(item: KismetSource) {
                kismetDao.insert(Kismet(offset, item.relations.toMutableList(), item.count))
            }

            /**
             * Every cached value still triggers a network request for this offset.
             */
            override fun shouldFetch(data: Kismet?): Boolean = true

            override fun createCall(): LiveData<ApiResponse<KismetSource>> = service.kismets(offset)

            override fun loadFromDb(): LiveData<Kismet> = kismetDao.getAllKismet(offset)
        }.asLiveData()
    }

    /**
     * Writes the changed kismet (remaining count, offset) back to the database.
     */
    fun saveState(kismet: Kismet) {
        kismetDao.update(kismet)
    }

    fun sendSmile(userId: Long): Single<Profile> = service.sendSmile(userId)

    fun discard(userId: Long): Observable<Any> = service.discard(userId)

    fun sendMessage(userId: Long, msg: String): LiveData<ApiResponse<SentMessage>> = service.sendMessage(userId, msg)
}
