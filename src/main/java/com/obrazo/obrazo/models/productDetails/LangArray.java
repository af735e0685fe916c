/*
 * Holds values parsed from one JSON object by Gson. Each private field is bound to a snake_case
 * key through its SerializedName annotation. All fields but backup are plain strings, and backup
 * carries a nested object that is filled by the Backup type's own mapping. Gson fills the fields
 * by reflection after creating the instance through the implicit no-argument constructor, so the
 * setters and getters play no part in parsing and serve only code that reads or edits the object
 * afterwards. Nothing is derived, validated or cached: every getter returns exactly what was
 * parsed or last set, and a key missing from the JSON leaves its field null.
 */
package com.obrazo.obrazo.models.productDetails;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies a public no-argument one and a fresh instance
 * starts with every field null. Gson uses that constructor. Adding only a constructor with
 * parameters would make Gson create instances without running any constructor at all.
 */
public class LangArray{

	/**
	 * Gson matches the JSON key against the quoted annotation string, not against the Java field
	 * name. A field can therefore be renamed freely, while changing the quoted key changes which
	 * JSON value lands here. A key spelled differently in the payload is skipped without error,
	 * and the field stays null.
	 */
	@SerializedName("text_api_logout_message")
	private String textApiLogoutMessage;

	/**
	 * Gson requires each SerializedName value within a class to be unique. If a new field reused a
	 * key already present, such as button_filter, building the adapter for this class would throw
	 * IllegalArgumentException before any JSON is read.
	 */
	@SerializedName("button_filter")
	private String buttonFilter;

	/**
	 * Unlike its neighbours, this field expects a JSON object, and Gson builds a Backup from it
	 * using that type's own mapping. If the key holds a string or an array instead, parsing of the
	 * whole LangArray fails with a JsonSyntaxException rather than just this field being left
	 * empty.
	 */
	@SerializedName("backup")
	private Backup backup;

	/**
	 * The declared order of fields has no effect on binding, because Gson matches by key. The JSON
	 * may list entry_rating anywhere in the object, and by default keys that match no field are
	 * ignored.
	 */
	@SerializedName("entry_rating")
	private String entryRating;

	@SerializedName("button_reorder")
	private String buttonReorder;

	@SerializedName("text_payment_recurring")
	private String textPaymentRecurring;

	@SerializedName("button_cart")
	private String buttonCart;

	@SerializedName("button_address_add")
	private String buttonAddressAdd;

	@SerializedName("button_shopping")
	private String buttonShopping;

	/**
	 * Gson's String adapter accepts a JSON number or boolean for a String field and stores its
	 * text. A payload sending entry_qty as 5 would yield "5" here, while an object or array under
	 * this key would throw instead.
	 */
	@SerializedName("entry_qty")
	private String entryQty;

	/**
	 * The value is kept as raw text, and this class never parses or checks it. A malformed value
	 * therefore only surfaces at the point where a caller hands it to a formatter.
	 */
	@SerializedName("date_format_short")
	private String dateFormatShort;

	@SerializedName("text_no_results")
	private String textNoResults;

	@SerializedName("text_subject_error")
	private String textSubjectError;

	/**
	 * Like date_format_short, datetime_format and date_format_long, this value is stored
	 * unvalidated. An empty string from the JSON is kept as empty, which is a different state from
	 * null for a missing key.
	 */
	@SerializedName("time_format")
	private String timeFormat;

	@SerializedName("text_address_id_error")
	private String textAddressIdError;

	/**
	 * The digits are part of the literal JSON key and are copied into the field name as they
	 * stand. The class attaches no numeric meaning to them and never relates one upload key to
	 * another.
	 */
	@SerializedName("error_upload_999")
	private String errorUpload999;

	@SerializedName("text_upc")
	private String textUpc;

	@SerializedName("text_year")
	private String textYear;

	@SerializedName("button_grid")
	private String buttonGrid;

	@SerializedName("text_brand")
	private String textBrand;

	@SerializedName("datepicker")
	private String datepicker;

	@SerializedName("text_viewed")
	private String textViewed;

	@SerializedName("text_message_error")
	private String textMessageError;

	@SerializedName("text_none")
	private String textNone;

	@SerializedName("text_update_cart_message")
	private String textUpdateCartMessage;

	/**
	 * Keys with tab_, text_, button_, entry_ and error_ prefixes are all treated identically here.
	 * Each is an independent string field, with no grouping, lookup by prefix or shared default
	 * between them.
	 */
	@SerializedName("tab_attribute")
	private String tabAttribute;

	@SerializedName("text_coupon_message")
	private String textCouponMessage;

	@SerializedName("text_option")
	private String textOption;

	@SerializedName("text_sku")
	private String textSku;

	@SerializedName("button_filter_reset")
	private String buttonFilterReset;

	@SerializedName("text_token_message")
	private String textTokenMessage;

