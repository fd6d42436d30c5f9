/*
 * Shows a contact form for creating a support ticket inside a ZendeskContactActivity screen, and
 * reports the outcome to the caller through the activity result. startActivity wraps a caller's
 * configuration into an intent extra. onCreate reads that extra back, or falls back to a default,
 * and passes it to a ContactZendeskFragment that it creates or finds again by tag. The
 * submissionListener field is attached to that fragment, and its callbacks set the activity
 * result. If the action bar or the user identity is missing, onCreate ends early with
 * RESULT_CANCELED and error extras, and no fragment is created.
 */
package com.zendesk.sdk.feedback.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.zendesk.logger.Logger;
import com.zendesk.sdk.feedback.BaseZendeskFeedbackConfiguration;
import com.zendesk.sdk.feedback.WrappedZendeskFeedbackConfiguration;
import com.zendesk.sdk.feedback.ZendeskFeedbackConfiguration;
import com.zendesk.sdk.network.SubmissionListener;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.sdk.ui.ToolbarSherlock;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ErrorResponseAdapter;

import java.util.Date;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;

public class ZendeskContactActivity extends ContactZendeskActivity {

    /**
     * Log tag used by every Logger call in this activity.
     */
    private static final String LOG_TAG = "ContactZendeskActivity";

    /**
     * Whether the failure was caused by a network error.
     * Type: boolean
     */
    public static final String RESULT_ERROR_IS_NETWORK_ERROR = "extra_is_nw_error";

    /**
     * Reason for failure of the operation.
     * Type: String
     */
    public static final String RESULT_ERROR_REASON = "extra_error_reason";

    /**
     * Http Status code for request failure.
     * Type: int
     */
    public static final String RESULT_ERROR_STATUS_CODE = "extra_status_code";

    /**
     * The configuration for contacting support. This is an optional Serializable field that can be put in the
     * launching intent to set some parameters of the ticket to be created.
     *
     * TYPE: {@link ZendeskFeedbackConfiguration}
     */
    public static final String EXTRA_CONTACT_CONFIGURATION = "extra_contact_configuration";

    /**
     * Tag used to find the fragment again after the activity is recreated, so a second copy is not
     * added on top of the first.
     */
    private static final String FRAGMENT_TAG = ContactZendeskActivity.class.getSimpleName();
    /**
     * Id of the toolbar's up/home button, the only menu item handled in onOptionsItemSelected.
     */
    private static final int ITEM_SELECTED = android.R.id.home;
    /**
     * Assigned only when onCreate gets past both early exits, so it can still be null; onDestroy
     * checks for that.
     */
    private ContactZendeskFragment contactZendeskFragment;

