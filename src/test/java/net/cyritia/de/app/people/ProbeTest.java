package net.cyritia.de.app.people;

import androidx.appcompat.widget.Toolbar;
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
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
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
        TabLayout tabs = a.findViewById(R.id.tab_layout_bottom);
        tabs.getTabAt(4).select();
        idle(2000);
        System.out.println("TEXTS " + StandIn.visibleTexts(a));
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        System.out.println("MENU " + toolbar.getMenu().size() + " " + toolbar.getMenu().findItem(android.R.id.edit));
        toolbar.getMenu().performIdentifierAction(android.R.id.edit, 0);
        idle(1000);
        System.out.println("TEXTS " + StandIn.visibleTexts(a));
        System.out.println("MORE " + People.started());
    }
}
