/*
 * Lets WorkManager run the cart-tag check in the background. doWork skips the check while
 * MainActivity.active is true; otherwise it sends the saved product to OneSignal as tags and calls
 * Utils.removCartFlag, exactly as the two receivers do.
 */
package com.obrazo.obrazo.reciver

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.obrazo.obrazo.activity.MainActivity
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.Utils
import com.onesignal.OneSignal
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets

class CartWorker(var appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        Log.i("signal_data_send", "worker do job");
       // The tags are only sent when MainActivity reports it is not active.
       if(!MainActivity.active)
        checkCartTag(appContext);
        // Success is reported even when nothing was sent, so WorkManager never retries this run.
        return Result.success();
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
    fun convertStringToUTF8(rawString: String):String? {
        val utf8: String? = try {
            String(rawString.encodeToByteArray(), StandardCharsets.UTF_8)
        } catch (e: UnsupportedEncodingException) {
            null
        }
        return utf8
    }
}
