/*
 * Holds typed references to the views of the activity_user_registration_menu layout and offers
 * static factories that inflate or bind it. The concrete subclass fills the final view fields
 * through the protected constructor. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart. That counterpart calls
 * ViewDataBinding's bind or inflateInternal with this layout's resource id and casts the result to
 * this type.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppCardButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityUserRegistrationMenuBinding extends ViewDataBinding {
  @NonNull
  public final View bgTopCurved;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCardButton btnBktCustomer;

  @NonNull
  public final AppCardButton btnNotBktCustomer;

  @NonNull
  public final GridLayout glButtons;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View topBgContainer;

  @NonNull
  public final MaterialTextView tvSelectionInfo;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Receives views the subclass has already looked up. _localFieldCount goes to the base class so
   * it can size its observable registrations; this layout has none, so the subclass passes 0.
   */
  protected ActivityUserRegistrationMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgTopCurved, ImageView btnBack, AppCardButton btnBktCustomer,
      AppCardButton btnNotBktCustomer, GridLayout glButtons, Guideline guideline,
      View topBgContainer, MaterialTextView tvSelectionInfo, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTopCurved = bgTopCurved;
    this.btnBack = btnBack;
    this.btnBktCustomer = btnBktCustomer;
    this.btnNotBktCustomer = btnNotBktCustomer;
    this.glButtons = glButtons;
    this.guideline = guideline;
    this.topBgContainer = topBgContainer;
    this.tvSelectionInfo = tvSelectionInfo;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityUserRegistrationMenuBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserRegistrationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserRegistrationMenuBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // Passes the layout id so the binding is resolved for this specific layout.
    return (ActivityUserRegistrationMenuBinding)bind(component, view, R.layout.activity_user_registration_menu);
  }

  @Deprecated
  @NonNull
  public static ActivityUserRegistrationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root. With false, root only
    // supplies layout params.
    return (ActivityUserRegistrationMenuBinding)inflateInternal(inflater, R.layout.activity_user_registration_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserRegistrationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserRegistrationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no parent layout
    // params.
    return (ActivityUserRegistrationMenuBinding)inflateInternal(inflater, R.layout.activity_user_registration_menu, null, false, component);
  }
}
