/*
 * Hosts ProductListFragment and defines the Intent extras, list type numbers and sort keys used to
 * open and configure the product list. getProductListIntent builds the launch Intent and logs
 * Firebase and Facebook list-view events while doing so. setToolBar lets a caller hand in its
 * toolbar to be styled and titled from the Intent's title extra.
 */
package com.obrazo.obrazo.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentContainerView
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.FacebookAppLoggerHelper
import com.obrazo.obrazo.appUtils.FirebaseAnalyticsUtils
import com.obrazo.obrazo.appUtils.FragmentUtils
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.base.BaseFragment
import com.obrazo.obrazo.fragment.ProductListFragment
import com.google.firebase.analytics.FirebaseAnalytics

class ProductListActivity : BaseActivity() {

    private var productListFragment: ProductListFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_productlist)
        productListFragment = ProductListFragment()
        // The container's view id is looked up in the inflated layout, so setContentView must run
        // before this line.
        FragmentUtils.setFragmentNoBackStack(productListFragment as BaseFragment, this, findViewById<FragmentContainerView>(R.id.productListContainer).id
        )
    }

    fun setToolBar(toolbar: Toolbar) {
        initToolbar(toolbar)
        enableBack(true)
        // The title extra may contain HTML markup and is parsed in legacy mode. With no extra, the
        // title becomes null.
        title = intent?.getStringExtra(TITLE)?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
    }

    companion object {
        const val IgnoreStoreKey="IgnoreStoreKey"
        const val CATEGORY_LIST="CATEGORYLIST"
        const val CELEBRITY_ITEM="CELEBRITY_ITEM"
        const val OPEN_FROM="openFrom"
        const val TITLE="title"
        const val TYPE_ID="typeId"
        /**
         * Request code for a filter result. The TYPE_ constants number the list kinds from 1 to 7.
         */
        const val FILTER_REQUEST_CODE=1
        const val TYPE_CATEGORY=1
        const val TYPE_BRAND=2
        const val TYPE_FLASH_DEALS=3
        const val TYPE_NEW_ARRIVALS=4
        const val TYPE_BEST_SELLER=5
        const val TYPE_OUR_PICKS=6
        const val TYPE_CELEBRITY=7
        const val BANNER_IMAGE="bannerImage"
        /**
         * The sort values are column expressions with table prefixes, plus a plain rating key,
         * paired with the ASC order string.
         */
        const val SORT_BY_DEFAULT="p.sort_order"
        const val SORT_BY_NAME="pd.name"
        const val SORT_BY_MODEL="p.model"
        const val SORT_BY_PRICE="p.price"
        const val SORT_BY_RATING="rating"
        const val SORT_ORDER_ASC="ASC"
        @JvmStatic
        fun getProductListIntent(context: Context?, title: String?, typeId: String?, bannerImage: String?, openFrom:Int, ignoreStore:Boolean=false): Intent {
            FirebaseAnalyticsUtils.setEventLog(FirebaseAnalytics.Event.VIEW_ITEM_LIST,
                FirebaseAnalyticsUtils.getProductListBundle(typeId,title))
            // The currency for the Facebook event is read from MySingleton's stored data under the
            // "currency" key.
            FacebookAppLoggerHelper.setEventLog("fb_mobile_content_view",
                FacebookAppLoggerHelper.getProductListBundle(typeId,title,MySingleton.getInstance(context).getData("currency")))
            val intent=Intent(context, ProductListActivity::class.java)
            intent.putExtra(TITLE,title)
            intent.putExtra(TYPE_ID,typeId)
            intent.putExtra(BANNER_IMAGE,bannerImage)
            intent.putExtra(OPEN_FROM,openFrom)
            intent.putExtra(IgnoreStoreKey,ignoreStore)
            return intent
        }
    }
}