	@SerializedName("button_submit")
	private String buttonSubmit;

	@SerializedName("button_voucher")
	private String buttonVoucher;

	@SerializedName("button_checkout")
	private String buttonCheckout;

	@SerializedName("text_seller_id_error")
	private String textSellerIdError;

	@SerializedName("text_reviews")
	private String textReviews;

	@SerializedName("text_trial_description")
	private String textTrialDescription;

	@SerializedName("button_reviews")
	private String buttonReviews;

	@SerializedName("text_language_message")
	private String textLanguageMessage;

	@SerializedName("text_order_id_error")
	private String textOrderIdError;

	@SerializedName("text_write")
	private String textWrite;

	@SerializedName("text_stock")
	private String textStock;

	@SerializedName("button_search")
	private String buttonSearch;

	@SerializedName("button_new_address")
	private String buttonNewAddress;

	@SerializedName("text_login_error")
	private String textLoginError;

	@SerializedName("button_remove")
	private String buttonRemove;

	@SerializedName("text_key_message")
	private String textKeyMessage;

	@SerializedName("button_quickview")
	private String buttonQuickview;

	@SerializedName("text_collection_message")
	private String textCollectionMessage;

	@SerializedName("text_payment_cancel")
	private String textPaymentCancel;

	@SerializedName("tab_review")
	private String tabReview;

	@SerializedName("text_select")
	private String textSelect;

	@SerializedName("button_update")
	private String buttonUpdate;

	@SerializedName("text_edit_password_message")
	private String textEditPasswordMessage;

	@SerializedName("text_no")
	private String textNo;

	@SerializedName("error_curl")
	private String errorCurl;

	/**
	 * Keys such as text_ciean, text_cisku and text_ciupc are bound exactly as spelled. Gson does
	 * no fuzzy or case-insensitive matching, so a value arrives only if the JSON uses this exact
	 * key.
	 */
	@SerializedName("text_ciean")
	private String textCiean;

	@SerializedName("text_error")
	private String textError;

	@SerializedName("text_cisku")
	private String textCisku;

	/**
	 * error_text and text_error are separate keys held in separate fields, so each can be present,
	 * absent or different on its own. A caller must pick getErrorText or getTextError
	 * deliberately, because neither falls back to the other.
	 */
	@SerializedName("error_text")
	private String errorText;

	@SerializedName("button_download")
	private String buttonDownload;

	@SerializedName("datetime_format")
	private String datetimeFormat;

	@SerializedName("button_compare")
	private String buttonCompare;

	@SerializedName("button_shipping")
	private String buttonShipping;

	@SerializedName("button_upload")
	private String buttonUpload;

	@SerializedName("text_pending")
	private String textPending;

	@SerializedName("entry_review")
	private String entryReview;

	@SerializedName("text_discount")
	private String textDiscount;

	@SerializedName("text_semi_month")
	private String textSemiMonth;

	@SerializedName("text_complete")
	private String textComplete;

	@SerializedName("text_home")
	private String textHome;

	@SerializedName("button_list")
	private String buttonList;

	@SerializedName("text_ciupc")
	private String textCiupc;

	@SerializedName("text_instock")
	private String textInstock;

	@SerializedName("text_month")
	private String textMonth;

	@SerializedName("date_format_long")
	private String dateFormatLong;

	@SerializedName("button_continue")
	private String buttonContinue;

	@SerializedName("text_success")
	private String textSuccess;

	@SerializedName("error_upload_7")
	private String errorUpload7;

	@SerializedName("error_upload_8")
	private String errorUpload8;

	@SerializedName("text_related")
	private String textRelated;

	@SerializedName("text_notify_error")
	private String textNotifyError;

	@SerializedName("text_voucher_message")
	private String textVoucherMessage;

	@SerializedName("text_points")
	private String textPoints;

	@SerializedName("button_wishlist")
	private String buttonWishlist;

	@SerializedName("button_map")
	private String buttonMap;

	@SerializedName("text_tax")
	private String textTax;

	@SerializedName("button_write")
	private String buttonWrite;

	@SerializedName("error_rating")
	private String errorRating;

	@SerializedName("button_view")
	private String buttonView;

	@SerializedName("button_return")
	private String buttonReturn;

	/**
	 * Stored as a String rather than a char, so an empty value or a value of several characters is
	 * kept exactly as delivered. Any caller that uses it when splitting or joining numbers must
	 * handle those cases itself.
	 */
	@SerializedName("thousand_point")
	private String thousandPoint;

	@SerializedName("button_coupon")
	private String buttonCoupon;

	@SerializedName("button_reward")
	private String buttonReward;

	@SerializedName("text_update_cart_error")
	private String textUpdateCartError;

	@SerializedName("text_manufacturer")
	private String textManufacturer;

	@SerializedName("text_day")
	private String textDay;

