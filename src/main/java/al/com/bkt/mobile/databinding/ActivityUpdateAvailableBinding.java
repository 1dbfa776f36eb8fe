/*
 * Exposes the two AppButtons and the IllustrationView of R.layout.activity_update_available, with
 * static factories that inflate that layout or wrap an existing root view. Calls without a
 * component argument pass DataBindingUtil's default component on to deprecated overloads, which
 * hand the layout id to the data binding library. ActivityUpdateAvailableBindingImpl extends this
 * class and fills the three fields.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.IllustrationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the update prompt: the illustration with the update message and the update and cancel
 * buttons.
 */
public abstract class ActivityUpdateAvailableBinding extends ViewDataBinding {
  /**
   * The view with id btn_cancel.
   */
  @NonNull
  public final AppButton btnCancel;

  /**
   * The view with id btn_update.
   */
  @NonNull
  public final AppButton btnUpdate;

  /**
   * The view with id iv_update_available.
   */
  @NonNull
  public final IllustrationView ivUpdateAvailable;

  /**
   * Arguments come in the order cancel, update, illustration, which is the reverse of their slot
   * numbers in the Impl, so the subclass must pass slots 3, 2, 1.
   */
  protected ActivityUpdateAvailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnCancel, AppButton btnUpdate,
      IllustrationView ivUpdateAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.ivUpdateAvailable = ivUpdateAvailable;
  }

  /**
   * attachToRoot follows LayoutInflater's meaning: true adds the new tree to root.
   */
  @NonNull
  public static ActivityUpdateAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateAvailableBinding>inflateInternal(inflater, R.layout.activity_update_available, root, attachToRoot, component);
  }

  /**
   * Inflates detached; nothing is attached and no parent is given.
   */
  @NonNull
  public static ActivityUpdateAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateAvailableBinding>inflateInternal(inflater, R.layout.activity_update_available, null, false, component);
  }

  /**
   * The view must come from activity_update_available, as the deprecated overload casts the
   * result.
   */
  public static ActivityUpdateAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateAvailableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_update_available, or the cast fails.
    return (ActivityUpdateAvailableBinding)bind(component, view, R.layout.activity_update_available);
  }
}
