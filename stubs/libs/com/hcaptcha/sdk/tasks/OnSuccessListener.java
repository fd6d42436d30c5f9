// Stand-in for the hCaptcha Android SDK (com.hcaptcha:sdk), which no registry here serves.
package com.hcaptcha.sdk.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