	/**
	 * The upload keys bound by this class are 1, 2, 3, 4, 6, 7, 8 and 999. Any other error_upload
	 * key in the payload, for example error_upload_5, has no field, and Gson drops it.
	 */
	@SerializedName("error_upload_1")
	private String errorUpload1;

	@SerializedName("error_upload_2")
	private String errorUpload2;

	@SerializedName("error_upload_3")
	private String errorUpload3;

	@SerializedName("error_upload_4")
	private String errorUpload4;

	@SerializedName("button_login")
	private String buttonLogin;

	@SerializedName("text_login")
	private String textLogin;

	@SerializedName("button_cancel")
	private String buttonCancel;

	@SerializedName("error_upload_6")
	private String errorUpload6;

	@SerializedName("entry_good")
	private String entryGood;

	/**
	 * Held as an opaque string with no trimming or case folding. For example, " abc" and "abc"
	 * arrive as different values and are returned as different values, so any comparison on it
	 * must normalise first if that matters.
	 */
	@SerializedName("code")
	private String code;

	@SerializedName("button_quote")
	private String buttonQuote;

	/**
	 * This value and thousand_point are independent fields, and nothing here checks that they
	 * differ from each other or that either is non-empty.
	 */
	@SerializedName("decimal_point")
	private String decimalPoint;

	@SerializedName("error_exception")
	private String errorException;

	@SerializedName("text_api_login_message")
	private String textApiLoginMessage;

	@SerializedName("entry_bad")
	private String entryBad;

	@SerializedName("text_reward_message")
	private String textRewardMessage;

	@SerializedName("text_product_message")
	private String textProductMessage;

	@SerializedName("text_tags")
	private String textTags;

	@SerializedName("button_back")
	private String buttonBack;

	@SerializedName("button_change_address")
	private String buttonChangeAddress;

	@SerializedName("button_guest")
	private String buttonGuest;

	@SerializedName("text_minimum")
	private String textMinimum;

	@SerializedName("text_payment_description")
	private String textPaymentDescription;

	@SerializedName("button_confirm")
	private String buttonConfirm;

	@SerializedName("text_customer_login_message")
	private String textCustomerLoginMessage;

	@SerializedName("text_search")
	private String textSearch;

	@SerializedName("button_delete")
	private String buttonDelete;

	/**
	 * Any string is accepted, with no restriction to a fixed set of values. Code branching on it
	 * should expect unrecognised text as well as null.
	 */
	@SerializedName("direction")
	private String direction;

	@SerializedName("text_model")
	private String textModel;

	@SerializedName("text_no_reviews")
	private String textNoReviews;

	@SerializedName("entry_name")
	private String entryName;

	@SerializedName("text_note")
	private String textNote;

	@SerializedName("error_name")
	private String errorName;

	@SerializedName("text_pagination")
	private String textPagination;

	@SerializedName("text_order_status_id_error")
	private String textOrderStatusIdError;

	@SerializedName("text_loading")
	private String textLoading;

	@SerializedName("text_yes")
	private String textYes;

	@SerializedName("button_edit")
	private String buttonEdit;

	@SerializedName("tab_description")
	private String tabDescription;

	@SerializedName("text_week")
	private String textWeek;

	@SerializedName("text_path_error")
	private String textPathError;

	@SerializedName("text_reward")
	private String textReward;

	@SerializedName("text_all_zones")
	private String textAllZones;

	/**
	 * Gson skips static and transient fields. Binding a new key only needs another private
	 * instance field carrying its own unique SerializedName, plus accessors if Java code must read
	 * it.
	 */
	@SerializedName("text_units_sold")
	private String textUnitsSold;

	/**
	 * The setters store the argument with no check, so null and empty strings are accepted. Gson
	 * never calls them, so logic added to a setter would not run during parsing.
	 */
	public void setTextApiLogoutMessage(String textApiLogoutMessage){
		this.textApiLogoutMessage = textApiLogoutMessage;
	}

	/**
	 * Returns null when text_api_logout_message was absent or explicitly null in the JSON, so code
	 * displaying it needs its own fallback.
	 */
	public String getTextApiLogoutMessage(){
		return textApiLogoutMessage;
	}

	public void setButtonFilter(String buttonFilter){
		this.buttonFilter = buttonFilter;
	}

	public String getButtonFilter(){
		return buttonFilter;
	}

	/**
	 * Stores the given reference itself without copying it, so afterwards this instance and the
	 * caller share one Backup object. Passing null detaches it.
	 */
	public void setBackup(Backup backup){
		this.backup = backup;
	}

	/**
	 * Returns that same shared reference, which is null whenever the backup key was missing.
	 * Callers must check it before reading any of its members.
	 */
	public Backup getBackup(){
		return backup;
	}

	public void setEntryRating(String entryRating){
		this.entryRating = entryRating;
	}

	public String getEntryRating(){
		return entryRating;
	}

