/*
 * Binds one password requirement row to a single PasswordRequirement variable, kept in the
 * bindable field mValidationItem. The setter is abstract; the subclass stores the value and
 * schedules a rebind, and the getter returns whatever was last set. Rows are created by inflating
 * item_password_requirement or by binding an already inflated row view. Overloads without a
 * component pass DataBindingUtil's default component to their deprecated twins.
 */
package al.com.bkt.mobile.framework.databinding;

import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.password.PasswordRequirement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one password requirement row: the requirement's text and a mark that is selected once
 * the requirement is met.
 */
public abstract class ItemPasswordRequirementBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setter; it stays null until a requirement is set, and the row
   * then shows no text and an unselected mark.
   */
  @Bindable
  protected PasswordRequirement mValidationItem;

  /**
   * No views are exposed as fields, since the row's views are reached only through expressions.
   */
  protected ItemPasswordRequirementBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and request a rebind, rather than updating views directly.
   */
  public abstract void setValidationItem(@Nullable PasswordRequirement validationItem);

  @Nullable
  public PasswordRequirement getValidationItem() {
    return mValidationItem;
  }

  @NonNull
  public static ItemPasswordRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, pass the parent with attachToRoot false, so the parent supplies layout
    // parameters without attaching the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPasswordRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPasswordRequirementBinding>inflateInternal(inflater, R.layout.item_password_requirement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPasswordRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent; any layout attributes of the XML root that need one are not applied
    // yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPasswordRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPasswordRequirementBinding>inflateInternal(inflater, R.layout.item_password_requirement, null, false, component);
  }

  public static ItemPasswordRequirementBinding bind(@NonNull View view) {
    // The view must come from item_password_requirement; the default component is added here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPasswordRequirementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_password_requirement, or the cast fails.
    return (ItemPasswordRequirementBinding)bind(component, view, R.layout.item_password_requirement);
  }
}
