/*
 * Gives typed access to the fragment_incoming layout and holds the binding of its included
 * transactions layout as a field. Every bind and inflate overload ends in ViewDataBinding's bind
 * or inflateInternal with R.layout.fragment_incoming and casts the result to this type. The
 * overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class FragmentIncomingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseTransactionsBinding transactionsView;

  protected FragmentIncomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseTransactionsBinding transactionsView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set only here, so callers reach the nested transactions views through this one
    // binding instead of looking them up again.
    this.transactionsView = transactionsView;
  }

  public static FragmentIncomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncomingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentIncomingBinding)bind(bindingComponent, view, R.layout.fragment_incoming);
  }

  @Deprecated
  @NonNull
  public static FragmentIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentIncomingBinding)inflateInternal(inflater, R.layout.fragment_incoming, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the inflated root detached and without parent
    // layout params until the caller adds it to a container.
    return (FragmentIncomingBinding)inflateInternal(inflater, R.layout.fragment_incoming, null, false, bindingComponent);
  }
}
