/*
 * Gives typed access to the item_user_right_monetary layout, exposing the LinearLayout root and
 * the tvLimit text view as final fields. It also holds two bindable variables, a UserRight and a
 * name string. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.item_user_right_monetary, and the bind overloads cast the result of
 * ViewDataBinding.bind for that layout. The shorter forms supply
 * DataBindingUtil.getDefaultComponent(). Values reach the views only through the subclass setters,
 * which schedule a rebind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.profile.UserRight;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemUserRightMonetaryBinding extends ViewDataBinding {
  /**
   * In the implementation this is the layout root, index 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout llUserRightsHeaderMonetary;

  /**
   * Located by id only; executeBindings never writes to it.
   */
  @NonNull
  public final MaterialTextView tvLimit;

  @Bindable
  protected UserRight mUserRight;

  @Bindable
  protected String mUserRightName;

  protected ItemUserRightMonetaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llUserRightsHeaderMonetary, MaterialTextView tvLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llUserRightsHeaderMonetary = llUserRightsHeaderMonetary;
    this.tvLimit = tvLimit;
  }

  @Nullable
  public UserRight getUserRight() {
    return mUserRight;
  }

  @Nullable
  public String getUserRightName() {
    return mUserRightName;
  }

  /**
   * The implementation marks it dirty so the currency and yes/no texts refresh on the next rebind;
   * the name text is left alone.
   */
  public abstract void setUserRight(@Nullable UserRight userRight);

  /**
   * The implementation marks it dirty so only the name text refreshes.
   */
  public abstract void setUserRightName(@Nullable String userRightName);

  @NonNull
  public static ItemUserRightMonetaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserRightMonetaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent the
    // inflated view is added to.
    return ViewDataBinding.<ItemUserRightMonetaryBinding>inflateInternal(inflater, R.layout.item_user_right_monetary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserRightMonetaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserRightMonetaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ItemUserRightMonetaryBinding>inflateInternal(inflater, R.layout.item_user_right_monetary, null, false, component);
  }

  public static ItemUserRightMonetaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserRightMonetaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_user_right_monetary, since the lookup is
    // keyed by that layout id.
    return (ItemUserRightMonetaryBinding)bind(component, view, R.layout.item_user_right_monetary);
  }
}
