/*
 * Holds a block of display strings and format settings decoded by Gson, one String field per JSON
 * key named in its SerializedName annotation. Each field has a plain setter and getter and nothing
 * else: no parsing, defaults, validation or Parcel support. Keys missing from the reply leave
 * their fields null, and keys the class does not declare are dropped, so callers must expect null
 * from any getter.
 */
package com.obrazo.obrazo.models.productDetails;

import com.google.gson.annotations.SerializedName;

/**
 * Gson creates it through the implicit no-argument constructor and then sets fields by reflection,
 * so the setters are not called during decoding.
 */
public class Backup {
    /**
     * The JSON key in the annotation, not the Java field name, controls the mapping: renaming a
     * field changes nothing for decoding, while changing the annotation text detaches the field
     * from the reply.
     */
    @SerializedName("button_filter")
    private String buttonFilter;

    /**
     * Setters accept any value, null included, with no check; they only matter for code that
     * builds or edits the object by hand.
     */
    public void setButtonFilter(String buttonFilter) {
        this.buttonFilter = buttonFilter;
    }

    public String getButtonFilter() {
        return buttonFilter;
    }
    /**
     * Field and accessor names repeat the key "text_cisku" as written; keep them aligned with the
     * annotation when editing.
     */
    @SerializedName("text_cisku")
    private String textCisku;

    public void setTextCisku(String textCisku) {
        this.textCisku = textCisku;
    }

    public String getTextCisku() {
        return textCisku;
    }
    @SerializedName("button_download")
    private String buttonDownload;

    public void setButtonDownload(String buttonDownload) {
        this.buttonDownload = buttonDownload;
    }

    public String getButtonDownload() {
        return buttonDownload;
    }
    /**
     * Kept as raw text; nothing here turns it into a formatter, so a caller that does so must
     * handle null and any pattern its own formatter rejects.
     */
    @SerializedName("datetime_format")
    private String datetimeFormat;

    public void setDatetimeFormat(String datetimeFormat) {
        this.datetimeFormat = datetimeFormat;
    }

    public String getDatetimeFormat() {
        return datetimeFormat;
    }
    @SerializedName("button_compare")
    private String buttonCompare;

    public void setButtonCompare(String buttonCompare) {
        this.buttonCompare = buttonCompare;
    }

    public String getButtonCompare() {
        return buttonCompare;
    }
    @SerializedName("button_reorder")
    private String buttonReorder;

    public void setButtonReorder(String buttonReorder) {
        this.buttonReorder = buttonReorder;
    }

    public String getButtonReorder() {
        return buttonReorder;
    }
    @SerializedName("button_shipping")
    private String buttonShipping;

    public void setButtonShipping(String buttonShipping) {
        this.buttonShipping = buttonShipping;
    }

    public String getButtonShipping() {
        return buttonShipping;
    }
    /**
     * This label is unrelated to the error_upload fields; none of the strings here is derived from
     * another.
     */
    @SerializedName("button_upload")
    private String buttonUpload;

    public void setButtonUpload(String buttonUpload) {
        this.buttonUpload = buttonUpload;
    }

    public String getButtonUpload() {
        return buttonUpload;
    }
    @SerializedName("text_home")
    private String textHome;

    public void setTextHome(String textHome) {
        this.textHome = textHome;
    }

    public String getTextHome() {
        return textHome;
    }
    @SerializedName("button_cart")
    private String buttonCart;

    public void setButtonCart(String buttonCart) {
        this.buttonCart = buttonCart;
    }

    public String getButtonCart() {
        return buttonCart;
    }
    @SerializedName("button_list")
    private String buttonList;

    public void setButtonList(String buttonList) {
        this.buttonList = buttonList;
    }

    public String getButtonList() {
        return buttonList;
    }
    @SerializedName("text_ciupc")
    private String textCiupc;

    public void setTextCiupc(String textCiupc) {
        this.textCiupc = textCiupc;
    }

    public String getTextCiupc() {
        return textCiupc;
    }
    @SerializedName("button_address_add")
    private String buttonAddressAdd;

    public void setButtonAddressAdd(String buttonAddressAdd) {
        this.buttonAddressAdd = buttonAddressAdd;
    }

    public String getButtonAddressAdd() {
        return buttonAddressAdd;
    }
    /**
     * Like the other format fields, this is never checked against datetime_format or time_format;
     * each is read on its own, so they may disagree.
     */
    @SerializedName("date_format_long")
    private String dateFormatLong;

    public void setDateFormatLong(String dateFormatLong) {
        this.dateFormatLong = dateFormatLong;
    }

    public String getDateFormatLong() {
        return dateFormatLong;
    }
    @SerializedName("button_shopping")
    private String buttonShopping;

    public void setButtonShopping(String buttonShopping) {
        this.buttonShopping = buttonShopping;
    }

