/*
 * Declares the typed holder for the preferential requests history layout: six view fields, one
 * being the binding of an included error layout, plus two bindable variables, the error view state
 * and the RequestsHistoryViewModel. The setters are abstract because the subclass must flag which
 * bindings are stale and request a rebind; the getters only return the stored fields. The static
 * inflate and bind overloads reach the library with this layout's resource id, the non-deprecated
 * ones filling in the default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.ratelist.history.RequestsHistoryViewModel;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentPreferentialRequestsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final DropDownPickerView dropDownRequestType;

  /**
   * A nested binding rather than a View; its own views are reached through it, and the subclass
   * keeps it in step for invalidation, pending checks and lifecycle.
   */
  @NonNull
  public final LayoutErrorLargeBinding layoutErrorRequests;

  @NonNull
  public final ProgressBar nonBlockingProgressRequests;

  @NonNull
  public final RecyclerView rvRequests;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final MaterialTextView tvNoRequests;

  /**
   * Write it only through the setter so the change is also flagged; assigning the field directly
   * leaves the views showing the old state until some other rebind.
   */
  @Bindable
  protected ErrorViewState mRequestsErrorViewState;

  /**
   * Same rule as the error state: assign through setVm so the progress registration is redone.
   */
  @Bindable
  protected RequestsHistoryViewModel mVm;

  protected FragmentPreferentialRequestsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DropDownPickerView dropDownRequestType,
      LayoutErrorLargeBinding layoutErrorRequests, ProgressBar nonBlockingProgressRequests,
      RecyclerView rvRequests, SwipeRefreshLayout swipeContainer, MaterialTextView tvNoRequests) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownRequestType = dropDownRequestType;
    this.layoutErrorRequests = layoutErrorRequests;
    this.nonBlockingProgressRequests = nonBlockingProgressRequests;
    this.rvRequests = rvRequests;
    this.swipeContainer = swipeContainer;
    this.tvNoRequests = tvNoRequests;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; null is allowed and
   * leaves the list visible.
   */
  public abstract void setRequestsErrorViewState(@Nullable ErrorViewState requestsErrorViewState);

  @Nullable
  public ErrorViewState getRequestsErrorViewState() {
    return mRequestsErrorViewState;
  }

  /**
   * Null is accepted; with no view model the progress bar is hidden.
   */
  public abstract void setVm(@Nullable RequestsHistoryViewModel vm);

  @Nullable
  public RequestsHistoryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPreferentialRequestsHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreferentialRequestsHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root for the caller to attach.
    return ViewDataBinding.<FragmentPreferentialRequestsHistoryBinding>inflateInternal(inflater, R.layout.fragment_preferential_requests_history, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentPreferentialRequestsHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreferentialRequestsHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Root supplies layout parameters; attachToRoot decides whether the view is added to it
    // immediately.
    return ViewDataBinding.<FragmentPreferentialRequestsHistoryBinding>inflateInternal(inflater, R.layout.fragment_preferential_requests_history, root, attachToRoot, bindingComponent);
  }

  public static FragmentPreferentialRequestsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreferentialRequestsHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast narrows the library's ViewDataBinding result to this layout's type.
    return (FragmentPreferentialRequestsHistoryBinding)bind(bindingComponent, view, R.layout.fragment_preferential_requests_history);
  }
}
