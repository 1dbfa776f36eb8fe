/*
 * Declares the binding for a pending verification row: an icon view and four text fields that show
 * the bound ConsentPendingVerification. Callers get an instance through the inflate overloads,
 * which inflate item_consent_pending_verification via ViewDataBinding.inflateInternal, or through
 * bind on an existing view. They then hand it data through setItem, which the implementing class
 * supplies. getItem returns the last item stored, or null before any is set.
 */
package al.com.bkt.mobile.consent.databinding;

import al.com.bkt.mobile.consent.R;
import al.com.bkt.mobile.consent.ui.list.ConsentPendingVerification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a pending verification row of the consent list: the icon and the bound item's title,
 * description, status and date.
 */
public abstract class ItemConsentPendingVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @Bindable
  protected ConsentPendingVerification mItem;

  protected ItemConsentPendingVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  public abstract void setItem(@Nullable ConsentPendingVerification item);

  @Nullable
  public ConsentPendingVerification getItem() {
    return mItem;
  }

  @NonNull
  public static ItemConsentPendingVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The row is inflated with the default component, and attachToRoot decides whether it is added
    // to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsentPendingVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConsentPendingVerificationBinding>inflateInternal(inflater, R.layout.item_consent_pending_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsentPendingVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsentPendingVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the returned row is standalone.
    return ViewDataBinding.<ItemConsentPendingVerificationBinding>inflateInternal(inflater, R.layout.item_consent_pending_verification, null, false, component);
  }

  public static ItemConsentPendingVerificationBinding bind(@NonNull View view) {
    // Looks up the binding for an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsentPendingVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_consent_pending_verification, or the cast fails.
    return (ItemConsentPendingVerificationBinding)bind(component, view, R.layout.item_consent_pending_verification);
  }
}
