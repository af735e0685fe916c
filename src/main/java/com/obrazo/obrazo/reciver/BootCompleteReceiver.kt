/*
 * On a boot broadcast, reads the saved cart product from AppPrefs. When one exists, it pushes the
 * product to OneSignal as tags flagged cart_update, with its name, thumbnail and a timestamp from
 * Utils, then calls Utils.removCartFlag; CartAlarm and CartWorker repeat the same steps.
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

class BootCompleteReceiver : BroadcastReceiver() {


    override fun onReceive(context: Context?, intent: Intent?) {
      // Only the boot-completed action triggers the check; a null intent or any other action does
      // nothing.
      if(intent?.action==Intent.ACTION_BOOT_COMPLETED)
          checkCartTag(context)
    }




    fun checkCartTag(context: Context?) {
        val data = JSONObject();
        val product_object = AppPrefs.getProductItem(context);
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
      * Encodes the text to UTF-8 bytes and decodes them back with UTF-8, so "é" becomes two bytes
      * and comes back as "é".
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
