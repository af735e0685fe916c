/*
 * Inflates the multi-selection layout through view binding and sets its root as the content view,
 * keeping the binding in a nullable field.
 */
package com.obrazo.obrazo.activity

import android.os.Bundle
import com.obrazo.obrazo.adapter.FilterMultiSelectionAdapter
import com.obrazo.obrazo.databinding.ActivityMultiSelectionBinding

class MultiSelectionActivity : BaseActivity() {

    var binding: ActivityMultiSelectionBinding? = null
    var multiSelectionAdapter: FilterMultiSelectionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMultiSelectionBinding.inflate(layoutInflater)

        setContentView(binding?.root)




    }


}
