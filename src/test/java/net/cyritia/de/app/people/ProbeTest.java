package net.cyritia.de.app.people;

import com.google.android.material.navigation.NavigationView;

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
@Config(qualifiers = "w411dp-h1400dp")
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
        System.out.println("TEXTS " + StandIn.visibleTexts(a));
        NavigationView nav = a.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_likes, 0);
        idle(2000);
        System.out.println("TEXTS " + StandIn.visibleTexts(a));
        nav.getMenu().performIdentifierAction(R.id.nav_profile_visitors, 0);
        idle(2000);
        System.out.println("TEXTS " + StandIn.visibleTexts(a));
        System.out.println("MORE " + People.started());
    }
}
