/*
 * Describes the backend calls as a Retrofit service built by ApiClient.getApiInterFace. Gson turns
 * each typed body into the JSON request and the reply into the declared model, and the RxJava2
 * adapter wraps each call in an Observable that sends nothing until subscribed. Every method is a
 * POST whose address comes from its @Url argument, so callers choose the endpoint per call, and
 * the shared base URL only resolves relative paths.
 */
package com.obrazo.obrazo.retrofit

import com.obrazo.obrazo.base.BaseResponse
import com.obrazo.obrazo.models.AddWalletBody
import com.obrazo.obrazo.models.AddWalletResult
import com.obrazo.obrazo.models.AppInterfaceResponse
import com.obrazo.obrazo.models.AppMessage
import com.obrazo.obrazo.models.CelebrityItem
import com.obrazo.obrazo.models.ChangeCurrencyBody
import com.obrazo.obrazo.models.CheckOutBody
import com.obrazo.obrazo.models.CheckUpdateResult
import com.obrazo.obrazo.models.CheckVerifiedBody
import com.obrazo.obrazo.models.CheckVerifiedResult
import com.obrazo.obrazo.models.CheckoutResult
import com.obrazo.obrazo.models.CommonProductsResponse
import com.obrazo.obrazo.models.CurrenciesModel
import com.obrazo.obrazo.models.GeocodeAddress
import com.obrazo.obrazo.models.GeocodeBody
import com.obrazo.obrazo.models.GiftCardBody
import com.obrazo.obrazo.models.GiftCardRespose
import com.obrazo.obrazo.models.HomeBody
import com.obrazo.obrazo.models.LoginResponse
import com.obrazo.obrazo.models.MessageBody
import com.obrazo.obrazo.models.PlaceOrderResult
import com.obrazo.obrazo.models.ProductDescription
import com.obrazo.obrazo.models.ProductDescriptionBody
import com.obrazo.obrazo.models.ProductListBodyParams
import com.obrazo.obrazo.models.ProductSearchResult
import com.obrazo.obrazo.models.ResetPasswordBody
import com.obrazo.obrazo.models.Response
import com.obrazo.obrazo.models.ReviewBody
import com.obrazo.obrazo.models.ReviewsResponse
import com.obrazo.obrazo.models.SearchBody
import com.obrazo.obrazo.models.SpecialProductModel
import com.obrazo.obrazo.models.TokenBody
import com.obrazo.obrazo.models.TokenModel
import com.obrazo.obrazo.models.TokenResponse
import com.obrazo.obrazo.models.UpdateCheckBody
import com.obrazo.obrazo.models.VerifyNumberBody
import com.obrazo.obrazo.models.WalletResponse
import com.obrazo.obrazo.models.filters.FilterBody
import com.obrazo.obrazo.models.filters.FilterResponse
import com.obrazo.obrazo.models.home.HomeResponse
import com.google.gson.JsonElement
import io.reactivex.Observable
import java.util.ArrayList
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiInterface {

   @POST
   fun appMessage(@Body tokenBody:TokenBody,@Url url: String): Observable<AppMessage>

   @POST
   fun getCommonProducts(@Body homeBody: HomeBody,@Url url: String): Observable<CommonProductsResponse>

   @POST
   fun getCountry(@Body tokenBody:TokenModel,@Url url: String): Observable<BaseResponse<CurrenciesModel>>

   @POST
   fun celebrities(@Body tokenBody:TokenBody,@Url url: String): Observable<BaseResponse<ArrayList<CelebrityItem>>>

   @POST
   fun specialProduct(@Body tokenBody:TokenBody,@Url url: String): Observable<SpecialProductModel>

   @POST
   fun clearCart(@Body tokenBody:TokenBody,@Url url: String): Observable<Response<Any>>

   @POST
   fun getFilter(@Body filterBody: FilterBody, @Url url: String): Observable<FilterResponse>

   @POST
   fun updateCountry(@Body changeCurrencyBody: ChangeCurrencyBody, @Url url: String): Observable<TokenModel>

    @POST
    fun getReviews(@Body reviewBody: ReviewBody, @Url url: String): Observable<ReviewsResponse>

    @POST
    fun geocodeAddress(@Body geocodeBody: GeocodeBody, @Url url: String): Observable<GeocodeAddress>

   /**
    * Gson writes the map as a flat JSON object of string keys and values, so the caller decides
    * which login fields are sent.
    */
   @POST
   fun customerLogin(@Body bodyParams: Map<String, String>, @Url url: String): Observable<LoginResponse>

   @POST
   fun getHome(@Body homeBody: HomeBody, @Url url: String): Observable<BaseResponse<HomeResponse>>

   @POST
   fun productSearch(@Body searchBody: SearchBody,@Url url: String): Observable<ProductSearchResult>

   /**
    * First of three getToken overloads, chosen by their arguments: this one sends only the map,
    * the next adds a wk_token header, and the last posts form fields and yields the reply as a
    * String.
    */
   @POST
   fun getToken(@Body bodyParams: Map<String, String>, @Url url: String): Observable<TokenResponse>

   @POST
   fun getProductDescription(@Body productDescriptionBody: ProductDescriptionBody, @Url url: String): Observable<ProductDescription>

   /**
    * Returns the reply as an untyped JsonElement, so the caller must check its shape itself; the
    * lenient Gson setting from ApiClient still applies.
    */
   @POST
   fun getProductList(@Body productListBodyParams: ProductListBodyParams, @Url url: String): Observable<JsonElement>

   @POST
   fun checkUpdate(@Body updateCheckBody: UpdateCheckBody, @Url url: String): Observable<CheckUpdateResult>

   /**
    * checkOut and placeOrder take the same CheckOutBody and differ only in their target URL and
    * result model.
    */
   @POST
   fun checkOut(@Body checkOutBody: CheckOutBody, @Url url: String): Observable<Response<CheckoutResult>>

   @POST
   fun placeOrder(@Body checkOutBody: CheckOutBody, @Url url: String): Observable<Response<PlaceOrderResult>>

   @POST
   fun getAppInterfaceType(@Body tokenBody: UpdateCheckBody, @Url url: String): Observable<AppInterfaceResponse>

   /**
    * The token travels in the wk_token HTTP header next to the JSON map body; refreshToken below
    * sends the same shape.
    */
   @POST
   fun getToken(@Header("wk_token") token: String,  @Body bodyParams: Map<String, String>, @Url url: String): Observable<TokenResponse>

   @POST
   fun refreshToken(@Header("wk_token") token: String,  @Body bodyParams: Map<String, String>, @Url url: String): Observable<TokenResponse>

   @POST
   fun resetPassword(@Body resetPasswordBody: ResetPasswordBody, @Url url: String): Observable<BaseResponse<Any>>

   @POST
   fun verifyNumber(@Body verifyNumber: VerifyNumberBody, @Url url: String): Observable<MessageBody>


   /**
    * getWallet reuses HomeBody as its request, so it sends the same fields as getHome and
    * getCommonProducts.
    */
   @POST
   fun getWallet(@Body body: HomeBody, @Url url: String): Observable<WalletResponse>

   @POST
   fun addWallet(@Body body: AddWalletBody, @Url url: String): Observable<AddWalletResult>

   @POST
   fun giftCard(@Body giftCardBody: GiftCardBody, @Url url: String): Observable<GiftCardRespose>

   @POST
   fun checkVerified(@Body body: CheckVerifiedBody, @Url url: String): Observable<CheckVerifiedResult>

   /**
    * Sends apiKey and apiPassword as URL-encoded form fields; Retrofit leaves out a field whose
    * value is null instead of sending it empty.
    */
   @Headers("Content-Type:application/json")
   @FormUrlEncoded
   @POST
   fun getToken(@Field("apiKey") apiKey: String?, @Field("apiPassword") apiPassword: String?, @Url url: String): Observable<String>

}
