package net.cyritia.de.app.mvp.login.model;

import java.util.ArrayList;
import java.util.List;

/**
 * What the server tells the app about the signed-in member's setup after login or registration:
 * the member's ids, the country setups, the support desk and tracking settings. A configuration
 * without user data means nobody is signed in.
 */
public class Configuration {

    public static class UserData {
        private String uuid;
        private Long userId;
        private String crmId;
        private Integer appDomain;
        private String locale;
        private String name;

        public String getUuid() {
            return uuid;
        }

        public Long getUserId() {
            return userId;
        }

        public String getCrmId() {
            return crmId;
        }

        public Integer getAppDomain() {
            return appDomain;
        }

        public String getLocale() {
            return locale;
        }

        public String getName() {
            return name;
        }
    }

    private UserData userData;
    private List<SetupList> setupList;
    private ZendeskModel zendesk;
    private Tracking tracking;

    public UserData getUserData() {
        return userData;
    }

    public List<SetupList> getSetupList() {
        return setupList != null ? setupList : new ArrayList<>();
    }

    public ZendeskModel getZendesk() {
        return zendesk;
    }

    public Tracking getTracking() {
        return tracking;
    }
}
