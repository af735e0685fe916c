/*
 * Keeps one process-wide Volley RequestQueue. It is created on the first getInstance call from
 * that context's application context, so an Activity passed in is not retained. Later calls ignore
 * their context argument. getInstance is synchronized so two threads cannot both create the queue.
 */
package com.obrazo.obrazo.volley;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley request queue, on the application context.
 */
public class VolleyNetworkRequest {
    private static VolleyNetworkRequest instance;
    private final RequestQueue requestQueue;

    private VolleyNetworkRequest(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized VolleyNetworkRequest getInstance(Context context) {
        if (instance == null) instance = new VolleyNetworkRequest(context);
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
