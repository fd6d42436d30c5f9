// Stand-in for the Adjust SDK 4.x (com.adjust.sdk:adjust-android), which no registry here serves.
package com.adjust.sdk;

/** Where an install came from, as the attribution server reports it. */
public class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String clickLabel;
    public String adid;
}
