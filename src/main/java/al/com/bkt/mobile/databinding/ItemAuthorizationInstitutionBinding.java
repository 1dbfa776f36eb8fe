/*
 * Declares the typed view handles and the bindable institution for an institution list item, and
 * leaves setInstitution to the concrete subclass. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with the item_authorization_institution layout, and every bind
 * overload ends in ViewDataBinding.bind with that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemAuthorizationInstitutionBinding extends ViewDataBinding {
  @NonNull
  public final ProfileImageView ivInstitutionLogo;

  @NonNull
  public final MaterialTextView tvInstitutionName;

  /**
   * Holds the last value passed to setInstitution, which may be null; getInstitution returns it
   * unchanged.
   */
  @Bindable
  protected BillerInstitution mInstitution;

  /**
   * The view arguments must come from the same inflated layout; _localFieldCount is passed through
   * to ViewDataBinding.
   */
  protected ItemAuthorizationInstitutionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProfileImageView ivInstitutionLogo,
      MaterialTextView tvInstitutionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInstitutionLogo = ivInstitutionLogo;
    this.tvInstitutionName = tvInstitutionName;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies listeners and schedules a
   * rebind.
   */
  public abstract void setInstitution(@Nullable BillerInstitution institution);

  @Nullable
  public BillerInstitution getInstitution() {
    return mInstitution;
  }

  @NonNull
  public static ItemAuthorizationInstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAuthorizationInstitutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuthorizationInstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, no parent layout params are applied to the inflated
    // view.
    return ViewDataBinding.<ItemAuthorizationInstitutionBinding>inflateInternal(inflater, R.layout.item_authorization_institution, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemAuthorizationInstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAuthorizationInstitutionBinding>inflateInternal(inflater, R.layout.item_authorization_institution, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemAuthorizationInstitutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuthorizationInstitutionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call is given the layout id so that it knows which binding type to create for
    // the view.
    return (ItemAuthorizationInstitutionBinding)bind(component, view, R.layout.item_authorization_institution);
  }
}
