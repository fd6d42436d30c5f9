// Stand-in for the Adjust SDK 4.x (com.adjust.sdk:adjust-android), which no registry here serves.
package com.adjust.sdk;

/** One event to report, by its event token, with an optional revenue. */
public class AdjustEvent {
    final String eventToken;
    Double revenue;
    String currency;
    final java.util.Map<String, String> callbackParameters = new java.util.LinkedHashMap<>();

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void addCallbackParameter(String key, String value) {
        callbackParameters.put(key, value);
    }
}
