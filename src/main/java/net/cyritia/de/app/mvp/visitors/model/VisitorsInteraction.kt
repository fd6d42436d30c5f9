/*
 * Describes one visitors list row, which is either a header with a title or a user from today or
 * yesterday.
 */
package net.cyritia.de.app.mvp.visitors.model

import net.cyritia.de.app.mvp.profile.model.User

data class VisitorsInteraction(var visitorInteractionType: VisitorsInteractionType,
                               var user: User?,
                               var headerTitle: String?) {
    enum class VisitorsInteractionType {
        YESTERDAY_VISITORS, VISITORS, HEADER
    }
}
