package net.cyritia.de.app.people;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import net.cyritia.de.app.R;
import net.cyritia.de.app.StandIn;
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity;
import net.cyritia.de.server.StandInServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        StandIn.stop(server);
    }

    static void idle(int ms) { long end = System.currentTimeMillis() + ms; try { StandIn.waitUntil(() -> System.currentTimeMillis() > end); } catch (AssertionError e) { } }

    @Test
    public void probe() {
        NavigationActivity a = People.signIn("anna@example.org", "anna1234");
        idle(2000);
        NavigationView nav = a.findViewById(R.id.nav_view);
        View header = nav.getHeaderView(0);
        System.out.println("HEADER " + ((TextView) header.findViewById(R.id.navigation_title)).getText() + " / " + ((TextView) header.findViewById(R.id.navigation_subtitle)).getText());
        TabLayout tabs = a.findViewById(R.id.tab_layout_bottom);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView badge = tabs.getTabAt(i).getCustomView().findViewById(R.id.tvBadge);
            System.out.println("TAB " + i + " " + tabs.getTabAt(i).getTag() + " badge=" + badge.getText() + " vis=" + badge.getVisibility());
        }
        for (int i = 0; i < nav.getMenu().size(); i++) System.out.println("MENU " + nav.getMenu().getItem(i).getTitle());
        for (Fragment f : a.getSupportFragmentManager().getFragments()) System.out.println("FRAG " + f);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        idle(3000);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) System.out.println("FRAG " + f);
        System.out.println("TEXTS " + StandIn.visibleTexts(a));
        System.out.println("MORE " + People.started());
    }
}
