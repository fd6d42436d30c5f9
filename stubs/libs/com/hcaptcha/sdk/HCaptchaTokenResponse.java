// Stand-in for the hCaptcha Android SDK (com.hcaptcha:sdk), which no registry here serves.
package com.hcaptcha.sdk;

/** The token that proves a solved challenge; the app's server checks it. */
public class HCaptchaTokenResponse {
    public final String tokenResult;

    public HCaptchaTokenResponse(String tokenResult) {
        this.tokenResult = tokenResult;
    }

    public String getTokenResult() {
        return tokenResult;
    }
}
