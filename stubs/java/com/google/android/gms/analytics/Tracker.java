// Stand-in for com.google.android.gms.analytics.Tracker of Google Analytics v4 (com.google.android.gms:
// play-services-analytics), of which only the 2015 8.4.0, at odds with the Play services the app
// uses, is served. Nothing is sent anywhere: hits stay in memory.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final GoogleAnalytics analytics;
    private final String trackingId;
    private String screenName;

    Tracker(GoogleAnalytics analytics, String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    /** The screen the next hits are about. */
    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /** Keeps the hit with the tracking id ("&tid") and the screen name ("&cd") added. */
    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        hit.put("&tid", trackingId);
        if (screenName != null) hit.put("&cd", screenName);
        analytics.keep(hit);
    }
}
