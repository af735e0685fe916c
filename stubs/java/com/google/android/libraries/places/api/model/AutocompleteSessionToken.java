// Stand-in for com.google.android.libraries.places.api.model.AutocompleteSessionToken of the Places SDK
// (com.google.android.libraries.places), whose served 6.x lacks the API the app calls. Place
// search is done by Google's server, which nothing here can reach: the client finds nothing.
package com.google.android.libraries.places.api.model;

import java.util.UUID;

/** Groups the queries of one search session. */
public class AutocompleteSessionToken {
    private final String id;

    private AutocompleteSessionToken(String id) {
        this.id = id;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return id;
    }
}
