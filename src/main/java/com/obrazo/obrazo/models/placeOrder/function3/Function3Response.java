/*
 * Holds one decoded reply that carries an error code, a message, a shipping flag and a nested
 * ShippingMethods block, which Gson fills from JSON by the serialized keys. The same object can
 * also be written to and rebuilt from an Android Parcel. Getters and setters store and return
 * values with no checks. Parceling carries only the shipping flag and the nested object, in a
 * fixed order that the Parcel constructor must read back in.
 */
package com.obrazo.obrazo.models.placeOrder.function3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Function3Response implements Parcelable {
    /**
     * Gson fills this from either the "error" or the "fault" key; if a reply carries both, the one
     * read last wins. A missing key leaves it at 0.
     */
    @SerializedName(value = "error", alternate = {"fault"})
    private int error;

    public void setError(int error) {
        this.error = error;
    }

    public int getError() {
        return error;
    }

    @SerializedName("message")
    private String message;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
    @SerializedName("shipping_required")
    private boolean shippingRequired;

    public void setShippingRequired(boolean shippingRequired) {
        this.shippingRequired = shippingRequired;
    }

    public boolean isShippingRequired() {
        return shippingRequired;
    }

    @SerializedName("shippingMethods")
    private ShippingMethods shippingMethods;

    public void setShippingMethods(ShippingMethods shippingMethods) {
        this.shippingMethods = shippingMethods;
    }

    public ShippingMethods getShippingMethods() {
        return shippingMethods;
    }

    /**
     * Reads the byte first and then the nested object, matching the order in writeToParcel;
     * changing either side alone would misread the stream. error and message are not in the
     * parcel, so a rebuilt instance has 0 and null there.
     */
    protected Function3Response(Parcel in) {
        // Any nonzero byte counts as true, mirroring the 1 or 0 written in writeToParcel.
        shippingRequired = in.readByte() != 0;
        // The ShippingMethods class loader lets the framework resolve the nested type; a null
        // written by writeParcelable comes back as null.
        shippingMethods = in.readParcelable(ShippingMethods.class.getClassLoader());
    }

    /**
     * Android finds this static field by its name CREATOR to rebuild instances; newArray only
     * sizes an array of empty slots.
     */
    public static final Creator<Function3Response> CREATOR = new Creator<Function3Response>() {
        @Override
        public Function3Response createFromParcel(Parcel in) {
            return new Function3Response(in);
        }

        @Override
        public Function3Response[] newArray(int size) {
            return new Function3Response[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (shippingRequired ? 1 : 0));
        dest.writeParcelable(shippingMethods, flags);
    }
}
