/*
 * Pages through a profile's photos with one ProfileImageFragment per photo, passing each page the
 * profile, its index and the two display flags. The state-saving pager uses the host fragment's
 * child fragment manager, so the pages belong to that fragment.
 */
package net.cyritia.de.app.feature.kismet.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter

import net.cyritia.de.app.feature.kismet.ui.ProfileImageFragment
import net.cyritia.de.app.mvp.profile.model.Profile

class ImagePagerAdapter(fragment: Fragment,
                        val profile: Profile,
                        val isMyProfile: Boolean = false,
                        val isFromOpenSearch: Boolean = false
) : FragmentStatePagerAdapter(fragment.childFragmentManager) {

    /**
     * The page count equals the photo count, so a profile with no photos shows no pages.
     */
    override fun getCount(): Int = profile.photos.size

    override fun getItem(position: Int): Fragment {

        return if (profile.photos.size < position) {
            // Position beyond the photo list: fall back to an empty fragment
            ProfileImageFragment()
        } else {
            ProfileImageFragment.newInstance(profile, isMyProfile, position, isFromOpenSearch)
        }

    }
}
