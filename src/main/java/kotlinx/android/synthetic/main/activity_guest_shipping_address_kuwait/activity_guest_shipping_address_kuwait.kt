/*
 * Declares Activity extension properties for the views of the guest shipping-address layout, which
 * adds area, block, street, avenue, building, floor, apartment and email fields. Each getter runs
 * findViewById on every read without caching, casts to the declared type, and fails when the id is
 * missing from the current content view. Several names repeat those of the add-address package
 * with other types, so the import decides which type a caller gets.
 */
package kotlinx.android.synthetic.main.activity_guest_shipping_address_kuwait

import android.app.Activity
import android.widget.EditText
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.obrazo.obrazo.R

// The views of activity_guest_shipping_address_kuwait by id, as the kotlin-android-extensions
// plugin provided them.
val Activity.addressScrollView: ScrollView get() = findViewById(R.id.addressScrollView)
val Activity.addressType: TextInputEditText get() = findViewById(R.id.addressType)
val Activity.apartmentNo: TextInputEditText get() = findViewById(R.id.apartmentNo)
val Activity.apartmentNoTextInputLayout: TextInputLayout get() = findViewById(R.id.apartmentNoTextInputLayout)
val Activity.area: TextInputEditText get() = findViewById(R.id.area)
val Activity.areaTextInputLayout: TextInputLayout get() = findViewById(R.id.areaTextInputLayout)
val Activity.avenue: TextInputEditText get() = findViewById(R.id.avenue)
val Activity.block: TextInputEditText get() = findViewById(R.id.block)
val Activity.blockTextInputLayout: TextInputLayout get() = findViewById(R.id.blockTextInputLayout)
val Activity.building: TextInputEditText get() = findViewById(R.id.building)
val Activity.buildingTextInputLayout: TextInputLayout get() = findViewById(R.id.buildingTextInputLayout)
val Activity.country: EditText get() = findViewById(R.id.country)
val Activity.countryCode: AppCompatButton get() = findViewById(R.id.countryCode)
val Activity.countryFlag: AppCompatImageView get() = findViewById(R.id.countryFlag)
val Activity.emailTextInputLayout: TextInputLayout get() = findViewById(R.id.emailTextInputLayout)
val Activity.emailid: TextInputEditText get() = findViewById(R.id.emailid)
val Activity.firstNameTextInputLayout: TextInputLayout get() = findViewById(R.id.firstNameTextInputLayout)
val Activity.firtsname: TextInputEditText get() = findViewById(R.id.firtsname)
val Activity.floor: TextInputEditText get() = findViewById(R.id.floor)
val Activity.floorTextInputLayout: TextInputLayout get() = findViewById(R.id.floorTextInputLayout)
val Activity.info: TextInputEditText get() = findViewById(R.id.info)
val Activity.lastName: TextInputEditText get() = findViewById(R.id.lastName)
val Activity.lastNameTextInputLayout: TextInputLayout get() = findViewById(R.id.lastNameTextInputLayout)
val Activity.mapMarkerView: AppCompatImageView get() = findViewById(R.id.mapMarkerView)
val Activity.phone: TextInputEditText get() = findViewById(R.id.phone)
val Activity.phoneTextInputLayout: TextInputLayout get() = findViewById(R.id.phoneTextInputLayout)
/**
 * A plain EditText here, while the add-address package types postcode as TextInputEditText. Code
 * that uses TextInputEditText features needs that package's import.
 */
val Activity.postcode: EditText get() = findViewById(R.id.postcode)
val Activity.redfinLocation: MaterialButton get() = findViewById(R.id.redfinLocation)
/**
 * TextInputEditText here, while the add-address package types region as a plain EditText.
 */
val Activity.region: TextInputEditText get() = findViewById(R.id.region)
/**
 * The button unique to this layout.
 */
val Activity.shipToThisAddress: MaterialButton get() = findViewById(R.id.shipToThisAddress)
val Activity.street: TextInputEditText get() = findViewById(R.id.street)
val Activity.streetTextInputLayout: TextInputLayout get() = findViewById(R.id.streetTextInputLayout)
/**
 * Clashes by name with toolbar in the other layout packages, so importing two of them needs
 * aliased imports.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
