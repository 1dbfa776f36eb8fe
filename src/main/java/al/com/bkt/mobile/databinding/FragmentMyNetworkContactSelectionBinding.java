/*
 * Base binding for the contact selection layout. It exposes the add button, the select-all
 * checkbox, the two loading indicators, the list, the search bar and two text views as final
 * fields set once in the constructor. It also holds a bindable view-model reference whose setter
 * is abstract. Static factories inflate fragment_my_network_contact_selection or bind an existing
 * view, and overloads without a component use DataBindingUtil's default.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.contactselection.MyNetworkContactSelectionViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckbox;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the contact selection of my network: search, select all, the selected count, the
 * contact list with its loading states and the add button.
 */
public abstract class FragmentMyNetworkContactSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnAddToList;

  @NonNull
  public final AppCheckbox cbSelectAll;

  @NonNull
  public final LottieAnimationView firstLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SearchBarWithButtons searchBar;

  @NonNull
  public final MaterialTextView tvNoContactToAdd;

  @NonNull
  public final MaterialTextView tvSelectedCount;

  @Bindable
  protected MyNetworkContactSelectionViewModel mVm;

  protected FragmentMyNetworkContactSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnAddToList, AppCheckbox cbSelectAll,
      LottieAnimationView firstLoading, ProgressBar progressBar, RecyclerView rvItems,
      SearchBarWithButtons searchBar, MaterialTextView tvNoContactToAdd,
      MaterialTextView tvSelectedCount) {
    // The local field count is passed through so the parent can size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToList = btnAddToList;
    this.cbSelectAll = cbSelectAll;
    this.firstLoading = firstLoading;
    this.progressBar = progressBar;
    this.rvItems = rvItems;
    this.searchBar = searchBar;
    this.tvNoContactToAdd = tvNoContactToAdd;
    this.tvSelectedCount = tvSelectedCount;
  }

  /**
   * Abstract, so each concrete binding decides how the model reaches its views.
   */
  public abstract void setVm(@Nullable MyNetworkContactSelectionViewModel vm);

  @Nullable
  public MyNetworkContactSelectionViewModel getVm() {
    // Returns the stored reference as is, with no copy, and null before any setVm.
    return mVm;
  }

  @NonNull
  public static FragmentMyNetworkContactSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, LayoutInflater adds the new view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyNetworkContactSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload yields
    // fragment_my_network_contact_selection.
    return ViewDataBinding.<FragmentMyNetworkContactSelectionBinding>inflateInternal(inflater, R.layout.fragment_my_network_contact_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyNetworkContactSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyNetworkContactSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns a detached root that has no parent layout params.
    return ViewDataBinding.<FragmentMyNetworkContactSelectionBinding>inflateInternal(inflater, R.layout.fragment_my_network_contact_selection, null, false, component);
  }

  public static FragmentMyNetworkContactSelectionBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one; the view must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyNetworkContactSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_my_network_contact_selection, or the cast fails.
    return (FragmentMyNetworkContactSelectionBinding)bind(component, view, R.layout.fragment_my_network_contact_selection);
  }
}
