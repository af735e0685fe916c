/*
 * Shows order total lines, binding each TotalItem to a data-bound row. The last row shows its bold
 * title and hides the plain one, and every earlier row does the reverse, so the final entry stands
 * out. Replacing the list through setTotalsItems redraws every row.
 */
package com.obrazo.obrazo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrazo.obrazo.databinding.TotalsLayoutBinding;
import com.obrazo.obrazo.holder.TotalsViewHolder;
import com.obrazo.obrazo.models.TotalItem;

import java.util.ArrayList;

public class TotalsAdapter extends RecyclerView.Adapter<TotalsViewHolder> {
    private ArrayList<TotalItem> totalsItems;

    public TotalsAdapter(ArrayList<TotalItem> totalsItems) {
        this.totalsItems = totalsItems;
    }

    @NonNull
    @Override
    public TotalsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        TotalsLayoutBinding totalsLayoutBinding = TotalsLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
        return new TotalsViewHolder(totalsLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull TotalsViewHolder totalsViewHolder, int i) {
        if (totalsItems.get(i) != null) {
            totalsViewHolder.getBinding().setTotalItem(totalsItems.get(i));
            // With 3 items, rows 0 and 1 show title, while row 2 (2 + 1 == 3) hides it and shows
            // titleBold below; a single item is both first and last, so it shows bold.
            totalsViewHolder.getBinding().title.setVisibility(i + 1 != totalsItems.size() ? View.VISIBLE : View.GONE);
            totalsViewHolder.getBinding().titleBold.setVisibility(i + 1 != totalsItems.size() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return (totalsItems != null) ? totalsItems.size() : 0;
    }

    public ArrayList<TotalItem> getTotalsItems() {
        return totalsItems;
    }

    public void setTotalsItems(ArrayList<TotalItem> totalsItems) {
        this.totalsItems = totalsItems;
        // Every row is rebound, which also moves the bold title to the new last entry.
        notifyDataSetChanged();
    }
}
