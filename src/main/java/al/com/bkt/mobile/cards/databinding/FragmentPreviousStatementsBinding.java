/*
 * Declares the view fields and the errorViewState variable for the fragment_previous_statements
 * layout, along with the static factories that create a binding for it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_previous_statements, and every
 * bind overload ends in ViewDataBinding.bind with the same id. The data binding library uses that
 * layout id to pick the concrete subclass, which fills the view fields and implements
 * setErrorViewState. The view fields are final and set once in the constructor; only
 * mErrorViewState changes afterwards, through the subclass's setter.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPreviousStatementsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutErrorLargeBinding layoutErrorStatements;

  @NonNull
  public final RecyclerView rvStatements;

  @NonNull
  public final SearchBarWithButtons searchBar;

  @Bindable
  protected ErrorViewState mErrorViewState;

  protected FragmentPreviousStatementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutErrorLargeBinding layoutErrorStatements, RecyclerView rvStatements,
      SearchBarWithButtons searchBar) {
    // Passes on how many observed local fields the subclass watches, so the base class can track
    // changes for them.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutErrorStatements = layoutErrorStatements;
    this.rvStatements = rvStatements;
    this.searchBar = searchBar;
  }

  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  @NonNull
  public static FragmentPreviousStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and, through the two-argument overload, a null parent
    // and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPreviousStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviousStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding library resolves the concrete binding from the layout id; root only
    // supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<FragmentPreviousStatementsBinding>inflateInternal(inflater, R.layout.fragment_previous_statements, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPreviousStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviousStatementsBinding>inflateInternal(inflater, R.layout.fragment_previous_statements, null, false, component);
  }

  public static FragmentPreviousStatementsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviousStatementsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_previous_statements, because that layout id is passed along
    // to find the matching binding class.
    return (FragmentPreviousStatementsBinding)bind(component, view, R.layout.fragment_previous_statements);
  }
}
