/*
 * Runs the same cart-tag check as the boot receiver for every broadcast it receives, because
 * onReceive never looks at the intent's action. A saved product is sent to OneSignal as tags and
 * then Utils.removCartFlag is called.
 */
package com.obrazo.obrazo.reciver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.Utils
import com.onesignal.OneSignal
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets

class CartAlarm: BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        checkCartTag(context);
    }


    fun checkCartTag(context: Context?) {
        val data = JSONObject();
        val product_object = AppPrefs.getProductItem(context);
        // Without a saved product, nothing is sent to OneSignal and removCartFlag is not called,
        // so the log below prints {}.
        if (product_object != null) {

            data.put("cart_update", true);
            data.put("product_name",convertStringToUTF8(product_object.name));
            data.put("product_image",convertStringToUTF8(product_object.thumb))
            data.put("update_time", Utils.getTimeStamp());
            OneSignal.sendTags(data)
            Utils.removCartFlag(context)

        }
        Log.i("signal_data_send", data.toString());
    }

      /**
       * Round-trips the text through UTF-8 bytes, so valid text comes back unchanged.
       */
      fun convertStringToUTF8(rawString: String):String? {
        val utf8: String? = try {
            String(rawString.encodeToByteArray(), StandardCharsets.UTF_8)
        } catch (e: UnsupportedEncodingException) {
            null
        }
        return utf8
    }
}
