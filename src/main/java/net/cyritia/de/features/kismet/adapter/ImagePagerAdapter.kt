/*
 * Pages through a profile's photos with one ProfileImageFragment per photo. It runs in the given
 * fragment's child fragment manager and passes the own-profile and open-search flags to each page.
 */
package net.cyritia.de.features.kismet.adapter

import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.features.kismet.ui.ProfileImageFragment

class ImagePagerAdapter(fragment: Fragment,
                        val profile: Profile, val isMyProfile : Boolean = false,
                        val isFromOpenSearch : Boolean = false) :
    FragmentStatePagerAdapter(fragment.childFragmentManager){

    override fun getCount(): Int = profile.photos.size

    override fun getItem(n: Int): Fragment {
       return if(profile.photos.size < n) ProfileImageFragment() else ProfileImageFragment.newInstance(profile, isMyProfile, n, isFromOpenSearch)
    }

    /**
     * Returning null means the pager keeps no page state to restore.
     */
    override fun saveState(): Parcelable? {
        return null
    }
}
