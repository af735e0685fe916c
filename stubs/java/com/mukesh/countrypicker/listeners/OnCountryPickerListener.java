// Stand-in for com.mukesh.countrypicker.listeners.OnCountryPickerListener of the country picker
// library (com.github.mukeshsolanki:country-picker-android), which no registry here serves.
package com.mukesh.countrypicker.listeners;

import com.mukesh.countrypicker.Country;

public interface OnCountryPickerListener {
    void onSelectCountry(Country country);
}
