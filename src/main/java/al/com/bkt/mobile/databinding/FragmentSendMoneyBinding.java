/*
 * Declares the view handles for the send-money layout (camera and gallery frame buttons plus the
 * binding of an included transactions layout) and static factories that inflate or bind that
 * layout. Each overload without a component argument delegates with DataBindingUtil's default
 * component, so every path ends in inflateInternal or bind with R.layout.fragment_send_money.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSendMoneyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnCamera;

  @NonNull
  public final FrameLayout btnGallery;

  @NonNull
  public final LayoutBaseTransactionsBinding transactionsView;

  protected FragmentSendMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnCamera, FrameLayout btnGallery,
      LayoutBaseTransactionsBinding transactionsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.transactionsView = transactionsView;
  }

  @NonNull
  public static FragmentSendMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSendMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSendMoneyBinding>inflateInternal(inflater, R.layout.fragment_send_money, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSendMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendMoneyBinding>inflateInternal(inflater, R.layout.fragment_send_money, root, attachToRoot, component);
  }

  public static FragmentSendMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this view and layout id; the cast relies on the view coming
    // from fragment_send_money.
    return (FragmentSendMoneyBinding)bind(component, view, R.layout.fragment_send_money);
  }
}
