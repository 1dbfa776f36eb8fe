/*
 * Gives typed access to the item_transaction_loading layout, whose one exposed view is a Lottie
 * animation used as a progress indicator. The static inflate and bind overloads all reach the base
 * class helpers inflateInternal or bind with this layout id. The overloads without a component
 * fill in DataBindingUtil's default component, so callers usually need only an inflater or a view.
 */
package al.com.bkt.mobile.common.transaction.databinding;

import al.com.bkt.mobile.common.transaction.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ItemTransactionLoadingBinding extends ViewDataBinding {
  /**
   * Non-null Lottie view from the inflated layout; callers start, stop or hide the animation
   * through this field.
   */
  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  protected ItemTransactionLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView nonBlockingProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nonBlockingProgress = nonBlockingProgress;
  }

  @NonNull
  public static ItemTransactionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the layout's parameters be resolved against
    // that parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransactionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters that need a parent are not applied to the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionLoadingBinding>inflateInternal(inflater, R.layout.item_transaction_loading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTransactionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionLoadingBinding>inflateInternal(inflater, R.layout.item_transaction_loading, null, false, component);
  }

  /**
   * Expects a view inflated from item_transaction_loading, because the base bind resolves the
   * binding by that layout id.
   */
  public static ItemTransactionLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTransactionLoadingBinding)bind(component, view, R.layout.item_transaction_loading);
  }
}
