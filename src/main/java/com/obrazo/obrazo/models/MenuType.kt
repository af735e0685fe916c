/*
 * Lists eighteen menu entry kinds; celebrities is the only lowercase constant, so its name differs
 * in case.
 */
package com.obrazo.obrazo.models

enum class MenuType {
    Home,
    Category,
    AboutUs,
    WishList,
    DeliveryTerms,
    ReturnAndExchange,
    TermsAndCondition,
    TV,
    Account,
    ContactUs,
    Language,
    FAQ,
    LiveChat,
    Brands,
    FlashDeals,
    celebrities,
    GiftCards,
    MyOrders
}
