/*
 * Holds one category page parsed from JSON by Gson (image, description, child categories, product
 * total, sort options and products) and makes it Parcelable. Each nullable list is flattened into
 * the parcel as a presence flag, a count and then each element written inline by its own
 * writeToParcel, with no class name. Because of that, createFromParcel must read the same fields
 * in the same order and rebuild elements with the matching creators.
 */
package com.obrazo.obrazo.models.productList.categoryProducts

import android.os.Parcel
import android.os.Parcelable
import com.obrazo.obrazo.models.productList.brandProducts.ProductsItem
import com.obrazo.obrazo.models.productList.brandProducts.SortsItem
import com.obrazo.obrazo.models.shop.ChildrenItem
import com.google.gson.annotations.SerializedName

data class CategoryData(
    @SerializedName("thumb") var thumb: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("categories") var categories: ArrayList<ChildrenItem>? = null,
    @SerializedName("product_total") var productTotal: String? = null,
    @SerializedName("sorts") var sorts: List<SortsItem>? = null,
    @SerializedName("products") var products: List<ProductsItem>? = null
) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumb)
        parcel.writeString(description)
        // Null writes only a 0 flag. A list, even an empty one, writes 1 and then its size, so an
        // empty list comes back empty and null stays null. For example, three categories write 1,
        // then 3, then three item bodies.
        if (categories == null) {
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeInt(categories!!.size)
            for (item in categories!!){
                item!!.writeToParcel(parcel, flags)
            }
        }

        // productTotal sits between categories and sorts in the stream, and the reader keeps that
        // same position.
        parcel.writeString(productTotal)
        if (sorts == null) {
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeInt(sorts!!.size)
            for (item in sorts!!){
                item!!.writeToParcel(parcel, flags)
            }
        }

        if (products == null) {
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeInt(products!!.size)
            for (item in products!!){
                item!!.writeToParcel(parcel, flags)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<CategoryData> {
        override fun createFromParcel(parcel: Parcel): CategoryData {
            var thumb = parcel.readString()
            var description = parcel.readString()
            var categories: ArrayList<ChildrenItem>? = null
            // The count is read once, after the flag, when the range 0 until count is built. Each
            // ChildrenItem.createFromParcel call must consume exactly what its writeToParcel
            // wrote, or every later field is misread.
            if (parcel.readInt() != 0) {
                categories = ArrayList()
                for (i in 0 until parcel.readInt()) {
                    categories!!.add(ChildrenItem.createFromParcel(parcel))
                }
            }

            var productTotal = parcel.readString()
            var sorts: List<SortsItem>? = null
            // Same flag, count and items layout as categories, rebuilt through SortsItem's
            // creator.
            if (parcel.readInt() != 0) {
                sorts = ArrayList()
                for (i in 0 until parcel.readInt()) {
                    sorts.add(SortsItem.createFromParcel(parcel))
                }
            }

            var products: List<ProductsItem>? = null
            // Products reuse ProductsItem's creator, whose field order is fixed in that class.
            if (parcel.readInt() != 0) {
                products = ArrayList()
                for (i in 0 until parcel.readInt()) {
                    products.add(ProductsItem.createFromParcel(parcel))
                }
            }
           return CategoryData(
                thumb,
                description,
                categories,
                productTotal,
                sorts,
                products
            )
        }

        override fun newArray(size: Int): Array<CategoryData?> {
            return arrayOfNulls(size)
        }
    }
}