	public void setButtonReorder(String buttonReorder){
		this.buttonReorder = buttonReorder;
	}

	public String getButtonReorder(){
		return buttonReorder;
	}

	public void setTextPaymentRecurring(String textPaymentRecurring){
		this.textPaymentRecurring = textPaymentRecurring;
	}

	public String getTextPaymentRecurring(){
		return textPaymentRecurring;
	}

	public void setButtonCart(String buttonCart){
		this.buttonCart = buttonCart;
	}

	public String getButtonCart(){
		return buttonCart;
	}

	public void setButtonAddressAdd(String buttonAddressAdd){
		this.buttonAddressAdd = buttonAddressAdd;
	}

	public String getButtonAddressAdd(){
		return buttonAddressAdd;
	}

	public void setButtonShopping(String buttonShopping){
		this.buttonShopping = buttonShopping;
	}

	public String getButtonShopping(){
		return buttonShopping;
	}

	public void setEntryQty(String entryQty){
		this.entryQty = entryQty;
	}

	/**
	 * Returns text even when the JSON carried a number. Converting it to an integer is left to the
	 * caller, who must handle null as well as non-numeric text such as an empty string.
	 */
	public String getEntryQty(){
		return entryQty;
	}

	public void setDateFormatShort(String dateFormatShort){
		this.dateFormatShort = dateFormatShort;
	}

	public String getDateFormatShort(){
		return dateFormatShort;
	}

	public void setTextNoResults(String textNoResults){
		this.textNoResults = textNoResults;
	}

	public String getTextNoResults(){
		return textNoResults;
	}

	public void setTextSubjectError(String textSubjectError){
		this.textSubjectError = textSubjectError;
	}

	public String getTextSubjectError(){
		return textSubjectError;
	}

	public void setTimeFormat(String timeFormat){
		this.timeFormat = timeFormat;
	}

	public String getTimeFormat(){
		return timeFormat;
	}

	public void setTextAddressIdError(String textAddressIdError){
		this.textAddressIdError = textAddressIdError;
	}

	public String getTextAddressIdError(){
		return textAddressIdError;
	}

	public void setErrorUpload999(String errorUpload999){
		this.errorUpload999 = errorUpload999;
	}

	public String getErrorUpload999(){
		return errorUpload999;
	}

	public void setTextUpc(String textUpc){
		this.textUpc = textUpc;
	}

	public String getTextUpc(){
		return textUpc;
	}

	public void setTextYear(String textYear){
		this.textYear = textYear;
	}

	public String getTextYear(){
		return textYear;
	}

	public void setButtonGrid(String buttonGrid){
		this.buttonGrid = buttonGrid;
	}

	public String getButtonGrid(){
		return buttonGrid;
	}

	public void setTextBrand(String textBrand){
		this.textBrand = textBrand;
	}

	public String getTextBrand(){
		return textBrand;
	}

	public void setDatepicker(String datepicker){
		this.datepicker = datepicker;
	}

	public String getDatepicker(){
		return datepicker;
	}

	public void setTextViewed(String textViewed){
		this.textViewed = textViewed;
	}

	/**
	 * Because String is immutable, a caller cannot alter this field through the returned value;
	 * only a setter call changes what later reads see.
	 */
	public String getTextViewed(){
		return textViewed;
	}

	public void setTextMessageError(String textMessageError){
		this.textMessageError = textMessageError;
	}

	public String getTextMessageError(){
		return textMessageError;
	}

	public void setTextNone(String textNone){
		this.textNone = textNone;
	}

	public String getTextNone(){
		return textNone;
	}

	public void setTextUpdateCartMessage(String textUpdateCartMessage){
		this.textUpdateCartMessage = textUpdateCartMessage;
	}

	public String getTextUpdateCartMessage(){
		return textUpdateCartMessage;
	}

	public void setTabAttribute(String tabAttribute){
		this.tabAttribute = tabAttribute;
	}

	public String getTabAttribute(){
		return tabAttribute;
	}

	public void setTextCouponMessage(String textCouponMessage){
		this.textCouponMessage = textCouponMessage;
	}

	public String getTextCouponMessage(){
		return textCouponMessage;
	}

	public void setTextOption(String textOption){
		this.textOption = textOption;
	}

	public String getTextOption(){
		return textOption;
	}

	public void setTextSku(String textSku){
		this.textSku = textSku;
	}

	public String getTextSku(){
		return textSku;
	}

	public void setButtonFilterReset(String buttonFilterReset){
		this.buttonFilterReset = buttonFilterReset;
	}

	public String getButtonFilterReset(){
		return buttonFilterReset;
	}

	public void setTextTokenMessage(String textTokenMessage){
		this.textTokenMessage = textTokenMessage;
	}

	public String getTextTokenMessage(){
		return textTokenMessage;
	}

	public void setButtonSubmit(String buttonSubmit){
		this.buttonSubmit = buttonSubmit;
	}

