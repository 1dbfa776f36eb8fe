/*
 * Declares the typed view holder for the fragment_faculty_selection layout: a search bar, a
 * heading, the faculty list and an included large error layout, plus the bindable error state. The
 * subclass implements setErrorViewState, whose value getErrorViewState returns. The inflate and
 * bind overloads end in the ViewDataBinding helpers with R.layout.fragment_faculty_selection, and
 * the short ones supply the default binding component.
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

public abstract class FragmentFacultySelectionBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included large error layout, so that layout's own bindings are
   * reached through this field rather than through a plain view.
   */
  @NonNull
  public final LayoutErrorLargeBinding errorFaculties;

  /**
   * This binding declares no variable for the list, so its adapter and items are not set here.
   */
  @NonNull
  public final RecyclerView rvFaculties;

  @NonNull
  public final SearchBarWithButtons searchBar;

  @NonNull
  public final MaterialTextView tvFaculties;

  /**
   * Holds the state from setErrorViewState and is null until that method is called.
   */
  @Bindable
  protected ErrorViewState mErrorViewState;

  protected FragmentFacultySelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutErrorLargeBinding errorFaculties, RecyclerView rvFaculties,
      SearchBarWithButtons searchBar, MaterialTextView tvFaculties) {
    // The views arrive already cast from the subclass's binding array and are assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorFaculties = errorFaculties;
    this.rvFaculties = rvFaculties;
    this.searchBar = searchBar;
    this.tvFaculties = tvFaculties;
  }

  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  @NonNull
  public static FragmentFacultySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Funnels into the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFacultySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFacultySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFacultySelectionBinding>inflateInternal(inflater, R.layout.fragment_faculty_selection, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFacultySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFacultySelectionBinding>inflateInternal(inflater, R.layout.fragment_faculty_selection, root, attachToRoot, component);
  }

  public static FragmentFacultySelectionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_faculty_selection. The cast relies on the layout
    // id passed in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFacultySelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFacultySelectionBinding)bind(component, view, R.layout.fragment_faculty_selection);
  }
}
