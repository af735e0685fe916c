/*
 * Displays a product option's values either as colour swatches or as text chips, choosing the
 * layout for each item by whether it has a non-empty colour. Selection state lives on the items
 * themselves, so the caller changes it and notifies the adapter. This class only reflects that
 * state: a tick on swatches, and bold black versus grey text on chips. Taps on the shade view go
 * to a listener as adapter positions.
 */
package com.obrazo.obrazo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.models.productDetails.ProductOptionValueItem;
import com.obrazo.obrazo.widgets.AdvanceTextView;

import java.util.List;
import java.util.Objects;

public class OptionValueAdapter extends RecyclerView.Adapter<OptionValueAdapter.ViewHolder> {
    private static final int TYPE_COLOR = 1;
    private static final int TYPE_TEXT = 2;
    private final Context context;
    List<ProductOptionValueItem> optionValueItems;
    private OnItemClickListener onItemClickListener;

    public OptionValueAdapter(Context context, List<ProductOptionValueItem> optionValueItems) {
        this.context = context;
        this.optionValueItems = optionValueItems;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    @Override
    public int getItemViewType(int position) {
        // A null colour and an empty colour both fall through to TYPE_TEXT, so only a value with
        // at least one character gets the swatch layout.
        if (optionValueItems.get(position).getColor() != null) {
            if (Objects.requireNonNull(optionValueItems.get(position).getColor()).length() > 0) {
                return TYPE_COLOR;
            }
        }
        return TYPE_TEXT;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Any view type other than TYPE_COLOR gets the text layout.
        if (viewType == TYPE_COLOR) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_view_color, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_view_text, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // This repeats the test in getItemViewType, so the branch matches the layout inflated for
        // this position as long as the item's colour hasn't changed in between.
        if (optionValueItems.get(position).getColor() != null && optionValueItems.get(position).getColor().length() > 0) {
            holder.shadeView.setBackgroundColor(optionValueItems.get(position).getColor());
            // On swatches only the tick shows selection, and no text is set.
            if (optionValueItems.get(position).isSelected()) {
                holder.imageTick.setVisibility(View.VISIBLE);
            } else {
                holder.imageTick.setVisibility(View.GONE);
            }
        } else {
            holder.shadeView.setText(optionValueItems.get(position).getName());
            if (optionValueItems.get(position).isSelected()) {
                // A selected chip is bold and black, an unselected one is normal weight and grey.
                // Both states are set every time because holders are recycled.
                holder.shadeView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                holder.shadeView.setTextColor(context.getResources().getColor(R.color.colorBlack));
            } else {
                holder.shadeView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                holder.shadeView.setTextColor(Color.parseColor("#808080"));
            }
        }
    }

    @Override
    public int getItemCount() {
        return optionValueItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shadeView)
        AdvanceTextView shadeView;
        @BindView(R.id.imageTick)
        ImageView imageTick;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the shade view listens, so taps that land on other views in the row are not
            // reported.
            shadeView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(getAdapterPosition());
                }
            });
        }
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
