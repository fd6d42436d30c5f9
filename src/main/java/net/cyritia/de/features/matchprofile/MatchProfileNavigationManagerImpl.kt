/*
 * Implements MatchProfileNavigationManager by forwarding each request to a new UiNavigator built
 * on the given context. Relation ids arrive as strings and are parsed with toLong, so a
 * non-numeric id throws NumberFormatException.
 */
package net.cyritia.de.features.matchprofile

import android.content.Context
import com.spark.common.model.matchprofile.MatchProfilePhoto
import javax.inject.Inject
import net.cyritia.de.app.mvp.UiNavigator
import net.elteria.component.android.profile.manager.MatchProfileNavigationManager

class MatchProfileNavigationManagerImpl @Inject constructor() : MatchProfileNavigationManager {

    override fun showChat(context: Context, relationId: String) {
        UiNavigator(context).showChat(relationId.toLong())
    }

    override fun showGallery(
        context: Context,
        relationId: String,
        photos: List<MatchProfilePhoto>,
        currentPhotoPosition: Int,
        nickname: String
    ) {
        // Opens the gallery at currentPhotoPosition with the given photos and nickname.
        UiNavigator(context).showMatchProfileGallery(
            relationId.toLong(),
            photos,
            nickname,
            currentPhotoPosition,
            false
        )
    }

    override fun showPaywall(context: Context) {
        UiNavigator(context).showPaywall(false)
    }
}
