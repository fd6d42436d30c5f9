package net.cyritia.de.app.mvp.visitors.service

import io.reactivex.Flowable
import net.cyritia.de.app.networking.factory.EmsApi

/**
 * The visitors list (secure/visitors), paged by offset and count.
 */
class VisitorsInteractor(private val emsApi: EmsApi) {

    fun getVisitors(offset: Int, count: Int): Flowable<Visitors> =
        emsApi.getVisitors(offset, count).map { Visitors(it.partners, it.total) }
}
