// Stand-in for the hCaptcha Android SDK (com.hcaptcha:sdk), which no registry here serves.
package com.hcaptcha.sdk;

public class HCaptchaException extends Exception {
    /** The SDK's code for an error it cannot name more closely. */
    public static final int ERROR = 29;

    private final int statusCode;

    public HCaptchaException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
