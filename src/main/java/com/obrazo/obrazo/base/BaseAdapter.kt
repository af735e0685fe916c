package com.obrazo.obrazo.base

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable

abstract class BaseAdapter<T, H : BaseViewHolder?>(var data: ArrayList<T>?) :
    RecyclerView.Adapter<H>() {
    /** providing [CompositeDisposable] to dispose all subscriptions from [BaseAdapter] child
     * */
    val disposableBag = CompositeDisposable()


    /** getItemCount of adapter
     * [Int]
     */
    override fun getItemCount(): Int {
        // A null list counts as empty.
        return if (data == null) 0 else data!!.size
    }

    /** this function is used to provide data model
     * @param position index of the model in data source
     * @return data Item of type [T]
     */
    fun getDataItem(position: Int): T? {
        // The position must be within 0 until getItemCount(). An index outside that range throws
        // when data is non-null.
        return if (data == null) null else data!![position]
    }

    fun updateData(data: ArrayList<T>) {
        // The adapter keeps this list reference instead of copying it, so later changes by the
        // caller show up here.
        this.data = data
        notifyDataSetChanged()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Once disposed, disposableBag rejects and disposes anything added later. An adapter that
        // is reattached to a RecyclerView therefore cannot keep new subscriptions.
        if (!disposableBag.isDisposed) {
            disposableBag.dispose()
        }
        super.onDetachedFromRecyclerView(recyclerView)
    }

    fun clearAdapter() {
        data = ArrayList()
        notifyDataSetChanged()
    }
}
