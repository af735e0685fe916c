/*
 * Shows colour swatches, painting each row's AdvanceTextView background with the colour of the
 * matching ProductOptionValueItem. Row taps are passed to an optional listener as the row's
 * current adapter position; with no listener set, taps do nothing.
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

public class ShadeAdapter extends RecyclerView.Adapter<ShadeAdapter.ViewHolder> {
    private final Context context;
    /**
     * May be null; getItemCount then reports zero, so no row is ever bound against it.
     */
    List<ProductOptionValueItem> colorList;

    public static final int VIEW_TYPE_HORIZONTAL = 1;
    public static final int VIEW_TYPE_VERTICAL = 2;
    public static final int VIEW_TYPE_GRID = 3;

    private int viewType;

    public ShadeAdapter(Context context, List<ProductOptionValueItem> colorList) {
        this.context = context;
        this.colorList = colorList;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // False leaves attaching the row to RecyclerView; the parent only supplies layout
        // parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_view_shade, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The value from getColor goes straight to setBackgroundColor, so it must be a packed
        // colour int, not a colour resource id.
        holder.shadeView.setBackgroundColor(colorList.get(position).getColor());
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows.
        if (colorList != null && colorList.size() > 0) {
            return colorList.size();
        } else {
            return 0;
        }
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.shadeView)
        AdvanceTextView shadeView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills shadeView through the matching view-binding class; it has to run before
            // onBindViewHolder touches shadeView.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read when the tap happens, so it reflects where the row is now.
            if (onItemClickListener != null) onItemClickListener.onItemClick(getAdapterPosition());
        }
    }
}
