/*
 * Row model for the likes list: a type tag with an optional user and optional header title.
 */
package net.cyritia.de.app.mvp.likes.model

import net.cyritia.de.app.mvp.profile.model.User

data class LikesInteraction(var likeInteractionType: LikesInteractionType, var user: User?, var headerTitle: String?) {

    enum class LikesInteractionType {
        MUTUAL_LIKE, LIKED_ME, YOU_LIKE, HEADER, EMPTY_LIST, SHOW_MORE
    }
}
