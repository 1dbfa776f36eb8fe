package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding for the layout that specifies an amount when creating a QR account: a toolbar and a
 * container for fragments.
 */
public abstract class ActivityCreateQrAccountSpecifyAmountBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  /**
   * Stores the views passed in by the subclass; the local field count is 0 because nothing is
   * observed.
   */
  protected ActivityCreateQrAccountSpecifyAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer,
      CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with the default component; root is only a parent when attachToRoot is true.
   */
  @NonNull
  public static ActivityCreateQrAccountSpecifyAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent; the caller decides where the root view goes.
   */
  @NonNull
  public static ActivityCreateQrAccountSpecifyAmountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_create_qr_account_specify_amount, or the bind fails.
   */
  public static ActivityCreateQrAccountSpecifyAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateQrAccountSpecifyAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateQrAccountSpecifyAmountBinding>inflateInternal(inflater, R.layout.activity_create_qr_account_specify_amount, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCreateQrAccountSpecifyAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateQrAccountSpecifyAmountBinding>inflateInternal(inflater, R.layout.activity_create_qr_account_specify_amount, null, false, component);
  }

  @Deprecated
  public static ActivityCreateQrAccountSpecifyAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view's layout id matches this layout.
    return (ActivityCreateQrAccountSpecifyAmountBinding)bind(component, view, R.layout.activity_create_qr_account_specify_amount);
  }
}
