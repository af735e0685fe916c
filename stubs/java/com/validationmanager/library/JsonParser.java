// Stand-in for com.validationmanager.library.JsonParser of a phone validation library whose
// artifact no registry here serves. The real one read a bundled JSON file of countries; this one
// has no file of its own: it writes the same kind of JSON from libphonenumber's metadata (for every
// region libphonenumber supports, the possible lengths of a mobile number's national part) and
// parses it back.
package com.validationmanager.library;

import android.content.Context;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonemetadata;
import com.google.i18n.phonenumbers.metadata.DefaultMetadataDependenciesProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class JsonParser {
    private static String data;

    public JsonParser(Context context) {
    }

    /** [{"alpha2":"KW","phoneNumberLengths":[8]}, ...], built once from libphonenumber's metadata. */
    public String readDataFromRawFile() {
        synchronized (JsonParser.class) {
            if (data == null) {
                JSONArray countries = new JSONArray();
                for (String region : new TreeSet<>(PhoneNumberUtil.getInstance().getSupportedRegions())) {
                    Phonemetadata.PhoneMetadata metadata = DefaultMetadataDependenciesProvider.getInstance()
                            .getPhoneNumberMetadataSource().getMetadataForRegion(region);
                    // An empty list means "as the general description"; -1 means "no mobile numbers".
                    List<Integer> lengths = metadata.getMobile().getPossibleLengthList();
                    if (lengths.isEmpty()) lengths = metadata.getGeneralDesc().getPossibleLengthList();
                    JSONArray phoneNumberLengths = new JSONArray();
                    for (Integer length : lengths) {
                        if (length > 0) phoneNumberLengths.put(length);
                    }
                    try {
                        countries.put(new JSONObject().put("alpha2", region).put("phoneNumberLengths", phoneNumberLengths));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
                data = countries.toString();
            }
            return data;
        }
    }

    /** The countries in a JSON text such as readDataFromRawFile gives; none if it does not parse. */
    public List<CountryModel> parseCountry(String json) {
        List<CountryModel> countries = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                JSONArray lengths = item.getJSONArray("phoneNumberLengths");
                List<Integer> phoneNumberLengths = new ArrayList<>();
                for (int j = 0; j < lengths.length(); j++) {
                    phoneNumberLengths.add(lengths.getInt(j));
                }
                countries.add(new CountryModel(item.getString("alpha2"), phoneNumberLengths));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return countries;
    }

    public static class CountryModel {
        private final String alpha2;
        private final List<Integer> phoneNumberLengths;

        CountryModel(String alpha2, List<Integer> phoneNumberLengths) {
            this.alpha2 = alpha2;
            this.phoneNumberLengths = phoneNumberLengths;
        }

        public String getAlpha2() {
            return alpha2;
        }

        public List<Integer> getPhoneNumberLengths() {
            return phoneNumberLengths;
        }
    }
}
