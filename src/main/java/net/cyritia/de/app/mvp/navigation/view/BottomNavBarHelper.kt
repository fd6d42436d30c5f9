/*
 * Selects the bottom tab whose tag equals the given string. A null layout, or a tag that no tab
 * carries, leaves the selection unchanged.
 */
package net.cyritia.de.app.mvp.navigation.view

import com.google.android.material.tabs.TabLayout

object BottomNavBarHelper {

    const val TAG_OPEN_SEARCH_TAB = "tag_open_search_tab"
    const val TAG_MATCHES_TAB = "tag_matches_tab"
    const val TAG_INBOX_TAB = "tag_inbox_tab"
    const val TAG_KISMET_TAB = "tag_kismet_tab"
    const val TAG_PROFILE_TAB = "tag_profile_tab"

    fun setSelectedTab(tabLayoutBottom: TabLayout?, tag: String) {
        if (tabLayoutBottom != null) {
            val tabCount = tabLayoutBottom.tabCount
            for (i in 0 until tabCount) {
                tabLayoutBottom.getTabAt(i)?.let {
                    // Every tab is checked, so if two tabs share a tag, the later one ends up
                    // selected.
                    if (tag == it.tag) it.select()
                }
            }
        }
    }
}
