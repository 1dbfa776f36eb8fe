/*
 * Holds the view handles for the service-selection layout. These are a search bar, two titled
 * service lists (most frequent and all), an error-layout binding for each list, and a barrier,
 * group and separator. It also holds two bindable ErrorViewState variables, one per list. Getters
 * read the protected fields directly, while the setters are abstract so the concrete binding can
 * record dirty bits and request a rebind. Static inflate and bind overloads without a component
 * fall back to DataBindingUtil's default component and all resolve
 * R.layout.fragment_service_selection.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentServiceSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierMostFrequent;

  /**
   * Binding of an included error layout, so it receives its own ErrorViewState instead of being a
   * plain view.
   */
  @NonNull
  public final LayoutErrorLargeBinding errorMostFrequentServices;

  @NonNull
  public final LayoutErrorLargeBinding errorServices;

  /**
   * A constraint Group whose member views can be shown or hidden together.
   */
  @NonNull
  public final Group groupMostFrequent;

  @NonNull
  public final RecyclerView rvMostFrequentServices;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final SearchBarWithButtons searchBar;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvMostFrequent;

  @NonNull
  public final MaterialTextView tvServices;

  @Bindable
  protected ErrorViewState mMostFrequentErrorViewState;

  @Bindable
  protected ErrorViewState mServicesErrorViewState;

  protected FragmentServiceSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierMostFrequent,
      LayoutErrorLargeBinding errorMostFrequentServices,
      LayoutErrorLargeBinding errorServices, Group groupMostFrequent,
      RecyclerView rvMostFrequentServices, RecyclerView rvServices,
      SearchBarWithButtons searchBar, View separator, MaterialTextView tvMostFrequent,
      MaterialTextView tvServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierMostFrequent = barrierMostFrequent;
    this.errorMostFrequentServices = errorMostFrequentServices;
    this.errorServices = errorServices;
    this.groupMostFrequent = groupMostFrequent;
    this.rvMostFrequentServices = rvMostFrequentServices;
    this.rvServices = rvServices;
    this.searchBar = searchBar;
    this.separator = separator;
    this.tvMostFrequent = tvMostFrequent;
    this.tvServices = tvServices;
  }

  /**
   * Returns the last value given to the setter, or null before one is set.
   */
  @Nullable
  public ErrorViewState getMostFrequentErrorViewState() {
    return mMostFrequentErrorViewState;
  }

  @Nullable
  public ErrorViewState getServicesErrorViewState() {
    return mServicesErrorViewState;
  }

  /**
   * Implementations must store the value and schedule a rebind; assigning the field alone would
   * not update any view.
   */
  public abstract void setMostFrequentErrorViewState(@Nullable ErrorViewState mostFrequentErrorViewState);

  public abstract void setServicesErrorViewState(@Nullable ErrorViewState servicesErrorViewState);

  @NonNull
  public static FragmentServiceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServiceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent container, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentServiceSelectionBinding>inflateInternal(inflater, R.layout.fragment_service_selection, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentServiceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceSelectionBinding>inflateInternal(inflater, R.layout.fragment_service_selection, root, attachToRoot, component);
  }

  public static FragmentServiceSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this view and layout; the cast relies on the view coming from
    // fragment_service_selection.
    return (FragmentServiceSelectionBinding)bind(component, view, R.layout.fragment_service_selection);
  }
}
