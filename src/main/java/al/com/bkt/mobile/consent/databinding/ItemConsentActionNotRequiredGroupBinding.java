/*
 * Declares typed view handles for the item_consent_action_not_required_group layout and a bindable
 * ActionNotRequiredGroupItem that the layout's expressions read. Instances come from the inflate
 * overloads, which pass this layout id to ViewDataBinding.inflateInternal, or from bind on an
 * existing view; both return the subclass registered for the layout. The item is supplied through
 * setItem, which is abstract here so the subclass can mark it dirty and schedule a rebind, while
 * getItem just returns the stored reference. Text content on the four text views comes from the
 * item, whereas the guideline and icon are exposed only for direct use.
 */
package al.com.bkt.mobile.consent.databinding;

import al.com.bkt.mobile.consent.R;
import al.com.bkt.mobile.consent.ui.list.ActionNotRequiredGroupItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemConsentActionNotRequiredGroupBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvStatus;

  @NonNull
  public final MaterialTextView tvTitle;

  @Bindable
  protected ActionNotRequiredGroupItem mItem;

  /**
   * _localFieldCount sizes the base class's tracking of observable fields; the six views are
   * passed in already cast by the subclass.
   */
  protected ItemConsentActionNotRequiredGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ImageView ivIcon, MaterialTextView tvDate,
      MaterialTextView tvDescription, MaterialTextView tvStatus, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemConsentActionNotRequiredGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component; with attachToParent false the caller must add the
    // root to parent itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsentActionNotRequiredGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemConsentActionNotRequiredGroupBinding>inflateInternal(inflater, R.layout.item_consent_action_not_required_group, parent, attachToParent, component);
  }

  @NonNull
  public static ItemConsentActionNotRequiredGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsentActionNotRequiredGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root receives no layout params from a container.
    return ViewDataBinding.<ItemConsentActionNotRequiredGroupBinding>inflateInternal(inflater, R.layout.item_consent_action_not_required_group, null, false, component);
  }

  public static ItemConsentActionNotRequiredGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsentActionNotRequiredGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view was inflated from this same layout, since the lookup is
    // keyed by its layout id.
    return (ItemConsentActionNotRequiredGroupBinding)bind(component, view, R.layout.item_consent_action_not_required_group);
  }

  @Nullable
  public ActionNotRequiredGroupItem getItem() {
    // Returns the last value given to setItem, or null if none has been set yet.
    return mItem;
  }

  /**
   * Accepts null; the implementation in this package then sets all four bound texts to null on the
   * next pass.
   */
  public abstract void setItem(@Nullable ActionNotRequiredGroupItem item);
}