    public String getButtonShopping() {
        return buttonShopping;
    }
    @SerializedName("button_continue")
    private String buttonContinue;

    public void setButtonContinue(String buttonContinue) {
        this.buttonContinue = buttonContinue;
    }

    public String getButtonContinue() {
        return buttonContinue;
    }
    @SerializedName("date_format_short")
    private String dateFormatShort;

    public void setDateFormatShort(String dateFormatShort) {
        this.dateFormatShort = dateFormatShort;
    }

    public String getDateFormatShort() {
        return dateFormatShort;
    }
    /**
     * A string under this key is stored as given, including an empty string, which differs from
     * the null left when the key is absent.
     */
    @SerializedName("text_no_results")
    private String textNoResults;

    public void setTextNoResults(String textNoResults) {
        this.textNoResults = textNoResults;
    }

    public String getTextNoResults() {
        return textNoResults;
    }
    /**
     * The numeric suffix belongs only to the JSON key; there is no lookup by number, so
     * getErrorUpload7 returns exactly the value under "error_upload_7", and a key with another
     * suffix needs its own field to be kept.
     */
    @SerializedName("error_upload_7")
    private String errorUpload7;

    public void setErrorUpload7(String errorUpload7) {
        this.errorUpload7 = errorUpload7;
    }

    public String getErrorUpload7() {
        return errorUpload7;
    }
    @SerializedName("error_upload_8")
    private String errorUpload8;

    public void setErrorUpload8(String errorUpload8) {
        this.errorUpload8 = errorUpload8;
    }

    public String getErrorUpload8() {
        return errorUpload8;
    }
    @SerializedName("time_format")
    private String timeFormat;

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    public String getTimeFormat() {
        return timeFormat;
    }
    /**
     * error_upload_999 follows the same rule as the other numbered upload keys: one fixed field
     * per key.
     */
    @SerializedName("error_upload_999")
    private String errorUpload999;

    public void setErrorUpload999(String errorUpload999) {
        this.errorUpload999 = errorUpload999;
    }

    public String getErrorUpload999() {
        return errorUpload999;
    }
    @SerializedName("button_wishlist")
    private String buttonWishlist;

    public void setButtonWishlist(String buttonWishlist) {
        this.buttonWishlist = buttonWishlist;
    }

    public String getButtonWishlist() {
        return buttonWishlist;
    }
    @SerializedName("button_grid")
    private String buttonGrid;

    public void setButtonGrid(String buttonGrid) {
        this.buttonGrid = buttonGrid;
    }

    public String getButtonGrid() {
        return buttonGrid;
    }
    @SerializedName("button_map")
    private String buttonMap;

    public void setButtonMap(String buttonMap) {
        this.buttonMap = buttonMap;
    }

    public String getButtonMap() {
        return buttonMap;
    }
    /**
     * Declared as String, so Gson expects a JSON string here, turning numbers and booleans into
     * text; a JSON object or array under this key makes the whole decode fail.
     */
    @SerializedName("datepicker")
    private String datepicker;

    public void setDatepicker(String datepicker) {
        this.datepicker = datepicker;
    }

    public String getDatepicker() {
        return datepicker;
    }
    @SerializedName("button_write")
    private String buttonWrite;

    public void setButtonWrite(String buttonWrite) {
        this.buttonWrite = buttonWrite;
    }

    public String getButtonWrite() {
        return buttonWrite;
    }
    @SerializedName("text_none")
    private String textNone;

    public void setTextNone(String textNone) {
        this.textNone = textNone;
    }

    public String getTextNone() {
        return textNone;
    }
    @SerializedName("button_view")
    private String buttonView;

    public void setButtonView(String buttonView) {
        this.buttonView = buttonView;
    }

    public String getButtonView() {
        return buttonView;
    }
    @SerializedName("button_return")
    private String buttonReturn;

    public void setButtonReturn(String buttonReturn) {
        this.buttonReturn = buttonReturn;
    }

    public String getButtonReturn() {
        return buttonReturn;
    }
    /**
     * The separator is stored as a string of any length, not a char; code that feeds it to a
     * number formatter has to pick a character itself and cope with null or empty text.
     */
    @SerializedName("thousand_point")
    private String thousandPoint;

    public void setThousandPoint(String thousandPoint) {
        this.thousandPoint = thousandPoint;
    }

    public String getThousandPoint() {
        return thousandPoint;
    }
    @SerializedName("button_coupon")
    private String buttonCoupon;

    public void setButtonCoupon(String buttonCoupon) {
        this.buttonCoupon = buttonCoupon;
    }

    public String getButtonCoupon() {
        return buttonCoupon;
    }
    @SerializedName("button_reward")
    private String buttonReward;

