/*
 * Shows items in an AlertDialog built from the spinner dialog layout, with a title, a search box
 * that filters an ArrayAdapter, and a list. A tap passes the item text and its index in the
 * original list to the bound listener, then dismisses the dialog. The listener must be bound
 * before a tap to receive it. Each showSpinerDialog call builds a new dialog.
 */
package com.obrazo.obrazo.widgets.spinnerDialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.databinding.SpinnerDialogLayoutBinding;

import java.util.ArrayList;

/**
 * Searchable list dialog: typing in the search box filters the items, and a tap reports the item
 * with its position in the original list, then closes the dialog.
 */
public class SpinnerDialog {

    private final Activity activity;
    private final ArrayList<String> items;
    private final String title;
    private OnSpinerItemClick onSpinerItemClick;

    public SpinnerDialog(Activity activity, ArrayList<String> items, String title) {
        this.activity = activity;
        // Kept by reference; each shown dialog's adapter is given this list.
        this.items = items;
        this.title = title;
    }

    public void bindOnSpinerListener(OnSpinerItemClick onSpinerItemClick) {
        this.onSpinerItemClick = onSpinerItemClick;
    }

    public void showSpinerDialog() {
        SpinnerDialogLayoutBinding binding = SpinnerDialogLayoutBinding.inflate(activity.getLayoutInflater());
        binding.spinerTitle.setText(title);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.spinner_item_layout, items);
        binding.list.setAdapter(adapter);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        binding.list.setOnItemClickListener((parent, view, position, id) -> {
            String item = adapter.getItem(position);
            // position counts rows of the filtered list, so the index is looked up by text in
            // items instead. With duplicate texts, indexOf returns the first match: in
            // ["A","B","A"], tapping the last row reports 0.
            if (onSpinerItemClick != null) onSpinerItemClick.onClick(item, items.indexOf(item));
            dialog.dismiss();
        });
        binding.searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // ArrayAdapter filters asynchronously. Its default filter matches items whose
                // text, or one of its words, starts with the typed text, ignoring case.
                adapter.getFilter().filter(s.toString());
            }
        });
        // The close button dismisses the dialog without calling the listener.
        binding.close.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }
}
