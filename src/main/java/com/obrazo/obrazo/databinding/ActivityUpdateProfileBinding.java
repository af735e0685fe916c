/*
 * Binds the activity_update_profile layout. It holds four text inputs for first name, last name,
 * email and phone, a profile image and the LinearLayout around it, a toolbar and an update button,
 * all under a LinearLayout root. Both inflate overloads produce the tree and pass its root to
 * bind. bind looks up the eight views one by one and throws on the first absent id. Every field is
 * final and non-null once construction succeeds.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityUpdateProfileBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is a different field from llProfileImage even though
   * both are LinearLayouts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText ETFirstName;

  @NonNull
  public final TextInputEditText ETLastName;

  @NonNull
  public final TextInputEditText email;

  /**
   * Found by id beneath the root, not the root itself; it is kept alongside userImage rather than
   * reached through it.
   */
  @NonNull
  public final LinearLayout llProfileImage;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton update;

  @NonNull
  public final AppCompatImageView userImage;

  private ActivityUpdateProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText ETFirstName, @NonNull TextInputEditText ETLastName,
      @NonNull TextInputEditText email, @NonNull LinearLayout llProfileImage,
      @NonNull TextInputEditText phoneNumber, @NonNull Toolbar toolbar,
      @NonNull MaterialButton update, @NonNull AppCompatImageView userImage) {
    this.rootView = rootView;
    this.ETFirstName = ETFirstName;
    this.ETLastName = ETLastName;
    this.email = email;
    this.llProfileImage = llProfileImage;
    this.phoneNumber = phoneNumber;
    this.toolbar = toolbar;
    this.update = update;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the inflated root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root that bind expects. The
    // manual addView below is the only attaching step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateProfileBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // id tracks the lookup in progress, so after a break it holds the first missing view's id. For
    // example, if the first five views are found but the toolbar is missing, id is the toolbar id
    // and update and userImage are not searched for.
    missingId: {
      id = R.id.ETFirstName;
      TextInputEditText ETFirstName = rootView.findViewById(id);
      if (ETFirstName == null) {
        break missingId;
      }

      id = R.id.ETLastName;
      TextInputEditText ETLastName = rootView.findViewById(id);
      if (ETLastName == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.llProfileImage;
      LinearLayout llProfileImage = rootView.findViewById(id);
      if (llProfileImage == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextInputEditText phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      // The toolbar id is taken from com.patloew.rxlocation.R, not from this package's R, and the
      // view is typed as the androidx Toolbar.
      id = com.patloew.rxlocation.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update;
      MaterialButton update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      id = R.id.userImage;
      AppCompatImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // Arguments follow the lookup order; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityUpdateProfileBinding((LinearLayout) rootView, ETFirstName, ETLastName,
          email, llProfileImage, phoneNumber, toolbar, update, userImage);
    }
    // Converts the remembered id into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
