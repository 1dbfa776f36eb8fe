/*
 * Abstract binding type for the empty my finance layout; it holds the IllustrationView, which a
 * subclass passes to the protected constructor. The static inflate and bind methods create an
 * instance from the layout id with the default component or an explicit one. With no bindable
 * variables, it only gives typed access to the illustration.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.IllustrationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the empty my finance page and its welcome illustration.
 */
public abstract class FragmentMyFinanceEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final IllustrationView illustrationView;

  /**
   * _localFieldCount is the number of fields the subclass observes; the value is passed straight
   * to ViewDataBinding.
   */
  protected FragmentMyFinanceEmptyStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationView illustrationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationView = illustrationView;
  }

  @NonNull
  public static FragmentMyFinanceEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFinanceEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentMyFinanceEmptyStateBinding>inflateInternal(inflater, R.layout.fragment_my_finance_empty_state, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyFinanceEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFinanceEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFinanceEmptyStateBinding>inflateInternal(inflater, R.layout.fragment_my_finance_empty_state, null, false, component);
  }

  public static FragmentMyFinanceEmptyStateBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFinanceEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_my_finance_empty_state, or the cast fails.
    return (FragmentMyFinanceEmptyStateBinding)bind(component, view, R.layout.fragment_my_finance_empty_state);
  }
}
