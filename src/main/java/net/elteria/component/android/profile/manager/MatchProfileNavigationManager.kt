/*
 * Declares the navigation a match profile screen can request: a photo gallery opened at a given
 * position, a paywall, or a chat for a relation.
 */
package net.elteria.component.android.profile.manager

import android.content.Context
import com.spark.common.model.matchprofile.MatchProfilePhoto

interface MatchProfileNavigationManager {
    fun showGallery(
        context: Context,
        relationId: String,
        photos: List<MatchProfilePhoto>,
        currentPhotoPosition: Int,
        nickname: String
    )

    fun showPaywall(context: Context)

    fun showChat(context: Context, relationId: String)
}
