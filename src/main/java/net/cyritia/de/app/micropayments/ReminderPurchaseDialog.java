/*
 * Shows a dialog without a title bar that names the member and offers one button. The button logs
 * an analytics event, asks the navigator to show the paywall and closes the dialog. All views are
 * built in onCreate, so the nickname, navigator and analytics passed to the constructor are first
 * used when the dialog is shown.
 */
package net.cyritia.de.app.micropayments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import net.cyritia.de.app.R;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.databinding.LayoutReminderPurchaseDialogBinding;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.UiNavigator;

/**
 * Reminds a member who started a purchase and did not finish it; the button opens the paywall.
 */
public class ReminderPurchaseDialog extends Dialog {

    /**
     * Language key for the button label.
     */
    private static final String LANGUAGE_GET_PREMIUM = "menu.upsellhook";

    private final UiNavigator uiNavigator;
    private final String nickname;
    private final AnalyticsFactory analyticsFactory;

    public ReminderPurchaseDialog(Context context, UiNavigator uiNavigator, String nickname,
                                  AnalyticsFactory analyticsFactory) {
        super(context);
        this.uiNavigator = uiNavigator;
        this.nickname = nickname;
        this.analyticsFactory = analyticsFactory;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutReminderPurchaseDialogBinding binding =
                LayoutReminderPurchaseDialogBinding.inflate(LayoutInflater.from(getContext()));
        // The nickname fills the placeholder in reminder_purchase_title; a null nickname is
        // formatted as the text "null".
        binding.getPremiumTitle.setText(getContext().getString(R.string.reminder_purchase_title, nickname));
        String getPremium = Language.translateKey(LANGUAGE_GET_PREMIUM);
        // Without a translation the layout's own button text stays.
        if (!getPremium.isEmpty()) {
            binding.getPremiumButton.setText(getPremium);
        }
        binding.getPremiumButton.setOnClickListener(v -> {
            // Logged before navigating, so the click is recorded even though the dialog closes
            // immediately afterwards.
            analyticsFactory.logEvent("purchaseReminderDialog", "purchaseReminderDialog", "reminderClicked");
            uiNavigator.showPaywall(false);
            // Dismissed after the paywall is requested, so the dialog does not stay open over the
            // next screen.
            dismiss();
        });
        setContentView(binding.getRoot());
    }
}
