/*
 * Lists colour options as palette entries, each showing the item's name, and reports a tap on a
 * whole row to a listener as an adapter position. One layout serves every view type RecyclerView
 * requests. The list passed in is kept as is, and a null list is shown as empty.
 */
package com.obrazo.obrazo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.models.productDetails.ProductOptionValueItem;
import com.obrazo.obrazo.widgets.AdvanceTextView;

import java.util.List;

public class PaletteAdapter extends RecyclerView.Adapter<PaletteAdapter.ViewHolder> {

    public static final int VIEW_TYPE_HORIZONTAL = 1;
    public static final int VIEW_TYPE_VERTICAL = 2;
    public static final int VIEW_TYPE_GRID = 3;

    private final Context context;
    private int viewType;
    private OnItemClickListener onItemClickListener;
    List<ProductOptionValueItem> colorList;

    public PaletteAdapter(Context context, List<ProductOptionValueItem> colorList) {
        this.context = context;
        this.colorList = colorList;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.adapter_view_palette, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Only the name is put on the shade view; no colour from the item is applied here.
        holder.shadeView.setText(colorList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing, and an empty list gives 0 as well.
        return colorList != null && colorList.size() > 0 ? colorList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.shadeView)
        AdvanceTextView shadeView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is the click target, not only the shade view.
            itemView.setOnClickListener(ViewHolder.this);
        }

        @Override
        public void onClick(View view) {
            // Taps are ignored until a listener is set; the position is read when the tap happens.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
