/*
 * Shows the first profile of the activity-scoped kismet list as a full-screen page: a photo pager
 * on top, a ProfileFragment with the profile details below, and a bottom bar whose buttons close
 * this screen and post a request back to the shared model. onCreate postpones the enter
 * transition, and onCreateView wires the pager and models; later a pager page, or onCreateView
 * itself when there is no page, releases that transition. The shared-element callback maps the
 * avatar of the page at the model's currentPosition, which the page listener keeps in sync. While
 * resumed the activity's action bar and bottom tab layout are hidden, and onPause shows them
 * again.
 */
package net.cyritia.de.features.kismet.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.SharedElementCallback
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.ChangeClipBounds
import androidx.transition.ChangeTransform
import androidx.transition.TransitionSet
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import javax.inject.Inject
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.databinding.KismetItemProfileBinding
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.view.ProfileFragment
import net.cyritia.de.app.mvp.profile.view.adapter.ProfileAdapter
import net.cyritia.de.features.kismet.adapter.ImagePagerAdapter
import net.cyritia.de.features.kismet.interfaces.KismetItemCallback
import net.cyritia.de.features.kismet.model.KismetViewModel
import net.cyritia.de.features.profile.model.ProfileGalleryViewModel

class KismetProfileFragment : Fragment()
{
    /**
     * Injected in onAttach, before onCreateView hands it the gallery row binding; it holds the
     * row's page, profile and config.
     */
    @Inject
    lateinit var galleryRowModel: ProfileGalleryViewModel
    lateinit var binding: KismetItemProfileBinding
    private lateinit var uiNavigator: UiNavigator

    /**
     * Scoped to the activity, so the profile list, the selected position and the posted action
     * flags are shared with other users of this activity's model and outlive this fragment.
     */
    private val kismetViewModel: KismetViewModel by activityViewModels()

    override fun onAttach( context: Context )
    {
        super.onAttach( context )
        // Injection runs here so galleryRowModel is set before any view is built.
        BaseApplication.getInstance().getApplicationComponent().inject( this )
    }

