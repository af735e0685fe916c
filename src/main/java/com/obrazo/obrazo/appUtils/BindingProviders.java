/*
 * Data-binding adapters that render checkout details from layout XML. Shipping and payment method
 * logos are loaded by Glide from the API domain plus each item's image path, and prices are shown
 * with the currency value kept in MySingleton. A shipping method with an empty image path falls
 * back to a bundled logo chosen by the code of its first quote.
 */
package com.obrazo.obrazo.appUtils;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.models.PaymentMethodItem;
import com.obrazo.obrazo.models.placeOrder.function3.ShippingMethodsItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

public class BindingProviders {


    @BindingAdapter({"imageShipping"})
    public static void setShippingMethodLogo(ImageView view, ShippingMethodsItem payment) {
        // A null item leaves the view untouched, so it keeps whatever image it already shows.
        if (payment != null) {
            if (!payment.getImage().equals("")) {
                // The bundled preloader drawable shows as a thumbnail until the remote image
                // arrives; a failed load shows the placeholder.
                Glide.with(view.getContext()).load(ApiConstantsUtils.INSTANCE.getApiConstants(view.getContext()).getDOMAIN() + payment.getImage())
                        .thumbnail(Glide.with(view.getContext()).load(R.drawable.image_preloader_new))
                        .priority(Priority.HIGH)
                        .apply(new RequestOptions()
                                .error(R.drawable.placeholder)
                                .dontAnimate())
                        .into(view);
            } else {
                // No image from the server: pick a bundled carrier logo by quote code
                if (payment.getQuote()!= null && !payment.getQuote().isEmpty() && payment.getQuote().get(0)!=null &&
                payment.getQuote().get(0).getCode()!=null) {
                    String imageType = payment.getQuote().get(0).getCode();
                    // Only these two codes set an image; any other code, or a missing or empty
                    // quote list, leaves the view as it was.
                    switch (imageType) {
                        case "saffwebdhl.2":
                            view.setImageResource(R.drawable.dhl);
                            break;
                        case "aramex.aramex":
                            view.setImageResource(R.drawable.aramex);
                            break;
                    }
                }
            }
        }
    }

    @BindingAdapter({"imagePayment"})
    public static void setPaymentgMethodLogo(ImageView view, PaymentMethodItem payment) {
        // Uses the same Glide chain as the shipping logo: preloader thumbnail, high priority,
        // placeholder on error, no animation.
        Glide.with(view.getContext()).load(ApiConstantsUtils.INSTANCE.getApiConstants(view.getContext()).getDOMAIN() + payment.getImage())
                .thumbnail(Glide.with(view.getContext()).load(R.drawable.image_preloader_new))
                .priority(Priority.HIGH)
                .apply(new RequestOptions()
                        .error(R.drawable.placeholder)
                        .dontAnimate())
                .into(view);
    }

    @BindingAdapter({"PRICE"})
    public static void setPrice(TextView textView, Double price) {
        // Example: a stored currency of "USD" and a price of 12.5 give "USD 12.5".
        textView.setText(MySingleton.getInstance(textView.getContext()).getData("currency") + " " + price);
    }


}
