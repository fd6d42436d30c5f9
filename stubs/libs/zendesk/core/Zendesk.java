// Stand-in for the Zendesk Support SDK (com.zendesk:support), which no registry here serves.
package zendesk.core;

import android.content.Context;

/** Holds the account the app talks to and the identity it files requests for. */
public enum Zendesk {
    INSTANCE;

    private String zendeskUrl;
    private String applicationId;
    private String oauthClientId;
    private Identity identity;

    /** Leaves the SDK uninitialised when any of the three values is missing. */
    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        if (context == null || isEmpty(zendeskUrl) || isEmpty(applicationId) || isEmpty(oauthClientId)) {
            return;
        }
        this.zendeskUrl = zendeskUrl;
        this.applicationId = applicationId;
        this.oauthClientId = oauthClientId;
    }

    public boolean isInitialized() {
        return zendeskUrl != null;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public Identity getIdentity() {
        return identity;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
