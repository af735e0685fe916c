// Stand-in for com.google.android.gms.analytics.GoogleAnalytics of Google Analytics v4 (com.google.android.gms:
// play-services-analytics), of which only the 2015 8.4.0, at odds with the Play services the app
// uses, is served. Nothing is sent anywhere: hits stay in memory.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;
    private final List<Map<String, String>> hits = new ArrayList<>();

    private GoogleAnalytics() {
    }

    /**
     * The context is ignored in this stub, unlike the library's.
     */
    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    /** A tracker for this tracking id. */
    public Tracker newTracker(String trackingId) {
        return new Tracker(this, trackingId);
    }

    /** Would send the hits kept; with no server they stay kept. */
    public void dispatchLocalHits() {
    }

    synchronized void keep(Map<String, String> hit) {
        hits.add(hit);
    }
}