    public void setButtonReward(String buttonReward) {
        this.buttonReward = buttonReward;
    }

    public String getButtonReward() {
        return buttonReward;
    }
    /**
     * The upload error keys sit in no numeric order; field order has no effect on Gson, so
     * regrouping them changes nothing in decoding.
     */
    @SerializedName("error_upload_1")
    private String errorUpload1;

    public void setErrorUpload1(String errorUpload1) {
        this.errorUpload1 = errorUpload1;
    }

    public String getErrorUpload1() {
        return errorUpload1;
    }
    @SerializedName("error_upload_2")
    private String errorUpload2;

    public void setErrorUpload2(String errorUpload2) {
        this.errorUpload2 = errorUpload2;
    }

    public String getErrorUpload2() {
        return errorUpload2;
    }
    @SerializedName("error_upload_3")
    private String errorUpload3;

    public void setErrorUpload3(String errorUpload3) {
        this.errorUpload3 = errorUpload3;
    }

    public String getErrorUpload3() {
        return errorUpload3;
    }
    @SerializedName("button_filter_reset")
    private String buttonFilterReset;

    public void setButtonFilterReset(String buttonFilterReset) {
        this.buttonFilterReset = buttonFilterReset;
    }

    public String getButtonFilterReset() {
        return buttonFilterReset;
    }
    @SerializedName("error_upload_4")
    private String errorUpload4;

    public void setErrorUpload4(String errorUpload4) {
        this.errorUpload4 = errorUpload4;
    }

    public String getErrorUpload4() {
        return errorUpload4;
    }
    /**
     * Button labels such as this one are only text; the class attaches no action to them.
     */
    @SerializedName("button_login")
    private String buttonLogin;

    public void setButtonLogin(String buttonLogin) {
        this.buttonLogin = buttonLogin;
    }

    public String getButtonLogin() {
        return buttonLogin;
    }
    @SerializedName("button_cancel")
    private String buttonCancel;

    public void setButtonCancel(String buttonCancel) {
        this.buttonCancel = buttonCancel;
    }

    public String getButtonCancel() {
        return buttonCancel;
    }
    @SerializedName("button_submit")
    private String buttonSubmit;

    public void setButtonSubmit(String buttonSubmit) {
        this.buttonSubmit = buttonSubmit;
    }

    public String getButtonSubmit() {
        return buttonSubmit;
    }
    @SerializedName("error_upload_6")
    private String errorUpload6;

    public void setErrorUpload6(String errorUpload6) {
        this.errorUpload6 = errorUpload6;
    }

    public String getErrorUpload6() {
        return errorUpload6;
    }
    @SerializedName("button_voucher")
    private String buttonVoucher;

    public void setButtonVoucher(String buttonVoucher) {
        this.buttonVoucher = buttonVoucher;
    }

    public String getButtonVoucher() {
        return buttonVoucher;
    }
    @SerializedName("button_checkout")
    private String buttonCheckout;

    public void setButtonCheckout(String buttonCheckout) {
        this.buttonCheckout = buttonCheckout;
    }

    public String getButtonCheckout() {
        return buttonCheckout;
    }
    /**
     * Binds the key "code" in this block; ShippingMethods has its own field for the same key name,
     * and the two never share values.
     */
    @SerializedName("code")
    private String code;

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
    @SerializedName("button_quote")
    private String buttonQuote;

    public void setButtonQuote(String buttonQuote) {
        this.buttonQuote = buttonQuote;
    }

    public String getButtonQuote() {
        return buttonQuote;
    }
    /**
     * Paired with thousand_point only by whatever caller reads both; nothing here stops the two
     * from holding the same text.
     */
    @SerializedName("decimal_point")
    private String decimalPoint;

    public void setDecimalPoint(String decimalPoint) {
        this.decimalPoint = decimalPoint;
    }

    public String getDecimalPoint() {
        return decimalPoint;
    }
    /**
     * Holds message text only; no exception is thrown or built from it.
     */
    @SerializedName("error_exception")
    private String errorException;

    public void setErrorException(String errorException) {
        this.errorException = errorException;
    }

    public String getErrorException() {
        return errorException;
    }
    @SerializedName("button_reviews")
    private String buttonReviews;

    public void setButtonReviews(String buttonReviews) {
        this.buttonReviews = buttonReviews;
    }

    public String getButtonReviews() {
        return buttonReviews;
    }
    @SerializedName("button_search")
    private String buttonSearch;

    public void setButtonSearch(String buttonSearch) {
        this.buttonSearch = buttonSearch;
    }

    public String getButtonSearch() {
        return buttonSearch;
    }
    @SerializedName("button_back")
    private String buttonBack;

    public void setButtonBack(String buttonBack) {
        this.buttonBack = buttonBack;
    }

