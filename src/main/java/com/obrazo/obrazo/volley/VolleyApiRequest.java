/*
 * Builds Volley string requests for the app's API and turns the JSON text they return into model
 * objects. The constructor chosen sets the HTTP method: the four-argument form sends a POST
 * carrying the given map as form parameters, and the three-argument form sends a GET with no
 * parameters. Both log the URL and hand the listeners to BaseStringRequest, and getHeaders
 * supplies only an Accept header. The static parse methods need no request instance: a caller
 * passes the string its listener received to the matching method. That method creates a Gson, runs
 * the text through formatUtf8 (except in two methods that skip it) and deserializes it into the
 * named model type.
 */
package com.obrazo.obrazo.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.obrazo.obrazo.appUtils.AppLogger;
import com.obrazo.obrazo.fcm.NotificationResponse;
import com.obrazo.obrazo.models.AddressDataResponse;
import com.obrazo.obrazo.models.AppInterfaceResponse;
import com.obrazo.obrazo.models.CountryFromIPResponse;
import com.obrazo.obrazo.models.EditAddressDetail;
import com.obrazo.obrazo.models.LoginResponse;
import com.obrazo.obrazo.models.OrderHistoryResponse;
import com.obrazo.obrazo.models.PaswordResetResponse;
import com.obrazo.obrazo.models.ProductSearchResponse;
import com.obrazo.obrazo.models.ReturnsHistoryResponse;
import com.obrazo.obrazo.models.ScreenInfo;
import com.obrazo.obrazo.models.SignupResponse;
import com.obrazo.obrazo.models.TokenResponse;
import com.obrazo.obrazo.models.blog.BlogResponse;
import com.obrazo.obrazo.models.cart.AddToCartResponse;
import com.obrazo.obrazo.models.cart.CartCount;
import com.obrazo.obrazo.models.cart.ViewCartResponse;
import com.obrazo.obrazo.models.cart.couponCode.CouponResponse;
import com.obrazo.obrazo.models.countryState.CountryStateResponse;
import com.obrazo.obrazo.models.currency.CurrencyResponse;
import com.obrazo.obrazo.models.dateTime.DateTimeResponse;
import com.obrazo.obrazo.models.home.featuredBrand.FeaturedBrandBannerResponse;
import com.obrazo.obrazo.models.home.newArrival.NewArivalResponse;
import com.obrazo.obrazo.models.home.topBanner.BannerResponse;
import com.obrazo.obrazo.models.home.video.VideoResponse;
import com.obrazo.obrazo.models.languages.LanguageResponse;
import com.obrazo.obrazo.models.manufacturers.BrandResponse;
import com.obrazo.obrazo.models.offers.OffersResponse;
import com.obrazo.obrazo.models.orderDetails.OrderDetailsResponse;
import com.obrazo.obrazo.models.placeOrder.function3.Function3Response;
import com.obrazo.obrazo.models.productDetails.ProductDetailsResponse;
import com.obrazo.obrazo.models.productList.brandProducts.ProductResponse;
import com.obrazo.obrazo.models.productList.categoryProducts.CategoryProductResponse;
import com.obrazo.obrazo.models.returnData.ReturnDataResponse;
import com.obrazo.obrazo.models.returnData.ReturnInfoResponse;
import com.obrazo.obrazo.models.shop.ShopResponse;
import com.obrazo.obrazo.models.wishlist.AddToWishlistResponse;
import com.obrazo.obrazo.models.wishlist.RemoveWishlistResponse;
import com.obrazo.obrazo.models.wishlist.WishListResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Volley calls the getParams and getHeaders overrides below on its network thread when the request
 * is actually performed, not when it is constructed, so the stored map is read at send time.
 */
public class VolleyApiRequest extends BaseStringRequest {

    /**
     * The initializer runs before either constructor body, so a GET request keeps this empty map.
     * A POST request replaces it with the caller's map, which may be null. The reference is
     * stored, not copied, so changes the caller makes to the map before the request is sent still
     * reach the body.
     */
    private Map<String, String> params = new HashMap<String, String>();

