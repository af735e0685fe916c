package com.obrazo.obrazo.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.obrazo.obrazo.databinding.FirstTimeRegistrationUserLayoutBinding

/**
 * Welcome offer for a first-time user; callers wire the social buttons on binding, close dismisses.
 */
class FirstTimeRegistrationUserDialog(context: Context) : Dialog(context) {
    val binding = FirstTimeRegistrationUserLayoutBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        binding.closeButton.setOnClickListener { dismiss() }
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
