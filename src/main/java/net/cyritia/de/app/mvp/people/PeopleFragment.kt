package net.cyritia.de.app.mvp.people

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import net.cyritia.de.app.R
import net.cyritia.de.app.base.BaseFragment
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.databinding.FragmentPeopleBinding
import net.cyritia.de.app.mvp.likes.view.LikesFragment
import net.cyritia.de.app.mvp.matches.MatchesFragment
import net.cyritia.de.app.mvp.navigation.model.DrawerMenuItem
import net.cyritia.de.app.mvp.visitors.view.VisitorsFragment
import net.cyritia.de.app.networking.model.UserModelHelper

/**
 * Host of the three people lists in tabs: matches (mode 0), likes (1) and visitors (2). The
 * navigation keeps one instance under the tag "PeopleFragment" and switches its tab.
 */
class PeopleFragment : BaseFragment(R.layout.fragment_people) {

    @Inject
    lateinit var userModelHelper: UserModelHelper

    private var binding: FragmentPeopleBinding? = null

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentPeopleBinding.bind(view).also { binding = it }
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = TABS.size

            override fun createFragment(position: Int): Fragment = when (position) {
                MODE_LIKES -> LikesFragment()
                MODE_VISITORS -> VisitorsFragment()
                else -> MatchesFragment()
            }
        }
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.text = TABS[position].text
        }.attach()
        // A restored pager keeps its own page; a new one opens the requested tab.
        if (savedInstanceState == null) {
            binding.pager.setCurrentItem(requireArguments().getInt(ARG_MODE, MODE_MATCHES), false)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Switches to the tab of [mode]; before the view exists the mode waits in the arguments.
     */
    fun showTab(mode: Int) {
        requireArguments().putInt(ARG_MODE, mode)
        binding?.pager?.setCurrentItem(mode, false)
    }

    companion object {
        const val MODE_MATCHES = 0
        const val MODE_LIKES = 1
        const val MODE_VISITORS = 2
        private const val ARG_MODE = "mode"

        /**
         * Tab titles, in tab order, are the drawer labels of the same sections.
         */
        private val TABS = listOf(DrawerMenuItem.MATCHES, DrawerMenuItem.LIKES, DrawerMenuItem.PROFILE_VISITORS)

        fun newInstance(mode: Int) = PeopleFragment().apply {
            arguments = Bundle().apply { putInt(ARG_MODE, mode) }
        }
    }
}
