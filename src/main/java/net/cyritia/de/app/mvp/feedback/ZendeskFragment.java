/*
 * Hosts the support screen as two tabs in a ViewPager: a support request list first, then a help
 * page. On view creation it configures the Zendesk SDK with a base64-encoded JSON identity built
 * from the app domain and crme. It then picks the starting tab from the activity intent or the
 * verification argument. On each resume it starts push registration when no push identifier is
 * stored, and it logs a Firebase event. If SDK setup fails, the error is logged and a translated
 * toast is shown, and the screen still builds.
 */
package net.cyritia.de.app.mvp.feedback;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.zendesk.logger.Logger;
import com.zendesk.sdk.model.access.JwtIdentity;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.sdk.requests.RequestListFragment;

import io.fabric.sdk.android.Fabric;

import java.util.Date;
import java.util.Locale;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.feedback.push.GcmUtil;
import net.cyritia.de.app.mvp.feedback.push.RegistrationIntentService;
import net.cyritia.de.app.mvp.feedback.storage.PushNotificationStorage;
import net.cyritia.de.app.mvp.feedback.view.HelpFragment;
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.login.model.Zendesk;
import net.cyritia.de.app.networking.model.UserModelHelper;

public class ZendeskFragment extends Fragment implements TabLayout.OnTabSelectedListener {

    private static final String LOG_TAG = "ZendeskFragment";
    public static final String EXTRA_VIEWPAGER_POSITION = "extra_viewpager_pos";
    /**
     * Tab indices shared by the intent extra, the adapter's title and icon switches and the
     * verification jump.
     */
    public static final int VIEWPAGER_POS_DATES = 0;
    public static final int VIEWPAGER_POS_HELP = 1;

    SectionsPagerAdapter sectionsPagerAdapter;
    ViewPager viewPager;

    //custom fields
    private static final long TICKET_FORM_ID = 62599L;
    private static final long TICKET_FIELD_APP_VERSION = 24328555L;
    private static final long TICKET_FIELD_OS_VERSION = 24273979L;
    private static final long TICKET_FIELD_DEVICE_MODEL = 24273989L;
    private static final long TICKET_FIELD_DEVICE_MEMORY = 24273999L;
    private static final long TICKET_FIELD_DEVICE_FREE_SPACE = 24274009L;
    private static final long TICKET_FIELD_DEVICE_BATTERY_LEVEL = 24274019L;
    public static final String VERIFICATION_PAGE = "verificationPage";

    private PushNotificationStorage pushNotificationStorage;

    /**
     * Writes the verification flag into the caller's Bundle before attaching it, so args must not
     * be null and is modified in place.
     */
    public static ZendeskFragment newInstance(Bundle args, boolean verificationPage) {

        ZendeskFragment fragment = new ZendeskFragment();
        args.putBoolean(VERIFICATION_PAGE, verificationPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_zendesk, container, false);

        Logger.setLoggable(true);

        // Must run before onResume, because it also creates pushNotificationStorage, which
        // initialisePush reads.
        initialiseSdk();

        final TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tabs);

        // Create the adapter that will return a fragment for each section.
        sectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());
        // Set up the ViewPager with the sections adapter.
        viewPager = (ViewPager) rootView.findViewById(R.id.pager);
        viewPager.setAdapter(sectionsPagerAdapter);

        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // The page listener moves the tab indicator on swipes, and this fragment as tab listener
        // moves the pager on taps, which keeps the two aligned.
        tabLayout.setOnTabSelectedListener(this);

        // Check intent if to move the viewPager position.
        int extraViewPosition = getActivity().getIntent().getIntExtra(EXTRA_VIEWPAGER_POSITION, VIEWPAGER_POS_DATES);
        // An extra below the page count is applied; for example, 5 is ignored and the pager stays
        // on 0, which is also the default when no extra is given.
        if (extraViewPosition < sectionsPagerAdapter.getCount()) {
            viewPager.setCurrentItem(extraViewPosition);
        }

        // Checked after the intent extra, so a true verification flag overrides it and opens the
        // help tab.
        if (getArguments() != null && getArguments().getBoolean(VERIFICATION_PAGE, false)) {
            viewPager.setCurrentItem(VIEWPAGER_POS_HELP);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        initialisePush();
        // The event value is "Start_" followed by the current time in epoch milliseconds.
        BaseApplication.getInstance().firebaseEvent(getContext(), "zendesk_screen_open", "content_type", "Start_".concat(String.valueOf(new Date().getTime())));
    }

    private void initialiseSdk() {
        pushNotificationStorage = new PushNotificationStorage(getActivity());
        try {
            // Any failure in this block, such as missing config or user data, jumps to the catch
            // and skips the setup steps after it.
            Zendesk zendesk = ConfigDataHelper.getInstance().getConfig().getZendesk();
            ZendeskConfig.INSTANCE.init(getActivity(), zendesk.getUrl(), zendesk.getAppId(), zendesk.getClientId());
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("appdomain", RequestModelHelper.fetch().getAppDomain());
            jsonObject.addProperty("crme", UserModelHelper.get().crme);
            // The identity is the JSON text base64-encoded without line breaks; for example
            // {"appdomain":…,"crme":…} becomes a single base64 string for JwtIdentity.
            String jsonWebToken = new String(Base64.encode(jsonObject.toString().getBytes(), Base64.NO_WRAP));
            JwtIdentity identity = new JwtIdentity(jsonWebToken);
            ZendeskConfig.INSTANCE.setIdentity(identity);
            ZendeskConfig.INSTANCE.setDeviceLocale(Locale.getDefault());
            ZendeskConfig.INSTANCE.setTicketFormId(TICKET_FORM_ID);
        } catch (Exception ex) {
            Fabric.getLogger().e(ZendeskFragment.class.getSimpleName(), "Zendesk error: ", ex);
            Toast.makeText(getActivity(), Language.translateKey("feedback.send.error"), Toast.LENGTH_SHORT).show();
        }
    }

    void initialisePush() {
        // Registration starts only while no push identifier is stored, so once one exists, later
        // resumes do not start it again.
        if (!pushNotificationStorage.hasPushIdentifier()) {
            enablePush();
        }
    }

    void enablePush() {
        // Registration requires Google Play services; when the check fails, push setup is skipped.
        if (GcmUtil.checkPlayServices(getActivity())) {
            RegistrationIntentService.start(getActivity());
        }
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }


    /**
     * Creates the two pages on demand; FragmentPagerAdapter keeps each created page in the child
     * fragment manager.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            // Position 0 is the request list, retained across configuration changes. Any other
            // position builds HelpFragment with position + 1, so position 1 passes 2.
            if (position == 0) {
                fragment = new RequestListFragment();
                fragment.setRetainInstance(true);
            } else {
                fragment = HelpFragment.newInstance(position + 1);
            }
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public int getCount() {
            // Must match the VIEWPAGER_POS_* constants and the position checks in onCreateView.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            Locale l = Locale.getDefault();
            // Titles come from the app's translation table; any other position gets an empty
            // title.
            switch (position) {
                case VIEWPAGER_POS_DATES:
                    return Language.getInstance().translate("zendesk_section_tickets");
                case VIEWPAGER_POS_HELP:
                    return  Language.getInstance().translate("zendesk_section_help");
            }
            return "";
        }

        /**
         * Only the first tab has an icon; every other position returns null.
         */
        public Drawable getPageIcon(int position) {
            Drawable drawable = null;
            switch (position) {
                case VIEWPAGER_POS_DATES:
                    drawable = getResources().getDrawable(R.drawable.ic_drawer_logo);
                    break;
            }
            return drawable;
        }
    }


}
