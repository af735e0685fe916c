package com.obrazo.obrazo.widgets.spinnerDialog;

/**
 * Receives the item picked in a SpinnerDialog and its position in the list the dialog was given.
 */
public interface OnSpinerItemClick {
    /**
     * position is the index in the full list given to the dialog, not in the filtered rows.
     */
    void onClick(String item, int position);
}