    /**
     * POST constructor: the params map becomes the form body through getParams.
     */
    public VolleyApiRequest(String Url, Map<String, String> params, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, Url, listener, errorListener);
        this.params = params;
        // The null check only guards the log call. A null map is still stored, getParams then
        // returns null, and Volley's base getBody sends no body in that case.
        if (params != null) {
            // HashMap.toString renders the map as {key=value, ...}, so every parameter value is
            // written to the log in full.
            AppLogger.e("Request Details", "API: " + Url + "\nBody Params: " + params.toString());
        }
    }

    @Override
    public Map<String, String> getParams() {
        // Returns the stored map itself. For a POST it is whatever the caller passed, including
        // null; for a GET it is the empty map from the field initializer.
        return params;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A fresh map is built on every call, and super.getHeaders is not merged in, so Accept is
        // the only header this method contributes.
        Map<String, String> headers = new HashMap<String, String>();

        headers.put("Accept", "*/*");

        return headers;
    }

    public VolleyApiRequest(String Url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // GET constructor: params stays the empty map, and Volley does not build a request body
        // for GET.
        super(Request.Method.GET, Url, listener, errorListener);

        // Only the URL is logged, since there are no body parameters to show.
        AppLogger.e("Request Details", "API: " + Url

        );
    }

    /**
     * Method used to parse Token response
     */
    public static TokenResponse parseTokenResponse(String response) {
        // A new Gson is created for each parse, so parse calls made from different threads share
        // no parser state.
        Gson gson = new Gson();
        // The anonymous TypeToken subclass records TokenResponse as the target type. For a
        // non-generic class this works the same as passing TokenResponse.class, which is what
        // parseProductSearchResponse does.
        Type type = new TypeToken<TokenResponse>() {
        }.getType();
        // Null input: formatUtf8 returns null, and Gson then returns null. Empty input also gives
        // null. Malformed JSON throws Gson's JsonSyntaxException, which is not caught here and
        // reaches the caller.
        TokenResponse tokenResponse = (TokenResponse) gson.fromJson(formatUtf8(response), type);
        return tokenResponse;
    }

    /**
     * Method used to parse Password Reset response
     */
    public static PaswordResetResponse parseResetResponse(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<PaswordResetResponse>() {
        }.getType();
        // Works the same way as the token parser, only with a different target type. A null or
        // empty response yields a null result, which callers must check before reading fields.
        PaswordResetResponse tokenResponse = (PaswordResetResponse) gson.fromJson(formatUtf8(response), type);
        return tokenResponse;
    }

    /**
     * Method used to parse Signup response
     */
    public static SignupResponse parseSignupResponse(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<SignupResponse>() {
        }.getType();
        // Gson fills fields by matching JSON keys to field names or their serialized-name
        // annotations. Keys with no matching field are ignored, and fields with no matching key
        // keep their default values.
        SignupResponse signupResponse = (SignupResponse) gson.fromJson(formatUtf8(response), type);
        return signupResponse;
    }

    /**
     * Method used to parse App Interface response
     */
    public static AppInterfaceResponse parseAppInterfaceResponse(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<AppInterfaceResponse>() {
        }.getType();
        // The result depends only on the response text; no state from the request that produced it
        // is used.
        AppInterfaceResponse appInterfaceResponse = (AppInterfaceResponse) gson.fromJson(formatUtf8(response), type);
        return appInterfaceResponse;
    }

    /**
     * Method used to parse Login response
     */

    public static LoginResponse parseLoginResponse(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<LoginResponse>() {
        }.getType();
        // A JSON value that cannot be converted to its field's type, such as text in a numeric
        // field, throws a JsonSyntaxException from this call.
        LoginResponse responseParsed = (LoginResponse) gson.fromJson(formatUtf8(response), type);
        return responseParsed;
    }

    /**
     * Method used to parse Brands response
     */
    public static BrandResponse parseBrandResponse(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<BrandResponse>() {
        }.getType();
        // Passes through formatUtf8 first, so accented brand names are repaired before parsing.
        BrandResponse Brandresponse = (BrandResponse) gson.fromJson(formatUtf8(response), type);
        return Brandresponse;
    }

    /**
     * Method used to parse Address List
     */

    public static AddressDataResponse parseAddressResponse(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<AddressDataResponse>() {
        }.getType();
        // The cast is only for readability: fromJson(String, Type) returns the type the variable
        // expects.
        AddressDataResponse responseParsed = (AddressDataResponse) gson.fromJson(formatUtf8(response), type);
        return responseParsed;
    }

    /**
     * Method used to parse Edit Address detail
     */

    public static EditAddressDetail parseEditAddressResponse(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<EditAddressDetail>() {
        }.getType();
        // Same decode-then-parse sequence as the address list parser, with EditAddressDetail as
        // the target type.
        EditAddressDetail responseParsed = (EditAddressDetail) gson.fromJson(formatUtf8(response), type);
        return responseParsed;
    }


    /**
     * Method used to parse response
     */
    public static ProductResponse parseProductResponse(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<ProductResponse>() {
        }.getType();
        // Unlike most parsers here, the text skips formatUtf8 and is parsed exactly as received.
        // Characters that were decoded with the wrong charset are not repaired, and null input
        // goes straight to Gson, which returns null.
        return gson.fromJson(response, type);
    }


    /**
     * Method used to parse response
     */
    public static CategoryProductResponse parseCategoryProduct(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<CategoryProductResponse>() {
        }.getType();
        // Also skips formatUtf8, so this parser and parseProductResponse treat non-ASCII text
        // differently from the other parsers in this class.
        return gson.fromJson(response, type);
    }

    /**
     * Method used to parse response
     */
    public static WishListResponse parseWishlist(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<WishListResponse>() {
        }.getType();
        // The repaired text is parsed into WishListResponse, and the method returns whatever Gson
        // produces, null included.
        WishListResponse wishListResponse = (WishListResponse) gson.fromJson(formatUtf8(response), type);
        return wishListResponse;
    }


    /**
     * Method used to parse Order History
     */

    public static OrderHistoryResponse parseOrderHistoryResponse(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<OrderHistoryResponse>() {
        }.getType();
        // An empty response body gives a null OrderHistoryResponse rather than an object with
        // empty fields.
        OrderHistoryResponse responseParsed = (OrderHistoryResponse) gson.fromJson(formatUtf8(response), type);
        return responseParsed;
    }

    /**
     * Method used to parse Order Details
     */

    public static OrderDetailsResponse parseOrderInfoResponse(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<OrderDetailsResponse>() {
        }.getType();
        // Parses into OrderDetailsResponse after the same UTF-8 repair step.
        OrderDetailsResponse responseParsed = (OrderDetailsResponse) gson.fromJson(formatUtf8(response), type);
        return responseParsed;
    }

    /**
     * Method used to parse returns history
     */

    public static ReturnsHistoryResponse parseReturnsResponse(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<ReturnsHistoryResponse>() {
        }.getType();
        // Parses into ReturnsHistoryResponse after the same repair step; a null response yields
        // null.
        ReturnsHistoryResponse responseParsed = (ReturnsHistoryResponse) gson.fromJson(formatUtf8(response), type);
        return responseParsed;
    }

    /**
     * Method used to parse banner
     */
    public static BannerResponse parseBanner(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<BannerResponse>() {
        }.getType();
        // Each parser in this group targets the type of one home-screen section, so passing a
        // response to the wrong parser does not fail. It yields an object whose unmatched fields
        // stay at their defaults.
        BannerResponse bannerResponse = (BannerResponse) gson.fromJson(formatUtf8(response), type);
        return bannerResponse;
    }

    /**
     * Method used to parse new arrival
     */
    public static NewArivalResponse parseNewArrivals(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<NewArivalResponse>() {
        }.getType();
        // Parses into NewArivalResponse after the UTF-8 repair step.
        NewArivalResponse newArivalResponse = (NewArivalResponse) gson.fromJson(formatUtf8(response), type);
        return newArivalResponse;
    }