    public String getButtonBack() {
        return buttonBack;
    }
    @SerializedName("button_change_address")
    private String buttonChangeAddress;

    public void setButtonChangeAddress(String buttonChangeAddress) {
        this.buttonChangeAddress = buttonChangeAddress;
    }

    public String getButtonChangeAddress() {
        return buttonChangeAddress;
    }
    /**
     * button_new_address, button_change_address and button_address_add are separate keys; each
     * getter returns only its own key's value, with no fallback to the others.
     */
    @SerializedName("button_new_address")
    private String buttonNewAddress;

    public void setButtonNewAddress(String buttonNewAddress) {
        this.buttonNewAddress = buttonNewAddress;
    }

    public String getButtonNewAddress() {
        return buttonNewAddress;
    }
    @SerializedName("button_guest")
    private String buttonGuest;

    public void setButtonGuest(String buttonGuest) {
        this.buttonGuest = buttonGuest;
    }

    public String getButtonGuest() {
        return buttonGuest;
    }
    @SerializedName("button_remove")
    private String buttonRemove;

    public void setButtonRemove(String buttonRemove) {
        this.buttonRemove = buttonRemove;
    }

    public String getButtonRemove() {
        return buttonRemove;
    }
    @SerializedName("button_confirm")
    private String buttonConfirm;

    public void setButtonConfirm(String buttonConfirm) {
        this.buttonConfirm = buttonConfirm;
    }

    public String getButtonConfirm() {
        return buttonConfirm;
    }
    @SerializedName("button_delete")
    private String buttonDelete;

    public void setButtonDelete(String buttonDelete) {
        this.buttonDelete = buttonDelete;
    }

    public String getButtonDelete() {
        return buttonDelete;
    }
    /**
     * Any string passes through unchanged; no enum or check limits the allowed values.
     */
    @SerializedName("direction")
    private String direction;

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getDirection() {
        return direction;
    }
    /**
     * No formatting is applied to it here; the getter returns the text exactly as decoded.
     */
    @SerializedName("text_pagination")
    private String textPagination;

    public void setTextPagination(String textPagination) {
        this.textPagination = textPagination;
    }

    public String getTextPagination() {
        return textPagination;
    }
    @SerializedName("text_loading")
    private String textLoading;

    public void setTextLoading(String textLoading) {
        this.textLoading = textLoading;
    }

    public String getTextLoading() {
        return textLoading;
    }
    @SerializedName("button_quickview")
    private String buttonQuickview;

    public void setButtonQuickview(String buttonQuickview) {
        this.buttonQuickview = buttonQuickview;
    }

    public String getButtonQuickview() {
        return buttonQuickview;
    }
    /**
     * text_yes and text_no are labels, not flags: they stay Strings and are never converted to
     * boolean.
     */
    @SerializedName("text_yes")
    private String textYes;

    public void setTextYes(String textYes) {
        this.textYes = textYes;
    }

    public String getTextYes() {
        return textYes;
    }
    @SerializedName("text_select")
    private String textSelect;

    public void setTextSelect(String textSelect) {
        this.textSelect = textSelect;
    }

    public String getTextSelect() {
        return textSelect;
    }
    @SerializedName("button_update")
    private String buttonUpdate;

    public void setButtonUpdate(String buttonUpdate) {
        this.buttonUpdate = buttonUpdate;
    }

    public String getButtonUpdate() {
        return buttonUpdate;
    }
    @SerializedName("button_edit")
    private String buttonEdit;

    public void setButtonEdit(String buttonEdit) {
        this.buttonEdit = buttonEdit;
    }

    public String getButtonEdit() {
        return buttonEdit;
    }
    @SerializedName("text_no")
    private String textNo;

    public void setTextNo(String textNo) {
        this.textNo = textNo;
    }

    public String getTextNo() {
        return textNo;
    }
    @SerializedName("text_all_zones")
    private String textAllZones;

    public void setTextAllZones(String textAllZones) {
        this.textAllZones = textAllZones;
    }

    public String getTextAllZones() {
        return textAllZones;
    }
    /**
     * Just another decoded string; this class makes no network calls and only stores the text.
     */
    @SerializedName("error_curl")
    private String errorCurl;

    public void setErrorCurl(String errorCurl) {
        this.errorCurl = errorCurl;
    }

    public String getErrorCurl() {
        return errorCurl;
    }
    /**
     * Like text_cisku and text_ciupc, the name mirrors its key exactly; the three are independent
     * fields that share no value.
     */
    @SerializedName("text_ciean")
    private String textCiean;

    public void setTextCiean(String textCiean) {
        this.textCiean = textCiean;
    }

    /**
     * Returns the stored reference directly; since String is immutable, callers cannot alter the
     * object's state through it.
     */
    public String getTextCiean() {
        return textCiean;
    }
}
