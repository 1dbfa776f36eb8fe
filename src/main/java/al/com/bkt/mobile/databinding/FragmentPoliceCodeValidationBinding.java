/*
 * Declares the view fields and the nexEnabled variable for the police-number validation layout,
 * plus static factories that inflate or bind that layout. Each factory without a component
 * argument forwards to its deprecated overload with DataBindingUtil.getDefaultComponent(). That
 * overload then calls inflateInternal or bind with R.layout.fragment_police_code_validation. The
 * concrete subclass implements setNexEnabled and decides what the field drives.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPoliceCodeValidationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final AppTextField etPoliceNo;

  /**
   * Holds the observable flag passed to setNexEnabled. It stays null until that call, and
   * getNexEnabled returns it unchanged.
   */
  @Bindable
  protected ObservableField<Boolean> mNexEnabled;

  /**
   * The views arrive already located by the subclass. _localFieldCount tells the base class how
   * many observable slots to track.
   */
  protected FragmentPoliceCodeValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, ImageView btnScan, AppTextField etPoliceNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnScan = btnScan;
    this.etPoliceNo = etPoliceNo;
  }

  /**
   * Abstract so that the subclass can register the field for change tracking while storing it.
   */
  public abstract void setNexEnabled(@Nullable ObservableField<Boolean> nexEnabled);

  @Nullable
  public ObservableField<Boolean> getNexEnabled() {
    return mNexEnabled;
  }

  @NonNull
  public static FragmentPoliceCodeValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. A null root means no parent
    // layout parameters are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPoliceCodeValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPoliceCodeValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPoliceCodeValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with the layout resource fixed to this binding's layout.
    return ViewDataBinding.<FragmentPoliceCodeValidationBinding>inflateInternal(inflater, R.layout.fragment_police_code_validation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPoliceCodeValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPoliceCodeValidationBinding>inflateInternal(inflater, R.layout.fragment_police_code_validation, null, false, component);
  }

  @Deprecated
  public static FragmentPoliceCodeValidationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPoliceCodeValidationBinding)bind(component, view, R.layout.fragment_police_code_validation);
  }
}
