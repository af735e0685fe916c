package com.obrazo.obrazo.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.obrazo.obrazo.activity.FilterMultiSelectionAlphabetActivity
import com.obrazo.obrazo.models.filters.FilterItem

/**
 * Sends one alphabet filter section to FilterMultiSelectionAlphabetActivity and reads the edited
 * one back; both directions use the "DATA" extra key.
 */
class FilterMultiSelectionAlphabetActivityContract : ActivityResultContract<FilterItem?, FilterItem?>() {
    override fun createIntent(context: Context, input: FilterItem?): Intent {
        return Intent(context, FilterMultiSelectionAlphabetActivity::class.java).apply {
            // A null input puts a null extra.
            putExtra(FilterMultiSelectionAlphabetActivity.DATA, input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): FilterItem? {
        // Any result but RESULT_OK gives null, as does a missing intent or extra.
        return if (resultCode == Activity.RESULT_OK) intent?.getParcelableExtra(FilterMultiSelectionAlphabetActivity.DATA) else null
    }
}