/**
 * Method used to parse featured brand banner
 */
    public static FeaturedBrandBannerResponse parseFeaturedBrand(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<FeaturedBrandBannerResponse>() {
        }.getType();
        // Parses into FeaturedBrandBannerResponse after the UTF-8 repair step.
        FeaturedBrandBannerResponse brandBannerResponse = (FeaturedBrandBannerResponse) gson.fromJson(formatUtf8(response), type);
        return brandBannerResponse;
    }

    /**
     * Method used to parse video response
     */
    public static VideoResponse parseVideo(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<VideoResponse>() {
        }.getType();
        // Parses into VideoResponse after the UTF-8 repair step.
        VideoResponse videoResponse = (VideoResponse) gson.fromJson(formatUtf8(response), type);
        return videoResponse;
    }

    /**
     * Method used  to remove from wishlist
     */

    public static RemoveWishlistResponse parseWishlistRemove(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<RemoveWishlistResponse>() {
        }.getType();
        // Only parses the server's reply to a removal; the removal itself is made by whichever
        // request produced this string.
        RemoveWishlistResponse removeWishlistResponse = (RemoveWishlistResponse) gson.fromJson(formatUtf8(response), type);
        return removeWishlistResponse;
    }

    /**
     * Method used  to add to wishlist
     */
    public static AddToWishlistResponse parseWishlistAdd(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<AddToWishlistResponse>() {
        }.getType();
        // Only parses the server's reply to an add; the add itself is made by whichever request
        // produced this string.
        AddToWishlistResponse addToWishlistResponse = (AddToWishlistResponse) gson.fromJson(formatUtf8(response), type);
        return addToWishlistResponse;
    }

    /**
     * Method used  to add to cart
     */
    public static AddToCartResponse parseCartAdd(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<AddToCartResponse>() {
        }.getType();
        // Parses into AddToCartResponse after the UTF-8 repair step.
        AddToCartResponse addToCartResponse = (AddToCartResponse) gson.fromJson(formatUtf8(response), type);
        return addToCartResponse;
    }

    /**
     * Method used to list cart products
     */
    public static ViewCartResponse parseCartList(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<ViewCartResponse>() {
        }.getType();
        // Parses into ViewCartResponse after the UTF-8 repair step.
        ViewCartResponse viewCartResponse = (ViewCartResponse) gson.fromJson(formatUtf8(response), type);
        return viewCartResponse;
    }

    /**
     * Method used to get cart count
     */
    public static CartCount parseCartCount(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<CartCount>() {
        }.getType();
        // If the JSON lacks the expected count field, the field keeps Java's default value rather
        // than causing an error.
        CartCount cartCount = (CartCount) gson.fromJson(formatUtf8(response), type);
        return cartCount;
    }

    /**
     * Method used to parse language response
     */
    public static LanguageResponse parseLanguage(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<LanguageResponse>() {
        }.getType();
        // Parses into LanguageResponse after the UTF-8 repair step.
        LanguageResponse languageResponse = (LanguageResponse) gson.fromJson(formatUtf8(response), type);
        return languageResponse;
    }

    /**
     * Method used to parse currency response
     */
    public static CurrencyResponse parseCurrency(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<CurrencyResponse>() {
        }.getType();
        // Parses into CurrencyResponse after the UTF-8 repair step.
        CurrencyResponse currencyResponse = (CurrencyResponse) gson.fromJson(formatUtf8(response), type);
        return currencyResponse;
    }

    /**
     * Method used to parse blog response
     */
    public static BlogResponse parseBlog(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<BlogResponse>() {
        }.getType();
        // Parses into BlogResponse after the UTF-8 repair step.
        BlogResponse blogResponse = (BlogResponse) gson.fromJson(formatUtf8(response), type);
        return blogResponse;
    }

    /**
     * Method used to parse product details response
     */
    public static ProductDetailsResponse parseDetails(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<ProductDetailsResponse>() {
        }.getType();
        // Parses into ProductDetailsResponse after the UTF-8 repair step.
        ProductDetailsResponse detailsResponse = (ProductDetailsResponse) gson.fromJson(formatUtf8(response), type);
        return detailsResponse;
    }

    /**
     * Method used to parse shop category response
     */
    public static ShopResponse parseCategory(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<ShopResponse>() {
        }.getType();
        // Parses into ShopResponse after the UTF-8 repair step.
        ShopResponse detailsResponse = (ShopResponse) gson.fromJson(formatUtf8(response), type);
        return detailsResponse;
    }

    /**
     * Method used to parse offers repsonse
     */
    public static OffersResponse parseOffers(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<OffersResponse>() {
        }.getType();
        // Parses into OffersResponse after the UTF-8 repair step.
        OffersResponse offersResponse = (OffersResponse) gson.fromJson(formatUtf8(response), type);
        return offersResponse;
    }

    /**
     * Method used to parse country state response
     */
    public static CountryStateResponse parseCountryState(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<CountryStateResponse>() {
        }.getType();
        // Parses into CountryStateResponse after the UTF-8 repair step.
        CountryStateResponse responseParsed = (CountryStateResponse) gson.fromJson(formatUtf8(response), type);
        return responseParsed;
    }

    /**
     * Method used to parse return data response
     */
    public static ReturnDataResponse parseReturnData(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<ReturnDataResponse>() {
        }.getType();
        // Parses into ReturnDataResponse after the UTF-8 repair step.
        ReturnDataResponse responseParsed = (ReturnDataResponse) gson.fromJson(formatUtf8(response), type);
        return responseParsed;
    }

    /**
     * Method used to parse function 3 respone
     */
    public static Function3Response parseFunction3(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<Function3Response>() {
        }.getType();
        // Parses into Function3Response after the UTF-8 repair step.
        Function3Response function3Response = (Function3Response) gson.fromJson(formatUtf8(response), type);
        return function3Response;
    }

    /**
     * Method used to parse date time
     */
    public static DateTimeResponse parseDateTime(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<DateTimeResponse>() {
        }.getType();
        // Parses into DateTimeResponse after the UTF-8 repair step.
        DateTimeResponse dateTimeResponse = (DateTimeResponse) gson.fromJson(formatUtf8(response), type);
        return dateTimeResponse;
    }

    /**
     * Method used to parse product search response
     */
    public static ProductSearchResponse parseProductSearchResponse(String response) {
        Gson gson = new Gson();
        // Uses the Class overload of fromJson instead of a TypeToken. For this non-generic type
        // the result is the same.
        return gson.fromJson(formatUtf8(response), ProductSearchResponse.class);
    }

    /**
     * Method used to parse return details response
     */
    public static ReturnInfoResponse parseReturnDetails(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<ReturnInfoResponse>() {
        }.getType();
        // Parses into ReturnInfoResponse after the UTF-8 repair step.
        ReturnInfoResponse detailsResponse = (ReturnInfoResponse) gson.fromJson(formatUtf8(response), type);
        return detailsResponse;
    }

    /**
     * Method used to parse coupon response
     */
    public static CouponResponse parseCoupon(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<CouponResponse>() {
        }.getType();
        // Parses into CouponResponse after the UTF-8 repair step.
        CouponResponse detailsResponse = (CouponResponse) gson.fromJson(formatUtf8(response), type);
        return detailsResponse;
    }

    /**
     * Method used to parse notification response
     */
    public static NotificationResponse parseNotification(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<NotificationResponse>() {
        }.getType();
        // Parses into NotificationResponse after the UTF-8 repair step.
        NotificationResponse detailsResponse = (NotificationResponse) gson.fromJson(formatUtf8(response), type);
        return detailsResponse;
    }

    /**
     * Method used to parse ip address response
     */
    public static CountryFromIPResponse parseIpResponse(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<CountryFromIPResponse>() {
        }.getType();
        // Parses into CountryFromIPResponse after the UTF-8 repair step.
        CountryFromIPResponse detailsResponse = (CountryFromIPResponse) gson.fromJson(formatUtf8(response), type);
        return detailsResponse;
    }

    /**
     * Method to format UTF-8 characters
     */
    public static String formatUtf8(String value) {
        // Re-decodes text whose UTF-8 bytes were read one byte per character, as ISO-8859-1 does.
        try {
            // getBytes(ISO_8859_1) turns each character from U+0000 to U+00FF back into its single
            // byte, and new String(byte[]) decodes those bytes with the platform default charset,
            // which is UTF-8 on Android. Example: "Ã©" (U+00C3, U+00A9) becomes bytes C3 A9, which
            // decode to "é". Plain ASCII such as "abc" becomes 61 62 63 and comes back unchanged.
            return new String(value.getBytes(StandardCharsets.ISO_8859_1));
        } catch (Exception e) {
            // A null value reaches here through the NullPointerException from getBytes. The stack
            // trace is printed and the input is returned as is, so null comes back as null.
            e.printStackTrace();
            return value;
        }
    }

    /**
     * Follows the same repair-then-parse steps as the parse methods, despite the get prefix.
     */
    public static ScreenInfo getScreenInfo(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<ScreenInfo>() {
        }.getType();
        // A null or empty response gives a null ScreenInfo, and malformed JSON throws from
        // fromJson to the caller.
        return  (ScreenInfo) gson.fromJson(formatUtf8(response), type);
    }
}