	public String getButtonSubmit(){
		return buttonSubmit;
	}

	public void setButtonVoucher(String buttonVoucher){
		this.buttonVoucher = buttonVoucher;
	}

	public String getButtonVoucher(){
		return buttonVoucher;
	}

	public void setButtonCheckout(String buttonCheckout){
		this.buttonCheckout = buttonCheckout;
	}

	public String getButtonCheckout(){
		return buttonCheckout;
	}

	public void setTextSellerIdError(String textSellerIdError){
		this.textSellerIdError = textSellerIdError;
	}

	public String getTextSellerIdError(){
		return textSellerIdError;
	}

	/**
	 * Fields are plain and unsynchronised. If one thread calls setters while another reads, the
	 * reader may see stale values, so the object should be shared only after it is fully built, or
	 * it should be guarded externally.
	 */
	public void setTextReviews(String textReviews){
		this.textReviews = textReviews;
	}

	public String getTextReviews(){
		return textReviews;
	}

	public void setTextTrialDescription(String textTrialDescription){
		this.textTrialDescription = textTrialDescription;
	}

	public String getTextTrialDescription(){
		return textTrialDescription;
	}

	public void setButtonReviews(String buttonReviews){
		this.buttonReviews = buttonReviews;
	}

	public String getButtonReviews(){
		return buttonReviews;
	}

	public void setTextLanguageMessage(String textLanguageMessage){
		this.textLanguageMessage = textLanguageMessage;
	}

	public String getTextLanguageMessage(){
		return textLanguageMessage;
	}

	public void setTextOrderIdError(String textOrderIdError){
		this.textOrderIdError = textOrderIdError;
	}

	public String getTextOrderIdError(){
		return textOrderIdError;
	}

	public void setTextWrite(String textWrite){
		this.textWrite = textWrite;
	}

	public String getTextWrite(){
		return textWrite;
	}

	public void setTextStock(String textStock){
		this.textStock = textStock;
	}

	public String getTextStock(){
		return textStock;
	}

	public void setButtonSearch(String buttonSearch){
		this.buttonSearch = buttonSearch;
	}

	public String getButtonSearch(){
		return buttonSearch;
	}

	public void setButtonNewAddress(String buttonNewAddress){
		this.buttonNewAddress = buttonNewAddress;
	}

	public String getButtonNewAddress(){
		return buttonNewAddress;
	}

	public void setTextLoginError(String textLoginError){
		this.textLoginError = textLoginError;
	}

	public String getTextLoginError(){
		return textLoginError;
	}

	public void setButtonRemove(String buttonRemove){
		this.buttonRemove = buttonRemove;
	}

	public String getButtonRemove(){
		return buttonRemove;
	}

	public void setTextKeyMessage(String textKeyMessage){
		this.textKeyMessage = textKeyMessage;
	}

	public String getTextKeyMessage(){
		return textKeyMessage;
	}

	public void setButtonQuickview(String buttonQuickview){
		this.buttonQuickview = buttonQuickview;
	}

	public String getButtonQuickview(){
		return buttonQuickview;
	}

	public void setTextCollectionMessage(String textCollectionMessage){
		this.textCollectionMessage = textCollectionMessage;
	}

	public String getTextCollectionMessage(){
		return textCollectionMessage;
	}

	public void setTextPaymentCancel(String textPaymentCancel){
		this.textPaymentCancel = textPaymentCancel;
	}

	public String getTextPaymentCancel(){
		return textPaymentCancel;
	}

	public void setTabReview(String tabReview){
		this.tabReview = tabReview;
	}

	public String getTabReview(){
		return tabReview;
	}

	public void setTextSelect(String textSelect){
		this.textSelect = textSelect;
	}

	public String getTextSelect(){
		return textSelect;
	}

	public void setButtonUpdate(String buttonUpdate){
		this.buttonUpdate = buttonUpdate;
	}

	public String getButtonUpdate(){
		return buttonUpdate;
	}

	public void setTextEditPasswordMessage(String textEditPasswordMessage){
		this.textEditPasswordMessage = textEditPasswordMessage;
	}

	public String getTextEditPasswordMessage(){
		return textEditPasswordMessage;
	}

	public void setTextNo(String textNo){
		this.textNo = textNo;
	}

	public String getTextNo(){
		return textNo;
	}

	public void setErrorCurl(String errorCurl){
		this.errorCurl = errorCurl;
	}

	public String getErrorCurl(){
		return errorCurl;
	}

	/**
	 * Renaming this setter or getter changes only the Java API. The JSON binding lives entirely in
	 * the annotation on the field, so parsing is unaffected.
	 */
	public void setTextCiean(String textCiean){
		this.textCiean = textCiean;
	}

	public String getTextCiean(){
		return textCiean;
	}

	public void setTextError(String textError){
		this.textError = textError;
	}

