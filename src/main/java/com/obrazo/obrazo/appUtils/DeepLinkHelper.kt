/*
 * Turns deep-link parameters (a JSON object) and push-notification intent extras into a
 * DeepLinkModel and hands it to DeepLinkService to persist. One mutable model is created in init,
 * and both checkDeepLink and checkPushLink write into that same instance, so fields set by an
 * earlier call stay until a later call overwrites them. saveDataInIntent copies notification data
 * onto an Intent under the extra names that checkPushLink reads, so it has to run on the intent
 * before checkPushLink sees it.
 */
package com.obrazo.obrazo.appUtils

import android.content.Context
import android.content.Intent
import android.util.Log

import com.obrazo.obrazo.models.DeepLinkModel

import org.json.JSONObject

class DeepLinkHelper(var context: Context?, var deepLinkService: DeepLinkService) {

    var deepLinkModel: DeepLinkModel

    init {
        // Type -1 marks that no link type has been chosen yet; checkDeepLink saves only once the
        // type differs from -1.
        deepLinkModel = DeepLinkModel(-1,"","","","","","")
        Log.i("notificationData","data init")
    }

    fun checkDeepLink(referringParams: JSONObject){

        var marketingTitle : String? = null
        var id : String? = null

        Log.i("BRANCH_SDK", referringParams.toString())

        // optString yields an empty string for an absent key, so a missing title matches no branch
        // below and leaves the type unchanged.
        marketingTitle = referringParams.optString("\$marketing_title")
        id = referringParams.optString("Id")

        // An empty or absent Id keeps whatever id the model already holds.
        if(id != null && id != "")
            deepLinkModel!!.id = id

        if(marketingTitle != null)
            when (marketingTitle) {
                "product" -> {
                    deepLinkModel!!.deepLinkType = 1
                }
                "category" -> {
                    deepLinkModel!!.deepLinkType = 2
                }
                "brand" -> {
                    deepLinkModel!!.deepLinkType = 4
                }
                else -> {
                }
            }


         // typeId is read after the marketing title, so it overrides it: a title of "brand" sets
         // 4, then typeId "2" sets 2. A missing or unknown typeId keeps the title-derived type.
         id = referringParams.optString("typeId")
        if(id != null)
        when (id) {
            "1" -> {
                deepLinkModel!!.deepLinkType = 1
            }
            "2" -> {
                deepLinkModel!!.deepLinkType = 2
            }
            "3" -> {
                deepLinkModel!!.deepLinkType = 3
            }
            "4" -> {
                deepLinkModel!!.deepLinkType = 4
            }
            "5" -> {
                deepLinkModel!!.deepLinkType = 5
            }
            "6" -> {
                deepLinkModel!!.deepLinkType = 6
            }
            "7" -> {
                deepLinkModel!!.deepLinkType = 7
            }
            "8" -> {
                deepLinkModel!!.deepLinkType = 8
            }
            "9" -> {
                // Celebrity link: carries images, promo code and names, and uses the celebrity id as the link id
                deepLinkModel!!.deepLinkType = 9
                deepLinkModel!!.imageLink1 = referringParams.optString("image_link1")
                deepLinkModel!!.imageLink2 = referringParams.optString("image_link2")
                deepLinkModel!!.imageLink3 = referringParams.optString("image_link3")
                deepLinkModel!!.celebrityId = referringParams.optString("celebrity_id")
                // An absent promo_code becomes an empty string.
                deepLinkModel!!.promoCode = if(referringParams.has("promo_code"))  referringParams.optString("promo_code")  else ""
                deepLinkModel!!.id = deepLinkModel!!.celebrityId
                // Gender goes straight to preferences and is not part of the model, so
                // saveDeepLink does not write it.
                AppPrefs.putString(context, "genderKay",referringParams.optString("gender"))
                deepLinkModel!!.nameAr =referringParams.optString("name_ar")
                deepLinkModel!!.nameEn =referringParams.optString("name_en")
                // The names are written here and again by saveDeepLink under the same keys.
                AppPrefs.putString(context, "nameArKey", referringParams.optString("name_ar"))
                AppPrefs.putString(context, "nameEnKey", referringParams.optString("name_en"))

            }
            else -> {
            }
        }

        // Saves only when the model has a non-empty id and a chosen type. For example, typeId "3"
        // with no Id and no earlier id saves nothing, and type 9 with an empty celebrity_id saves
        // nothing.
        if(deepLinkModel!!.id != null && deepLinkModel!!.id != "")
            if(deepLinkModel!!.deepLinkType != -1)
                deepLinkService.saveDeepLink(deepLinkModel)
    }


    /**
     * The two blocks are independent. An intent carrying both type_id and typeId is saved twice,
     * and the second save overwrites the first.
     */
    fun checkPushLink(intent: Intent){
        try{
            var logMessage = StringBuilder()
            var keys = intent.extras?.keySet()
            for (key in keys ?: emptySet<String>()) {
                logMessage.append(key).append("=")
                    .append(intent.extras?.get(key)).append(" ")
            }
            Log.i("notificationData",logMessage.toString())

        if (intent.hasExtra("type_id")){
            deepLinkModel!!.id = intent.getStringExtra("type_id")
            // A type_id extra always yields type 3.
            deepLinkModel!!.deepLinkType = 3
            deepLinkService!!.saveDeepLink(deepLinkModel)
        }

        if (intent.hasExtra("typeId")){

            if (intent.hasExtra("Id"))
                deepLinkModel!!.id = intent.getStringExtra("Id")

            if (intent.hasExtra("typeId"))
                // A missing typeId string becomes -1. A non-numeric one throws
                // NumberFormatException, which the outer catch absorbs, so this block then saves
                // nothing.
                deepLinkModel!!.deepLinkType = Integer.valueOf(intent.getStringExtra("typeId") ?: "-1")

            Log.i("notificationData",deepLinkModel!!.id + " "+ deepLinkModel!!.deepLinkType + " before save")
            // This path saves without the non-empty id and chosen-type checks that checkDeepLink
            // applies.
            deepLinkService!!.saveDeepLink(deepLinkModel)
        }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun saveDataInIntent(data: Map<String, String>, intent: Intent?): Intent? {
            if (data.isEmpty() || intent == null)
                return intent

            Log.i("firebaseNotification",data.toString())

            if (data.containsKey("type"))
                intent.putExtra("type", data["type"])

            if (data.containsKey("type_id"))
                intent.putExtra("type_id", data["type_id"])

            if (data.containsKey("typeId"))
                intent.putExtra("typeId", data["typeId"])

            if (data.containsKey("id"))
                intent.putExtra("Id", data["id"])

            // "Id" is written after "id", so when both keys are present the value of "Id" is the
            // one kept.
            if (data.containsKey("Id"))
                intent.putExtra("Id", data["Id"])
            return intent
        }
    }
}
