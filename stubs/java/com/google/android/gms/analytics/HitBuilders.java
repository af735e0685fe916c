// Stand-in for com.google.android.gms.analytics.HitBuilders of Google Analytics v4 (com.google.android.gms:
// play-services-analytics), of which only the 2015 8.4.0, at odds with the Play services the app
// uses, is served. Nothing is sent anywhere: hits stay in memory.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class ScreenViewBuilder {
        /** A screen view hit: hit type ("&t") "screenview". */
        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<>();
            hit.put("&t", "screenview");
            return hit;
        }
    }
}
