/*
 * Declares the view handles and bindable variables of the requests screen layout, together with
 * the static entry points that inflate it or attach to an already inflated view. All inflate and
 * bind overloads resolve to R.layout.fragment_requests, and the shorter overloads fill in the
 * default binding component. Views are handed in once through the constructor and never
 * reassigned. The error state and the view model are held in protected fields that subclasses
 * update through the abstract setters and that the getters read back.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests.RequestsViewModel;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentRequestsBinding extends ViewDataBinding {
  /**
   * Binding of the included large error layout rather than a plain view, so the error state is
   * passed to it through this object.
   */
  @NonNull
  public final LayoutErrorLargeBinding layoutErrorTickets;

  @NonNull
  public final NestedScrollView requestsNestedScrollView;

  @NonNull
  public final SearchBarWithButtons requestsSearchBar;

  @NonNull
  public final RecyclerView rvRequests;

  @NonNull
  public final MaterialTextView tvNoInstitutions;

  @NonNull
  public final MaterialTextView tvRequestTitle;

  /**
   * Error state for the list; it stays null until setErrorTicketsLiveData runs, and while it is
   * null the bound views act as if there is no error.
   */
  @Bindable
  protected ErrorViewState mErrorTicketsLiveData;

  @Bindable
  protected RequestsViewModel mVm;

  /**
   * Subclasses call this with views already found in the inflated hierarchy; _localFieldCount
   * tells the base class how many observable slots to track.
   */
  protected FragmentRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorLargeBinding layoutErrorTickets, NestedScrollView requestsNestedScrollView,
      SearchBarWithButtons requestsSearchBar, RecyclerView rvRequests,
      MaterialTextView tvNoInstitutions, MaterialTextView tvRequestTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutErrorTickets = layoutErrorTickets;
    this.requestsNestedScrollView = requestsNestedScrollView;
    this.requestsSearchBar = requestsSearchBar;
    this.rvRequests = rvRequests;
    this.tvNoInstitutions = tvNoInstitutions;
    this.tvRequestTitle = tvRequestTitle;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind; null is accepted
   * and clears the state.
   */
  public abstract void setErrorTicketsLiveData(@Nullable ErrorViewState errorTicketsLiveData);

  @Nullable
  public ErrorViewState getErrorTicketsLiveData() {
    return mErrorTicketsLiveData;
  }

  public abstract void setVm(@Nullable RequestsViewModel vm);

  @Nullable
  public RequestsViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates under root with the default component, attaching the result only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestsBinding>inflateInternal(inflater, R.layout.fragment_requests, root, attachToRoot, component);
  }

  /**
   * Builds the hierarchy with no parent and no attachment, so the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestsBinding>inflateInternal(inflater, R.layout.fragment_requests, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_requests, using the default component.
   */
  public static FragmentRequestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRequestsBinding)bind(component, view, R.layout.fragment_requests);
  }
}
