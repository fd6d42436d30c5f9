package net.cyritia.de.app.mvp.profilenew

import net.cyritia.de.app.base.BaseView
import net.cyritia.de.app.mvp.profile.model.Profile

interface ProfileContract {

    /**
     * A profile screen showing the member's own profile or another member's.
     */
    interface View : BaseView {
        fun showError(message: String?)

        fun onDataLoadedSuccessfully(profile: Profile)

        /**
         * The shown member was blocked and is gone.
         */
        fun onProfileDeleted()

        fun onSmileSentSuccessfully()

        fun onSmileSentError()
    }

    interface Presenter {
        fun loadMyProfile()

        fun loadRelationProfile(userId: Long)

        fun sendSmile(userId: Long?)

        fun blockRelationProfile(userId: Long)
    }
}
