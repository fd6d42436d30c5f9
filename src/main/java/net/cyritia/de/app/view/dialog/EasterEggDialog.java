/*
 * Shows a full-screen translucent dialog that lays a falling-snow view and a colored panel of
 * build and account details over the screen. onCreate builds a transparent layer that fills the
 * window, turns off background dimming and hands the layer to generateContent. generateContent
 * adds the snow view, builds an HTML string of app identifiers, optional develop and master build
 * stamps, the base URL, app domain and email, and renders it in a white TextView. It then requests
 * the user's small profile through the injected EmsApi and appends the nickname once the response
 * succeeds. Taps on the background cancel the dialog, but only after two seconds have passed.
 */
package net.cyritia.de.app.view.dialog;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Named;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.view.SnowFallView;

import org.joda.time.DateTime;

import retrofit2.Response;

public class EasterEggDialog extends Dialog {

    /**
     * Multiplier that turns build-stamp seconds into the milliseconds that DateTime expects.
     */
    private static final int THOUSAND_CONSTANT = 1000;
    /**
     * Padding in raw pixels, not scaled by screen density.
     */
    private static final int TEXT_CONTAINER_PADDING = 30;
    private EmsApi service;

    /**
     * Fixes the translucent no-title theme and stores the API used for the profile request; only
     * this constructor sets service, which generateContent needs.
     */
    @Inject
    public EasterEggDialog(final @Named("activity") Context context, EmsApi service) {
        this(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.service = service;
    }

    public EasterEggDialog(final Context context, final int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The background layer fills the window and stays transparent, so the snow and the panel
        // appear over whatever lies behind.
        RelativeLayout relativeBgLayer = new RelativeLayout(BaseApplication.getInstance());
        relativeBgLayer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeBgLayer.setBackgroundColor(Color.TRANSPARENT);
        // Time captured at creation. The click listener ignores taps until more than two seconds
        // after it, so an early tap cannot close the dialog at once.
        final DateTime openedDate = new DateTime();
        relativeBgLayer.setOnClickListener(v -> {
            if (new DateTime().isAfter(openedDate.plusSeconds(2))) {
                EasterEggDialog.this.cancel();
            }
        });
        this.setContentView(relativeBgLayer);
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.CENTER;
            // Clears the dim flag so that content behind the dialog is not darkened.
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(wlp);
            // Sizes the window to the full screen to match the layer's MATCH_PARENT size.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        generateContent(relativeBgLayer);
    }

    @TargetApi(value = Build.VERSION_CODES.N)
    private void generateContent(RelativeLayout relativeLayout) {
        // The snow view is added first, so the text panel added after it draws on top.
        SnowFallView snowFallView = new SnowFallView(getContext());
        relativeLayout.addView(snowFallView);
        RelativeLayout textContainer = new RelativeLayout(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textContainer.setLayoutParams(layoutParams);
        textContainer.setPadding(TEXT_CONTAINER_PADDING, TEXT_CONTAINER_PADDING, TEXT_CONTAINER_PADDING, TEXT_CONTAINER_PADDING);
        textContainer.setBackgroundColor(Color.parseColor("#145d7f"));
        relativeLayout.addView(textContainer);
        TextView tvInfo = new TextView(getContext());
        textContainer.addView(tvInfo);
        // The fields are joined as HTML with bold labels and br tags, and Html.fromHtml parses the
        // result later on.
        String informationData = "<b>Id</b>: " + "de.affinitas.za.co.elitesingles.and" + "<br/>" +
                "<b>AppName</b>: " + "eliteSingles" + "<br/>" +
                "<b>VersionName</b>: " + "5.3.5" + "<br/>";
        informationData += "<b>VersionCode</b>: " + 1005350 + "<br/>";
        informationData += "<b>GitSha</b>: " + "e0d4b05e7" + "<br/>";
        String versionHistoryData = "";
        // Entries are separated by asterisks, and the code below searches them for a develop line
        // and a master line.
        ArrayList<String> versionHistoryArray = new ArrayList<>(Arrays.asList(versionHistoryData.split("\\*")));
        // ArrayList.indexOf calls equals on its argument with each element in turn, so this
        // anonymous object's equals works as a predicate and yields the index of the first
        // matching entry, or -1.
        int indexOfDevelopBuild = versionHistoryArray.indexOf(new Object() {
            @Override
            public boolean equals(Object obj) {
                if (!(obj instanceof CharSequence)) {
                    return false;
                }
                CharSequence ch0 = (CharSequence) obj;
                // Matches "develop" followed only by a slash or the end of the text: the first
                // lookahead rejects a following word character, and the second rejects any
                // character other than a slash.
                return Pattern.compile("develop(?![^\\W])(?![^\\/])").matcher(ch0.toString()).find();
            }
        });
        int indexOfMasterBuild = versionHistoryArray.indexOf(new Object() {
            @Override
            public boolean equals(Object obj) {
                if (!(obj instanceof CharSequence)) {
                    return false;
                }
                CharSequence ch0 = (CharSequence) obj;
                // Matches "master" followed directly by a newline.
                return Pattern.compile("master\n").matcher(ch0.toString()).find();
            }
        });
        if (indexOfDevelopBuild > -1) {
            // A develop entry is read as slash-separated parts: part 1 starts with epoch seconds
            // before a space, and part 2 follows the formatted date. Example: "develop/1500000000
            // x/abc" yields the seconds 1500000000, shown as a local date-time, followed by "abc".
            String[] developBuildInfo = versionHistoryArray.get(indexOfDevelopBuild).toString().split("/");
            if (developBuildInfo.length > 1) {

                String[] buildDate = developBuildInfo[1].trim().split(" ");
                String buildDateStr = buildDate[0];
                if (developBuildInfo[1] != null) {
                    informationData += "<b>D: </b>: " + new DateTime(Long.valueOf(buildDateStr) * THOUSAND_CONSTANT).toLocalDateTime() + " " + developBuildInfo[2] + "<br/>";
                }
            }
        }
        if (indexOfMasterBuild > -1) {
            // A master entry starts with epoch seconds in part 0, and the text after the first
            // slash is appended after the date.
            String[] masterBuildInfo = versionHistoryArray.get(indexOfMasterBuild).toString().split("/");
            if (masterBuildInfo.length > 0) {

                String buildDateStr = masterBuildInfo[0].trim();
                informationData += "<b>M: </b>: " + new DateTime(Long.valueOf(buildDateStr) * THOUSAND_CONSTANT).toLocalDateTime() + " " + masterBuildInfo[1] + "<br/>";
            }
        }
        // The URL, app domain and email are read from the application and the stored request model
        // at the time the dialog is built.
        informationData += "<b>Url</b>: " + BaseApplication.getUrl() + "<br/>";
        informationData += "<b>Appdomain</b>: " + RequestModelHelper.Companion.fetch().getAppDomain() + "<br/>";
        informationData += "<b>Email</b>: " + RequestModelHelper.Companion.fetch().getEmail() + "<br/>";
        // The FROM_HTML_MODE_LEGACY overload exists from API N on; older releases use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            tvInfo.setText(Html.fromHtml(informationData, Html.FROM_HTML_MODE_LEGACY));
        else
            tvInfo.setText(Html.fromHtml(informationData));
        tvInfo.setTextColor(Color.WHITE);
        // The profile request is asynchronous. The nickname line is appended to the text already
        // on screen when the callback succeeds, and errors add nothing.
        service.getOwnSmallProfile().enqueue(new BaseCallback<Profile>() {
            @Override
            public void onSuccess(Response<Profile> response) {
                Spanned profileNickname;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    profileNickname = Html.fromHtml("<b>Nickname</b>: " + response.body().getNickname() + "<br/>", Html.FROM_HTML_MODE_LEGACY);
                else
                    profileNickname = Html.fromHtml("<b>Nickname</b>: " + response.body().getNickname() + "<br/>");
                tvInfo.append(profileNickname);
            }

            @Override
            public void onError(ResponseErrorModel response) {

            }
        });

    }
}
