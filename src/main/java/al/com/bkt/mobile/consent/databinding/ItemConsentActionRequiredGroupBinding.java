/*
 * Declares typed view handles for the item_consent_action_required_group layout (icon, description
 * and title) and a bindable ActionRequiredGroupItem that the layout's expressions read. The
 * inflate overloads pass this layout id to ViewDataBinding.inflateInternal and the bind overloads
 * attach to an existing view; both return the subclass registered for the layout. setItem is
 * abstract so the subclass can store the item, mark it dirty and schedule a rebind, while getItem
 * returns the stored reference.
 */
package al.com.bkt.mobile.consent.databinding;

import al.com.bkt.mobile.consent.R;
import al.com.bkt.mobile.consent.ui.list.ActionRequiredGroupItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemConsentActionRequiredGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvTitle;

  @Bindable
  protected ActionRequiredGroupItem mItem;

  /**
   * The views arrive already cast by the subclass; _localFieldCount sizes the base class's
   * tracking of observable fields.
   */
  protected ItemConsentActionRequiredGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, MaterialTextView tvDescription,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemConsentActionRequiredGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component; with attachToParent false the root is not added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsentActionRequiredGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemConsentActionRequiredGroupBinding>inflateInternal(inflater, R.layout.item_consent_action_required_group, parent, attachToParent, component);
  }

  @NonNull
  public static ItemConsentActionRequiredGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsentActionRequiredGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root gets no layout params from a container.
    return ViewDataBinding.<ItemConsentActionRequiredGroupBinding>inflateInternal(inflater, R.layout.item_consent_action_required_group, null, false, component);
  }

  public static ItemConsentActionRequiredGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsentActionRequiredGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the lookup is keyed by its
    // layout id.
    return (ItemConsentActionRequiredGroupBinding)bind(component, view, R.layout.item_consent_action_required_group);
  }

  @Nullable
  public ActionRequiredGroupItem getItem() {
    // Null until setItem is first called.
    return mItem;
  }

  /**
   * Accepts null; the implementation in this package then sets the title and description texts to
   * null.
   */
  public abstract void setItem(@Nullable ActionRequiredGroupItem item);
}
