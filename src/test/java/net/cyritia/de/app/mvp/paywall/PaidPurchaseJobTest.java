package net.cyritia.de.app.mvp.paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.android.billingclient.api.TestStore;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.cyritia.de.app.R;
import net.cyritia.de.app.StandIn;
import net.cyritia.de.app.mvp.membership.view.MembershipActivity;
import net.cyritia.de.server.Members;
import net.cyritia.de.server.StandInServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The paid purchase job, from the app's start against a server of its own (the member turns
 * premium). Test code alone lets the buyer pay at the store (TestStore) and confirms the order to
 * the server as the store would (Members).
 */
@RunWith(RobolectricTestRunner.class)
public class PaidPurchaseJobTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        StandIn.stop(server);
    }

    @Before
    @After // the store's state outlives a test
    public void storeAsByDefault() {
        TestStore.reset();
    }

    @Test
    public void aPlanPaidAtTheStoreIsVerifiedAcknowledgedAndShownAsTheMembership() throws Exception {
        TestStore.buyerPays();
        PaywallActivity paywall = PaymentsSteps.signIn("ben@example.org", "ben12345", PaywallActivity.class);

        StandIn.tap(paywall.getWindow().getDecorView(), "3 mo.");
        // the store confirms the paid order to the server before the app hears of the purchase
        String token = TestStore.purchaseToken();
        Members.confirmPayment(server, token);
        MembershipActivity membership = PaymentsSteps.reach(MembershipActivity.class);
        ListView rows = membership.findViewById(R.id.lvMemberShip);
        StandIn.waitUntil(() -> rows.getCount() > 0);
        List<String> texts = StandIn.visibleTexts(membership);
        // the type, then the paid period: from today, the plan's three months
        assertEquals(List.of("Membership type", "Premium", "Premium since",
                new SimpleDateFormat("dd.MM.yyyy").format(new Date()), "Duration", "3 mo."),
                texts.subList(texts.size() - 6, texts.size()));
        assertTrue(paywall.isFinishing());
        assertTrue(TestStore.acknowledged(token));
        assertTrue(JsonParser.parseString(Members.get(server, "ben@example.org", "ben12345", "secure/account/membership"))
                .getAsJsonObject().getAsJsonObject("u").get("isPremium").getAsBoolean());
    }
}
