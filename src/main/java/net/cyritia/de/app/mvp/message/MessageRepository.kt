/*
 * Wraps a NetworkBoundResource that loads a page of messages from MessageService online, or the
 * cached row from MessageDao offline, as a Flowable. Only the first page (offset 0) is cached,
 * tagged with relationId so the offline query can find it.
 */
package net.cyritia.de.app.mvp.message

import io.reactivex.Emitter
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import net.cyritia.de.app.persistance.NetworkBoundResource

class MessageRepository(val dao: MessageDao?, val service: MessageService){

    fun requestMessages(isNetworkAvailable : Boolean, relationId : Long, offset : Int, count : Int): Flowable<MessageModel> {
        val resource = object : NetworkBoundResource<MessageModel, MessageModel>() {
            override fun saveCallResult(request: MessageModel) {
                // Clearing first leaves at most the latest first page stored; offset -1 and later
                // pages leave the cache unchanged.
                if(offset == 0){
                    dao?.dropTable()
                }
                if (offset == 0) {
                    request.conversationId = relationId
                    dao?.insert(request)
                }
            }

            override fun loadFromDb(): Flowable<MessageModel> {
                if(isNetworkAvailable) {
                    return createCall()
                }else{
                    // The generator always completes after at most one item, so offline it emits
                    // nothing when dao is null or no row exists.
                    return Flowable.generate(
                            Consumer<Emitter<MessageModel>> {
                                if(dao!=null){
                                    val messages = dao.getMessages(relationId)
                                    if(messages != null){
                                        it.onNext(MessageModel(messages.interactions, messages.relation, messages.expiration))
                                    }
                                }
                                it.onComplete()
                            })
                }
            }

            override fun createCall(): Flowable<MessageModel> {
                // Offset -1 fetches page 0 with read = true; any other offset, such as 20, is
                // passed through unchanged.
                return when(offset){
                    -1 -> service.getMessages(relationId = relationId, offset = 0, count = count, read = true)
                    else -> service.getMessages(relationId = relationId, offset = offset, count = count)
                }
            }

            override fun isNetworkConnected() = isNetworkAvailable
        }
        return resource.asFlowable()
    }
}
