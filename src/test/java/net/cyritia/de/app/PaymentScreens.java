package net.cyritia.de.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;
import com.google.gson.Gson;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.cyritia.de.app.billing.BillingUtils;
import net.cyritia.de.app.billing.Product;
import net.cyritia.de.app.mvp.membership.model.Membership;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.server.StandInServer;
import net.elteria.component.android.payment.PaymentDependencies;
import net.elteria.component.android.payment.activity.PaymentActivity;
import net.elteria.component.android.payment.activity.SubscriptionActivity;
import net.elteria.component.android.payment.model.IntervalUnit;
import net.elteria.component.android.payment.model.PaymentInterval;
import net.elteria.component.android.payment.model.Plan;
import net.elteria.component.android.payment.model.PurchaseToVerify;
import net.elteria.component.android.payment.model.Subscription;
import net.elteria.component.android.payment.model.VerifiedPurchase;
import net.elteria.component.android.payment.service.PaymentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The payment component's screens (README), which the app never opens: this does the caller's part.
 * It gives the component a payment service over the app's own API calls against the stand-in
 * server, signs in a seeded member, opens PaymentActivity and then SubscriptionActivity and prints
 * each; on the first it taps a plan and prints how the component ends on the unpaid store.
 * Not a test: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentScreens {

    /** The component's backend: the plans the app's paywall gets, the app's verify call, the membership. */
    static final class AppPaymentService implements PaymentService {
        private final EmsApi api;
        private final String packageName;

        AppPaymentService(EmsApi api, String packageName) {
            this.api = api;
            this.packageName = packageName;
        }

        @Override
        public Single<List<Plan>> plans() {
            return api.getProducts(packageName).map(offer -> {
                List<Plan> plans = new ArrayList<>();
                for (Product product : offer.products) {
                    // the length as the app reads it from the SKU; the screen takes price and period from the store
                    double months = BillingUtils.INSTANCE.getDurationInMonths(new SkuDetails("{\"productId\":\"" + product.sku + "\"}"));
                    plans.add(new Plan(product.sku, null, new PaymentInterval((int) months, IntervalUnit.MONTH)));
                }
                return plans;
            });
        }

        @Override
        public Single<VerifiedPurchase> verifyPurchase(PurchaseToVerify purchase) {
            // the purchase as the store reported it to the screen: purchased (state 0)
            String json = new Gson().toJson(Map.of("productId", purchase.getSku(), "purchaseToken", purchase.getPurchaseToken(),
                    "packageName", purchase.getPackageName(), "purchaseState", 0));
            return api.verifyProducts(json).map(answer -> {
                if (!answer.success) {
                    throw new IllegalStateException("the server refused the purchase: " + answer.errors);
                }
                return new VerifiedPurchase(purchase.getSku());
            });
        }

        @Override
        public Single<Subscription> subscription() {
            return Single.fromCallable(() -> {
                Membership membership = api.getMembership().execute().body();
                int months = membership.duration == null ? 0 : membership.duration.months;
                // the membership names no store SKU; no paid period: no dates
                return new Subscription(new Plan("", null, new PaymentInterval(months, IntervalUnit.MONTH)),
                        membership.periodStart == 0 ? null : new Date(membership.periodStart),
                        membership.periodEnd == 0 ? null : new Date(membership.periodEnd));
            });
        }
    }

    @Test
    public void open() throws Exception {
        StandInServer server = StandIn.startOnSettingsPort();
        try {
            Application app = RuntimeEnvironment.getApplication();
            PaymentDependencies.INSTANCE.setPaymentService(new AppPaymentService(
                    ((BaseApplication) app).getApplicationComponent().getEmsApi(), app.getPackageName()));
            PaymentDependencies.INSTANCE.init(app);
            StandIn.logIn(StandIn.launchApp(), "anna@example.org", "anna1234");
            StandIn.started(); // signed in: the app opens its next screen

            Activity payment = StandIn.launch(new Intent(app, PaymentActivity.class));
            StandIn.waitUntil(() -> StandIn.findShown(payment.getWindow().getDecorView(), "1 month"::equals) != null);
            print(payment);
            List<Object> answers = new ArrayList<>();
            PaymentDependencies.INSTANCE.getBillingHelper().getPurchasesObservable().subscribe(answers::add);
            StandIn.tap(payment.getWindow().getDecorView(), "1 month");
            TextView buy = StandIn.findShown(payment.getWindow().getDecorView(), "Continue"::equals);
            StandIn.click(buy);
            StandIn.waitUntil(() -> !answers.isEmpty() && !buy.isEnabled());
            System.out.println("Tapped \"1 month\", then \"Continue\": the store answered " + answers.get(0).getClass().getSimpleName()
                    + "; the screen " + (payment.isFinishing() ? "closed" : "stays open")
                    + ", " + (ShadowDialog.getLatestDialog() == null ? "no alert" : "an alert shows")
                    + ", Continue is disabled until a plan is tapped again");

            Activity subscription = StandIn.launch(new Intent(app, SubscriptionActivity.class));
            StandIn.waitUntil(() -> StandIn.findShown(subscription.getWindow().getDecorView(), t -> t.matches("\\d+ months?")) != null);
            print(subscription);
        } finally {
            StandIn.stop(server);
        }
    }

    private static void print(Activity screen) {
        StandIn.waitUntil(() -> true);
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : StandIn.visibleTexts(screen)) {
            if (!text.isBlank()) {
                System.out.println("  " + text);
            }
        }
    }
}