	public String getTextError(){
		return textError;
	}

	public void setTextCisku(String textCisku){
		this.textCisku = textCisku;
	}

	public String getTextCisku(){
		return textCisku;
	}

	public void setErrorText(String errorText){
		this.errorText = errorText;
	}

	public String getErrorText(){
		return errorText;
	}

	public void setButtonDownload(String buttonDownload){
		this.buttonDownload = buttonDownload;
	}

	public String getButtonDownload(){
		return buttonDownload;
	}

	public void setDatetimeFormat(String datetimeFormat){
		this.datetimeFormat = datetimeFormat;
	}

	public String getDatetimeFormat(){
		return datetimeFormat;
	}

	public void setButtonCompare(String buttonCompare){
		this.buttonCompare = buttonCompare;
	}

	public String getButtonCompare(){
		return buttonCompare;
	}

	public void setButtonShipping(String buttonShipping){
		this.buttonShipping = buttonShipping;
	}

	public String getButtonShipping(){
		return buttonShipping;
	}

	public void setButtonUpload(String buttonUpload){
		this.buttonUpload = buttonUpload;
	}

	public String getButtonUpload(){
		return buttonUpload;
	}

	public void setTextPending(String textPending){
		this.textPending = textPending;
	}

	public String getTextPending(){
		return textPending;
	}

	public void setEntryReview(String entryReview){
		this.entryReview = entryReview;
	}

	public String getEntryReview(){
		return entryReview;
	}

	public void setTextDiscount(String textDiscount){
		this.textDiscount = textDiscount;
	}

	public String getTextDiscount(){
		return textDiscount;
	}

	public void setTextSemiMonth(String textSemiMonth){
		this.textSemiMonth = textSemiMonth;
	}

	public String getTextSemiMonth(){
		return textSemiMonth;
	}

	/**
	 * When this object is written back out with a default Gson instance, null fields are omitted.
	 * Clearing a value through its setter therefore removes its key from the produced JSON rather
	 * than emitting null.
	 */
	public void setTextComplete(String textComplete){
		this.textComplete = textComplete;
	}

	public String getTextComplete(){
		return textComplete;
	}

	public void setTextHome(String textHome){
		this.textHome = textHome;
	}

	public String getTextHome(){
		return textHome;
	}

	public void setButtonList(String buttonList){
		this.buttonList = buttonList;
	}

	public String getButtonList(){
		return buttonList;
	}

	public void setTextCiupc(String textCiupc){
		this.textCiupc = textCiupc;
	}

	public String getTextCiupc(){
		return textCiupc;
	}

	public void setTextInstock(String textInstock){
		this.textInstock = textInstock;
	}

	public String getTextInstock(){
		return textInstock;
	}

	public void setTextMonth(String textMonth){
		this.textMonth = textMonth;
	}

	public String getTextMonth(){
		return textMonth;
	}

	public void setDateFormatLong(String dateFormatLong){
		this.dateFormatLong = dateFormatLong;
	}

	/**
	 * Returned unchecked. Handing it to SimpleDateFormat throws NullPointerException when the key
	 * was missing, and IllegalArgumentException when the text is not a valid pattern, so callers
	 * need a fallback for both.
	 */
	public String getDateFormatLong(){
		return dateFormatLong;
	}

	public void setButtonContinue(String buttonContinue){
		this.buttonContinue = buttonContinue;
	}

	public String getButtonContinue(){
		return buttonContinue;
	}

	public void setTextSuccess(String textSuccess){
		this.textSuccess = textSuccess;
	}

	public String getTextSuccess(){
		return textSuccess;
	}

	public void setErrorUpload7(String errorUpload7){
		this.errorUpload7 = errorUpload7;
	}

	public String getErrorUpload7(){
		return errorUpload7;
	}

	public void setErrorUpload8(String errorUpload8){
		this.errorUpload8 = errorUpload8;
	}

	public String getErrorUpload8(){
		return errorUpload8;
	}

	public void setTextRelated(String textRelated){
		this.textRelated = textRelated;
	}

	public String getTextRelated(){
		return textRelated;
	}

	public void setTextNotifyError(String textNotifyError){
		this.textNotifyError = textNotifyError;
	}

	public String getTextNotifyError(){
		return textNotifyError;
	}

	public void setTextVoucherMessage(String textVoucherMessage){
		this.textVoucherMessage = textVoucherMessage;
	}

	public String getTextVoucherMessage(){
		return textVoucherMessage;
	}

	public void setTextPoints(String textPoints){
		this.textPoints = textPoints;
	}

	public String getTextPoints(){
		return textPoints;
	}

	public void setButtonWishlist(String buttonWishlist){
		this.buttonWishlist = buttonWishlist;
	}

	public String getButtonWishlist(){
		return buttonWishlist;
	}

	public void setButtonMap(String buttonMap){
		this.buttonMap = buttonMap;
	}

