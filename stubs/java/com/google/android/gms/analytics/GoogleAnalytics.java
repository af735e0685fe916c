// Stand-in for com.google.android.gms.analytics.GoogleAnalytics of Google Analytics v4 (com.google.android.gms:
// play-services-analytics), of which only the 2015 8.4.0, at odds with the Play services the app
// uses, is served. Nothing is sent anywhere: hits stay in memory.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;
    private final List<Map<String, String>> hits = new ArrayList<>();

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    /** A tracker for this tracking id. */
    public Tracker newTracker(String trackingId) {
        return new Tracker(this, trackingId);
    }

    /** A tracker set up by this XML resource; it is known by the resource id alone here. */
    public Tracker newTracker(int configResId) {
        return new Tracker(this, "res:" + configResId);
    }

    /** Would send the hits kept; with no server they stay kept. */
    public void dispatchLocalHits() {
    }

    /** The hits the trackers have sent, oldest first. */
    public synchronized List<Map<String, String>> getHits() {
        return Collections.unmodifiableList(new ArrayList<>(hits));
    }

    synchronized void keep(Map<String, String> hit) {
        hits.add(hit);
    }
}
