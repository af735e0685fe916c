/*
 * Tells the user an item was added to the bag, using the shared custom alert layout. The first
 * button, labelled yes, only closes the dialog. The second, labelled checkout, closes it and goes
 * to the cart. Inside MainActivity it calls moveToCart on that activity; from any other context it
 * starts CartListActivity.
 */
package com.obrazo.obrazo.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.obrazo.obrazo.R
import com.obrazo.obrazo.activity.CartListActivity
import com.obrazo.obrazo.activity.MainActivity

class AddedToCartDialog(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.custom_alert_popup)
        val description: TextView? = findViewById(R.id.txtDescription)
        // backImg is typed non-null, so this layout must contain dialogIcon.
        val backImg = findViewById<AppCompatImageView>(R.id.dialogIcon)
        description?.text = context.getString(R.string.item_has_been_added_to_your_bag_continue_shopping)
        backImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_shopping_bag))
        val txtCancel: TextView? = findViewById(R.id.txtcancel)
        txtCancel?.text = context.getString(R.string.yes)
        val txtOk: TextView? = findViewById(R.id.txtOk)
        txtCancel?.setOnClickListener {
            dismiss()
        }

        txtOk?.text = context.getString(R.string.checkout)
        txtOk?.setOnClickListener {
            dismiss()
            if (context is MainActivity) {
                context.moveToCart()
            } else {
                context.startActivity(Intent(context, CartListActivity::class.java))
            }
        }
        // Removes the default window background so only the layout's own drawing shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
