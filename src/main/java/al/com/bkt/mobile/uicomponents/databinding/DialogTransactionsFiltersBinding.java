/*
 * Declares the binding type for the transactions filter dialog. It exposes no views; the only
 * state it hands the library is the root and the count of observed fields. The static inflate
 * forms create the dialog from its layout, and the bind forms wrap a view already inflated from
 * it. The forms without a component use DataBindingUtil's default and delegate to the forms that
 * take one.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the transactions filter dialog, which has no bound views.
 */
public abstract class DialogTransactionsFiltersBinding extends ViewDataBinding {
  protected DialogTransactionsFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the root and the field count reach the library; nothing else is stored.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTransactionsFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, also receives the inflated
    // dialog content.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransactionsFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTransactionsFiltersBinding>inflateInternal(inflater, R.layout.dialog_transactions_filters, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTransactionsFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and no attach, so the content has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransactionsFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTransactionsFiltersBinding>inflateInternal(inflater, R.layout.dialog_transactions_filters, null, false, component);
  }

  public static DialogTransactionsFiltersBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated transactions filter layout; the default
    // component may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTransactionsFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_transactions_filters, or the cast fails.
    return (DialogTransactionsFiltersBinding)bind(component, view, R.layout.dialog_transactions_filters);
  }
}
