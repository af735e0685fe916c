/*
 * Lists saved addresses, each row showing a bold-italic name line followed by the rest of the
 * address rendered from HTML, plus an icon marking whether the address is active. Taps on the row
 * or its check icon, on edit and on delete go to one optional listener with the row's position.
 * The check icon's visibility is a single adapter-wide flag, and changing it or replacing the list
 * redraws every row.
 */
package com.obrazo.obrazo.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.models.wishlist.AddressItem;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

public class ShippingAddressAdapter extends RecyclerView.Adapter<ShippingAddressAdapter.ViewHolder> {
    private final Context context;
    private ArrayList<AddressItem> addressDatail;
    /**
     * Must not be set to null, because onBindViewHolder unboxes it in a plain if test.
     */
    private Boolean checkboxVisibility = true;

    public ShippingAddressAdapter(Context context, ArrayList<AddressItem> addressDatail) {
        this.context = context;
        this.addressDatail = addressDatail;
    }

    public interface OnItemClickListener {
        void onItemSelect(int position);

        void onEditClick(int position);

        void onDeleteClick(int position);
    }

    /**
     * Swaps the list reference and rebinds every row; getItemCount calls size on it, so it must
     * not be null.
     */
    public void updateList(ArrayList<AddressItem> itemList) {
        this.addressDatail = itemList;
        notifyDataSetChanged();
    }

    private OnItemClickListener onItemClickListener;

    @NonNull
    @Override
    public ShippingAddressAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_view_shipping_address, parent, false);
        return new ShippingAddressAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // First line is the name, the rest is the HTML-formatted address
        String[] rawContent = addressDatail.get(position).getValue().split("<br />", 2);
        // The limit of 2 splits only at the first break: "Name<br />Street<br />Town" gives "Name"
        // and "Street<br />Town", the second part keeping its own breaks for Html.fromHtml. With
        // no break the array has one element and the address part is empty.
        String txtName =  rawContent[0];
        String txtAddressLine1 = rawContent.length > 1 ? rawContent[1] : "";

        SpannableStringBuilder span1 = new SpannableStringBuilder(txtName);
        StyleSpan bold = new StyleSpan(android.graphics.Typeface.BOLD_ITALIC);
        // The span covers the whole name and is exclusive at both ends, so text placed next to it
        // does not pick up the style.
        span1.setSpan(bold, 0, txtName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // TextUtils.concat keeps the spans of each piece, so the styled name and the HTML
        // formatting survive together in one CharSequence.
        CharSequence finalText = TextUtils.concat(span1, "\n", Html.fromHtml(txtAddressLine1));

        holder.txtAddressLine1.setText(finalText);

        // Both branches set the icon and its tint, so a recycled row never keeps the previous
        // address's state.
        if (addressDatail.get(position).isActiveAddress()) {
            holder.checkAddress.setImageResource(R.drawable.ic_check_circle_black_24dp);
            holder.checkAddress.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        } else {
            holder.checkAddress.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp);
            holder.checkAddress.setColorFilter(ContextCompat.getColor(context, R.color.colorLightGrey), PorterDuff.Mode.SRC_IN);
        }
        // Both branches set visibility for the same reason: recycled rows would otherwise keep
        // whatever the last bind left.
        if (checkboxVisibility) {
            holder.checkAddress.setVisibility(View.VISIBLE);

        } else {
            holder.checkAddress.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return addressDatail.size();
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtName, txtAddressLine1;
        MaterialButton editIcon, deleteIcon;
        ImageView checkAddress;

        public ViewHolder(View itemView) {
            super(itemView);


            txtName = itemView.findViewById(R.id.txtName);
            txtAddressLine1 = itemView.findViewById(R.id.txtAddressLine1);
            editIcon = itemView.findViewById(R.id.editIcon);
            checkAddress = itemView.findViewById(R.id.checkAddress);
            deleteIcon = itemView.findViewById(R.id.deleteIcon);
            editIcon.setOnClickListener(this);
            deleteIcon.setOnClickListener(this);
            checkAddress.setOnClickListener(this);
            // The row container is wired to this holder too; in onClick it is treated the same as
            // the check icon.
            itemView.findViewById(R.id.itemViewAddress).setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                // Nothing is reported while no listener is set; a click from a view not listed
                // here is ignored.
                switch (view.getId()) {
                    case R.id.checkAddress:
                    case R.id.itemViewAddress:
                        // The position is read at click time, so it matches the row's current
                        // place after list changes.
                        onItemClickListener.onItemSelect(getAdapterPosition());
                        break;

                    case R.id.deleteIcon:
                        onItemClickListener.onDeleteClick(getAdapterPosition());
                        break;

                    case R.id.editIcon:
                        onItemClickListener.onEditClick(getAdapterPosition());
                        break;
                }
            }
        }
    }

    public Boolean getCheckboxVisibility() {
        return checkboxVisibility;
    }

    public void setCheckboxVisibility(Boolean checkboxVisibility) {
        this.checkboxVisibility = checkboxVisibility;
        // Redraws every row so each one picks up the new visibility.
        notifyDataSetChanged();
    }
}
