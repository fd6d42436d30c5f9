/*
 * Shows a user's profile screen and sends smiles or opens chat from it. onCreateView builds the
 * interactor and presenter, registers this fragment as the presenter's view, wires the two
 * buttons, and then asks the presenter to load either the own profile or a relation's profile from
 * the fragment arguments. The presenter answers through the contract callbacks.
 * onDataLoadedSuccessfully stores the profile that the button handlers and the smile snackbar
 * read. The fragment has to be built with newInstance, because `arguments!!` throws when no
 * arguments bundle is set.
 */
package net.cyritia.de.app.mvp.profilenew.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profilenew.ProfileContract
import net.cyritia.de.app.mvp.profilenew.ProfileNewInteractor
import net.cyritia.de.app.mvp.profilenew.ProfileNewPresenter
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.view.SnackBarWrapper

class ProfileNewFragment : Fragment(), ProfileContract.View {

    private lateinit var presenter: ProfileNewPresenter
    private lateinit var recyclerView: RecyclerView
    private lateinit var uiNavigator: UiNavigator

    private var isMyProfile: Boolean = false
    private var userId: Long = 0
    /**
     * Starts as an empty Profile, so a button click before loading finishes reads whatever
     * Profile() holds; onDataLoadedSuccessfully replaces it.
     */
    private var profile = Profile()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_new_profile, container, false)

        val interactor = ProfileNewInteractor(EmsApi.create())
        presenter = ProfileNewPresenter(interactor)
        // The fragment registers with the presenter here, before any load call below is made.
        presenter.onCreate(this)

        uiNavigator = UiNavigator(activity)

        /** view references */
        recyclerView = view?.findViewById(R.id.profile_recycler_view) as RecyclerView

        // profile.userId is read when the click happens, not at setup, so once data has loaded the
        // click uses the loaded profile's id.
        view.findViewById<View>(R.id.profile_send_smile).setOnClickListener { presenter.sendSmile(profile.userId) }
        view.findViewById<View>(R.id.profile_send_message).setOnClickListener { uiNavigator.showChat(profile.userId) }

        /** launch datafetch based on my / other profile */
        isMyProfile = arguments!!.getBoolean(IS_MY_PROFILE)
        // Bundle.getLong returns 0 when the key is missing, and the when below treats 0 as no
        // relation to load.
        userId = arguments!!.getLong(PROFILE_RELATION_ID)
        // The branches are checked in order, so isMyProfile wins even when a userId is also given.
        // With newInstance(false, 0) nothing is loaded and profile stays empty.
        when {
            isMyProfile -> presenter.loadMyProfile()
            userId != 0L -> presenter.loadRelationProfile(userId)
        }

        return view
    }

    override fun showError(message: String?) {
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    /**
     * This only stores the profile; no view is updated here.
     */
    override fun onDataLoadedSuccessfully(profile: Profile) {
        this.profile = profile
    }

    override fun onProfileDeleted() {
    }

    /**
     * Puts the nickname of the last loaded profile into the translated success text.
     */
    override fun onSmileSentSuccessfully() {
        SnackBarWrapper.show(
                activity,
                Language.translateKey(PROFILE_SEND_SMILE_SUCCESS, null, profile.nickname),
                SnackBarWrapper.positiveColor
        )
    }

    override fun onSmileSentError() {
        SnackBarWrapper.show(
                activity,
                Language.translateKey(PROFILE_SEND_SMILE_ERROR),
                SnackBarWrapper.negativeColor
        )
    }

    companion object {
        val IS_MY_PROFILE = "isMyProfile"
        val PROFILE_RELATION_ID = "profileRelationId"

        /**
         * newInstance(false, 42) stores false and 42 under the two keys, so onCreateView calls
         * loadRelationProfile(42).
         */
        fun newInstance(isMyProfile: Boolean, userId: Long): ProfileNewFragment {
            val fragment = ProfileNewFragment()
            val args = Bundle()
            args.putBoolean(IS_MY_PROFILE, isMyProfile)
            args.putLong(PROFILE_RELATION_ID, userId)
            fragment.arguments = args
            return fragment
        }

        val PROFILE_SEND_SMILE_SUCCESS = "profile.send.smile.success"
        val PROFILE_SEND_SMILE_ERROR = "profile.send.smile.error"
    }
}
