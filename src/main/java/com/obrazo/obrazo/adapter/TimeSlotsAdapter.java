/*
 * Lists delivery time slots as "from to to" text, in bold when the item is marked selected and
 * normal weight otherwise. A tap on a slot's text sends that text and the row's position to an
 * optional listener. This adapter only reads the selected flag and never changes it.
 */
package com.obrazo.obrazo.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.models.dateTime.DeliveryTimesItem;

import java.util.List;

public class TimeSlotsAdapter extends RecyclerView.Adapter<TimeSlotsAdapter.ViewHolder> {
    /**
     * Final and read without a null check, so it must be non-null when the adapter is built.
     */
    private final List<DeliveryTimesItem> deliveryTimes;
    private final Context context;

    public TimeSlotsAdapter(Context context, List<DeliveryTimesItem> deliveryTimes) {
        this.context = context;
        this.deliveryTimes = deliveryTimes;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_view_time_slots, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // For example, a from time of "10:00" and a to time of "12:00" give "10:00 to 12:00".
        viewHolder.timeSlots.setText(deliveryTimes.get(i).getConFromTime() + " to "
                + deliveryTimes.get(i).getConToTime());
        // Both branches set the typeface, so a recycled row never keeps a bold style from an
        // earlier slot.
        if (deliveryTimes.get(i).getSelected()) {
            viewHolder.timeSlots.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        } else {
            viewHolder.timeSlots.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
    }

    @Override
    public int getItemCount() {
        return deliveryTimes.size();
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String timeSlot, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.timeSlots)
        TextView timeSlots;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the TextView is clickable, not the whole row view.
            timeSlots.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener gets the text exactly as displayed, together with the position read at
            // the moment of the tap.
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(timeSlots.getText().toString(), getAdapterPosition());
        }
    }

    private OnItemClickListener onItemClickListener;
}
