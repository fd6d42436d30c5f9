package net.cyritia.de.app.mvp.registration.model;

import net.cyritia.de.app.mvp.login.model.Configuration;
import net.cyritia.de.app.networking.Jwt;

/**
 * Answer of a registration: the new member's tokens and configuration, the server locale and the
 * app domain the member was registered in.
 */
public class RegisterResponseModel {

    private Configuration configuration;
    private String locale;
    private String appDomain;
    private Jwt jwt;

    public Configuration getConfiguration() {
        return configuration;
    }

    public String getLocale() {
        return locale;
    }

    public String getAppDomain() {
        return appDomain;
    }

    public Jwt getJwt() {
        return jwt;
    }
}
