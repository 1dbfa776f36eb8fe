/*
 * Declares the fragment container field and the entry points for a binding over the
 * activity_account_statement_select_date layout. Unlike the toolbar layouts, this one exposes only
 * a single view. The inflate overloads inflate the resource through the base class and return its
 * binding. bind wraps a view that is already inflated, and the subclass constructor supplies the
 * container that callers read from the public final field.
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
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding for activity_account_statement_select_date.
 */
public abstract class ActivityAccountStatementSelectDateBinding extends ViewDataBinding {
  /**
   * The only exposed view, set once in the constructor from the slot the subclass fills for
   * fragment_container.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing observable is tracked.
   */
  protected ActivityAccountStatementSelectDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityAccountStatementSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root lends layout parameters
    // but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountStatementSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_account_statement_select_date and returns the binding for its
    // root.
    return ViewDataBinding.<ActivityAccountStatementSelectDateBinding>inflateInternal(inflater, R.layout.activity_account_statement_select_date, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountStatementSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // For a root view with no parent when it is made.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountStatementSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give back a detached root that the caller must place.
    return ViewDataBinding.<ActivityAccountStatementSelectDateBinding>inflateInternal(inflater, R.layout.activity_account_statement_select_date, null, false, component);
  }

  public static ActivityAccountStatementSelectDateBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountStatementSelectDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_account_statement_select_date, or the cast fails.
    return (ActivityAccountStatementSelectDateBinding)bind(component, view, R.layout.activity_account_statement_select_date);
  }
}
