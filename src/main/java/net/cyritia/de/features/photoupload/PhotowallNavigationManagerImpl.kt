package net.cyritia.de.features.photoupload

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import net.cyritia.de.app.mvp.UiNavigator
import net.elteria.component.android.photoupload.utils.PhotowallNavigationManager

/**
 * The photowall opens over the app's screens, so closing it returns to them; opened on its own
 * (the only screen of its task), it goes on to the matches.
 */
class PhotowallNavigationManagerImpl @Inject constructor(
    private val navigator: UiNavigator
) : PhotowallNavigationManager {

    override fun closePhotowall(activity: FragmentActivity) {
        if (activity.isTaskRoot) {
            navigator.showMatches(null, false)
        }
        activity.finish()
    }
}
