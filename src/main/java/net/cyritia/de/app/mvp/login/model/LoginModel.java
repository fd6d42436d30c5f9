package net.cyritia.de.app.mvp.login.model;

import net.cyritia.de.app.networking.Jwt;

/**
 * Answer of the login call: the member's tokens, configuration, server locale and app domain,
 * and where the member stands in the registration (see {@link RegistrationStatus}).
 */
public class LoginModel {

    /**
     * REGISTERED members go to the app; TEST_NOT_FINISHED members continue the personality test
     * in the app; TEST_NOT_FINISHED_LIITA members started it on the web and must reset it first.
     */
    public enum RegistrationStatus {
        REGISTERED, TEST_NOT_FINISHED, TEST_NOT_FINISHED_LIITA
    }

    private String status;
    private Jwt jwt;
    private Configuration configuration;
    private String locale;
    private String appDomain;

    public String getStatus() {
        return status;
    }

    /**
     * A missing status counts as REGISTERED, as for profiles.
     */
    public RegistrationStatus getRegistrationStatus() {
        return status == null || status.isEmpty() ? RegistrationStatus.REGISTERED : RegistrationStatus.valueOf(status);
    }

    public Jwt getJwt() {
        return jwt;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public String getLocale() {
        return locale;
    }

    public String getAppDomain() {
        return appDomain;
    }
}
