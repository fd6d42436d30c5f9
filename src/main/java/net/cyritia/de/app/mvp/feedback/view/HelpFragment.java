/*
 * Builds a help screen whose buttons open the Zendesk knowledge base, a contact form and the
 * user's ticket list, plus a rating dialog for premium users. The contact form and the rating
 * dialog's feedback button share one feedback configuration. Its tags come from the remote config,
 * and its additional info comes from additionalInfo. Each time that info is requested, user and
 * device details are posted to the backend under a fresh UUID, and only the UUID string goes into
 * the ticket. getBatteryLevel supplies the battery figure for that report.
 */
package net.cyritia.de.app.mvp.feedback.view;

import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.gson.JsonObject;
import com.zendesk.sdk.feedback.WrappedZendeskFeedbackConfiguration;
import com.zendesk.sdk.feedback.ZendeskFeedbackConfiguration;
import com.zendesk.sdk.feedback.ui.ContactZendeskActivity;
import com.zendesk.sdk.model.DeviceInfo;
import com.zendesk.sdk.model.MemoryInformation;
import com.zendesk.sdk.rating.ui.RateMyAppDialog;
import com.zendesk.sdk.requests.RequestActivity;
import com.zendesk.sdk.support.SupportActivity;
import com.zendesk.util.FileUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.databinding.FragmentHelpAppBinding;
import net.cyritia.de.app.mvp.feedback.ZendeskService;
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.UserModelHelper;

import retrofit2.Response;

/**
 * Help screen offering the knowledge base, contact form, ticket list and app rating.
 */
public class HelpFragment extends Fragment {
    /**
     * The fragment argument representing the section number for a
     * fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * Turns the level/scale fraction into a percentage; for example, level 37 on scale 50 gives
     * 0.74 * 100 = 74.0.
     */
    private static final float BATTERY_VALUE_MULTIPLIER = 100.0f;
    /**
     * Percentage reported when the battery intent lacks either the level or the scale extra.
     */
    private static final float BATTERY_VALUE = 50.0f;

    /**
     * The anonymous class holds a reference to this fragment, so getAdditionalInfo can reach
     * additionalInfo and through it getActivity.
     */
    private ZendeskFeedbackConfiguration configuration = new ZendeskFeedbackConfiguration() {


        @Override
        public List<String> getTags() {
            // Returns a fixed-size list of exactly two tags: the tag from the remote Zendesk
            // config and the literal "mobile_app".
            return Arrays.asList(ConfigDataHelper.getInstance().getConfig().getZendesk().getTag(), "mobile_app");
        }

        @Override
        public String getAdditionalInfo() {
            // Every call starts a new backend upload and yields a new UUID, so the ticket text is
            // just an id linking it to the uploaded details.
            return additionalInfo().toString();
        }

        @Override
        public String getRequestSubject() {
            return "App Ticket";
        }
    };

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static HelpFragment newInstance(int sectionNumber) {
        HelpFragment fragment = new HelpFragment();
        Bundle args = new Bundle();
        // The section number travels in the arguments Bundle rather than a field, so it is
        // restored when the framework recreates the fragment.
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentHelpAppBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help_app, container, false);

        // The flag is true only when the help-center value is exactly "YES"; calling equals on the
        // literal makes a null value give false.
        binding.setIsKnowledgeBaseAvailable("YES".equals(ConfigDataHelper.getInstance().getConfig().getZendesk().getHelpCenter()));

        View rootView = binding.getRoot();

        rootView.findViewById(R.id.fragment_main_btn_knowledge_base).setOnClickListener(view -> {
            // The event value is "END_" followed by the current epoch milliseconds, e.g.
            // "END_1700000000000".
            BaseApplication.getInstance().firebaseEvent(getActivity(), "zendesk_helpcenter_open", "content_type", "END_" + String.valueOf(new Date().getTime()));
            new SupportActivity.Builder()
                    .show(getActivity());
        });

