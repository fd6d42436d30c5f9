package net.cyritia.de.app.mvp.login.model;

/**
 * Support desk settings of the member's app domain: the desk URL, the app and client ids used for
 * verified members (JWT identity) and for anonymous ones, and the tag put on every ticket.
 */
public class ZendeskModel {

    private String url;
    private String appId;
    private String clientId;
    private String appIdAnonymous;
    private String clientIdAnonymous;
    private String tag;

    public String getUrl() {
        return url;
    }

    public String getAppId() {
        return appId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getAppIdAnonymous() {
        return appIdAnonymous;
    }

    public String getClientIdAnonymous() {
        return clientIdAnonymous;
    }

    public String getTag() {
        return tag;
    }
}
