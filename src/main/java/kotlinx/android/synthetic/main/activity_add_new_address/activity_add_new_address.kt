/*
 * Declares Activity extension properties, one for each view id of the add-address layout. Each
 * getter calls findViewById on every read, with no caching, and casts the result to the declared
 * type. Reading one before that layout is the content view, or on a screen without that id, fails
 * the null check on the non-null type. A type that differs from the layout's view fails the cast.
 */
package kotlinx.android.synthetic.main.activity_add_new_address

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

// The views of activity_add_new_address by id, as the kotlin-android-extensions plugin provided them.
val Activity.address1: TextInputEditText get() = findViewById(R.id.address1)
val Activity.address1TextInputLayout: TextInputLayout get() = findViewById(R.id.address1TextInputLayout)
val Activity.address2: TextInputEditText get() = findViewById(R.id.address2)
val Activity.addressScrollView: ScrollView get() = findViewById(R.id.addressScrollView)
val Activity.addressType: TextInputEditText get() = findViewById(R.id.addressType)
val Activity.btnAddUpdate: MaterialButton get() = findViewById(R.id.btnAddUpdate)
val Activity.city: TextInputEditText get() = findViewById(R.id.city)
val Activity.cityTextInputLayout: TextInputLayout get() = findViewById(R.id.cityTextInputLayout)
/**
 * Typed as a plain EditText here, while most other text fields are TextInputEditText. Each
 * declared type must match the view in the layout.
 */
val Activity.country: EditText get() = findViewById(R.id.country)
val Activity.countryCode: AppCompatButton get() = findViewById(R.id.countryCode)
val Activity.countryFlag: AppCompatImageView get() = findViewById(R.id.countryFlag)
val Activity.firstNameTextInputLayout: TextInputLayout get() = findViewById(R.id.firstNameTextInputLayout)
val Activity.firtsname: TextInputEditText get() = findViewById(R.id.firtsname)
val Activity.info: TextInputEditText get() = findViewById(R.id.info)
val Activity.lastName: TextInputEditText get() = findViewById(R.id.lastName)
val Activity.lastNameTextInputLayout: TextInputLayout get() = findViewById(R.id.lastNameTextInputLayout)
val Activity.mapMarkerView: AppCompatImageView get() = findViewById(R.id.mapMarkerView)
val Activity.phone: TextInputEditText get() = findViewById(R.id.phone)
val Activity.phoneTextInputLayout: TextInputLayout get() = findViewById(R.id.phoneTextInputLayout)
val Activity.postcode: TextInputEditText get() = findViewById(R.id.postcode)
val Activity.postcodeTextInputLayout: TextInputLayout get() = findViewById(R.id.postcodeTextInputLayout)
val Activity.redfinLocation: MaterialButton get() = findViewById(R.id.redfinLocation)
val Activity.region: EditText get() = findViewById(R.id.region)
/**
 * The same name exists in the other layout packages, so a file that imports two of these packages
 * needs aliased imports.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
