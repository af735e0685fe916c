/*
 * Builds, once per instance, the full set of endpoint and page addresses for a single server
 * domain, so a different server needs a new instance. The constructor takes the domain and derives
 * BASEURL from it. For nearly every field, the init block then appends a route and debugeApi to
 * BASEURL. A few fields are instead site pages built straight from DOMAIN, relative query strings,
 * or map fragments with no domain at all. The companion holds route constants that the init block
 * reuses, plus one absolute address that does not depend on the domain.
 */
package com.obrazo.obrazo.volley

/**
 * The constructor parameter shares its name with the DOMAIN property and is read only in init,
 * which is why the assignment there is written as this.DOMAIN.
 */
class ApiConstants(DOMAIN: String) {
    /**
     * Every field is a var, but each one is computed only once in init. Reassigning DOMAIN or
     * BASEURL later rebuilds no other field.
     */
    var DOMAIN: String
    var BASEURL: String
    var ImagePath: String
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this initializer
     * runs before init. Every URL therefore holds the value debugeApi had at construction, and
     * assigning it afterwards changes no URL.
     */
    var debugeApi = ""
    var GENERATE_TOKEN: String
    var LOGOUT: String
    var FORGOT_PASSWORD: String
    var LOGIN: String
    var SIGNUP: String
    var ADD_ADDRESS: String
    var HOME: String
    var GET_ADDRESS: String
    var EDIT_ADDRESS: String
    var DELETE_ADDRESS: String
    var GET_BRAND: String
    var GET_BRAND_PRODUCTS: String
    var GET_WISHLIST: String
    var ADD_TO_WISHLIST: String
    var REMOVE_FROM_WISHLIST: String
    var GET_PRODUCT_DETAILS: String
    var GET_ALL_BANNER: String
    var GET_NEW_ARRIVALS: String
    var GET_BUYING_GUIDE_BANNER: String
    var ORDER_HISTORY: String
    var ORDER_INFO: String
    var ADD_RETURN: String
    var RETURN: String
    var GET_RETURNS: String
    var GET_RETURN_INFO: String
    var GET_BEST_SELLER_PRODUCT: String
    var GET_FEATURED_BRAND: String
    var GET_TRENDING: String
    var GET_FLOWER_BANNER: String
    var GET_OUR_PICKS: String
    var GET_BEAUTY_CORNER: String
    var GET_MOST_POPULAR: String
    var GET_ALL_ABOUT_MEN: String
    var GET_VIDEO: String
    var ADD_TO_CART: String
    var ADD_BUNDLE_TO_CART_: String
    var VIEW_CART: String
    var CART_COUNT: String
    var REMOVE_FROM_CART: String
    var UPDATE_CART: String
    var GET_LANGUAGES: String
    var GET_CURRENCY: String
    var EDIT_DETAILS: String
    var GET_BLOG: String
    var GET_CATEGORIES: String
    var GET_OFFERS: String
    var GET_CATEGORY_PRODUCTS: String
    var GET_COUNTRY_STATE: String
    var GET_COUNTRY_STATE_FOR_GUEST: String
    var GET_RETURN_REASON: String
    var RETURN_PRODUCT: String
    var GEOCODE: String
    var SUBMIT_RATING: String
    var CLEAR_CART: String
    var SEARCH_PRODUCTS: String
    var SEARCH_LIST_PRODUCTS: String
    var GET_SPECIAL: String
    var UPDATE_ACCOUNT: String
    var GET_REWARD_POINTS: String
    var APPLY_REWARD_POINTS: String
    var NOTIFY_ME: String
    var GET_COUPON_INFO: String
    var SEND_NOTIFICATION: String
    var CONFIRM_BUNDLE_IDS: String
    var SEND_SMS: String
    var GET_DATE_TIME: String
    var CHECKOUT: String
    var CHECKOUT_CONFIRM: String
    var CHECKOUT_V3: String
    var CHECKOUT_V4: String
    var PLACE_ORDER_V3: String
    var PLACE_ORDER_V4: String
    var UPDATE_CHECK: String
    var appMessage: String
    var checkVerified: String
    var specialProduct: String
    var changeLanguage: String
    var changeCurrency: String
    var productDescription: String
    var appInterfacetype: String
    var FAQ_EN: String
    var FAQ_AR: String
    var verifyNumber: String
    var verifyMobile: String
    var imageMarkerMapUrl: String
    var imageMarkerMapPath: String
    var blogUrl: String
    var productUrlPath: String
    var ScreenInfo: String
    var productId: String
    var userWallet: String
    var addWallet: String
    var flashDeals: String
    var addGiftCard: String
    var resetPassword: String
    var celebrities: String
    var GET_CELEBRITIES_PRODUCTS: String
    var getFilters: String
    var getReviews: String