	public String getButtonMap(){
		return buttonMap;
	}

	public void setTextTax(String textTax){
		this.textTax = textTax;
	}

	public String getTextTax(){
		return textTax;
	}

	public void setButtonWrite(String buttonWrite){
		this.buttonWrite = buttonWrite;
	}

	public String getButtonWrite(){
		return buttonWrite;
	}

	public void setErrorRating(String errorRating){
		this.errorRating = errorRating;
	}

	public String getErrorRating(){
		return errorRating;
	}

	public void setButtonView(String buttonView){
		this.buttonView = buttonView;
	}

	public String getButtonView(){
		return buttonView;
	}

	public void setButtonReturn(String buttonReturn){
		this.buttonReturn = buttonReturn;
	}

	public String getButtonReturn(){
		return buttonReturn;
	}

	public void setThousandPoint(String thousandPoint){
		this.thousandPoint = thousandPoint;
	}

	public String getThousandPoint(){
		return thousandPoint;
	}

	public void setButtonCoupon(String buttonCoupon){
		this.buttonCoupon = buttonCoupon;
	}

	public String getButtonCoupon(){
		return buttonCoupon;
	}

	public void setButtonReward(String buttonReward){
		this.buttonReward = buttonReward;
	}

	public String getButtonReward(){
		return buttonReward;
	}

	public void setTextUpdateCartError(String textUpdateCartError){
		this.textUpdateCartError = textUpdateCartError;
	}

	public String getTextUpdateCartError(){
		return textUpdateCartError;
	}

	public void setTextManufacturer(String textManufacturer){
		this.textManufacturer = textManufacturer;
	}

	public String getTextManufacturer(){
		return textManufacturer;
	}

	public void setTextDay(String textDay){
		this.textDay = textDay;
	}

	public String getTextDay(){
		return textDay;
	}

	public void setErrorUpload1(String errorUpload1){
		this.errorUpload1 = errorUpload1;
	}

	public String getErrorUpload1(){
		return errorUpload1;
	}

	public void setErrorUpload2(String errorUpload2){
		this.errorUpload2 = errorUpload2;
	}

	public String getErrorUpload2(){
		return errorUpload2;
	}

	public void setErrorUpload3(String errorUpload3){
		this.errorUpload3 = errorUpload3;
	}

	public String getErrorUpload3(){
		return errorUpload3;
	}

	public void setErrorUpload4(String errorUpload4){
		this.errorUpload4 = errorUpload4;
	}

	public String getErrorUpload4(){
		return errorUpload4;
	}

	public void setButtonLogin(String buttonLogin){
		this.buttonLogin = buttonLogin;
	}

	public String getButtonLogin(){
		return buttonLogin;
	}

	public void setTextLogin(String textLogin){
		this.textLogin = textLogin;
	}

	public String getTextLogin(){
		return textLogin;
	}

	public void setButtonCancel(String buttonCancel){
		this.buttonCancel = buttonCancel;
	}

	public String getButtonCancel(){
		return buttonCancel;
	}

	public void setErrorUpload6(String errorUpload6){
		this.errorUpload6 = errorUpload6;
	}

	public String getErrorUpload6(){
		return errorUpload6;
	}

	public void setEntryGood(String entryGood){
		this.entryGood = entryGood;
	}

	public String getEntryGood(){
		return entryGood;
	}

	public void setCode(String code){
		this.code = code;
	}

	public String getCode(){
		return code;
	}

	public void setButtonQuote(String buttonQuote){
		this.buttonQuote = buttonQuote;
	}

	public String getButtonQuote(){
		return buttonQuote;
	}

	public void setDecimalPoint(String decimalPoint){
		this.decimalPoint = decimalPoint;
	}

	/**
	 * The length is not checked. If the JSON gives "", then getDecimalPoint().charAt(0) throws
	 * StringIndexOutOfBoundsException, and when the key is missing the same call throws
	 * NullPointerException; getThousandPoint has the same two cases.
	 */
	public String getDecimalPoint(){
		return decimalPoint;
	}

	public void setErrorException(String errorException){
		this.errorException = errorException;
	}

	public String getErrorException(){
		return errorException;
	}

	public void setTextApiLoginMessage(String textApiLoginMessage){
		this.textApiLoginMessage = textApiLoginMessage;
	}

	public String getTextApiLoginMessage(){
		return textApiLoginMessage;
	}

	public void setEntryBad(String entryBad){
		this.entryBad = entryBad;
	}

	public String getEntryBad(){
		return entryBad;
	}

	public void setTextRewardMessage(String textRewardMessage){
		this.textRewardMessage = textRewardMessage;
	}

	public String getTextRewardMessage(){
		return textRewardMessage;
	}

	public void setTextProductMessage(String textProductMessage){
		this.textProductMessage = textProductMessage;
	}

	public String getTextProductMessage(){
		return textProductMessage;
	}

