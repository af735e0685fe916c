/*
 * Shows bundle offers, with each row holding the bundle name, the struck-through total, the bundle
 * price, the saving and a horizontal list of the bundle's products. Rows are built with data
 * binding, and each bind creates an OfferProductAdapter for that bundle's products. A tap on a
 * product reaches the listener as the pair (bundle position, product position). A tap on
 * add-to-cart reaches it as the bundle position.
 */
package com.obrazo.obrazo.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.appUtils.AppUtils;
import com.obrazo.obrazo.databinding.OfferViewBinding;
import com.obrazo.obrazo.models.offers.WbundlesItem;

import java.util.List;

public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.ViewHolder> {

    private final Context context;
    private final List<WbundlesItem> offerList;
    private OnItemClickListener onItemClickListener;
    private int viewType;

    public interface OnItemClickListener {
        void onItemClick(int pos, int productPos);

        void onCartClick(int position);
    }

    public OfferAdapter(Context context, List<WbundlesItem> offerList) {
        this.context = context;
        this.offerList = offerList;
    }

    public static final int VIEW_TYPE_HORIZONTAL = 1;
    public static final int VIEW_TYPE_VERTICAL = 2;
    public static final int VIEW_TYPE_GRID = 3;

    @NonNull
    @Override
    public OfferAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OfferViewBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.offer_view,
                parent, false);
        View view = LayoutInflater.from(context).inflate(R.layout.offer_view, parent, false);

        // The holder wraps the binding, whose root view is the row.
        return new ViewHolder(itemBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull final OfferAdapter.ViewHolder holder, final int position) {
        holder.binding.bundleName.setText(offerList.get(position).getName());
        holder.binding.oldPrice.setText(AppUtils.getFormattedPrice(offerList.get(position).getTotal()));
        // OR-ing keeps the existing paint flags. The flag is set on every bind, so every row shows
        // the total struck through.
        holder.binding.oldPrice.setPaintFlags(holder.binding.oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.binding.newPrice.setText(AppUtils.getFormattedPrice(offerList.get(position).getBundleprice()));
        holder.binding.youSave.setText(AppUtils.getFormattedPrice(offerList.get(position).getSave()));

        // A new layout manager and a new OfferProductAdapter are set on each bind, so a recycled
        // row always shows the current bundle's products.
        holder.binding.productList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        holder.offerProductAdapter = new OfferProductAdapter(context, offerList.get(position).getWproducts());

        holder.binding.productList.setAdapter(holder.offerProductAdapter);
        // Turned off so the inner horizontal list does not take part in the outer list's nested
        // scrolling.
        holder.binding.productList.setNestedScrollingEnabled(false);


        holder.offerProductAdapter.setItemClickListener(new OfferProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                if (onItemClickListener != null) {
                    // position is the bind-time argument captured by this listener. For example, a
                    // tap on the third product of bundle 1 reports (1, 2).
                    onItemClickListener.onItemClick(position, pos);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return offerList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final OfferViewBinding binding;
        private OfferProductAdapter offerProductAdapter;

        public ViewHolder(OfferViewBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            // Only the add-to-cart button is registered, so every call to onClick is a cart tap.
            binding.addToCart.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getAdapterPosition gives the holder's current position, which can be
                // RecyclerView.NO_POSITION (-1) while the row is being removed.
                onItemClickListener.onCartClick(getAdapterPosition());
            }
        }

    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
