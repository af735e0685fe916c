/*
 * Shows payment methods as a single-choice radio list through data binding, and remembers the
 * choice both as an index and as the item. A tap on an unselected row updates both, tells the
 * optional callback, then redraws every row so only the new row's radio stays checked. Callers can
 * read the choice afterwards or preset it with the setters, which don't redraw rows themselves.
 */
package com.obrazo.obrazo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obrazo.obrazo.callback.ClickCallback;
import com.obrazo.obrazo.databinding.PaymentMethodLayoutBinding;
import com.obrazo.obrazo.holder.PaymentMethodViewHolder;
import com.obrazo.obrazo.models.PaymentMethodItem;

import java.util.ArrayList;

public class PaymentMethodsAdapter extends RecyclerView.Adapter<PaymentMethodViewHolder> {

    @Nullable
    private final ClickCallback<PaymentMethodItem> clickCallback;
    private final ArrayList<PaymentMethodItem> data;
    private int selectedItemId;
    private PaymentMethodItem paymentMethodItem;

    public PaymentMethodsAdapter(ArrayList<PaymentMethodItem> data, @Nullable final ClickCallback<PaymentMethodItem> clickCallback) {
        this.data = data;
        this.clickCallback = clickCallback;
        // An index of -1 means nothing is chosen. A list of exactly one method is preselected,
        // giving index 0 and data.get(0), so the getter returns it without a tap. Null data counts
        // as zero items and leaves -1.
        selectedItemId = -1;
        if (getItemCount() == 1) {
            paymentMethodItem = data.get(0);
            selectedItemId = 0;
        }
    }

    @Override
    public PaymentMethodViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        PaymentMethodLayoutBinding binding = PaymentMethodLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
        return new PaymentMethodViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final PaymentMethodViewHolder paymentMethodViewHolder, int i) {
        // A null entry is not bound at all: its holder keeps whatever a recycled row last showed,
        // and it gets no new click handler.
        if (data.get(i) != null) {
            paymentMethodViewHolder.getBinding().setPaymentMethodItem(data.get(i));
            paymentMethodViewHolder.getBinding().paymentMethodRadio.setChecked(i == selectedItemId);
            // The handler captures the bound index i, and a repeat tap on the current choice does
            // nothing, so the callback fires only on a change. notifyDataSetChanged rebinds every
            // row, which unchecks the old radio and installs handlers with fresh indices.
            paymentMethodViewHolder.getBinding().paymentItemClick.setOnClickListener(view -> {
                if (selectedItemId != i) {
                    selectedItemId = i;
                    paymentMethodItem = data.get(i);
                    if (clickCallback != null) {
                        clickCallback.onItemClick(paymentMethodItem);
                    }
                    notifyDataSetChanged();
                }
            });
            // The divider is hidden only on the last row. INVISIBLE keeps its space, so all rows
            // stay the same height.
            if (i == data.size() - 1) {
                paymentMethodViewHolder.getBinding().viewLine.setVisibility(View.INVISIBLE);
            } else {
                paymentMethodViewHolder.getBinding().viewLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public PaymentMethodItem getPaymentMethodItem() {
        return paymentMethodItem;
    }

    public void setPaymentMethodItem(PaymentMethodItem paymentMethodItem) {
        this.paymentMethodItem = paymentMethodItem;
    }

    public int getSelectedItemId() {
        return selectedItemId;
    }

    /**
     * This only stores the index. paymentMethodItem is not updated to match, and radios change
     * only after the caller notifies the adapter.
     */
    public void setSelectedItemId(int selectedItemId) {
        this.selectedItemId = selectedItemId;
    }
}
