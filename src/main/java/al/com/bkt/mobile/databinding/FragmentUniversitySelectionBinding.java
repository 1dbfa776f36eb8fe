/*
 * Declares the university selection layout's views, its single bindable ErrorViewState, and the
 * factories that inflate or bind fragment_university_selection. The views are final and are stored
 * once from the constructor. The error state is written only through an abstract setter, so the
 * concrete binding can schedule a rebind. The getter returns the last value set, or null before
 * any. The inflate overloads without a component use DataBindingUtil's default component, and
 * those that take a component are deprecated.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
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

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentUniversitySelectionBinding extends ViewDataBinding {
  /**
   * This is the binding of an included large error layout, not a plain view.
   */
  @NonNull
  public final LayoutErrorLargeBinding errorUniversities;

  @NonNull
  public final RecyclerView rvUniversities;

  @NonNull
  public final SearchBarWithButtons searchBar;

  @NonNull
  public final MaterialTextView tvInstitutions;

  /**
   * Stays null until setErrorViewState is called.
   */
  @Bindable
  protected ErrorViewState mErrorViewState;

  /**
   * The arguments are stored as given. _localFieldCount goes to ViewDataBinding for the subclass's
   * observable slots.
   */
  protected FragmentUniversitySelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutErrorLargeBinding errorUniversities, RecyclerView rvUniversities,
      SearchBarWithButtons searchBar, MaterialTextView tvInstitutions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorUniversities = errorUniversities;
    this.rvUniversities = rvUniversities;
    this.searchBar = searchBar;
    this.tvInstitutions = tvInstitutions;
  }

  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  @NonNull
  public static FragmentUniversitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the inflated root is added to
    // the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUniversitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUniversitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root view to a container.
    return ViewDataBinding.<FragmentUniversitySelectionBinding>inflateInternal(inflater, R.layout.fragment_university_selection, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUniversitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUniversitySelectionBinding>inflateInternal(inflater, R.layout.fragment_university_selection, root, attachToRoot, component);
  }

  public static FragmentUniversitySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUniversitySelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view should come from
    // fragment_university_selection.
    return (FragmentUniversitySelectionBinding)bind(component, view, R.layout.fragment_university_selection);
  }
}
