/*
 * Shows a list of offer products as rows, each with a thumbnail, an HTML-rendered name and a
 * formatted price, and reports a tap on a row to a listener as an adapter position. Every row is
 * inflated from the same layout, whatever view type RecyclerView passes in. The adapter keeps the
 * caller's list reference as given, so changes to that list show up only after the caller notifies
 * the adapter.
 */
package com.obrazo.obrazo.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.appUtils.AppUtils;
import com.obrazo.obrazo.models.offers.WproductsItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class OfferProductAdapter extends RecyclerView.Adapter<OfferProductAdapter.ViewHolder> {

    public static final int VIEW_TYPE_HORIZONTAL = 1;
    public static final int VIEW_TYPE_VERTICAL = 2;
    public static final int VIEW_TYPE_GRID = 3;

    private final Context context;
    private final List<WproductsItem> products;
    private int viewType;
    private OnItemClickListener onItemClickListener;

    public OfferProductAdapter(Context context, List<WproductsItem> products) {
        this.context = context;
        this.products = products;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.product_item_offer_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Glide shows the preloader drawable while the thumb loads and the placeholder drawable if
        // loading fails. It skips the fade-in, and high priority asks it to serve this image ahead
        // of normal-priority requests.
        Glide.with(context)
                .load(products.get(position).getThumb())
                .thumbnail(Glide.with(context).load(R.drawable.image_preloader_new))
                .priority(Priority.HIGH)
                .apply(new RequestOptions().error(R.drawable.placeholder).dontAnimate())
                .into(holder.productImage);
        // The name is parsed as HTML, so markup and entities in it are rendered rather than shown
        // as literal text.
        holder.productname.setText(Html.fromHtml(products.get(position).getName()));
        // Price formatting is left to AppUtils, so every price in the app reads the same way.
        holder.productPrice.setText(AppUtils.getFormattedPrice(products.get(position).getPrice()));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.productImage)
        ImageView productImage;
        @BindView(R.id.productname)
        TextView productname;
        @BindView(R.id.productPrice)
        TextView productPrice;
        @BindView(R.id.itemView)
        LinearLayout itemView;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only the container bound as itemView gets the click listener, which is why onClick
            // checks for that id.
            itemView.setOnClickListener(ViewHolder.this);
        }

        @Override
        public void onClick(View view) {
            // Taps made before a listener is set are dropped. The reported position is the
            // holder's adapter position at tap time, not the position it was bound with.
            if (onItemClickListener != null) {
                if (view.getId() == R.id.itemView) {
                    onItemClickListener.onItemClick(getAdapterPosition());
                }
            }

        }

    }

    /**
     * Holders read this field when tapped, so setting or replacing it also applies to rows that
     * are already on screen.
     */
    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
