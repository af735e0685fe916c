/*
 * Builds Firebase Analytics parameter bundles and logs events through one static FirebaseAnalytics
 * instance. createFirebaseAnalytics must run before setEventLog sends anything; it creates the
 * instance once and turns collection on. The bundle helpers only assemble standard Param keys and
 * log nothing themselves.
 */
package com.obrazo.obrazo.appUtils;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnalyticsUtils {

    private static AppEventsLogger logger;

    private static FirebaseAnalytics firebaseAnalytics;

    public static void createFirebaseAnalytics(Context context) {
        // Guarded so repeat calls keep the first instance and do not repeat the collection
        // setting.
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            firebaseAnalytics.setAnalyticsCollectionEnabled(true);

        }
        if (logger == null) {
            AppEventsLogger.newLogger(context);

        }
    }

    public static void setEventLog(String eventName, Bundle params) {
        // Events with a null name or null params, or sent before createFirebaseAnalytics, are
        // dropped without error.
        if (eventName != null && params != null){
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(eventName, params);
            }
        }
    }

    //FIREBASE PRODUCT BUNDLE
    public static Bundle getProductBundle(String productID, String productName) {

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, productID);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, productName);


        return params;

    }

    public static Bundle getProductListBundle(String productListID, String productListTitle) {

        Bundle params = new Bundle();
        // The list id goes under ITEM_LIST and the title under ITEM_NAME, with the content type
        // fixed to "product".
        params.putString(FirebaseAnalytics.Param.ITEM_LIST, productListID);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, productListTitle);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "product");


        return params;

    }

    public static Bundle getProductSearchBundle(String productListTitle) {

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SEARCH_TERM, productListTitle);

        return params;

    }

    public static Bundle getPurchaseBundle(double totalPriceWithTax, String currency, int orderID) {

        Bundle params = new Bundle();
        params.putDouble(FirebaseAnalytics.Param.VALUE, totalPriceWithTax);
        // The order id is turned into a string, so 1042 becomes "1042"; the total goes in as a
        // double under VALUE.
        params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderID+"");
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency);



        return params;

    }


}
