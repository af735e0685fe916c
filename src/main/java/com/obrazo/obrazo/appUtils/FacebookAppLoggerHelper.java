/*
 * Builds parameter bundles for Facebook App Events and sends them through one static
 * AppEventsLogger. initializeAppLogger must run before setEventLog or logPurchase, because both do
 * nothing while the logger is null. The get...Bundle helpers only assemble a Bundle of standard
 * event parameter keys and leave sending to the caller. The three cart helpers share one shape: a
 * JSON array of key, id and name per product, the product count, a payment-info flag and the
 * currency.
 */
package com.obrazo.obrazo.appUtils;

import android.content.Context;
import android.os.Bundle;

import com.obrazo.obrazo.models.cart.Cart;
import com.obrazo.obrazo.models.cart.ProductsItem;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookAppLoggerHelper {

    /**
     * Shared by all calls; null until initializeAppLogger runs, and replaced if it runs again.
     */
    private static AppEventsLogger logger;

    /**
     * Package-private, so only code in appUtils can set up the logger.
     */
    static void initializeAppLogger(Context context){
         logger = AppEventsLogger.newLogger(context);

    }

    public static void setEventLog(String eventName, Bundle params) {
         // A null name or null params is dropped silently.
         if (eventName != null && params != null){
             if (logger != null) {
                 logger.logEvent(eventName, params);
             }

         }
    }

    public static void logPurchase(double amount, String currency, int orderId) {


             if (logger != null) {
                 Bundle bundle = new Bundle();
                 bundle.putInt("fb_order_id",orderId);

                 // new BigDecimal(double) keeps the exact binary value of the amount, and
                 // Currency.getInstance accepts only an ISO 4217 code, throwing
                 // IllegalArgumentException for an unknown one.
                 logger.logPurchase(new BigDecimal(amount), Currency.getInstance(currency), bundle);



             }
    }




    //FACEBOOK PRODUCT BUNDLE
    public static Bundle getProductBundle(String productID, String productName, String currency) {

        // The content string quotes the id but inserts the name as given; the content id repeats
        // the product id.
        Bundle params = new Bundle();

        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, "{\"id\": \""+productID+"\", \"name\":"+productName+"}");
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, productID);

        return params;

    }

    public static Bundle getProductListBundle(String productListID, String productListTitle, String currency) {

        // Same keys as the product bundle, with content type "productList" and the list id used
        // both as content id and inside the content string.
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "productList");
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, "["+"{\"id\": \""+productListID+"\", \"name\":"+productListTitle+"}");
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, productListID);

        return params;

    }


    public static Bundle getProductSearchBundle(String productListTitle, boolean success) {
        // Content and content id are empty strings; the search text goes under the search-string
        // key and success is stored as 1 or 0.
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "search");
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, "");
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "");
        params.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, productListTitle);
        params.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, success ? 1 : 0);
        return params;
    }


    public static Bundle getAddToCartBundle(String productID, String productName, String currency) {

        // The content entry fixes quantity at 1 on every call.
        Bundle params = new Bundle();

        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, "["+"{\"id\": \""+productID+"\", \"quantity\": "+1+", \"name\":"+productName+"}");
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, productID);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);

        return params;

    }


    public static Bundle getInitialCheckoutBundle(Cart cart, String currency) {

        // A null cart returns an empty Bundle, not null.
        Bundle params = new Bundle();
        if (cart != null) {
            JSONArray resultFacebookObj = new JSONArray();


            // A null or empty product list leaves the array empty, so the content is "[]".
            if (cart.getProducts() != null && !cart.getProducts().isEmpty()) {
                for (ProductsItem productsItem:cart.getProducts())
                {
                    JSONObject jsonObjResultItem = new JSONObject();
                    try {
                        jsonObjResultItem.put("key",productsItem.getKey());
                        jsonObjResultItem.put("id",productsItem.getProductId());
                        jsonObjResultItem.put("name",productsItem.getName());
                        resultFacebookObj.put(jsonObjResultItem);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, resultFacebookObj.toString());
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Products");
            // The count is the full list size, including any product skipped above; three products
            // with one failing give a count of 3 but a two-entry array.
            params.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, cart.getProducts() != null ? cart.getProducts().size():0);
            // Payment info is always reported as unavailable (0).
            params.putInt(AppEventsConstants.EVENT_PARAM_PAYMENT_INFO_AVAILABLE, 0);
            params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);

        }
        return params;

    }

    /**
     * Same as getInitialCheckoutBundle except the content type is "Cart".
     */
    public static Bundle getViewCartBundle(Cart cart, String currency) {

        Bundle params = new Bundle();
        if (cart != null) {
            JSONArray resultFacebookObj = new JSONArray();


            if (cart.getProducts() != null && !cart.getProducts().isEmpty()) {
                for (ProductsItem productsItem:cart.getProducts())
                {
                    JSONObject jsonObjResultItem = new JSONObject();
                    try {
                        jsonObjResultItem.put("key",productsItem.getKey());
                        jsonObjResultItem.put("id",productsItem.getProductId());
                        jsonObjResultItem.put("name",productsItem.getName());
                        resultFacebookObj.put(jsonObjResultItem);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, resultFacebookObj.toString());
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Cart");
            params.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, cart.getProducts() != null ? cart.getProducts().size():0);
            params.putInt(AppEventsConstants.EVENT_PARAM_PAYMENT_INFO_AVAILABLE, 0);
            params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);

        }
        return params;

    }

    /**
     * Builds exactly what getViewCartBundle builds, content type "Cart" included.
     */
    public static Bundle getChooseAddressBundle(Cart cart, String currency) {

        Bundle params = new Bundle();
        if (cart != null) {
            JSONArray resultFacebookObj = new JSONArray();


            if (cart.getProducts() != null && !cart.getProducts().isEmpty()) {
                for (ProductsItem productsItem:cart.getProducts())
                {
                    JSONObject jsonObjResultItem = new JSONObject();
                    try {
                        jsonObjResultItem.put("key",productsItem.getKey());
                        jsonObjResultItem.put("id",productsItem.getProductId());
                        jsonObjResultItem.put("name",productsItem.getName());
                        resultFacebookObj.put(jsonObjResultItem);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, resultFacebookObj.toString());
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Cart");
            params.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, cart.getProducts() != null ? cart.getProducts().size():0);
            params.putInt(AppEventsConstants.EVENT_PARAM_PAYMENT_INFO_AVAILABLE, 0);
            params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);

        }
        return params;

    }
}
