/*
 * Holds the shipping block nested in a checkout reply: Gson maps a code, a list of
 * ShippingMethodsItem entries, a comment and an error warning from their JSON keys. The class is
 * Parcelable so that Function3Response can carry it inside its own parcel. writeToParcel and the
 * Parcel constructor must keep the same four-step order: code, list, comment, warning.
 */
package com.obrazo.obrazo.models.placeOrder.function3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShippingMethods implements Parcelable {
    @SerializedName("code")
    private String code;

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
    @SerializedName("shipping_methods")
    private List<ShippingMethodsItem> shippingMethods;

    public void setShippingMethods(List<ShippingMethodsItem> shippingMethods) {
        this.shippingMethods = shippingMethods;
    }

    public List<ShippingMethodsItem> getShippingMethods() {
        return shippingMethods;
    }
    @SerializedName("comment")
    private String comment;

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }
    @SerializedName("error_warning")
    private String errorWarning;

    public void setErrorWarning(String errorWarning) {
        this.errorWarning = errorWarning;
    }

    public String getErrorWarning() {
        return errorWarning;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them; the list is rebuilt entry by
     * entry through ShippingMethodsItem.CREATOR into a new ArrayList.
     */
    protected ShippingMethods(Parcel in) {
        code = in.readString();
        shippingMethods = in.createTypedArrayList(ShippingMethodsItem.CREATOR);
        comment = in.readString();
        errorWarning = in.readString();
    }

    public static final Creator<ShippingMethods> CREATOR = new Creator<ShippingMethods>() {
        @Override
        public ShippingMethods createFromParcel(Parcel in) {
            return new ShippingMethods(in);
        }

        @Override
        public ShippingMethods[] newArray(int size) {
            return new ShippingMethods[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        // A null list is written as a marker that createTypedArrayList turns back into null, so an
        // absent list stays absent instead of becoming empty.
        dest.writeTypedList(shippingMethods);
        dest.writeString(comment);
        dest.writeString(errorWarning);
    }
}