        rootView.findViewById(R.id.fragment_main_btn_contact_us).setOnClickListener(view -> {

            Intent intent = new Intent(getActivity(), ContactZendeskActivity.class);
            // The configuration is wrapped so that it can be passed as an intent extra to the
            // contact activity.
            intent.putExtra(
                    ContactZendeskActivity.EXTRA_CONTACT_CONFIGURATION,
                    new WrappedZendeskFeedbackConfiguration(configuration));
            startActivity(intent);
        });

        rootView.findViewById(R.id.fragment_main_btn_my_tickets).setOnClickListener(view -> startActivity(new Intent(getActivity(), RequestActivity.class)));

        // Only premium users get the rate button made visible and wired; for everyone else it
        // keeps the layout's own visibility and has no listener.
        if (UserModelHelper.isPremium()) {
            final Button rateMyApp = (Button) rootView.findViewById(R.id.fragment_main_btn_rate_the_app);
            rateMyApp.setVisibility(View.VISIBLE);
            rateMyApp.setOnClickListener(view -> {
                final RateMyAppDialog dialog = new RateMyAppDialog.Builder(getActivity())
                        .withAndroidStoreRatingButton()
                        .withSendFeedbackButton(configuration)
                        .withDontRemindMeAgainButton()
                        .build();
                dialog.showAlways(getActivity());
            });
        }

        return rootView;
    }

    /**
     * Sends user and device details to the backend under a new id and returns that id.
     */
    private UUID additionalInfo() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("E-Mail", RequestModelHelper.fetch().getEmail());
        jsonObject.addProperty("ID", UserModelHelper.get().jsid);
        DeviceInfo deviceInfo = new DeviceInfo(getActivity());
        MemoryInformation memoryInformation = new MemoryInformation(getActivity());
        // Version name and code are fixed literals here, not read from the installed package.
        jsonObject.addProperty("App", String.format(Locale.getDefault(), "version_%s code_%s", "5.0.2", 1000007));
        jsonObject.addProperty("OS", String.format(Locale.getDefault(),
                "Android %s, Version %s",
                deviceInfo.getVersionName(),
                deviceInfo.getVersionCode()));
        jsonObject.addProperty("Device", String.format(Locale.getDefault(),
                "Device name: %s, %s, %s",
                deviceInfo.getModelName(),
                deviceInfo.getModelDeviceName(),
                deviceInfo.getModelManufacturer()));
        jsonObject.addProperty("Device Memory", memoryInformation.formatMemoryUsage());
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // The product is taken in long arithmetic; 4096-byte blocks times 1,000,000 available
        // blocks gives 4,096,000,000, beyond the int range.
        jsonObject.addProperty("Device Free Space", FileUtils.humanReadableFileSize(Long.valueOf(stat.getBlockSize()) * Long.valueOf(stat.getAvailableBlocks())));
        // Formats with one decimal and a leading space, e.g. " 74.0 %"; the decimal separator
        // follows the default locale.
        jsonObject.addProperty("Device Battery", String.format(Locale.getDefault(), " %.1f %s", getBatteryLevel(), "%"));

        UUID uuid = UUID.randomUUID();

        // The upload is queued asynchronously, so the UUID is returned before it completes, and
        // both success and error are ignored.
        EmsApi.Companion.build().create(ZendeskService.class)
                .log(uuid.toString(), jsonObject.toString())
                .enqueue(new BaseCallback<Void>() {
                    @Override
                    public void onSuccess(Response<Void> response) {
                        // ignore
                    }

                    @Override
                    public void onError(ResponseErrorModel errorModel) {
                        // ignore
                    }
                });
        return uuid;
    }

    public float getBatteryLevel() {
        // Registering a null receiver for this sticky broadcast returns the last battery intent
        // without subscribing to further updates.
        Intent batteryIntent = getActivity().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        // Fall back to a default value when the battery level is unknown.
        if (level == -1 || scale == -1) {
            return BATTERY_VALUE;
        }

        // Casting before dividing avoids integer division, which would give 0 whenever the level
        // is below the scale.
        return (float) level / (float) scale * BATTERY_VALUE_MULTIPLIER;
    }
}
