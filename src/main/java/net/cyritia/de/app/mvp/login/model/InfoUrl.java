package net.cyritia.de.app.mvp.login.model;

/**
 * The legal pages of one locale: imprint, privacy policy and terms (GTC).
 */
public class InfoUrl {

    private String imprint;
    private String privacy;
    private String gtc;

    public InfoUrl() {
    }

    public InfoUrl(String imprint, String privacy, String gtc) {
        this.imprint = imprint;
        this.privacy = privacy;
        this.gtc = gtc;
    }

    public String getImprint() {
        return imprint;
    }

    public String getPrivacy() {
        return privacy;
    }

    public String getGtc() {
        return gtc;
    }
}
