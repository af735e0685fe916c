/*
 * Lists the filter options of one filter group as checkable rows and keeps the user's picks in a
 * working copy of a shared selection map keyed by group position. Tapping a row toggles its Filter
 * in the set for the current parentPosition, redraws the list and passes the whole working map to
 * the OnSelectionStateChangedListener. The caller's map stays unchanged until getAppliedFilters
 * writes the working sets into it. clearFilter empties both maps.
 */
package com.obrazo.obrazo.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.models.productList.categoryProducts.Filter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterItemViewHolder> {
    private final Context context;
    private final List<Filter> filters;
    /**
     * Selection map owned by the caller. Only getAppliedFilters and clearFilter change it.
     */
    private final Map<Integer, Set<Filter>> appliedFilters;
    /**
     * Working selection that taps edit. The key is a group position and the value is the set of
     * Filters chosen in that group.
     */
    private Map<Integer, Set<Filter>> appliedFiltersTemp;
    /**
     * Picks which set of the working map this list reads and edits. setParentPosition does not
     * redraw, so rows show the new group's state only after the next bind.
     */
    private int parentPosition;

    public FilterAdapter(Context context, int parentPosition, List<Filter> filters, Map<Integer, Set<Filter>> appliedFilters) {
        this.context = context;
        this.filters = filters;
        this.parentPosition = parentPosition;
        this.appliedFilters = appliedFilters;
        // Because the working copy is taken here, taps leave the caller's map as it was until
        // getAppliedFilters is called.
        copyOfFiltersToBeApplied(appliedFilters);
    }

    /**
     * Copies the map entries and each set, so edits to the working copy leave the shared map
     * untouched.
     */
    private void copyOfFiltersToBeApplied(Map<Integer, Set<Filter>> appliedFilters){
        appliedFiltersTemp = new HashMap<>();
        for(Map.Entry<Integer, Set<Filter>> entry: appliedFilters.entrySet()){
            appliedFiltersTemp.put(entry.getKey(), new HashSet<>(entry.getValue()));
        }
    }

    public void setParentPosition(int parentPosition){
        this.parentPosition = parentPosition;
    }

    @NonNull
    @Override
    public FilterAdapter.FilterItemViewHolder onCreateViewHolder(@NonNull  ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_filter, parent, false);
        return new FilterItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterAdapter.FilterItemViewHolder holder, int position) {
        Filter filter = filters.get(position);
        if (filter != null) {
            holder.tvName.setText(Html.fromHtml(filter.getName()));
            // The checkbox is set from the working copy on every bind, because a recycled row
            // still shows the check state of the row it last displayed.
            holder.checkBox.setChecked(isSelected(filter));
            holder.itemView.setOnClickListener(view -> {
                // The displayed check state decides the toggle: a checked row is removed and an
                // unchecked one is added. Both methods redraw all rows, which refreshes the
                // checkbox.
                if (holder.checkBox.isChecked()) {
                    removeFilterToSelection(filter);
                } else {
                    addFilterToSelection(filter);
                }
                if(listener != null) {
                    listener.onStateChange(appliedFiltersTemp);
                }
            });
        }
    }

    private boolean isSelected(Filter filter) {
        Set<Filter> tempFilters = appliedFiltersTemp.get(parentPosition);
        // A group with no set yet counts as nothing selected. Membership relies on Filter's equals
        // and hashCode.
        if (tempFilters == null) return false;
        return tempFilters.contains(filter);
    }

    private void addFilterToSelection(Filter filter){
        Set<Filter> tempFilters = appliedFiltersTemp.get(parentPosition);
        // The first pick in a group creates that group's set. The put below stores it, and it
        // changes nothing when the set already existed.
        if(tempFilters == null){
            tempFilters = new HashSet<>();
        }
        tempFilters.add(filter);
        appliedFiltersTemp.put(parentPosition, tempFilters);
        notifyDataSetChanged();
    }

    private void removeFilterToSelection(Filter filter){
        Set<Filter> tempFilters = appliedFiltersTemp.get(parentPosition);
        // Removing from a group that has no set does nothing and skips the redraw.
        if(tempFilters != null){
            tempFilters.remove(filter);
            appliedFiltersTemp.put(parentPosition, tempFilters);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return filters == null ? 0 : filters.size();
    }

    public void setOnSelectionStateChangedListener(OnSelectionStateChangedListener listener){
        this.listener = listener;
    }

    private OnSelectionStateChangedListener listener;

    public interface OnSelectionStateChangedListener{
        void onStateChange(Map<Integer, Set<Filter>> appliedFilters);
    }

    class FilterItemViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView tvName;

        public FilterItemViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.checkBox);
            tvName = view.findViewById(R.id.tv_name);
        }
    }

    /**
     * Each working set replaces the caller's set for the same key, and the set objects themselves
     * are stored rather than copies. Keys found only in the caller's map are left as they are. The
     * caller's own map instance is returned.
     */
    public Map<Integer, Set<Filter>> getAppliedFilters(){
        for(Map.Entry<Integer, Set<Filter>> entry: appliedFiltersTemp.entrySet()){
            appliedFilters.put(entry.getKey(), entry.getValue());
        }

        return appliedFilters;
    }

    /**
     * Empties the caller's map as well, so the cleared state shows there without a call to
     * getAppliedFilters.
     */
    public void clearFilter(){
        appliedFiltersTemp.clear();
        appliedFilters.clear();
        notifyDataSetChanged();
    }
}
