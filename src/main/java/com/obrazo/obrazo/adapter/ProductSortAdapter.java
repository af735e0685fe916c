/*
 * Lists sort choices as rows of HTML-rendered text, and hands the tapped row's position and item
 * to an optional listener. Each holder finds its text view by id itself instead of using annotated
 * binding.
 */
package com.obrazo.obrazo.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.models.productList.brandProducts.SortsItem;

import java.util.List;

public class ProductSortAdapter extends RecyclerView.Adapter<ProductSortAdapter.SortItemHolder> {

    private final Context context;
    private final List<SortsItem> items;
    private OnItemSelectedListener listener;

    public ProductSortAdapter(Context context, List<SortsItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public SortItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_sort_list, parent, false);
        return new SortItemHolder(view);
    }

    @Override
    public void onBindViewHolder(SortItemHolder holder, int position) {

        SortsItem item = items.get(position);
        // A null entry leaves the row's text as it was, which for a recycled holder is the
        // previous item's text.
        if (item != null) {
            // On API 24 and later the overload that takes flags is used; older versions only offer
            // the single-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.text.setText(Html.fromHtml(item.getText(), 63));
            } else {
                holder.text.setText(Html.fromHtml(item.getText()));
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onSelected(int position, SortsItem item);
    }

    class SortItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView text;

        public SortItemHolder(View itemView) {
            super(itemView);

            text = itemView.findViewById(R.id.tv_text);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, and the same position is used to fetch the item
            // from the list. Taps are ignored while no listener is set.
            if (listener != null) {
                listener.onSelected(getAdapterPosition(), items.get(getAdapterPosition()));
            }
        }
    }

}
