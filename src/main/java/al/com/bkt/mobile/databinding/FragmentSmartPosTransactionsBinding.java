/*
 * Declares the typed binding for the smart POS transactions fragment layout, whose only exposed
 * member is an included base-transactions binding. The static inflate methods resolve to
 * ViewDataBinding.inflateInternal and the bind methods to bind, all with
 * R.layout.fragment_smart_pos_transactions. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSmartPosTransactionsBinding extends ViewDataBinding {

  /**
   * Binding of the included layout_base_transactions block, supplied by the subclass from its
   * mapped views.
   */
  @NonNull
  public final LayoutBaseTransactionsBinding transactionsView;

  protected FragmentSmartPosTransactionsBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final LayoutBaseTransactionsBinding transactionsView) {
    super(_bindingComponent, _root, _localFieldCount);
        this.transactionsView = transactionsView;
  }

  @NonNull
  public static FragmentSmartPosTransactionsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartPosTransactionsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return ViewDataBinding.<FragmentSmartPosTransactionsBinding>inflateInternal(inflater, R.layout.fragment_smart_pos_transactions, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSmartPosTransactionsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartPosTransactionsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // No parent is given, so the view is inflated without layout parameters from a container and
    // is not attached.
    return ViewDataBinding.<FragmentSmartPosTransactionsBinding>inflateInternal(inflater, R.layout.fragment_smart_pos_transactions, null, false, bindingComponent);
  }

  public static FragmentSmartPosTransactionsBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartPosTransactionsBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Maps a view hierarchy that already exists for this layout to a binding, without inflating
    // it.
    return (FragmentSmartPosTransactionsBinding)bind(bindingComponent, view, R.layout.fragment_smart_pos_transactions);
  }
}
