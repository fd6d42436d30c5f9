/*
 * Robolectric tests of the app shell against one server shared by the class. The first test reads
 * the drawer header and the badge counts on the bottom tabs, then opens sections from the drawer
 * and from the tabs. The second test checks that the people host, which holds three pages in a
 * ViewPager2, turns to the page that matches the drawer item. Fragment changes happen after the
 * triggering call, so each step polls until the expected fragment or pager page is there.
 */
package net.cyritia.de.app.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import net.cyritia.de.app.R;
import net.cyritia.de.app.StandIn;
import net.cyritia.de.app.mvp.AccountSteps;
import net.cyritia.de.app.mvp.likes.view.LikesFragment;
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity;
import net.cyritia.de.app.mvp.people.PeopleFragment;
import net.cyritia.de.app.mvp.profile.view.MyProfileFragment;
import net.cyritia.de.server.StandInServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app shell (drawer, bottom tabs, header) and the people host with its three tabs. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    /**
     * Kept static so the same instance is stopped after the last test.
     */
    private static StandInServer server;

    /**
     * Started once for both tests of the class.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = StandIn.start();
    }

    /**
     * Stopped once after the last test of the class.
     */
    @AfterClass
    public static void stopServer() throws Exception {
        StandIn.stop(server);
    }

    @Test
    public void theShellShowsTheMemberAndBadgesAndOpensSectionsFromDrawerAndTabs() {
        NavigationActivity main = People.signIn("anna@example.org", "anna1234");
        View header = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0);
        TextView title = header.findViewById(R.id.navigation_title);
        // The header title starts out empty and is filled later, so the test waits for any text
        // before it compares.
        StandIn.waitUntil(() -> title.getText().length() > 0);
        assertTrue(title.getText().toString().startsWith("Anna, "));
        assertEquals("Berlin", ((TextView) header.findViewById(R.id.navigation_subtitle)).getText().toString());

        // The dashboard's counts: two new matches today, two unread conversations.
        TabLayout tabs = main.findViewById(R.id.tab_layout_bottom);
        // The badge sits in the custom view of the tab at index 0; the tab at index 3 holds the
        // other badge.
        TextView matchesBadge = tabs.getTabAt(0).getCustomView().findViewById(R.id.tvBadge);
        // The badge is not shown until its count is there, so the test waits for it to be shown
        // before reading it.
        StandIn.waitUntil(() -> matchesBadge.isShown());
        assertEquals("2", matchesBadge.getText().toString());
        assertEquals("2", ((TextView) tabs.getTabAt(3).getCustomView().findViewById(R.id.tvBadge)).getText().toString());

        // Opening the profile from the drawer also moves the bottom tabs, to index 4.
        AccountSteps.drawer(main, R.id.nav_my_profile);
        StandIn.waitUntil(() -> People.shown(main) instanceof MyProfileFragment);
        assertEquals(4, tabs.getSelectedTabPosition());

        // Selecting tab 0 has to bring back the people host.
        tabs.getTabAt(0).select();
        StandIn.waitUntil(() -> People.shown(main) instanceof PeopleFragment);
    }

    @Test
    public void thePeopleHostOpensTheTabOfTheDrawerItem() {
        NavigationActivity main = People.signIn("ben@example.org", "ben12345");
        AccountSteps.drawer(main, R.id.nav_likes);
        // The likes page lives in the child fragment manager of the first top-level fragment,
        // which is the people host. isResumed tells the current page apart from pages that were
        // created but are not on screen.
        StandIn.waitUntil(() -> main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .getFragments().stream().anyMatch(f -> f instanceof LikesFragment && f.isResumed()));
        PeopleFragment people = (PeopleFragment) People.shown(main);
        TabLayout tabs = people.requireView().findViewById(R.id.tabs);
        assertEquals("Matches", tabs.getTabAt(0).getText().toString());
        assertEquals("Likes", tabs.getTabAt(1).getText().toString());
        assertEquals("Visitors", tabs.getTabAt(2).getText().toString());
        // Index 1 is the Likes page, which matches the drawer item.
        assertEquals(1, ((ViewPager2) people.requireView().findViewById(R.id.pager)).getCurrentItem());

        AccountSteps.drawer(main, R.id.nav_profile_visitors);
        // The second drawer item only turns the pager to index 2.
        StandIn.waitUntil(() -> ((ViewPager2) people.requireView().findViewById(R.id.pager)).getCurrentItem() == 2);
        // The shown fragment is still the same host instance, so the host was not replaced.
        assertEquals(people, People.shown(main));
    }
}
