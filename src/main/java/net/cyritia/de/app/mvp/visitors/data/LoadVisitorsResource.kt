/*
 * Supplies one page of visitors through NetworkBoundResource, fetching from the interactor with
 * offset and count. Each fetched user is tagged as a visitor, given the total and a running
 * position, and then stored. Cached visitors are read back for the same offset.
 */
package net.cyritia.de.app.mvp.visitors.data

import io.reactivex.Flowable

import net.cyritia.de.app.mvp.profile.model.UserType
import net.cyritia.de.app.mvp.visitors.service.Visitors
import net.cyritia.de.app.persistance.NetworkBoundResource

class LoadVisitorsResource (private val offset:Int, private val repository: VisitorsRepository, private val count: Int, private val isNetworkAvailable: Boolean):NetworkBoundResource<Visitors, Visitors>() {

    override fun saveCallResult(request: Visitors) {
        val total = request.total
        var i = offset
        // Only the first page clears the table, so later pages add to the cached list.
        if (offset == 0) repository.dao?.dropTable()
        for (user in request.partnerSuggestions) {
            user.userType = UserType.VISITORS.type
            user.total = total
            // Positions continue from the offset, so with offset 20 the users are numbered 21, 22
            // and so on.
            user.position = ++i
        }
        repository.dao?.insert(*request.partnerSuggestions.toTypedArray())
    }

    override fun loadFromDb():Flowable<Visitors> {
        // Emits a single cached result and then completes. If the dao is null, it completes
        // without emitting anything.
        return Flowable.generate { emitter ->
            val users = repository.dao?.getUsersByType(UserType.VISITORS.type,  offset)
            val user = users?.firstOrNull()
            // The total is taken from the first user, or 0 when the list is empty.
            val total = if(user != null && users != null) user.total else 0
            if (users != null) emitter.onNext(Visitors(users, total))
            emitter.onComplete()
        }
    }

    override fun createCall(): Flowable<Visitors> {
        return repository.interactor.getVisitors(offset, count)

    }

    override fun isNetworkConnected(): Boolean {
        return isNetworkAvailable
    }
}
