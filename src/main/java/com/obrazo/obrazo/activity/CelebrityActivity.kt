/*
 * Shows a celebrity splash screen whose content comes from the model returned by DeepLinkService.
 * If there is a model, handleData chooses one of three image links by screen aspect ratio and sets
 * the name in the app's language. It also tints the skip button when the stored gender is male.
 * Skip opens MainActivity in a fresh task and closes this screen. Without a model, only the skip
 * button does anything.
 */
package com.obrazo.obrazo.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.DeepLinkService
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.appUtils.Utils
import com.obrazo.obrazo.models.DeepLinkModel
import com.bumptech.glide.Glide

class CelebrityActivity : BaseActivity() {

    private var deepLinkModel: DeepLinkModel? = null
    /**
     * Stays 0 until handleData reads the real ratio.
     */
    private var aspectRatio: Float = 0f
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_celebrity)
        Log.i("notificationData", "Celebrity on create")
        // Set before loading data so skip works even when there is no deep link.
        initialClick()
        deepLinkModel = DeepLinkService(this).getDeepLink()
        if (deepLinkModel != null){
            handleData()
        }

    }

    private fun initialClick() {
         findViewById<View>(R.id.skipText).setOnClickListener {
            val intent = Intent(
                this,
                MainActivity::class.java
            )
            intent.addCategory(Intent.CATEGORY_HOME)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Each assignment replaces the flags, so the intent keeps only NEW_TASK and
            // CLEAR_TASK, which start MainActivity in a new task after clearing the old one.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
    }

    private fun handleData() {
        aspectRatio = Utils.getAspectRatio(this)
        // Example: a ratio of 0.45 loads imageLink1, 0.50 loads imageLink2, and 0.56 loads
        // imageLink3. A null link is passed as an empty string.
        Glide.with(this).load(if (aspectRatio<=0.47) deepLinkModel?.imageLink1 ?:"" else if (aspectRatio>0.47 && aspectRatio<=0.52) deepLinkModel?.imageLink2 ?:"" else deepLinkModel?.imageLink3 ?:"" ).into(findViewById(R.id.celebrityImage) as ImageView)
        // A stored language of "ar" reads the Arabic name key; any other value reads the English
        // one.
        findViewById<TextView>(R.id.celebrityName).text = AppPrefs.getString(this,if(MySingleton.getInstance(this).getData("lng_en_ar")=="ar") "nameArKey" else "nameEnKey")
        // Only "male" changes the tint; otherwise the layout's own tint stays.
        if (AppPrefs.getString(this,"genderKay")=="male")findViewById<View>(R.id.skipText).backgroundTintList = ContextCompat.getColorStateList(this, R.color.colorBlack);
    }

}
