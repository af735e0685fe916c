/*
 * Shows each product option as a titled row that holds its own horizontal list of values, built
 * with OptionValueAdapter. Tapping a value makes it the only selected item in that option's value
 * list, writes its name into the row's label and reports both the option and value positions to
 * the outer listener. Selection is stored on the value items, so it survives rebinding, while the
 * label is cleared on every bind.
 */
package com.obrazo.obrazo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.appUtils.AppLogger;
import com.obrazo.obrazo.models.productDetails.OptionsItem;
import com.obrazo.obrazo.models.productDetails.ProductOptionValueItem;

import java.util.List;

public class ProductOptionsAdapter extends RecyclerView.Adapter<ProductOptionsAdapter.ViewHolder> {

    private final Context context;
    private final List<OptionsItem> options;
    private OnItemClickListener onItemClickListener;

    public ProductOptionsAdapter(Context context, List<OptionsItem> options) {
        this.context = context;
        this.options = options;
    }

    public interface OnItemClickListener {
        void onItemClick(int parentPosition, int childPosition);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_view_product_option, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int parentPos) {

        holder.optionTitle.setText(options.get(parentPos).getName() + " ");
        // The label starts empty on each bind, so a recycled row never shows another option's
        // choice. Only a tap fills it.
        holder.optionName.setText("");

        // An option with null or empty values hides its nested list in the else branch.
        final List<ProductOptionValueItem> optionValueItems = options.get(parentPos).getProductOptionValue();
        if (optionValueItems != null && optionValueItems.size() > 0) {
            AppLogger.e("Size: ", optionValueItems.size() + "");
            holder.optionDataRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // A fresh value adapter is created on each bind and kept on the holder so the tap
            // handler can notify that same instance.
            holder.optionValueAdapter = new OptionValueAdapter(context, optionValueItems);
            holder.optionDataRecycler.setAdapter(holder.optionValueAdapter);
            // Nested scrolling is turned off so the inner horizontal list does not take part in
            // the parent's nested scrolling.
            holder.optionDataRecycler.setNestedScrollingEnabled(false);
            holder.optionDataRecycler.setVisibility(View.VISIBLE);
            holder.optionValueAdapter.setItemClickListener(new OptionValueAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int childPos) {
                    // The size check keeps a child position past the end of the list from reaching
                    // get.
                    if (optionValueItems != null && optionValueItems.size() > childPos) {
                        holder.optionName.setText(optionValueItems.get(childPos).getName());

                        // Clearing every item first keeps at most one value selected per option.
                        // For example, tapping index 2 of 4 clears all four, then selects index 2.
                        for (int i = 0; i < optionValueItems.size(); i++) {
                            optionValueItems.get(i).setSelected(false);
                        }
                        optionValueItems.get(childPos).setSelected(true);
                        holder.optionValueAdapter.notifyDataSetChanged();
                        // parentPos is the position this row had when it was bound, captured by
                        // the handler.
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(parentPos, childPos);
                        }
                    }
                }
            });
        } else {
            holder.optionDataRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.optionTitle)
        TextView optionTitle;
        @BindView(R.id.optionName)
        TextView optionName;
        @BindView(R.id.optionDataRecycler)
        RecyclerView optionDataRecycler;
        /**
         * This field is not a view lookup; onBindViewHolder assigns it and the tap handler reads
         * it.
         */
        private OptionValueAdapter optionValueAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
