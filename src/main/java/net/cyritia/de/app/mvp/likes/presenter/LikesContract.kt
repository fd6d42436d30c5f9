/*
 * Defines the two sides of the likes screens: the presenter loads the combined list or one section
 * by offset and count, and answers through the matching View callback or through onError.
 */
package net.cyritia.de.app.mvp.likes.presenter

import net.cyritia.de.app.base.BaseView
import net.cyritia.de.app.mvp.likes.model.LikesInteraction
import net.cyritia.de.app.networking.BaseCallback

interface LikesContract {

    /**
     * The likes tab (all three sections in one list) or the show-all screen of one section.
     */
    interface View : BaseView {
        fun likesInteractionListCallback(interactionList: List<LikesInteraction>)

        fun mutualLikesCallback(interactionList: List<LikesInteraction>)

        fun likesFromOthersCallback(interactionList: List<LikesInteraction>)

        fun likedByMeCallback(interactionList: List<LikesInteraction>)

        fun onError(errorModel: BaseCallback.ResponseErrorModel)
    }

    interface Presenter {
        /**
         * Only this method takes offset and count before the network flag; the three per-section
         * loaders take the flag first, so callers passing plain Ints must watch the argument
         * order.
         */
        fun getLikesInteractionList(offset: Int, count: Int, isNetworkAvailable: Boolean)

        fun getMutualLikes(isNetworkAvailable: Boolean, offset: Int, count: Int)

        fun getLikesFromOthers(isNetworkAvailable: Boolean, offset: Int, count: Int)

        fun getLikedByMe(isNetworkAvailable: Boolean, offset: Int, count: Int)
    }
}