	public void setTextTags(String textTags){
		this.textTags = textTags;
	}

	public String getTextTags(){
		return textTags;
	}

	public void setButtonBack(String buttonBack){
		this.buttonBack = buttonBack;
	}

	public String getButtonBack(){
		return buttonBack;
	}

	public void setButtonChangeAddress(String buttonChangeAddress){
		this.buttonChangeAddress = buttonChangeAddress;
	}

	public String getButtonChangeAddress(){
		return buttonChangeAddress;
	}

	public void setButtonGuest(String buttonGuest){
		this.buttonGuest = buttonGuest;
	}

	public String getButtonGuest(){
		return buttonGuest;
	}

	public void setTextMinimum(String textMinimum){
		this.textMinimum = textMinimum;
	}

	public String getTextMinimum(){
		return textMinimum;
	}

	public void setTextPaymentDescription(String textPaymentDescription){
		this.textPaymentDescription = textPaymentDescription;
	}

	public String getTextPaymentDescription(){
		return textPaymentDescription;
	}

	public void setButtonConfirm(String buttonConfirm){
		this.buttonConfirm = buttonConfirm;
	}

	public String getButtonConfirm(){
		return buttonConfirm;
	}

	public void setTextCustomerLoginMessage(String textCustomerLoginMessage){
		this.textCustomerLoginMessage = textCustomerLoginMessage;
	}

	public String getTextCustomerLoginMessage(){
		return textCustomerLoginMessage;
	}

	public void setTextSearch(String textSearch){
		this.textSearch = textSearch;
	}

	public String getTextSearch(){
		return textSearch;
	}

	public void setButtonDelete(String buttonDelete){
		this.buttonDelete = buttonDelete;
	}

	public String getButtonDelete(){
		return buttonDelete;
	}

	public void setDirection(String direction){
		this.direction = direction;
	}

	/**
	 * May be null, so comparisons are best written with the literal first, as in
	 * "abc".equals(getDirection()), which yields false instead of throwing when the key was
	 * absent.
	 */
	public String getDirection(){
		return direction;
	}

	public void setTextModel(String textModel){
		this.textModel = textModel;
	}

	public String getTextModel(){
		return textModel;
	}

	public void setTextNoReviews(String textNoReviews){
		this.textNoReviews = textNoReviews;
	}

	public String getTextNoReviews(){
		return textNoReviews;
	}

	public void setEntryName(String entryName){
		this.entryName = entryName;
	}

	public String getEntryName(){
		return entryName;
	}

	public void setTextNote(String textNote){
		this.textNote = textNote;
	}

	public String getTextNote(){
		return textNote;
	}

	public void setErrorName(String errorName){
		this.errorName = errorName;
	}

	public String getErrorName(){
		return errorName;
	}

	public void setTextPagination(String textPagination){
		this.textPagination = textPagination;
	}

	public String getTextPagination(){
		return textPagination;
	}

	public void setTextOrderStatusIdError(String textOrderStatusIdError){
		this.textOrderStatusIdError = textOrderStatusIdError;
	}

	public String getTextOrderStatusIdError(){
		return textOrderStatusIdError;
	}

	public void setTextLoading(String textLoading){
		this.textLoading = textLoading;
	}

	public String getTextLoading(){
		return textLoading;
	}

	public void setTextYes(String textYes){
		this.textYes = textYes;
	}

	public String getTextYes(){
		return textYes;
	}

	public void setButtonEdit(String buttonEdit){
		this.buttonEdit = buttonEdit;
	}

	public String getButtonEdit(){
		return buttonEdit;
	}

	public void setTabDescription(String tabDescription){
		this.tabDescription = tabDescription;
	}

	public String getTabDescription(){
		return tabDescription;
	}

	public void setTextWeek(String textWeek){
		this.textWeek = textWeek;
	}

	public String getTextWeek(){
		return textWeek;
	}

	public void setTextPathError(String textPathError){
		this.textPathError = textPathError;
	}

	public String getTextPathError(){
		return textPathError;
	}

	public void setTextReward(String textReward){
		this.textReward = textReward;
	}

	public String getTextReward(){
		return textReward;
	}

	public void setTextAllZones(String textAllZones){
		this.textAllZones = textAllZones;
	}

	public String getTextAllZones(){
		return textAllZones;
	}

	/**
	 * Gson's fromJson always builds a fresh instance. Values set by hand through these setters are
	 * not merged into a later parse, and a new parse does not update an existing object.
	 */
	public void setTextUnitsSold(String textUnitsSold){
		this.textUnitsSold = textUnitsSold;
	}

	/**
	 * The class defines no equals, hashCode or toString. Two instances parsed from identical JSON
	 * compare unequal with equals, and printing one shows only the class name and an identity
	 * hash.
	 */
	public String getTextUnitsSold(){
		return textUnitsSold;
	}
}
