// Stand-in for com.google.android.libraries.places.api.model.TypeFilter of the Places SDK
// (com.google.android.libraries.places), whose served 6.x lacks the API the app calls. Place
// search is done by Google's server, which nothing here can reach: the client finds nothing.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    /**
     * The library has more filters.
     */
    ADDRESS
}
