/*
 * Launches the filter product screen with the current filter state under the "FILTERDATA" extra,
 * and reads the edited state back from the same key when that screen returns.
 */
package com.obrazo.obrazo.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.obrazo.obrazo.activity.FilterProductActivity
import com.obrazo.obrazo.models.filters.FilterResponse

class FilterActivityContract : ActivityResultContract<FilterResponse, FilterResponse>() {
    override fun createIntent(
        context: Context,
        input: FilterResponse
    ): Intent {
        return Intent(context, FilterProductActivity::class.java).apply {
            putExtra("FILTERDATA", input)
        }

    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): FilterResponse? {
        return when (resultCode) {
            // Only RESULT_OK with an intent yields a value; cancel and any other code give null.
            Activity.RESULT_OK -> intent?.getParcelableExtra<FilterResponse>("FILTERDATA")
            Activity.RESULT_CANCELED -> null
            else -> null
        }
    }
}
