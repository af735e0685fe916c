/*
 * Holds the home screen payload parsed from JSON: banners, several product and brand lists, the
 * app message, wishlist and cart counts, and currencies. Every property has a default, so keys
 * missing from the JSON leave those defaults in place.
 */
package com.obrazo.obrazo.models.home

import com.obrazo.obrazo.models.AppMessage
import com.obrazo.obrazo.models.currency.Currencies
import com.obrazo.obrazo.models.home.featuredBrand.BrandItem
import com.obrazo.obrazo.models.home.newArrival.LatestProductItem
import com.obrazo.obrazo.models.home.topBanner.BannerResponse
import com.google.gson.annotations.SerializedName

data class HomeResponse(
    @SerializedName("Banners")
    var banners: BannerResponse = BannerResponse(),
    @SerializedName("LatestProduct")
    var newArrival: List<LatestProductItem> = arrayListOf(),
    @SerializedName("Latest2Product")
    var newArrivalSecond: List<LatestProductItem> = arrayListOf(),
    @SerializedName("BestSellerProduct")
    var bestSellerProduct: List<LatestProductItem> = arrayListOf(),
    @SerializedName("Featured")
    var ourPicks: List<LatestProductItem> = arrayListOf(),
    @SerializedName("FeaturedBrandBanner")
    var featuredBrand: List<BrandItem> = arrayListOf(),
    @SerializedName("BeautyCornerBanner")
    var beautyCorner: List<BrandItem> = arrayListOf(),
    @SerializedName("MostPopulars")
    var mostPopulars: List<BrandItem> = arrayListOf(),
    @SerializedName("AppMessage")
    var appMessage: AppMessage? = AppMessage(),
    @SerializedName("TotalWishlist")
    var totalWishlist: Int? = 0,
    @SerializedName("CartTotalProducts")
    var cartTotalProducts: Int? = 0,
    @SerializedName("Currencies")
    var currencies: Currencies? = Currencies(),
    @SerializedName(value ="error", alternate = ["fault"])
    var error: Int = 0,
    var isSet: Boolean = false
)
