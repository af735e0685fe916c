// Stand-in for com.google.android.libraries.places.api.model.Place of the Places SDK
// (com.google.android.libraries.places), whose served 6.x lacks the API the app calls. Place
// search is done by Google's server, which nothing here can reach: the client finds nothing.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/** None is ever made here: the client finds nothing. */
public abstract class Place {

    /** The place fields a fetch asks for. */
    public enum Field {
        /**
         * Three of the library's fields.
         */
        ID, NAME, LAT_LNG
    }

    public abstract LatLng getLatLng();
}
