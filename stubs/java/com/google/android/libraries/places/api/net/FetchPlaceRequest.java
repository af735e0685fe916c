// Stand-in for com.google.android.libraries.places.api.net.FetchPlaceRequest of the Places SDK
// (com.google.android.libraries.places), whose served 6.x lacks the API the app calls. Place
// search is done by Google's server, which nothing here can reach: the client finds nothing.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

import java.util.List;

/** Nothing sends a request anywhere here (the client finds nothing), so it keeps none of what it is built from. */
public class FetchPlaceRequest {

    public static Builder builder(String placeId, List<Place.Field> placeFields) {
        return new Builder();
    }

    public static class Builder {

        public FetchPlaceRequest build() {
            return new FetchPlaceRequest();
        }
    }
}
