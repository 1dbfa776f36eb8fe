/*
 * Declares the binding for a group title row: it exposes the title text view and the bound
 * ConsentGroupTitle, and leaves setItem to its implementing class. The static inflate overloads
 * inflate item_consent_group_title through ViewDataBinding.inflateInternal, and the forms without
 * a component pass DataBindingUtil's default one. bind attaches to a view already inflated from
 * that layout. getItem returns whatever setItem last stored, which may be null.
 */
package al.com.bkt.mobile.consent.databinding;

import al.com.bkt.mobile.consent.R;
import al.com.bkt.mobile.consent.ui.list.ConsentGroupTitle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a group title row of the consent list, showing the bound item's title.
 */
public abstract class ItemConsentGroupTitleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvTitle;

  @Bindable
  protected ConsentGroupTitle mItem;

  protected ItemConsentGroupTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable ConsentGroupTitle item);

  @Nullable
  public ConsentGroupTitle getItem() {
    return mItem;
  }

  @NonNull
  public static ItemConsentGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root; when it is false, root only
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsentGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConsentGroupTitleBinding>inflateInternal(inflater, R.layout.item_consent_group_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsentGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsentGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row gets no layout params from a container and is returned unattached.
    return ViewDataBinding.<ItemConsentGroupTitleBinding>inflateInternal(inflater, R.layout.item_consent_group_title, null, false, component);
  }

  public static ItemConsentGroupTitleBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without a component do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsentGroupTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_consent_group_title, or the cast fails.
    return (ItemConsentGroupTitleBinding)bind(component, view, R.layout.item_consent_group_title);
  }
}
