// Stand-in for com.mukesh.countrypicker.CountryPicker of the country picker library
// (com.github.mukeshsolanki:country-picker-android), which no registry here serves. It holds its
// own small country table (below) and shows it as a list in a material bottom sheet.
package com.mukesh.countrypicker;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mukesh.countrypicker.listeners.OnCountryPickerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountryPicker {

    /**
     * ISO code, name, dial code, currency: the Gulf countries first (Kuwait, the app's home, is
     * entry 0, which the callers fall back to), then others an address or phone may be in. Every
     * country shows the same flag, R.drawable.flag_kw, the app's only flag drawable.
     */
    private static final String[] TABLE = {
            "KW,Kuwait,+965,KWD", "SA,Saudi Arabia,+966,SAR", "AE,United Arab Emirates,+971,AED",
            "BH,Bahrain,+973,BHD", "OM,Oman,+968,OMR", "QA,Qatar,+974,QAR",
            "EG,Egypt,+20,EGP", "JO,Jordan,+962,JOD", "LB,Lebanon,+961,LBP", "IQ,Iraq,+964,IQD",
            "SY,Syria,+963,SYP", "YE,Yemen,+967,YER", "TR,Turkey,+90,TRY", "IN,India,+91,INR",
            "PK,Pakistan,+92,PKR", "BD,Bangladesh,+880,BDT", "LK,Sri Lanka,+94,LKR",
            "NP,Nepal,+977,NPR", "PH,Philippines,+63,PHP", "GB,United Kingdom,+44,GBP",
            "FR,France,+33,EUR", "DE,Germany,+49,EUR", "US,United States,+1,USD",
            "CA,Canada,+1,CAD"
    };

    public final List<Country> COUNTRIES;
    private final Context context;
    private final OnCountryPickerListener listener;

    private CountryPicker(Context context, OnCountryPickerListener listener) {
        this.context = context;
        this.listener = listener;
        List<Country> countries = new ArrayList<>();
        for (String row : TABLE) {
            String[] f = row.split(",");
            countries.add(new Country(f[0], f[1], f[2], com.obrazo.obrazo.R.drawable.flag_kw, f[3]));
        }
        COUNTRIES = Collections.unmodifiableList(countries);
    }

    public List<Country> getCOUNTRIES() {
        return COUNTRIES;
    }

    /** The country with this ISO code (any case), or null if the table has none. */
    public Country getCountryByISO(String iso) {
        if (iso == null) return null;
        for (Country country : COUNTRIES) {
            if (country.code.equalsIgnoreCase(iso.trim())) return country;
        }
        return null;
    }

    /** The SIM's country, else the network's, else null (also when built without a context). */
    public Country getCountryFromSIMNetwork() {
        if (context == null) return null;
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null) return null;
        Country country = getCountryByISO(telephony.getSimCountryIso());
        return country != null ? country : getCountryByISO(telephony.getNetworkCountryIso());
    }

    /** Lists the countries in a bottom sheet; a tap closes it and hands the country to the listener. */
    public void showBottomSheet(AppCompatActivity activity) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                activity.getResources().getDisplayMetrics());
        for (Country country : COUNTRIES) {
            TextView row = new TextView(activity);
            row.setText(country.name + "  " + country.dialCode);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setPadding(2 * padding, padding, 2 * padding, padding);
            row.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) listener.onSelectCountry(country);
            });
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        dialog.setContentView(scroll);
        dialog.show();
    }

    public static class Builder {
        private Context context;
        private OnCountryPickerListener listener;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder listener(OnCountryPickerListener listener) {
            this.listener = listener;
            return this;
        }

        public CountryPicker build() {
            return new CountryPicker(context, listener);
        }
    }
}
