/*
 * Shared compile-time constants: keys for passing objects between screens or storage, a time
 * threshold, phone dial URIs, and canned JSON store lists in two languages, each with a debug
 * variant.
 */
package com.obrazo.obrazo.base

object ConstantsValues {
    const val InputParamsKey = "InputParamsKey"
    const val TOKEN_OBJECT = "TOKEN_OBJECT"
    const val USER_OBJECT = "USER_OBJECT"
    const val PHONE_NUMBER = "PHONE_NUMBER"
    const val CURRENCY_KEY = "CURRENCY_KEY"
    /**
     * Milliseconds, so 1000L is one second.
     */
    const val THRESHOLD_MILLIS = 1000L
    const val categoryImageSize = "400"
    const val EMPTY_LIST = "EMPTY_LIST"
    const val country = "COUNTRY_OBJECT"
    const val resultKey = 7453
    const val No_More = "No_More"
    const val CART_QUANTITY = "cart_quantity"
    const val SpecialProduct = "SpecialProduct"
    const val CATEGORY = "category"
    const val PRODUCT = "product"
    const val BRAND = "brand"
    /**
     * The tel: scheme makes each value usable directly as a dial URI.
     */
    const val iraqNumber = "tel:+964-5550000001"
    const val kuwaitNumber = "tel:+965-5550002"
    /**
     * Every canned store response has the same shape: error and status numbers, then a stores
     * array of three entries with string store_id 0 to 2, a name and a url. The Debug variants
     * differ only in host.
     */
    const val storeEngResponseDebug = "{\"error\":0,\"status\":10,\"stores\":[{\"store_id\":\"0\",\"name\":\"WOMEN\",\"url\":\"https:\\/\\/women.store-debug.example\\/\"},{\"store_id\":\"1\",\"name\":\"MEN\",\"url\":\"https:\\/\\/men.store-debug.example\\/\"},{\"store_id\":\"2\",\"name\":\"KIDS\",\"url\":\"https:\\/\\/kids.store-debug.example\\/\"}]}"
    const val storeArbResponse = "{\"error\":0,\"status\":10,\"stores\":[{\"store_id\":\"0\",\"name\":\"\\u0627\\u0644\\u0646\\u0633\\u0627\\u0621\",\"url\":\"https:\\/\\/women.store.example\\/\"},{\"store_id\":\"1\",\"name\":\"\\u0627\\u0644\\u0631\\u062c\\u0627\\u0644\",\"url\":\"https:\\/\\/men.store.example\\/\"},{\"store_id\":\"2\",\"name\":\"\\u0627\\u0644\\u0627\\u0637\\u0641\\u0627\\u0644\",\"url\":\"https:\\/\\/kids.store.example\\/\"}]}\n"
    const val storeEngResponse = "{\"error\":0,\"status\":10,\"stores\":[{\"store_id\":\"0\",\"name\":\"WOMEN\",\"url\":\"https:\\/\\/women.store.example\\/\"},{\"store_id\":\"1\",\"name\":\"MEN\",\"url\":\"https:\\/\\/men.store.example\\/\"},{\"store_id\":\"2\",\"name\":\"KIDS\",\"url\":\"https:\\/\\/kids.store.example\\/\"}]}"
    const val storeArbResponseDebug = "{\"error\":0,\"status\":10,\"stores\":[{\"store_id\":\"0\",\"name\":\"\\u0627\\u0644\\u0646\\u0633\\u0627\\u0621\",\"url\":\"https:\\/\\/women.store-debug.example\\/\"},{\"store_id\":\"1\",\"name\":\"\\u0627\\u0644\\u0631\\u062c\\u0627\\u0644\",\"url\":\"https:\\/\\/men.store-debug.example\\/\"},{\"store_id\":\"2\",\"name\":\"\\u0627\\u0644\\u0627\\u0637\\u0641\\u0627\\u0644\",\"url\":\"https:\\/\\/kids.store-debug.example\\/\"}]}\n"
    const val ERROR_OBJECT = "ERROR_OBJECT"
}
