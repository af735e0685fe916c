// Stand-in for com.google.android.libraries.places.api.model.AutocompleteSessionToken of the Places SDK
// (com.google.android.libraries.places), whose served 6.x lacks the API the app calls. Place
// search is done by Google's server, which nothing here can reach: the client finds nothing.
package com.google.android.libraries.places.api.model;

/** Groups the queries of one search session; with no search here it carries nothing. */
public class AutocompleteSessionToken {

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
