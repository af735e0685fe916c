/*
 * Shows a list of return records, filling five text fields of a data-bound row from each
 * ReturnsDetail's order id, return id, name, status and date added. Tapping a row opens
 * ReturnDetailInfoActivity with that row's return id in the "returnId" extra. Binding, counting
 * and click handling all read the same list reference, so replacing it through updateList changes
 * all three at once and redraws every row.
 */
package com.obrazo.obrazo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.activity.ReturnDetailInfoActivity;
import com.obrazo.obrazo.activity.ReturnsHistoryActivity;
import com.obrazo.obrazo.databinding.AdapterViewReturnsHistoryBinding;
import com.obrazo.obrazo.models.ReturnsDetail;

import java.util.ArrayList;

public class ReturnsHistoryAdapter extends RecyclerView.Adapter<ReturnsHistoryAdapter.ViewHolder> {
    /**
     * Must be non-null whenever RecyclerView asks for the count, because getItemCount calls size
     * on it directly.
     */
    ArrayList<ReturnsDetail> returnsDetailList;
    private final Context context;
    ReturnsHistoryActivity activity;

    public ReturnsHistoryAdapter(Context context, ReturnsHistoryActivity activity, ArrayList<ReturnsDetail> returnsDetailList) {
        this.context = context;
        this.activity = activity;
        this.returnsDetailList = returnsDetailList;
    }

    /**
     * Swaps in the new list reference with no diffing, so every visible row is rebound from the
     * new list.
     */
    public void updateList(ArrayList<ReturnsDetail> itemList) {
        this.returnsDetailList = itemList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView; the parent is given only so the
        // row layout's size attributes resolve against it.
        AdapterViewReturnsHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_view_returns_history, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.binding.txtOrderId.setText(returnsDetailList.get(position).getOrderId());
        holder.binding.txtReturnId.setText(returnsDetailList.get(position).getReturnId());
        holder.binding.txtName.setText(returnsDetailList.get(position).getName());
        holder.binding.txtStatus.setText(returnsDetailList.get(position).getStatus());
        holder.binding.orderDate.setText(returnsDetailList.get(position).getDateAdded());
    }

    @Override
    public int getItemCount() {
        return returnsDetailList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final AdapterViewReturnsHistoryBinding binding;
        public ViewHolder(AdapterViewReturnsHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The whole row root is the click target, with this holder as its listener.
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(context, ReturnDetailInfoActivity.class);
            // The position is read at click time rather than bind time, so the return id matches
            // the row's current place in the list.
            intent.putExtra("returnId", returnsDetailList.get(getAdapterPosition()).getReturnId());
            context.startActivity(intent);
        }
    }
}
