/*
 * Gives typed access to the arrow and status images and the title and description texts of the
 * item_consent layout, plus static factories that inflate that layout or attach to an existing
 * view of it. Inflate overloads end in ViewDataBinding.inflateInternal with R.layout.item_consent
 * and bind overloads end in the library's bind with the same id, so the subclass registered for
 * the layout is returned. No bindable variable is declared, so callers set view content through
 * the fields directly.
 */
package al.com.bkt.mobile.consent.databinding;

import al.com.bkt.mobile.consent.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemConsentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final MaterialTextView tvConsentDescription;

  @NonNull
  public final MaterialTextView tvConsentTitle;

  /**
   * The four views come in already resolved by the subclass; _localFieldCount goes to
   * ViewDataBinding to size its tracking of observable fields.
   */
  protected ItemConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivStatus, MaterialTextView tvConsentDescription,
      MaterialTextView tvConsentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivStatus = ivStatus;
    this.tvConsentDescription = tvConsentDescription;
    this.tvConsentTitle = tvConsentTitle;
  }

  @NonNull
  public static ItemConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component; with attachToParent false parent only supplies
    // layout params and the caller adds the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemConsentBinding>inflateInternal(inflater, R.layout.item_consent, parent, attachToParent, component);
  }

  @NonNull
  public static ItemConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root gets no layout params from a container.
    return ViewDataBinding.<ItemConsentBinding>inflateInternal(inflater, R.layout.item_consent, null, false, component);
  }

  public static ItemConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from item_consent, since the binding is looked up
    // by that layout id.
    return (ItemConsentBinding)bind(component, view, R.layout.item_consent);
  }
}
