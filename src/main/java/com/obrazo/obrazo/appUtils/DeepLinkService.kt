/*
 * Persists a DeepLinkModel in app preferences, both as separate keys and as one JSON string, and
 * reads it back only from that JSON. saveDeepLink writes everything, resetDeepLink clears a subset
 * of keys and the JSON, and resetCelebrityDeepLink clears just the celebrity id and the JSON.
 * getDeepLink returns whatever getCelebrityModel parses, falling back to a default model.
 */
package com.obrazo.obrazo.appUtils

import android.content.Context
import android.util.Log

import com.obrazo.obrazo.models.DeepLinkModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class DeepLinkService(var context: Context) {

    fun getDeepLink() : DeepLinkModel? {
        var deepLinkModel : DeepLinkModel? = DeepLinkModel()
        deepLinkModel = getCelebrityModel();
        return deepLinkModel
    }

    fun saveDeepLink(deepLinkModel: DeepLinkModel) {
        AppPrefs.putString(context, "deepLinkIdKey", deepLinkModel.id)
        AppPrefs.putInt(context, "deepLinkTypeKey", deepLinkModel.deepLinkType)
        AppPrefs.putString(context, "deepLinkImage1Key", deepLinkModel.imageLink1)
        AppPrefs.putString(context, "deepLinkImage2Key", deepLinkModel.imageLink2)
        AppPrefs.putString(context, "deepLinkImage3Key", deepLinkModel.imageLink3)
        AppPrefs.putString(context, "deepLinkPromoCodeKey", deepLinkModel.promoCode)
        AppPrefs.putString(context, "deepLinkcelebrityIdKey", deepLinkModel.celebrityId)
        AppPrefs.putString(context, "nameArKey", deepLinkModel.nameAr)
        AppPrefs.putString(context, "nameEnKey", deepLinkModel.nameEn)
        AppPrefs.setDeepLinkingTitle(context, deepLinkModel.title)
        Log.i("notificationData",deepLinkModel.id + " "+ deepLinkModel.deepLinkType + " saved data")
        Log.i("notificationData",Gson().toJson(deepLinkModel))
        // This JSON copy is the only thing getDeepLink reads back, so a saved link is visible only
        // after this write.
        AppPrefs.putString(context, "CelebrityModelKey", Gson().toJson(deepLinkModel))
    }

    /**
     * Sets the notification-ignore flag and blanks the id, celebrity id, title and JSON, with type
     * 0. The image, promo code and name keys that saveDeepLink wrote are left in place.
     */
    fun resetDeepLink() {
        AppPrefs.setNotificationIgnore(context, true)
        AppPrefs.putString(context, "deepLinkIdKey", "")
        AppPrefs.putString(context, "deepLinkcelebrityIdKey", "")
        AppPrefs.putString(context, "deepLinkImageKey", "")
        AppPrefs.setDeepLinkingTitle(context, "")
        AppPrefs.putInt(context, "deepLinkTypeKey", 0)
        AppPrefs.putString(context, "CelebrityModelKey", "")
        Log.i("notificationData","data reseted")
    }

    /**
     * Clears only the celebrity id and the JSON; the other individual keys keep their values.
     */
    fun resetCelebrityDeepLink(){
        AppPrefs.putString(context, "deepLinkcelebrityIdKey", "")
        AppPrefs.putString(context, "CelebrityModelKey", "")
    }

    fun getCelebrityModel() : DeepLinkModel? {
        var deepLinkModel : DeepLinkModel? = DeepLinkModel()
        val Gson = Gson()
        val gsonType: Type = object : TypeToken<DeepLinkModel>() {}.type
        // Gson returns null for an empty string, which both reset methods store, so the fallback
        // below then supplies a default model.
        deepLinkModel =  Gson.fromJson<DeepLinkModel>(AppPrefs.getString(context, "CelebrityModelKey"), gsonType)
        if(deepLinkModel == null)
            deepLinkModel = DeepLinkModel()
        return deepLinkModel
    }
}
