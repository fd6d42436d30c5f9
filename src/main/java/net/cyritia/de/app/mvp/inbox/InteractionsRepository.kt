/*
 * Wraps inbox paging in a NetworkBoundResource: pages fetched from InboxService are stored in the
 * interactions table with running positions and read back from the database by offset. With a null
 * dao, saving and reading do nothing.
 */
package net.cyritia.de.app.mvp.inbox

import io.reactivex.Flowable
import net.cyritia.de.app.mvp.inbox.model.InteractionsModel
import net.cyritia.de.app.persistance.NetworkBoundResource

const val FORCE_UPDATE = -1

class InteractionsRepository(
    val dao: InteractionsDao?,
    val service: InboxService
) {

    fun requestInteractions(isNetworkAvailable: Boolean, offset: Int, count: Int): Flowable<InteractionsModel> =
        object : NetworkBoundResource<InteractionsModel, InteractionsModel>() {

            // Negative offsets (e.g. FORCE_UPDATE) start from the beginning
            val minOffset = if (offset >= 0) offset else 0

            override fun saveCallResult(request: InteractionsModel) {

                // Loading the first page replaces the whole cache.
                if (minOffset == 0) dao?.dropTable()

                // Positions continue from the offset: offset 20 with three conversations gives 21,
                // 22 and 23, which lines up with the query's OFFSET.
                var currentPosition = minOffset
                request.conversations.forEach {
                    it.position = ++currentPosition
                }

                dao?.insert(request.conversations.toTypedArray())
            }

            override fun loadFromDb(): Flowable<InteractionsModel> =
                Flowable.generate {
                    // Emits at most one model per request, none if the page is empty, then
                    // completes.
                    dao?.getInteractions(minOffset)
                        ?.takeIf { it.isNotEmpty() }
                        ?.let(::InteractionsModel)
                        ?.let { interactions -> it.onNext(interactions) }
                    it.onComplete()
                }

            override fun createCall(): Flowable<InteractionsModel> {
                // FORCE_UPDATE fetches from the start with the extra flag set.
                return if (offset == FORCE_UPDATE) service.interactions(0, count, true)
                else service.interactions(offset, count)
            }

            override fun isNetworkConnected() = isNetworkAvailable

        }.asFlowable()
}
