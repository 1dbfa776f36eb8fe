/*
 * Gives typed access to the item_user_right layout: two text views are exposed as final fields,
 * alongside two bindable variables, a UserRight and a name string. The static inflate and bind
 * overloads produce a concrete binding through ViewDataBinding.inflateInternal or bind, using
 * R.layout.item_user_right. The shorter overloads fill in DataBindingUtil.getDefaultComponent() as
 * the component. Values reach the views only through the abstract setters, which the subclass
 * implements to schedule a rebind. The getters just return the last stored value, or null.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.profile.UserRight;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemUserRightBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvAuthority;

  @NonNull
  public final MaterialTextView tvProcess;

  @Bindable
  protected UserRight mUserRight;

  @Bindable
  protected String mUserRightName;

  /**
   * Receives views the subclass has already located; _localFieldCount is passed on unchanged to
   * ViewDataBinding.
   */
  protected ItemUserRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvAuthority, MaterialTextView tvProcess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAuthority = tvAuthority;
    this.tvProcess = tvProcess;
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
   * Abstract so the implementation can set its dirty bit and request a rebind; assigning
   * mUserRight directly would leave tvAuthority unchanged.
   */
  public abstract void setUserRight(@Nullable UserRight userRight);

  public abstract void setUserRightName(@Nullable String userRightName);

  @NonNull
  public static ItemUserRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent the
    // inflated view is added to.
    return ViewDataBinding.<ItemUserRightBinding>inflateInternal(inflater, R.layout.item_user_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ItemUserRightBinding>inflateInternal(inflater, R.layout.item_user_right, null, false, component);
  }

  public static ItemUserRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_user_right, since the lookup is keyed by
    // that layout id.
    return (ItemUserRightBinding)bind(component, view, R.layout.item_user_right);
  }
}
