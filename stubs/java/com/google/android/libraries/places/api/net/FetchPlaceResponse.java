// Stand-in for com.google.android.libraries.places.api.net.FetchPlaceResponse of the Places SDK
// (com.google.android.libraries.places), whose served 6.x lacks the API the app calls. Place
// search is done by Google's server, which nothing here can reach: the client finds nothing.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

/** None is ever made here: the client fails every fetch. */
public abstract class FetchPlaceResponse {

    public abstract Place getPlace();
}
