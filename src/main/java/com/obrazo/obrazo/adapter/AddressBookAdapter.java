/*
 * Shows a list of AddressDetailResponse entries in a RecyclerView, one row per entry, each with
 * edit and delete icons. Each row's address text is split at its first "<br />". The part before
 * the tag comes first, and the rest is parsed as HTML and added on a new line. Taps on the icons
 * go through the ViewHolder to a listener set with setItemClickListener, which receives the row's
 * position. updateList swaps in a new list and redraws every row.
 */
package com.obrazo.obrazo.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.models.AddressDetailResponse;

import java.util.ArrayList;

public class AddressBookAdapter  extends RecyclerView.Adapter<AddressBookAdapter.ViewHolder>{
    private final Context context;
    /**
     * Backing list. getItemCount reads its size, so it must not be null when the RecyclerView asks
     * for rows.
     */
    private ArrayList<AddressDetailResponse> addressDatail;
    private OnItemClickListener onItemClickListener;


    /**
     * Each callback receives the adapter position of the tapped row, and the caller maps it back
     * to its own list.
     */
    public interface OnItemClickListener {

        void onDeleteClick(int position);

        void onEditClick(int position);
    }
    public AddressBookAdapter(Context context, ArrayList<AddressDetailResponse> addressDatail){
        this.context = context;
        this.addressDatail= addressDatail;
    }

    public void updateList(ArrayList<AddressDetailResponse> addressDatail){
        this.addressDatail = addressDatail;
        // Redraws every row, since the adapter is not told which entries changed.
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public AddressBookAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_view_address,parent,false);
        return new AddressBookAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AddressBookAdapter.ViewHolder holder, final int position) {
        AddressDetailResponse info = addressDatail.get(position);
        // The value must not be null, because split is called on it directly.
        String text = info.getValue();

// Split the text into two parts: text before the first <br />, and the rest

        String[] parts = text.split("<br />", 2); // Use limit 2 to split into max 2 parts
        // With limit 2, "A<br />B<br />C" gives "A" and "B<br />C". Text without the tag gives a
        // single part, so parts[1] is read only when it exists and an empty string is used
        // otherwise.
        String firstPart = parts[0];
        String secondPart = parts.length > 1 ? parts[1] : ""; // The rest of the text

// Create a SpannableStringBuilder
        SpannableStringBuilder spannableString = new SpannableStringBuilder(firstPart);

// Apply the bold italic span
        spannableString.setSpan(
                new StyleSpan(Typeface.BOLD_ITALIC),
                0, firstPart.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

// Additional text (rest of the original text)
        String additionalInfo = "\n" + Html.fromHtml(secondPart);

// Combine them
        String finalString = spannableString + additionalInfo;

        // Joining with a String turns both parts into plain text. replace then removes every
        // "null" substring from the whole line, so "Flat null<br />Main St" is shown as "Flat "
        // followed by "Main St" on the next line.
        holder.txtAddressLine1.setText(finalString.replace("null",""));
    }

    @Override
    public int getItemCount() {
        return addressDatail.size();
    }

    // create ViewHolder class
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtName;
        TextView txtAddressLine1;
        ImageView editIcon;
        ImageView deleteIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtName  = itemView.findViewById(R.id.txtName);
            txtAddressLine1 = itemView.findViewById(R.id.txtAddressLine1);

            editIcon = itemView.findViewById(R.id.editIcon);
            deleteIcon = itemView.findViewById(R.id.deleteIcon);
            editIcon.setOnClickListener(this);
            deleteIcon.setOnClickListener(this);
            // The row itself is registered too, but its id matches neither case in onClick, so a
            // tap on the row body calls no listener.
            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View view) {

            // Taps made before setItemClickListener is called, or after it is given null, are
            // ignored.
            if (onItemClickListener != null) {
                // Dispatches by the id of the tapped view. getAbsoluteAdapterPosition gives the
                // row's current position, which can be RecyclerView.NO_POSITION (-1) while the row
                // is being removed or the data is being reset.
                switch (view.getId()) {

                    case R.id.deleteIcon:
                        onItemClickListener.onDeleteClick(getAbsoluteAdapterPosition());
                        break;
                    case R.id.editIcon:
                        onItemClickListener.onEditClick(getAbsoluteAdapterPosition());
                        break;
                }
            }
        }
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
