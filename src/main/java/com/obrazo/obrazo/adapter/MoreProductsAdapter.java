/*
 * Shows a list of LatestProductItem products as cards with an image, name, rating, price, wishlist
 * icon and cart button. Each bind loads the thumbnail with Glide and fills in the price and stock
 * state. When the last item is bound, the adapter asks the listener for more through onLoadMore.
 * Taps on the wishlist icon, cart button or card are dispatched by view id to a single
 * OnItemClickListener with the row's position. The ViewHolder's fields are bound with ButterKnife.
 */
package com.obrazo.obrazo.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.appUtils.AppUtils;
import com.obrazo.obrazo.models.home.newArrival.LatestProductItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MoreProductsAdapter extends RecyclerView.Adapter<MoreProductsAdapter.ViewHolder> {

    private final Context context;
    /**
     * The caller's list is read directly, so items the caller appends appear once it notifies the
     * adapter.
     */
    private final List<LatestProductItem> products;
    private MoreProductsAdapter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int pos);
        void onWishListClick(int position);

        void onCartClick(int position);

        /**
         * Called during binding when the last product is bound, so the caller can append the next
         * page.
         */
        void onLoadMore();
    }

    public MoreProductsAdapter(Context context, List<LatestProductItem> products) {
        this.context = context;
        this.products = products;
    }

    @NonNull
    @Override
    public MoreProductsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.product_item_view, parent, false);
        return new MoreProductsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MoreProductsAdapter.ViewHolder holder, final int position) {
        // The preloader drawable shows while the image loads, and the placeholder replaces it if
        // the load fails. dontAnimate turns off Glide's transition.
        Glide.with(context).load(products.get(position).getThumb())
                .thumbnail(Glide.with(context).load(R.drawable.image_preloader_new))
                .apply(new RequestOptions().error(R.drawable.placeholder).dontAnimate())
                .into(holder.productImage);

        holder.productname.setText(products.get(position).getName());
        setPrice(holder, position);



        holder.ratingBar.setRating(products.get(position).getRating());
        // Both branches set an image because a recycled holder keeps the previous product's icon.
        if (products.get(position).isWishlistStatus()) {
            holder.imgWishList.setImageResource(R.drawable.wishlist_active);
        } else {
            holder.imgWishList.setImageResource(R.drawable.wishlist);
        }
        // In stock, the button reads add_to_cart on black and the texts are black. Out of stock,
        // it reads notifyMe on the accent colour, the texts use stack_1 and the sold-out label is
        // shown. Every branch sets every view so a recycled card does not keep another product's
        // look.
        if (products.get(position).isStock()) {
            holder.tvAddToCart.setText(R.string.add_to_cart);
            holder.tvAddToCart.setBackgroundColor(context.getResources().getColor(R.color.colorBlack));

            holder.brandName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black));
            holder.productPrice.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black));
            holder.productname.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black));
            holder.productPriceFinal.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black));

        } else {
            holder.tvAddToCart.setText(R.string.notifyMe);
            holder.tvAddToCart.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));

            holder.brandName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.stack_1));
            holder.productPrice.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.stack_1));
            holder.productname.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.stack_1));
            holder.productPriceFinal.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.stack_1));
        }
        holder.productSoldOut.setVisibility(products.get(position).isStock()?View.GONE:View.VISIBLE);
    }

    private void setPrice(@NonNull MoreProductsAdapter.ViewHolder holder, int pos) {
        // getSpecial must not be null here, and the text "false" selects the plain-price layout.
        // For example, special "false" with price "100" shows only the formatted 100. Special "80"
        // shows 80 as the final price and 100 struck through.
        if (products.get(pos).getSpecial().equalsIgnoreCase("false")) {
            holder.productPrice.setText("");
            holder.productPrice.setVisibility(View.GONE);
            holder.productPriceFinal.setText(AppUtils.getFormattedPrice(products.get(pos).getPrice()));
        } else {
            holder.productPriceFinal.setText(AppUtils.getFormattedPrice(products.get(pos).getSpecial()));
            holder.productPrice.setText(AppUtils.getFormattedPrice(products.get(pos).getPrice()));
            // The strike-through flag is OR-ed onto the existing paint flags so other flags stay
            // set. In the other branch the view is hidden, so the flag is not seen.
            holder.productPrice.setPaintFlags(holder.productPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.productPrice.setVisibility(View.VISIBLE);
        }

        // With 10 products, binding position 9 triggers onLoadMore. It fires again whenever that
        // row is bound anew, such as after scrolling away and back, so the listener may get it
        // more than once for the same page.
        if(pos == products.size()-1 ){
            if(onItemClickListener != null){
                onItemClickListener.onLoadMore();
            }
        }
    }



    @Override
    public int getItemCount() {
        return products.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.productImage)
        ImageView productImage;

        @BindView(R.id.brandname)
        TextView brandName;
        @BindView(R.id.ratingBar)
        RatingBar ratingBar;
        @BindView(R.id.productname)
        TextView productname;
        @BindView(R.id.productPriceFinal)
        TextView productPriceFinal;
        @BindView(R.id.productPrice)
        TextView productPrice;
        @BindView(R.id.tv_add_to_cart)
        TextView tvAddToCart;

        @BindView(R.id.tv_sold_out)
        TextView productSoldOut;

        @BindView(R.id.img_wishlist)
        ImageView imgWishList;

        /**
         * This field hides the itemView inherited from RecyclerView.ViewHolder, so holder.itemView
         * in this adapter refers to this CardView.
         */
        @BindView(R.id.item_view)
        CardView itemView;


        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills the annotated fields before the listeners below are attached to
            // them.
            ButterKnife.bind(this, view);
            imgWishList.setOnClickListener(this);
            tvAddToCart.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                switch (v.getId()) {
                    case R.id.img_wishlist:
                        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the
                        // row is being removed or the data is being reset.
                        onItemClickListener.onWishListClick(getAdapterPosition());
                        break;
                    case R.id.tv_add_to_cart:
                        onItemClickListener.onCartClick(getAdapterPosition());
                        break;
                    case R.id.item_view:
                        onItemClickListener.onItemClick(getAdapterPosition());
                        break;
                }
            }
        }
    }

    public void setItemClickListener(MoreProductsAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
