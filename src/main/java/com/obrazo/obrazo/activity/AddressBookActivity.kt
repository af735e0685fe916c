/*
 * Shows the signed-in user's saved shipping addresses in a list and lets them add, edit or delete
 * entries. The code holds one shared list, addressDetail, and the adapter is built on that same
 * list. Each server response fills or trims this list in place and then refreshes the adapter.
 * Editing first fetches the full address by its id and only then opens the editor. Deleting asks
 * for confirmation, then removes the row locally once the server agrees. Whenever another screen
 * returns RESULT_OK, the whole list is fetched again.
 */
package com.obrazo.obrazo.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.android.volley.Response
import com.obrazo.obrazo.R
import com.obrazo.obrazo.adapter.ShippingAddressAdapter
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.models.AddressBookType
import com.obrazo.obrazo.models.AddressInputParams
import com.obrazo.obrazo.models.CheckoutType
import com.obrazo.obrazo.models.wishlist.AddressItem
import com.obrazo.obrazo.navigator.AddressNavigator
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import java.util.Locale
import org.json.JSONObject

class AddressBookActivity : BaseActivity() {
    @JvmField
    @BindView(R.id.toolbar)
    var toolbar: Toolbar? = null

    @JvmField
    @BindView(R.id.RVAddress)
    var recyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.no_data)
    var noData: ImageView? = null

    /**
     * Holds this activity. It is set in onCreate before the navigator and every request read it,
     * and the navigator line's !! would throw if that order were reversed.
     */
    private var context: Context? = null

    private var addressNavigator: AddressNavigator? = null

    companion object {
        const val ADD_ADDRESS_REQUEST = 1234
        const val UPDATE_ADDRESS_REQUEST = 1235
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_addressbook)
        ButterKnife.bind(this);
        context = this@AddressBookActivity
        addressNavigator = AddressNavigator(context!!)
        setToolBar();

        setAddressList()
    }
    /**
     * Backing list shared with the adapter. Both the fetch and delete callbacks change it in
     * place, so adapter positions are indexes into this list after the short-address filter has
     * run.
     */
    var addressDetail: ArrayList<AddressItem>? = null
    private var mAdapter: ShippingAddressAdapter? = null
    /**
     * The request is queued before the adapter exists. This works because the Volley response
     * arrives later in a separate callback, by which time mAdapter and the recycler view have been
     * set up.
     */
    private fun setAddressList() {
        addressDetail = ArrayList()
        addressBookList()
        mAdapter = ShippingAddressAdapter(this, addressDetail)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.itemAnimator = DefaultItemAnimator()
        mAdapter?.setCheckboxVisibility(false)
        recyclerView?.adapter = mAdapter
        mAdapter?.setItemClickListener(object : ShippingAddressAdapter.OnItemClickListener {
            override fun onEditClick(pos: Int) {
                // The adapter position indexes addressDetail directly. An entry whose addressId is
                // null produces no request.
                addressDetail?.get(pos)?.addressId?.let {
                    editAddressRequest(it)
                }
            }

            override fun onDeleteClick(pos: Int) {
                addressDetail?.get(pos)?.addressId?.let {
                    dialogForDeleteAddress(resources.getString(R.string.delete_address),resources.getString(R.string.delete_message),it,pos)
                }
            }

            override fun onItemSelect(pos: Int) {

            }
        });
    }

    @OnClick(R.id.btn_add_new)
    fun addNew() {
        addressNavigator?.startLocationPickerActivity(
            AddressInputParams(AddressBookType.Checkout, CheckoutType.User, 0.0, 0.0)
                , mode = 1
        )
    }

    private fun setToolBar() {
        initToolbar(toolbar)
        enableBack(true)
        // Locale.ROOT makes the upper-casing the same on every device, whatever its language
        // setting.
        title = getString(R.string.shipping_addresses).uppercase(Locale.ROOT)

    }


    /**
     * Posts the device token and stored email, then replaces the list contents with the server's
     * addresses. A nonzero error code goes to checkToken with the server message. A parse
     * exception or a network error shows the empty-state image instead.
     */
    private fun addressBookList() {
        AppUtils.hideKeyBoard(this@AddressBookActivity)
        showLoading.accept(true)
        val params: MutableMap<String, String> = HashMap()
        params["wk_token"] = AppPrefs.getDeviceToken(context)
        params["username"] = AppPrefs.getEmail(context)
        val request = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(this).GET_ADDRESS, params, Response.Listener<String> { response ->
                showLoading.accept(false)
                AppLogger.e("Address Book Response: ", response)
                try {
                    val addressBook = VolleyApiRequest.parseAddressResponse(response)
                    if (addressBook.error == 0) {
                        // Cleared before adding so a reload after returning from another screen
                        // does not duplicate entries.
                        addressDetail?.clear()
                        addressBook.addressData?.let {
                            addressDetail?.addAll(it)
                        }

                        // Drop addresses with fewer than two lines; walk backwards so removals keep the remaining indices valid
                        for (i in (addressDetail?.indices ?: IntRange(0, 0)).reversed()) {
                            // A value such as "12 Main St<br />Springfield" splits into 2 parts
                            // and is kept. "12 Main St" gives 1 part and is removed, and a null
                            // value counts as 0 and is also removed. If addressDetail itself were
                            // null, the fallback range yields index 0 and every call here is a
                            // null-safe no-op.
                            if ((addressDetail?.get(i)?.value?.split("<br />".toRegex())?.toTypedArray()?.size ?: 0) < 2) {
                                addressDetail?.removeAt(i)
                            }
                        }

                        mAdapter?.updateList(addressDetail)
                        // The empty-state image is decided after filtering, so a list made only of
                        // one-line addresses still shows as empty.
                        if ((addressDetail?.size ?: 0) > 0) {
                            noData?.visibility = View.GONE
                        } else {
                            noData?.visibility = View.VISIBLE
                        }


                    } else {
                        checkToken(addressBook.error, addressBook.message)
                    }
                } catch (b: Exception) {
                    AppLogger.e("Address Book Exception: ", b.message)
                    noData?.visibility = View.VISIBLE
                }
            }, Response.ErrorListener { error ->
                showLoading.accept(false)
                AppLogger.e("Login Error: ", "error")
                noData?.visibility = View.VISIBLE
                checkToken(error)
            })
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(request)
    }

    /**
     * Fetches the stored details for one address id and passes them to the editor with modeEdit =
     * 2. On a nonzero error the user sees the server message as a toast before checkToken runs. A
     * parse exception is only logged, and the loader has already been hidden at that point.
     */
    fun  editAddressRequest(addressId: String) {
        AppUtils.hideKeyBoard(this@AddressBookActivity)
        showLoading.accept(true)
        val params: MutableMap<String, String> = HashMap()
        params["wk_token"] = AppPrefs.getDeviceToken(context)
        params["address_id"] = addressId
        val request = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(this).EDIT_ADDRESS, params, Response.Listener<String> { response ->
                showLoading.accept(false)
                AppLogger.e("Address Book edit Response: ", response)
                try {
                    val addressBook = VolleyApiRequest.parseEditAddressResponse(response)
                    if (addressBook.error == 0) {

                        AppLogger.e("Address Book : ", "" + addressBook.data)

                        addressNavigator?.startEditAddress(
                        AddressInputParams(AddressBookType.Checkout, CheckoutType.User, 0.0, 0.0)
                        , modeEdit = 2, data = addressBook.data)

                    } else {
                        Toast.makeText(context, addressBook.message, Toast.LENGTH_SHORT).show();
                        checkToken(addressBook.error , addressBook.message)
                    }
                } catch (b: Exception) {
                    AppLogger.e("Address Book edit Exception: ", b.message)
                }
            }, Response.ErrorListener { error ->
                showLoading.accept(false)
                AppLogger.e("Login Error:", "error")
                checkToken(error)
            })
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(request)
    }

    /**
     * pos is the row index captured when the dialog was opened. On success that row is removed
     * locally and the list is not re-fetched.
     */
    fun  deleteAddressRequest(addressId: String?, pos: Int) {
        AppUtils.hideKeyBoard(this@AddressBookActivity)
        showLoading.accept(true)
        val params: MutableMap<String, String?> = HashMap()
        params["wk_token"] = AppPrefs.getDeviceToken(context)
        params["address_id"] = addressId
        val request = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(this).DELETE_ADDRESS, params, Response.Listener<String> { response ->
                showLoading.accept(false)
                AppLogger.e("Address Book Response: ", response)
                try {

                    val obj = JSONObject(response)

                    // Some responses report their status under "fault". Copying it into "error"
                    // lets one check cover both forms: {"fault":1,"message":"x"} becomes error 1
                    // and takes the else branch. A response with neither key makes getInt throw,
                    // and that lands in the catch below as a toast.
                    if(obj.has("fault"))
                        obj.put("error", obj.getInt("fault"))

                    if (obj.getInt("error") == 0) {

                        // Removing from the shared list is enough for the adapter, because it
                        // holds this same list.
                        addressDetail?.removeAt(pos)
                        mAdapter?.notifyDataSetChanged()

                        if ((addressDetail?.size ?: 0) > 0) {
                            noData?.visibility = View.GONE
                        } else {
                            noData?.visibility = View.VISIBLE
                        }
                    } else {
                        checkToken(obj.getInt("error"), obj.getString("message"))
                        Toast.makeText(context, obj.get("message").toString(), Toast.LENGTH_SHORT).show();
                    }
                }
                catch (b: Exception) {
                    Toast.makeText(context, b.message, Toast.LENGTH_SHORT).show();
                }
            }, Response.ErrorListener { error ->
                showLoading.accept(false)
                AppLogger.e("Login Error: ", "error")
                checkToken(error)
            })
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(request)
    }

    /**
     * valueInvoke is the address id passed from onDeleteClick. The delete request is sent only
     * from the OK button, and both buttons dismiss the dialog.
     */
    fun dialogForDeleteAddress(title: String?, message: String?,valueInvoke: String?,pos: Int) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.custom_alert_popup)
        val txtTitle = dialog.findViewById<TextView>(R.id.txtTitle)
        val txtDescription = dialog.findViewById<TextView>(R.id.txtDescription)

        txtTitle.setText(title)
        txtDescription.setText(message)

        val btnCancel = dialog.findViewById<TextView>(R.id.txtcancel)
        val txtOk = dialog.findViewById<TextView>(R.id.txtOk)
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        txtOk.setOnClickListener {
            deleteAddressRequest(valueInvoke,pos)
            dialog.dismiss()
        }


        val window = dialog.window
        if (window != null) {
            // The transparent window background lets the custom layout show without the dialog's
            // default frame behind it.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Tapping outside does not close the dialog, so only the two buttons or the system back
        // action can close it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }


    /**
     * requestCode is not checked, so any screen returning RESULT_OK triggers a full reload, which
     * covers both the add and edit flows.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
       super.onActivityResult(requestCode, resultCode, data)
         if (resultCode == RESULT_OK) {
            addressBookList()

         }
     }


    override fun onResume() {
        super.onResume()
        (application as MyApplication).trackScreenView("Address List")
    }
}
