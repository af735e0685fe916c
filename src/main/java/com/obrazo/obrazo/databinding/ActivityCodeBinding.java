/*
 * Declares the typed views of the activity_code data-binding layout, the verification code screen
 * with its code entry, resend controls and toolbar. The fields are set once by the protected
 * constructor, which a concrete subclass calls with views already found in the inflated tree. Each
 * static inflate or bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the activity_code layout id, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrazo.obrazo.R;
import com.mukesh.OtpView;
import ir.samanjafari.easycountdowntimer.EasyCountDownTextview;

/**
 * Data-binding base for activity_code, the verification code screen.
 */
public abstract class ActivityCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeBody;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final AppCompatButton resend;

  @NonNull
  public final EasyCountDownTextview resendTimer;

  @NonNull
  public final TextView resendTitle;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeBody, OtpView otpView, AppCompatButton resend, EasyCountDownTextview resendTimer,
      TextView resendTitle, Toolbar toolbar) {
    // _localFieldCount is the number of observable objects the subclass tracks;
    // ActivityCodeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeBody = codeBody;
    this.otpView = otpView;
    this.resend = resend;
    this.resendTimer = resendTimer;
    this.resendTitle = resendTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overloads are deprecated, so new callers should use the plain ones, which
    // reach this point with the default component.
    return ViewDataBinding.<ActivityCodeBinding>inflateInternal(inflater, R.layout.activity_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the layout root gets no layout params
    // from a parent and stays detached until the caller adds it.
    return ViewDataBinding.<ActivityCodeBinding>inflateInternal(inflater, R.layout.activity_code, null, false, component);
  }

  public static ActivityCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is activity_code, because bind chooses the
    // binding class from that layout id.
    return (ActivityCodeBinding)bind(component, view, R.layout.activity_code);
  }
}
