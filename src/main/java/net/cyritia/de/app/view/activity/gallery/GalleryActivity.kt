/*
 * Shows a profile's photos full-screen in a swipeable pager, where the viewer can like another
 * user's photo or delete one of their own, and can report or block the other user from the menu.
 * Callers build the launch intent with one of the two companion factories, and onCreate turns
 * either a full Profile or a list of match photos into the view model's profile before setting up
 * the views, the action button and the pager. The visible page is tracked in two places, the view
 * model's currentPhotoPos and this activity's currentPhoto, and page callbacks update both before
 * re-running handleActionButton. Pages liked during the session collect in likedImagesIndexes, and
 * finish hands them back to the caller.
 */
package net.cyritia.de.app.view.activity.gallery

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.spark.common.BaseActivity
import com.spark.common.model.matchprofile.MatchProfilePhoto
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_gallery.*
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.databinding.ActivityGalleryBinding
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.profile.model.Photo
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.view.adapter.GalleryFragmentPagerAdapter
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.networking.UIState
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.support.ZendeskManager
import net.cyritia.de.app.view.SnackBarWrapper
import net.cyritia.de.app.view.TranslationMenuWrapper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GalleryActivity : BaseActivity() {

    companion object {
        /**
         * Public key, used for the launch extra, the saved instance state and the default shared
         * preferences.
         */
        const val SELECTED_IMAGE_INDEX_KEY = "00_SELECTED_IMAGE_INDEX_KEY"

        private const val PROFILE_KEY = "00_GALLERY_PROFILE_KEY"
        private const val ID = "00_GALLERY_PROFILE_ID"
        private const val NICKNAME = "00_GALLERY_PROFILE_NICKNAME"
        private const val PHOTOS = "00_GALLERY_PROFILE_CONTENT_IDS"
        private const val IS_MY_PROFILE = "00_IS_MY_PROFILE"

        /**
         * Key under which finish returns the list of liked page indexes to the caller.
         */
        const val EXTRA_LIKED_PHOTOS_INDEXES = "00_liked_photos_indexes"

        /**
         * Launches from a complete Profile; selectedImage is the pager index to open at.
         */
        fun getGalleryIntent(context: Context, profile: Profile, selectedImage: Int, isMyProfile: Boolean): Intent {
            val intent = Intent(context, GalleryActivity::class.java)
            intent.putExtra(PROFILE_KEY, profile)
            intent.putExtra(SELECTED_IMAGE_INDEX_KEY, selectedImage)
            intent.putExtra(IS_MY_PROFILE, isMyProfile)
            return intent
        }

        /**
         * Launches from match photos without a Profile; onCreate builds one from these extras
         * because PROFILE_KEY is then absent.
         */
        fun getGalleryIntent(context: Context, profileId: Long, photos: ArrayList<MatchProfilePhoto>, selectedImage: Int, nickname: String, isMyProfile: Boolean): Intent {
            val intent = Intent(context, GalleryActivity::class.java)
            intent.putExtra(SELECTED_IMAGE_INDEX_KEY, selectedImage)
            intent.putExtra(ID, profileId)
            intent.putParcelableArrayListExtra(PHOTOS, photos)
            intent.putExtra(NICKNAME, nickname)
            intent.putExtra(IS_MY_PROFILE, isMyProfile)
            return intent
        }
    }

    override fun getToolbar(): Toolbar? {
        return findViewById<Toolbar>(R.id.toolbar)
    }

    @Inject
    lateinit var emsApi: EmsApi

    @Inject
    lateinit var analyticsFactory: AnalyticsFactory

    @Inject
    lateinit var zendeskManger: ZendeskManager

    @Inject
    lateinit var galleryViewModel: GalleryViewModel

    /**
     * Pager positions of photos liked successfully here. Liking is only offered on other users'
     * profiles and deleting only on one's own, so removals never shift these positions.
     */
    private val likedImagesIndexes = ArrayList<Int>()

    private lateinit var currentPhotoWithIndex: TextView
    private var adapter: GalleryFragmentPagerAdapter? = null
    private var currentPhoto: Photo? = null
    /**
     * Set by handleActionButton; the action button's click listener reads it to choose between
     * deleting and liking.
     */
    private var isDeleteActionButton = false
    private var isMyProfile = false

    /**
     * The first access in onCreate inflates the layout and sets it as the content view, which must
     * happen before initViews touches any view.
     */
    private val binding: ActivityGalleryBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_gallery)
    }

    /**
     * With no creator, NewInstanceFactory builds an instance not scoped to this activity; with
     * one, the model is scoped here through BaseViewModelFactory.
     */
    inline fun <reified T : ViewModel> getViewModel(noinline creator: (() -> T)? = null): T {
        return if (creator == null)
            ViewModelProvider.NewInstanceFactory().create(T::class.java)
        else
            ViewModelProvider(this, BaseViewModelFactory(creator)).get(T::class.java)
    }

    class BaseViewModelFactory<T>(val creator: () -> T) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked, so creator must return an instance of modelClass or the caller
         * fails when it uses the result.
         */
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = creator() as VM
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that after recreation onCreate reopens the page the user was on.
        outState.putInt(GalleryActivity.SELECTED_IMAGE_INDEX_KEY, galleryViewModel.currentPhotoPos.get())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must precede the binding assignment below, which reads galleryViewModel.
        BaseApplication.getInstance().applicationComponent.inject(this)
        binding.lifecycleOwner = this
        binding.gvm = galleryViewModel
        val extras = intent.extras
        if (extras != null) {
            // Saved state wins over the intent: if the user swiped to page 3 and rotated the
            // device, the gallery reopens at 3 even though the intent asked for 0.
            val selectedImage = savedInstanceState?.getInt(SELECTED_IMAGE_INDEX_KEY, 0) ?: extras.getInt(SELECTED_IMAGE_INDEX_KEY, 0)

            // Without a full profile, build one from the match photos passed in
            galleryViewModel.profile.value = extras.getParcelable(PROFILE_KEY) ?: Profile().apply {
                userId = extras.getLong(ID)
                // selectedImage also picks the profile photo id from the match photos, so it must
                // be a valid index into that list.
                profilePhotoId = extras.getParcelableArrayList<MatchProfilePhoto>(PHOTOS)?.get(selectedImage)?.contentId?.toLong()
                nickname = extras.getString(NICKNAME)
                // Kotlin's map produces an ArrayList, which the cast depends on. If the PHOTOS
                // extra is missing, the cast of null fails with an exception.
                photos = extras.getParcelableArrayList<MatchProfilePhoto>(PHOTOS)?.map { photo ->
                    Photo().apply {
                        contentId = photo.contentId.toLong()
                        wasLiked = photo.isLiked
                    }
                } as ArrayList<Photo>
            }

            galleryViewModel.currentPhotoPos.set(selectedImage)
            isMyProfile = extras.getBoolean(IS_MY_PROFILE)
        }
        // Reads the flag again; it falls back to false when the intent has no extras.
        isMyProfile = intent.extras?.getBoolean(IS_MY_PROFILE) ?: false
        // The adapter is not attached yet, so currentItem is 0 and currentPhoto starts as the
        // first photo until a page callback replaces it; the photo list must not be empty.
        initViews()

        // Depends on currentPhoto, which initViews has just set.
        handleActionButton()
        handleSetProfile()

        // Kept in a field so removeCurrentPage can attach it again after a deletion.
        adapter = GalleryFragmentPagerAdapter(supportFragmentManager, galleryViewModel.profile.value, isMyProfile)

        viewPager.setAdapter(adapter)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Fires repeatedly during a drag, with position being the leftmost page on screen.
            // Dragging from page 2 toward 3 reports 2 until the swipe settles, while dragging
            // toward 1 reports 1 at once.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                galleryViewModel.currentPhotoPos.set(position)
                // The title template is 1-based: at position 0 of five photos, {current} becomes 1
                // and {total} becomes 5.
                gallery_current_photo.text = Language.translateKey("profile.gallery.title.count").replace("{current}", (galleryViewModel.currentPhotoPos.get() + 1).toString()).replace("{total}", galleryViewModel.profile.value!!.photos.size.toString())

                currentPhoto = galleryViewModel.profile.value?.photos?.get(position)
                galleryViewModel.showSetProfile.set(isMyProfile && currentPhoto?.profile == true)
                // Marks the visible photo as the current profile photo when its content id equals
                // the profile's profilePhotoId.
                galleryViewModel.isCurrentProfile.set(galleryViewModel.profile.value?.profilePhotoId == currentPhoto!!.contentId)
                handleActionButton()
            }

            override fun onPageSelected(position: Int) {
                galleryViewModel.currentPhotoPos.set(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Moves to the restored or requested page after the listener is attached, so the callbacks
        // above run for it.
        viewPager.setCurrentItem(galleryViewModel.currentPhotoPos.get())

        // Also stores the opening position in the default shared preferences under the same key.
        PreferenceManager
                .getDefaultSharedPreferences(applicationContext).edit()
                .putInt(SELECTED_IMAGE_INDEX_KEY, galleryViewModel.currentPhotoPos.get()).apply()

        overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out)
    }

    private fun initViews() {
        gallery_current_photo.text = Language.translateKey("profile.gallery.title.count")
                .replace("{current}", (galleryViewModel.currentPhotoPos.get() + 1).toString())
                .replace("{total}", galleryViewModel.profile.value!!.photos.size.toString())
        liked_label.text = Language.translateKey("profile.gallery.liked.label")

        gallery_action_button.show()

        currentPhoto = galleryViewModel.profile.value!!.photos[viewPager.currentItem]

        // The mode chosen last by handleActionButton decides what a tap does.
        gallery_action_button.setOnClickListener {
            if (isDeleteActionButton)
                deleteCurrentPhoto()
            else
                likeCurrentPhoto()
        }

        // Any profile response marks loading as finished for whichever photo is visible at that
        // moment.
        galleryViewModel.profileResponse.observe(this) {
            galleryViewModel.setLoadingSuccess(currentPhoto!!.contentId)
        }

        galleryViewModel.errorResponse.observe(this) {
            galleryViewModel.setLoadingFailed()
        }

        setSupportActionBar(getToolbar())
        supportActionBar?.title = ""
    }

    /**
     * For another user's profile the button likes the photo; once the photo is liked it shows the
     * liked icon and is disabled. For one's own profile it becomes a white delete icon on a
     * transparent background.
     */
    private fun handleActionButton() {
        if (!isMyProfile) {
            isDeleteActionButton = false
            //handling Like photo
            if (currentPhoto!!.wasLiked) {
                liked_label.visibility = View.GONE
                gallery_action_button.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_liked_white, theme))
                gallery_action_button.isEnabled = false
            } else {
                liked_label.visibility = View.GONE
                gallery_action_button.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_like, theme))
                gallery_action_button.isEnabled = true
            }

        } else {
            //handling deletion of photo
            gallery_action_button.setImageResource(R.drawable.ic_delete)
            gallery_action_button.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, android.R.color.white))
            gallery_action_button.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, android.R.color.transparent))

            liked_label.visibility = View.GONE
            isDeleteActionButton = true
        }
    }

    private fun handleSetProfile() {
        // Each toggle asks the view model to make the visible photo the profile image; the
        // returned LiveData gets an empty observer tied to this activity's lifecycle.
        gallery_set_profile.onCheckedChanged = {
            galleryViewModel.visibleView.set(true)
            galleryViewModel.setProfileImage(currentPhoto!!.contentId).observe(this, Observer { })
        }
    }

    /**
     * Only a successful block navigates to the matches screen; loading and error states are
     * ignored here.
     */
    private fun handleBlockPartner() {
        galleryViewModel.profile.value?.userId?.let { userId ->
            galleryViewModel.blockRelation(userId).load().observe(this) {
                if (it is UIState.Success) {
                    galleryViewModel.goToMatchesScreen(this)
                }
            }
        }
    }

    private fun likeCurrentPhoto() {
        // A modal spinner that cannot be cancelled; only the callbacks below dismiss it.
        val dialog = ProgressDialog(this, 0)
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        dialog.isIndeterminate = true
        dialog.setCancelable(false)
        dialog.show()

        emsApi.likePhoto(galleryViewModel.profile.value!!.userId!!, currentPhoto!!.contentId).enqueue(object : Callback<Void> {

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                // A non-2xx response goes through onFailure, so it gets the same toast and
                // dismissal as a network error.
                if (!response.isSuccessful) {
                    onFailure(call, Throwable())
                    return
                }
                currentPhoto!!.wasLiked = true
                // Records the page index at the moment the like succeeds.
                likedImagesIndexes.add(viewPager.currentItem)
                handleActionButton()
                dialog.dismiss()
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                Toast.makeText(this@GalleryActivity, Language.translateKey("profile.gallery.like.photo.error"), Toast.LENGTH_SHORT).show()
                dialog.dismiss()
            }
        })
        // Logged as soon as the request is queued, whatever its outcome.
        analyticsFactory.logEvent("like_a_picture", "likePicture", "liked")
    }

    private fun deleteCurrentPhoto() {
        // The message's translation key is itself read from a string resource before being
        // translated.
        val dialog = AlertDialog.Builder(this)
                .setMessage(Language.translateKey(getString(R.string.key_profile_picture_delete_confirm)))
                .setPositiveButton(android.R.string.yes) { _, _ -> removeCurrentPage() }
                .setNegativeButton(android.R.string.cancel, null).create()

        dialog.show()
    }

    /**
     * The photo leaves the local list at once, and the server request is sent without waiting for
     * its result. If no photos remain the gallery closes; otherwise the pager steps back one page.
     * Deleting page 3 of 5 shows page 2, and deleting page 0 stays at 0, which now holds the next
     * photo.
     */
    private fun removeCurrentPage() {
        var currentPage = viewPager.currentItem
        // apply returns the list, but run discards it and yields currentPhoto, which is the photo
        // just removed.
        val photoToDelete = galleryViewModel.profile.value!!.photos.apply {
            remove(currentPhoto) //remove from local
        }.run { currentPhoto!! }
        requestDeletePhoto(photoToDelete)
        if (galleryViewModel.profile.value!!.photos.size == 0) {
            finish()
        } else {
            // Attaching the adapter again makes the pager rebuild its pages from the shortened
            // list.
            viewPager.setAdapter(adapter)
            viewPager.setCurrentItem(if (currentPage == 0) 0 else {
                currentPage--
                currentPage
            })
        }
    }

    private fun requestDeletePhoto(photoToDelete: Photo) {
        emsApi.removePhoto(photoToDelete.contentId).enqueue(object : BaseCallback<Profile>() {
            // A failed server deletion closes the gallery; success needs no action because the
            // local list is already updated.
            override fun onError(errorModel: ResponseErrorModel) {
                finish()
            }

            override fun onSuccess(response: Response<Profile>) {
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The report and block menu is only shown for other users' profiles.
        if (!isMyProfile) {
            menuInflater.inflate(R.menu.profile_menu, TranslationMenuWrapper().wrap(menu))
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.abuse_user -> {
                createAbuseRequest()
                return true
            }
            R.id.block_user -> {
                handleBlockPartner()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Results are moved to the main thread so the snackbars can touch the UI. The empty subscribe
     * handlers keep errors already handled by doOnError from reaching RxJava's global error
     * handler.
     */
    private fun createAbuseRequest() {
        galleryViewModel.profile.value?.let { profile ->
            zendeskManger.reportPhoto(
                    profile.userId!!,
                    profile.nickname!!
            ).observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        SnackBarWrapper.show(this@GalleryActivity, Language.translateKey("kismet.error.description"), SnackBarWrapper.negativeColor)
                    }
                    .doOnNext {
                        SnackBarWrapper.show(this@GalleryActivity, Language.translateKeyWithFallback("list.actions.report.successful", getString(R.string.zendesk_abuse_done)), SnackBarWrapper.positiveColor)
                    }.subscribe({ }, { })
        }
    }

    override fun finish() {
        // The result code is RESULT_CANCELED, so callers must read the liked indexes from the
        // extra whatever code they check.
        val returnIntent = Intent()
        returnIntent.putIntegerArrayListExtra(EXTRA_LIKED_PHOTOS_INDEXES, likedImagesIndexes)
        setResult(Activity.RESULT_CANCELED, returnIntent)

        super.finish()
        overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out)
    }

}
