/*
 * Declares the typed view fields, two bindable variables and the static inflate and bind factories
 * for the fragment_money_request_list layout. The setters for the error view state and the view
 * model are abstract and supplied by a concrete subclass. The getters here only return the last
 * stored values, which may be null.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarylist.BeneficiaryListViewModel;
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

public abstract class FragmentMoneyRequestListBinding extends ViewDataBinding {
  /**
   * A nested binding for an included error layout, held as a binding object rather than as a view.
   */
  @NonNull
  public final LayoutErrorMediumBinding layoutErrorRvRequests;

  @NonNull
  public final RecyclerView rvRequests;

  @NonNull
  public final SearchBarWithButtons searchBarForRequests;

  @NonNull
  public final MaterialTextView txtRequestsLabel;

  @Bindable
  protected ErrorViewState mRvRequestsErrorViewState;

  @Bindable
  protected BeneficiaryListViewModel mVm;

  /**
   * All four references arrive already resolved and are never reassigned. The local field count
   * goes straight to the base class.
   */
  protected FragmentMoneyRequestListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutErrorMediumBinding layoutErrorRvRequests, RecyclerView rvRequests,
      SearchBarWithButtons searchBarForRequests, MaterialTextView txtRequestsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutErrorRvRequests = layoutErrorRvRequests;
    this.rvRequests = rvRequests;
    this.searchBarForRequests = searchBarForRequests;
    this.txtRequestsLabel = txtRequestsLabel;
  }

  /**
   * Implemented by the subclass. The matching getter only returns the stored field and starts no
   * binding work.
   */
  public abstract void setRvRequestsErrorViewState(@Nullable ErrorViewState rvRequestsErrorViewState);

  @Nullable
  public ErrorViewState getRvRequestsErrorViewState() {
    return mRvRequestsErrorViewState;
  }

  public abstract void setVm(@Nullable BeneficiaryListViewModel vm);

  @Nullable
  public BeneficiaryListViewModel getVm() {
    return mVm;
  }

  /**
   * Forwards to the deprecated overload with the default binding component.
   */
  @NonNull
  public static FragmentMoneyRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoneyRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoneyRequestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoneyRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_money_request_list under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMoneyRequestListBinding>inflateInternal(inflater, R.layout.fragment_money_request_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMoneyRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentMoneyRequestListBinding>inflateInternal(inflater, R.layout.fragment_money_request_list, null, false, component);
  }

  @Deprecated
  public static FragmentMoneyRequestListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must come from fragment_money_request_list for the cast to
    // hold.
    return (FragmentMoneyRequestListBinding)bind(component, view, R.layout.fragment_money_request_list);
  }
}
