// Stand-in for com.google.android.libraries.places.api.net.FetchPlaceResponse of the Places SDK
// (com.google.android.libraries.places), whose served 6.x lacks the API the app calls. Place
// search is done by Google's server, which nothing here can reach: the client finds nothing.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

public class FetchPlaceResponse {
    private final Place place;

    public FetchPlaceResponse(Place place) {
        this.place = place;
    }

    public Place getPlace() {
        return place;
    }
}