    override fun onCreate( savedInstanceState: Bundle? )
    {
        super.onCreate( savedInstanceState )

        // The enter transition is postponed only on first creation. It is released by a pager page
        // once its avatar load succeeds or fails, or by onCreateView when there is no page.
        if( savedInstanceState == null )
        {
            postponeEnterTransition()
        }

    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View
    {
        binding = KismetItemProfileBinding.inflate( inflater, container, false )

        // The model must get the row binding before init, and initView and the shared-element
        // callback later read the title and city views from this same binding.
        galleryRowModel.binding = binding.profileGalleryRow
        galleryRowModel.init()

        // Only the first profile is shown, and only if the list holds a value with at least one
        // entry right after reload; otherwise no pager adapter, child fragment or shared-element
        // transition is set up.
        kismetViewModel.reload()
        kismetViewModel.kismetProfiles.value?.let {
            if( it.isNotEmpty() )
            {
                val kismetProfile = it[ 0 ]
                binding.profileGalleryRow.pager.adapter = ImagePagerAdapter( this, kismetProfile )

                val config = ProfileAdapter.ProfileConfig()

                config.setIsFromOpenSearch( true )
                config.setIsMyProfile( false )

                val profileFragment = ProfileFragment()
                val profileData = Bundle()

                // The detail fragment receives the profile as a Gson JSON string under
                // "profileData", plus flags marking it as opened from search and from kismets,
                // without the gallery.
                profileData.putString( "profileData", Gson().toJson( kismetProfile ) )
                profileData.putBoolean( "open_search_param", true )
                profileData.putBoolean( "gallery", false )
                profileData.putBoolean( "open_from_kismets", true )
                profileData.putBoolean( "hide_bottombar", false )

                profileFragment.setArguments( profileData )

                // commit is asynchronous, so the child fragment is added after this method has
                // returned.
                childFragmentManager.beginTransaction().replace( R.id.profile_container, profileFragment ).commit()

                initView( kismetProfile, config )

                // Set up only when a profile is shown, since the mapping needs a pager page to
                // take the avatar from.
                prepareSharedElementTransition()

                // The saved page defaults to 1 and the page count to 1 when there is no adapter;
                // for example, a model with no page yet and three photos calls setPageNumber(1,
                // 3).
                val page = galleryRowModel.page.value ?: 1
                galleryRowModel.setPageNumber( page, binding.profileGalleryRow.pager.adapter?.count ?: 1 )

            }
        }
        // Without a photo page no avatar load starts the postponed enter transition, so it starts
        // here.
        if( ( binding.profileGalleryRow.pager.adapter?.count ?: 0 ) == 0 )
        {
            startPostponedEnterTransition()
        }

        binding.profileGalleryRow.pager.addOnPageChangeListener( object : ViewPager.SimpleOnPageChangeListener()
                                                                 {
                                                                     override fun onPageSelected( position: Int )
                                                                     {
                                                                         // Pager positions are zero-based and gallery pages
                                                                         // one-based, so selecting position 2 posts page 3;
                                                                         // currentPosition is what onMapSharedElements reads
                                                                         // to pick the avatar.
                                                                         kismetViewModel.currentPosition = position
                                                                         galleryRowModel.page.postValue( position + 1 )
                                                                     }
                                                                 } )


        // Routes the bottom bar's message, discard and smile taps to callback below.
        binding.include.setItemCallback( callback )

        uiNavigator = UiNavigator( requireActivity() )

        toolbarInit()

        return binding.root
    }

    private fun toolbarInit()
    {
        binding.profileBar.navigationContentDescription = "close"
        binding.profileBar.setNavigationIcon( R.drawable.ic_nav_abort )
        // -1 is the ARGB int 0xFFFFFFFF, so the close icon is tinted opaque white; the !! relies
        // on the icon set just above.
        DrawableCompat.setTint( binding.profileBar.navigationIcon!!, -1 )

        binding.profileBar.setNavigationOnClickListener {
            // Closing pops the back stack of the fragment manager this fragment sits in, returning
            // to the screen that opened it.
            requireFragmentManager().popBackStack()
        }
    }

    /**
     * Restores the action bar and bottom tabs hidden in onResume; callback.showMessage also calls
     * this directly so they reappear at once.
     */
    override fun onPause()
    {
        super.onPause()
        if( requireActivity() is AppCompatActivity )
        {
            ( requireActivity() as AppCompatActivity ).supportActionBar?.show()
        }
        if( requireActivity() is NavigationActivity )
        {
            ( requireActivity() as NavigationActivity ).findViewById<View>( R.id.tab_layout_bottom ).visibility = View.VISIBLE
        }
    }

    /**
     * Hides the activity's action bar and, in a NavigationActivity, its bottom tab layout for as
     * long as this screen is resumed.
     */
    override fun onResume()
    {
        super.onResume()
        if( requireActivity() is AppCompatActivity )
        {
            ( requireActivity() as AppCompatActivity ).supportActionBar?.hide()
        }
        if( requireActivity() is NavigationActivity )
        {
            ( requireActivity() as NavigationActivity ).findViewById<View>( R.id.tab_layout_bottom ).visibility = View.GONE
        }
    }

    /**
     * Fills the gallery row with the profile and config and names its title, city and bottom bar
     * views for the shared-element transition.
     */
    private fun initView( profile: Profile, profileConfig: ProfileAdapter.ProfileConfig )
    {
        binding.profileGalleryRow.btnUpdatePictures.text = Language.translateKey( "visitors.incomplete.empty.view.photo.upload" )
        binding.profileGalleryRow.btnUpdatePictures.setOnClickListener {
            // The upload tap is forwarded to the listener carried by the config.
            profileConfig.profileActionListener.onPhotoUpload()
        }

        galleryRowModel.profile.value = profile
        galleryRowModel.config.value = profileConfig

        ViewCompat.setTransitionName( galleryRowModel.binding.profileTitle, "profileName" )
        ViewCompat.setTransitionName( galleryRowModel.binding.profileCity, "cityName" )
        ViewCompat.setTransitionName( binding.include.root, "bottomBar" )
    }

    /**
     * Builds a 575 ms enter transition that moves, transforms and reclips the shared views
     * together with fast-out-slow-in easing, plus a callback that decides which views take part.
     */
    private fun prepareSharedElementTransition()
    {
        // Avatar shared element transition
        val transition = TransitionSet()
        transition.duration = 575L
        transition.interpolator = FastOutSlowInInterpolator()
        transition.ordering = TransitionSet.ORDERING_TOGETHER
        val changeClipBounds = ChangeClipBounds()
        val changeTransform = ChangeTransform()
        val changeBounds = ChangeBounds()
        transition.addTransition( changeClipBounds )
        transition.addTransition( changeTransform )
        transition.addTransition( changeBounds )
        sharedElementEnterTransition = transition

        setEnterSharedElementCallback( object : SharedElementCallback()
                                       {
                                           // Views are assigned by index, so the incoming list
                                           // must have at least four names, ordered avatar, title,
                                           // city, bottom bar; the avatar comes from the pager
                                           // page at currentPosition.
                                           override fun onMapSharedElements(
                                                   names: MutableList<String>,
                                                   sharedElements: MutableMap<String, View>
                                                                           )
                                           {
                                               // Locate the page fragment for the current position.
                                               val selectedViewHolder = binding.profileGalleryRow.pager.adapter?.instantiateItem( binding.profileGalleryRow.pager, kismetViewModel.currentPosition ) as Fragment

                                               // If that page has no view yet, the default mapping
                                               // is left unchanged.
                                               val view = selectedViewHolder.view ?: return

                                               sharedElements[ names[ 0 ] ] = view.findViewById( R.id.ivAvatar )
                                               sharedElements[ names[ 1 ] ] = galleryRowModel.binding.profileTitle
                                               sharedElements[ names[ 2 ] ] = galleryRowModel.binding.profileCity
                                               sharedElements[ names[ 3 ] ] = binding.include.root
                                           }
                                       } )
    }

    /**
     * Each action pops this screen and posts a flag to the activity-scoped model, whose observers
     * act on it after this fragment is gone.
     */
    private val callback = object : KismetItemCallback
    {
        override fun showMessage( v: View )
        {
            // With no return transition set, the enter transition is reused when popping, so an
            // empty set makes this exit run without the shared-element animation.
            sharedElementEnterTransition = TransitionSet()
            requireFragmentManager().popBackStack()
            kismetViewModel.showSendMessage.postValue( true )
            // Called directly so the action bar and bottom tabs show again at once instead of
            // waiting for the real pause.
            this@KismetProfileFragment.onPause()
        }

        override fun requestDiscard( v: View )
        {
            requireFragmentManager().popBackStack()
            kismetViewModel.shouldDiscard.postValue( true )
        }

        override fun sendSmile( v: View )
        {
            requireFragmentManager().popBackStack()
            kismetViewModel.shouldSmile.postValue( true )
        }
    }
}