    /**
     * A null context is logged and nothing starts. The intent targets ZendeskContactActivity.
     */
    public static void startActivity(final Context context, @Nullable final ZendeskFeedbackConfiguration config) {
        if (context == null) {
            Logger.e(LOG_TAG, "Context is null, cannot start the context.");
        } else {
            final Intent intent = new Intent(context, ZendeskContactActivity.class);

            // only put our wrapped configuration classes
            if (config != null && !(config instanceof WrappedZendeskFeedbackConfiguration)) {
                intent.putExtra(EXTRA_CONTACT_CONFIGURATION, new WrappedZendeskFeedbackConfiguration(config));
            }

            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_zendesk);

        // The toolbar is installed before getSupportActionBar is called, because that call returns
        // null when no action bar has been set up.
        ToolbarSherlock.installToolBar(this);

        final ActionBar actionBar = getSupportActionBar();

        // Without an action bar the activity finishes at once, and the caller receives the warning
        // text as RESULT_ERROR_REASON.
        if (actionBar == null) {
            final String warningMsg = "This activity requires an AppCompat theme with an action bar, finishing activity...";
            Logger.e(LOG_TAG, warningMsg);
            setResult(RESULT_CANCELED, getErrorIntent(new ErrorResponseAdapter(warningMsg)));
            finish();
            return;
        }

        actionBar.setDisplayHomeAsUpEnabled(true);

        // A ticket needs a stored identity; when there is none, the activity finishes the same way
        // as when the action bar is missing.
        if (ZendeskConfig.INSTANCE.storage().identityStorage().getIdentity() == null) {
            final String warningMsg = "No identity is present. Did you call ZendeskConfig.INSTANCE.setIdentity()?, finishing activity...";
            Logger.e(LOG_TAG, warningMsg);
            setResult(RESULT_CANCELED, getErrorIntent(new ErrorResponseAdapter(warningMsg)));
            finish();
            return;
        }

        // Checks the type as well as the presence of the extra, so a value of the wrong type also
        // falls through to the default configuration.
        boolean hasIntentConfiguration =
                getIntent().hasExtra(EXTRA_CONTACT_CONFIGURATION)
                        && getIntent().getSerializableExtra(EXTRA_CONTACT_CONFIGURATION) instanceof ZendeskFeedbackConfiguration;

        ZendeskFeedbackConfiguration toUse;

        if (hasIntentConfiguration) {
            toUse = (ZendeskFeedbackConfiguration) getIntent().getSerializableExtra(EXTRA_CONTACT_CONFIGURATION);
        } else {
            Logger.d(LOG_TAG, "Contact configuration was not provided. Will use default configuration...");
            // The default is the DefaultContactConfiguration of the parent class
            // ContactZendeskActivity, not the inner class declared below.
            toUse = new ContactZendeskActivity.DefaultContactConfiguration();
        }

        final FragmentManager fragmentManager = getSupportFragmentManager();
        // After a configuration change the fragment manager already holds the fragment; toUse is
        // applied only to a newly created one.
        final Fragment fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment != null && fragment instanceof ContactZendeskFragment) {
            contactZendeskFragment = (ContactZendeskFragment) fragment;
        } else {
            contactZendeskFragment = ContactZendeskFragment.newInstance(toUse);
            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.activity_contact_zendesk_root, contactZendeskFragment, FRAGMENT_TAG);
            fragmentTransaction.commit();
        }

        // The listener is set on every onCreate, because each new activity instance has its own
        // submissionListener.
        contactZendeskFragment.setFeedbackListener(submissionListener);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (contactZendeskFragment != null) {
            // isFinishing tells a real close apart from a recreation, so attachments are kept when
            // the screen is only rotated.
            if (this.isFinishing()){ // Closing, back pressed etc
                Logger.d(LOG_TAG, "Deleting unused attachments");
                contactZendeskFragment.deleteUnusedAttachmentsBeforeShutdown();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow behaves like the back button; any other item returns false and is not
            // handled here.
            case ITEM_SELECTED:
                onBackPressed();
                return true;
        }
        return false;
    }

    @Override
    public void onNetworkAvailable() {
        super.onNetworkAvailable();
        // Passes the network state change on to the fragment after the parent class has handled
        // it.
        contactZendeskFragment.onNetworkAvailable();
    }

    @Override
    public void onNetworkUnavailable() {
        super.onNetworkUnavailable();
        contactZendeskFragment.onNetworkUnavailable();
    }

    /**
     * SubmissionListener
     */
    private final SubmissionListener submissionListener = new SubmissionListener() {
        @Override
        public void onSubmissionStarted() {

        }

        // On success the caller gets RESULT_OK with an empty intent, the activity finishes, and an
        // analytics event is logged whose value is "END_" followed by the current time in
        // milliseconds.
        @Override
        public void onSubmissionCompleted() {
            setResult(RESULT_OK, new Intent());

            // Get rid of the Contact Activity
            finish();

            BaseApplication.getInstance().firebaseEvent(getApplicationContext(), "zendesk_ticket_created", "content_type", "END_" + new Date().getTime());
        }

        @Override
        public void onSubmissionCancel() {

        }

        // Only the result is set and the activity stays open; a later setResult call replaces this
        // one, so the caller sees the last outcome.
        @Override
        public void onSubmissionError(ErrorResponse error) {
            setResult(RESULT_CANCELED, getErrorIntent(error));
        }
    };

    /**
     * Packs the error into the three RESULT_ERROR_* extras: network flag, reason text and HTTP
     * status.
     */
    private Intent getErrorIntent(final ErrorResponse errorResponse) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_ERROR_IS_NETWORK_ERROR, errorResponse.isNetworkError());
        intent.putExtra(RESULT_ERROR_REASON, errorResponse.getReason());
        intent.putExtra(RESULT_ERROR_STATUS_CODE, errorResponse.getStatus());
        return intent;
    }

    class DefaultContactConfiguration extends BaseZendeskFeedbackConfiguration {

        @Override
        public String getRequestSubject() {
            return getString(R.string.contact_fragment_request_subject);
        }
    }
}