    /**
     * BASEURL must be assigned before any field that reads it, or the compiler rejects the read of
     * an uninitialized property. For example, a DOMAIN of "d" gives LOGOUT as
     * "d/index.php/?route=api/wkrestapi/customer/customerLogout" followed by debugeApi.
     */
    init {
        this.DOMAIN = DOMAIN
        BASEURL = "$DOMAIN/index.php/?route=api/wkrestapi/"
        ImagePath = "${DOMAIN}image/catalog/celebrity/"
        // Building this from the companion constant instead of a literal keeps the field and the
        // constant from drifting apart. LOGIN, CLEAR_CART, CHECKOUT_V3, PLACE_ORDER_V3 and
        // UPDATE_CHECK follow the same pattern.
        GENERATE_TOKEN = BASEURL + GENERATE_TOKEN_RETROFIT + debugeApi

        LOGOUT = BASEURL + "customer/customerLogout" + debugeApi

        FORGOT_PASSWORD = BASEURL + "customer/forgotPassword" + debugeApi

        LOGIN = BASEURL + LOGIN_RETROFIT + debugeApi

        SIGNUP = BASEURL + "customer/addCustomer" + debugeApi

        ADD_ADDRESS = BASEURL + "customer/addAddress" + debugeApi

        HOME = BASEURL + "common/getHomeScreen" + debugeApi

        GET_ADDRESS = BASEURL + "customer/getAddresses" + debugeApi

        // This uses the same route as GET_COUNTRY_STATE, so the two fields hold identical strings.
        EDIT_ADDRESS = BASEURL + "customer/getAddress" + debugeApi

        DELETE_ADDRESS = BASEURL + "customer/deleteAddress" + debugeApi

        GET_BRAND = BASEURL + "catalog/productManufacturer" + debugeApi

        GET_BRAND_PRODUCTS = BASEURL + "catalog/manufacturerInfo" + debugeApi

        GET_WISHLIST = BASEURL + "customer/getWishlist" + debugeApi

        ADD_TO_WISHLIST = BASEURL + "catalog/addToWishlist" + debugeApi

        REMOVE_FROM_WISHLIST = BASEURL + "customer/removeFromWishlist" + debugeApi

        GET_PRODUCT_DETAILS = BASEURL + "catalog/getProduct" + debugeApi

        GET_ALL_BANNER =
            BASEURL + "common/getBanner" + debugeApi

        GET_NEW_ARRIVALS =
            BASEURL + "common/latestProduct" + debugeApi

        GET_BUYING_GUIDE_BANNER = BASEURL + "common/getBuyingGuideBanner" + debugeApi

        ORDER_HISTORY = BASEURL + "customer/getOrders" + debugeApi

        ORDER_INFO = BASEURL + "customer/getOrderInfo" + debugeApi

        // ADD_RETURN and GET_RETURN_REASON share this route, and RETURN and RETURN_PRODUCT below
        // share customer/addReturn.
        ADD_RETURN = BASEURL + "customer/addReturnData" + debugeApi

        RETURN = BASEURL + "customer/addReturn" + debugeApi

        GET_RETURNS = BASEURL + "customer/getReturns" + debugeApi

        GET_RETURN_INFO = BASEURL + "customer/getReturnInfo" + debugeApi

        GET_BEST_SELLER_PRODUCT = BASEURL + "common/bestSellerProduct" + debugeApi

        GET_FEATURED_BRAND =
            BASEURL + "common/getFeaturedBrandBanner" + debugeApi

        GET_TRENDING = BASEURL + "common/trandingProduct" + debugeApi

        GET_FLOWER_BANNER =
            BASEURL + "common/getFlowerCollectionBanner" + debugeApi

        GET_OUR_PICKS = BASEURL + "common/featured" + debugeApi

        GET_BEAUTY_CORNER =
            BASEURL + "common/getBeautyCornerBanner" + debugeApi

        GET_MOST_POPULAR = BASEURL + "common/mostPopulars" + debugeApi

        GET_ALL_ABOUT_MEN = BASEURL + "common/getAllAboutMenBanner" + debugeApi

        GET_VIDEO = BASEURL + "common/video" + debugeApi

        ADD_TO_CART = BASEURL + "cart/addToCart" + debugeApi

        // This cart action lives under common/ rather than cart/, in the same family as
        // GET_OFFERS.
        ADD_BUNDLE_TO_CART_ = BASEURL + "common/addtocartValueSet" + debugeApi
        VIEW_CART = BASEURL + "cart/viewCart" + debugeApi

        CART_COUNT = BASEURL + "cart/getCartCount" + debugeApi

        REMOVE_FROM_CART = BASEURL + "cart/removeFromCart" + debugeApi

        UPDATE_CART = BASEURL + "cart/updateCart" + debugeApi

        GET_LANGUAGES = BASEURL + "common/getLanguage" + debugeApi

        GET_CURRENCY = BASEURL + "common/getCurrency" + debugeApi

        // This has the same route as UPDATE_ACCOUNT, so both fields hold identical strings.
        EDIT_DETAILS = BASEURL + "customer/editCustomer" + debugeApi

        GET_BLOG = BASEURL + "common/getBlogger" + debugeApi

        GET_CATEGORIES = BASEURL + "common/getAllCategories" + debugeApi

        GET_OFFERS = BASEURL + "common/getValueSet" + debugeApi

        GET_CATEGORY_PRODUCTS = BASEURL + "catalog/productCategory" + debugeApi

        GET_COUNTRY_STATE = BASEURL + "customer/getAddress" + debugeApi

        GET_COUNTRY_STATE_FOR_GUEST =
            BASEURL + "customer/getCountryZone" + debugeApi

        GET_RETURN_REASON = BASEURL + "customer/addReturnData" + debugeApi

        RETURN_PRODUCT = BASEURL + "customer/addReturn" + debugeApi

        GEOCODE = BASEURL + "common/getGoogleAddress" + debugeApi

        SUBMIT_RATING = BASEURL + "catalog/writeProductReview" + debugeApi

        CLEAR_CART = BASEURL + CLEAR_CART_RETROFIT + debugeApi

        SEARCH_PRODUCTS = BASEURL + "catalog/productSearch" + debugeApi

        SEARCH_LIST_PRODUCTS =
            BASEURL + "catalog/productSearchList" + debugeApi

        GET_SPECIAL = BASEURL + "common/getSpecialProduct" + debugeApi

        UPDATE_ACCOUNT = BASEURL + "customer/editCustomer" + debugeApi

        GET_REWARD_POINTS = BASEURL + "customer/getRewardInfo" + debugeApi

        APPLY_REWARD_POINTS = BASEURL + "cart/applyPoints" + debugeApi

        NOTIFY_ME = BASEURL + "notifyme/notifyRequest" + debugeApi

        GET_COUPON_INFO = BASEURL + "cart/applyCoupon" + debugeApi

        SEND_NOTIFICATION =
            BASEURL + "checkoutV2/sendPushNotification" + debugeApi

        CONFIRM_BUNDLE_IDS = BASEURL + "checkoutV2/bundleOrder" + debugeApi

        SEND_SMS = BASEURL + "checkoutV2/sendSms" + debugeApi

        GET_DATE_TIME =
            BASEURL + "checkoutV2/getDeliveryDateTime" + debugeApi

        // Checkout and order placement exist in three route families, checkoutV2, checkoutV3 and
        // checkoutV4, each stored in its own field. Only the V3 pair is built from companion
        // constants; V2 and V4 use literals.
        CHECKOUT = BASEURL + "checkoutV2/checkout" + debugeApi

        CHECKOUT_CONFIRM = BASEURL + "checkoutV2/confirmOrder" + debugeApi

        CHECKOUT_V3 = BASEURL + CHECKOUT_V3_RETROFIT + debugeApi

        CHECKOUT_V4 = BASEURL + "checkoutV4/checkout" + debugeApi

        PLACE_ORDER_V3 = BASEURL + PLACE_ORDER_V3_RETROFIT + debugeApi

        PLACE_ORDER_V4 = BASEURL + "checkoutV4/placeorder" + debugeApi

        UPDATE_CHECK = BASEURL + UPDATE_CHECK_RETROFIT + debugeApi

        appMessage = BASEURL + "common/getAppMessage" + debugeApi
        checkVerified = BASEURL + "twilio/checkVerified" + debugeApi

        specialProduct = BASEURL + "common/getAppProductScreen" + debugeApi
        changeLanguage = BASEURL + "common/language" + debugeApi
        changeCurrency = BASEURL + "common/currency" + debugeApi

        productDescription =
            BASEURL + "catalog/getProductDescription" + debugeApi


        appInterfacetype =  (BASEURL + "common/getStores" + debugeApi)

        // The FAQ pages are site pages rather than API routes, so they are built from DOMAIN
        // directly and skip both BASEURL and debugeApi.
        this.FAQ_EN = "$DOMAIN/faq-en"
        this.FAQ_AR = "$DOMAIN/faq-ar"

        // These two hold only a query string starting with ?route=, with no domain or index.php. A
        // caller must prefix them with a base before they form a usable address.
        this.verifyNumber = "?route=api/wkrestapi/twilio/start" + debugeApi
        this.verifyMobile = "?route=api/wkrestapi/twilio/verify" + debugeApi
        // The static-map prefix ends with center= and imageMarkerMapPath ends with markers=. A
        // caller therefore forms a map request as this prefix, a center location, the path, then a
        // marker location. Neither fragment depends on DOMAIN.
        this.imageMarkerMapUrl =
            "https://maps.googleapis.com/maps/api/staticmap?center="
        this.imageMarkerMapPath = "&zoom=13&size=700x350&markers="
        // The blogger id is fixed inside the string, so this link always opens the same entry.
        this.blogUrl = "$DOMAIN/index.php?route=information/blogger&blogger_id=13$debugeApi"
        // The string ends with product_id= followed by debugeApi, so a product id appended by the
        // caller lands after whatever debugeApi holds.
        this.productUrlPath = "$DOMAIN/index.php?route=product/product&product_id=$debugeApi"
        // This is built from DOMAIN by hand rather than from BASEURL, so its path is exactly the
        // text written here.
        this.ScreenInfo = "$DOMAIN/index.php?route=api/wkrestapi/catalog/getScreenInfo$debugeApi"

        // This has the same route as GET_PRODUCT_DETAILS, so productId and that field hold
        // identical strings.
        this.productId = BASEURL + "catalog/getProduct" + debugeApi
        this.userWallet = BASEURL + "customer/getWalletData" + debugeApi
        this.addWallet = BASEURL + "customer/addCredit" + debugeApi
        this.flashDeals = BASEURL + "catalog/getFlashDeals" + debugeApi
        this.addGiftCard = BASEURL + "cart/addGiftWrap" + debugeApi

        this.resetPassword = BASEURL + "customer/resetPassword" + debugeApi
        this.celebrities = BASEURL + "catalog/getCelebrities" + debugeApi
        this.GET_CELEBRITIES_PRODUCTS =
            BASEURL + "catalog/getCelebritiesProducts" + debugeApi
        this.getFilters = BASEURL + "catalog/getFilters" + debugeApi
        this.getReviews = BASEURL + "catalog/getReviews" + debugeApi
    }

    /**
     * These are compile-time constants, so they can appear in annotation arguments and other
     * constant expressions. The relative routes are prefixed with BASEURL in init to form the
     * matching instance fields.
     */
    companion object {
        //Retrofit
        const val GENERATE_TOKEN_RETROFIT = "common/apiLogin"
        const val LOGIN_RETROFIT = "customer/customerLogin"
        const val CLEAR_CART_RETROFIT = "cart/clearCart"
        /**
         * This is an absolute address with its requested fields fixed in the query string. It is
         * the one constant here that is not combined with BASEURL, so DOMAIN and debugeApi never
         * affect it.
         */
        const val GET_COUNTRY_FROM_IP =
            "https://pro.ip-api.com/json/?key=YOUR_IP_API_KEY&fields=status,message,country,countryCode,region,regionName,city,zip,lat,lon,timezone,currency,isp,org,as,query"
        const val CHECKOUT_V3_RETROFIT = "checkoutV3/checkout"
        const val PLACE_ORDER_V3_RETROFIT = "checkoutV3/placeorder"
        const val UPDATE_CHECK_RETROFIT = "common/checkUpdate"
    }
}
