package net.cyritia.de.app.people;

import android.app.Activity;
import android.content.Intent;

import net.cyritia.de.app.StandIn;
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity;
import net.cyritia.de.app.mvp.profile.view.ProfileActivity;
import net.cyritia.de.server.StandInServer;
import net.elteria.component.android.profile.matchprofile.view.MatchProfileActivity;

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
        People.tap(People.waitForText(a, "Ben, "));
        Activity p = People.started().get(0);
        idle(3000);
        System.out.println("NEW " + p.getClass() + " " + StandIn.visibleTexts(p));
        Activity old = StandIn.launch(ProfileActivity.getStartIntent(a, "1002", 11));
        idle(3000);
        System.out.println("OLD " + old.getClass() + " " + StandIn.visibleTexts(old));
        System.out.println("MORE " + People.started());
    }
}
