package net.cyritia.de.app.mvp.visitors.data

import io.reactivex.Flowable
import net.cyritia.de.app.mvp.visitors.service.Visitors
import net.cyritia.de.app.mvp.visitors.service.VisitorsInteractor

/**
 * Visitor pages from the server, cached in the users table; offline the cached pages are read.
 * With a null dao nothing is cached.
 */
class VisitorsRepository(val dao: UserDao?, val interactor: VisitorsInteractor) {

    fun requestVisitors(isNetworkAvailable: Boolean, offset: Int, count: Int): Flowable<Visitors> =
        LoadVisitorsResource(offset, this, count, isNetworkAvailable).asFlowable()
}
