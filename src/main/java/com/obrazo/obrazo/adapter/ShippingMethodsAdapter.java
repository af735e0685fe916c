/*
 * Shows shipping methods as a single-choice radio list and keeps both the chosen index and the
 * chosen item. Tapping an unselected row records its index and item, passes the item to the
 * optional callback and redraws all rows, so only that row's radio stays checked. With exactly one
 * method it starts selected without any callback; otherwise nothing is selected and the index is
 * -1.
 */
package com.obrazo.obrazo.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrazo.obrazo.callback.ClickCallback;
import com.obrazo.obrazo.databinding.ShippingMethodLayoutBinding;
import com.obrazo.obrazo.holder.ShippingMethodViewHolder;
import com.obrazo.obrazo.models.placeOrder.function3.ShippingMethodsItem;

import java.util.ArrayList;

public class ShippingMethodsAdapter extends RecyclerView.Adapter<ShippingMethodViewHolder> {

    private final ArrayList<ShippingMethodsItem> data;
    private ClickCallback<ShippingMethodsItem> clickCallback;
    /**
     * -1 means no choice; it never equals a row index, so no radio is checked.
     */
    private int selectedItemId = -1;
    private ShippingMethodsItem shippingMethodsItem;

    public ShippingMethodsAdapter(ArrayList<ShippingMethodsItem> data, ClickCallback<ShippingMethodsItem> clickCallback) {
        this.data = data;
        this.clickCallback = clickCallback;
        selectedItemId = -1;

        /*Case when single shipping method*/
        if (getItemCount() == 1) {
            // A single method is preselected at construction; the callback is not called for it.
            shippingMethodsItem = data.get(0);
            selectedItemId = 0;
        }

    }

    @NonNull
    @Override
    public ShippingMethodViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ShippingMethodViewHolder(ShippingMethodLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull ShippingMethodViewHolder shippingMethodViewHolder, int i) {
        // A null entry leaves that holder's views as they were from any earlier bind.
        if (data.get(i) != null) {
            shippingMethodViewHolder.getBinding().setShippingMethodsItem(data.get(i));
            shippingMethodViewHolder.getBinding().shippingMethodRadio.setChecked(i == selectedItemId);
            // The lambda captures i from this bind; each selection change calls
            // notifyDataSetChanged, which rebinds rows and so refreshes the captured indexes.
            shippingMethodViewHolder.getBinding().shippingItemClick.setOnClickListener(view -> {
                // Tapping the row that is already selected does nothing, so the callback fires
                // only when the choice actually changes.
                if (selectedItemId != i) {
                    selectedItemId = i;
                    shippingMethodsItem = data.get(i);
                    if (clickCallback != null) {
                        clickCallback.onItemClick(shippingMethodsItem);
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return (data != null) ? data.size() : 0;
    }

    public ClickCallback<ShippingMethodsItem> getClickCallback() {
        return clickCallback;
    }

    public void setClickCallback(ClickCallback<ShippingMethodsItem> clickCallback) {
        this.clickCallback = clickCallback;
    }

    public ShippingMethodsItem getShippingMethodsItem() {
        return shippingMethodsItem;
    }

    public void setShippingMethodsItem(ShippingMethodsItem shippingMethodsItem) {
        this.shippingMethodsItem = shippingMethodsItem;
    }

    public int getSelectedItemId() {
        return selectedItemId;
    }

    /**
     * Does not redraw; the radios reflect the new index only at the next bind.
     */
    public void setSelectedItemId(int selectedItemId) {
        this.selectedItemId = selectedItemId;
    }
}
