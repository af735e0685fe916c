/*
 * Shows a special-offer screen for the product passed in the intent, loads its image, and moves on
 * to MainActivity when a button is tapped or a 7-second countdown ends. onCreate reads the model,
 * wires the buttons and starts the timer, and onPostCreate then hides the enter button when the
 * model's skip flag is set. Enter turns the model's typeId into a DeepLinkModel and saves it
 * through DeepLinkService before leaving. Skip, which the timer also triggers, leaves without
 * saving anything. The timer is shared by startCountDown, toMain and onDestroy, so it must be
 * started before either of the other two cancels it.
 */
package com.obrazo.obrazo.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.DeepLinkService
import com.obrazo.obrazo.appUtils.ImageHelper
import com.obrazo.obrazo.models.DeepLinkModel
import com.obrazo.obrazo.models.SpecialProductModel
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding4.view.clicks

class SpecialProductActivity : BaseActivity() {
    /**
     * This default model stays in place when no "SpecialProduct" extra arrives, so later field
     * reads always have a model to read from.
     */
    private var specialProductModel: SpecialProductModel = SpecialProductModel()
    /**
     * Assigned only in startCountDown, so cancelling it in toMain or onDestroy relies on onCreate
     * having reached that call.
     */
    private lateinit var timer: CountDownTimer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_special_product)
        specialProductModel =
            intent?.getParcelableExtra("SpecialProduct") ?: SpecialProductModel()
        val productImage = findViewById<AppCompatImageView>(R.id.productImage)
        ImageHelper.loadImageFromUrl(productImage, specialProductModel.image)
        setClicks()
        startCountDown()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val enterButton = findViewById<MaterialButton>(R.id.enter)
        // When skip is true, only the skip button and the countdown can leave the screen.
        enterButton.visibility = if (specialProductModel.skip) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    private fun startCountDown() {
        // The countdown runs 7000 ms with a tick every 1000 ms, and since onTick is empty only
        // onFinish has any effect.
        timer = object : CountDownTimer(7000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // Skip automatically once the countdown runs out
                findViewById<MaterialButton>(R.id.skip).performClick()
            }

        }.start()
    }

    private fun setClicks() {
        findViewById<MaterialButton>(R.id.enter).clicks().subscribe {
            toMain(true)
        }
        findViewById<MaterialButton>(R.id.skip).clicks().subscribe {
            toMain(false)
        }

    }

    private fun toMain(sendSpecialFlag: Boolean) {
        // Cancelling here stops onFinish from clicking skip after the screen has already left,
        // which would run toMain a second time.
        timer.cancel()
        val intent = Intent(this@SpecialProductActivity, MainActivity::class.java)
        if (sendSpecialFlag) {
            val deepLinkService = DeepLinkService(this@SpecialProductActivity)
            // A typeId outside 1..8 leaves the type at -1, so no deep link is saved.
            val deepLinkModel = DeepLinkModel(-1, "", "", "", "", "", "")
            when (specialProductModel.typeId) {
                1 -> {
                    deepLinkModel.deepLinkType = 1
                    deepLinkModel.id = specialProductModel.productId
                    deepLinkModel.title = specialProductModel.productName
                }

                2 -> {
                    deepLinkModel.deepLinkType = 2
                    deepLinkModel.id = specialProductModel.categoryId
                    deepLinkModel.title = specialProductModel.categoryName
                }

                3 -> {
                    // Types 3, 5 and 8 copy no id or title from the model.
                    deepLinkModel.deepLinkType = 3
                }

                4 -> {
                    deepLinkModel.deepLinkType = 4
                    deepLinkModel.id = specialProductModel.brandId
                    deepLinkModel.title = specialProductModel.brandName
                }

                5 -> {
                    deepLinkModel.deepLinkType = 5
                }

                6 -> {
                    deepLinkModel.deepLinkType = 6
                }

                7 -> {
                    deepLinkModel.deepLinkType = 7
                }

                8 -> {
                    deepLinkModel.deepLinkType = 8
                }

            }
            // Best sellers (6) and new arrivals (7) open without an id.
            if (deepLinkModel.deepLinkType in 6..7 || !deepLinkModel.id.isNullOrEmpty() && deepLinkModel.deepLinkType != -1)
                // For example, typeId 1 with productId "42" saves type 1 with id "42", while
                // typeId 1 with a null productId saves nothing.
                deepLinkService.saveDeepLink(deepLinkModel)
        }
        Log.i("ToMainAc", "SpecialProductActivity")
        // If MainActivity is already in the task, the activities above it are cleared instead of a
        // second copy being stacked on top.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        // Finishing removes this screen, so Back does not return to the countdown.
        finish()
    }


}
