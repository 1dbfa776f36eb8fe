/*
 * Declares the views and the two bindable variables, an AccountDetailsViewModel and an
 * ErrorViewState, that the account summary layout exposes, along with static factories that
 * inflate or bind that layout. The constructor fills the view fields once from views that the
 * concrete subclass has already resolved. The setters are abstract so the subclass can mark dirty
 * bits and request a rebind. Each inflate or bind overload without a component passes
 * DataBindingUtil's default component to the overload that takes one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.account.summary.details.AccountDetailsViewModel;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;
import al.com.bkt.mobile.uicomponents.CreditInfoView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAccountSummaryBinding extends ViewDataBinding {
  @NonNull
  public final CreditInfoView accountInfoContainer;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ButtonsWithTitle btnDetails;

  @NonNull
  public final ButtonsWithTitle btnSettings;

  @NonNull
  public final ButtonsWithTitle btnStatement;

  @NonNull
  public final ButtonsWithTitle btnStatistics;

  /**
   * Holds the binding of an included error layout rather than a view; the subclass registers it as
   * a contained binding so its bindings run inside this one's pass.
   */
  @NonNull
  public final LayoutErrorMediumBinding layoutErrorAccountDetail;

  @NonNull
  public final View separator;

  /**
   * Holds the binding of the included transactions layout and is handled by the subclass the same
   * way as layoutErrorAccountDetail.
   */
  @NonNull
  public final LayoutBaseTransactionsBinding transactionsView;

  /**
   * The subclass uses this to decide whether accountInfoContainer is visible and passes it on to
   * layoutErrorAccountDetail; null is allowed and counts as no error.
   */
  @Bindable
  protected ErrorViewState mAccountDetailErrorViewState;

  @Bindable
  protected AccountDetailsViewModel mVm;

  protected FragmentAccountSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CreditInfoView accountInfoContainer, Barrier barrier, ButtonsWithTitle btnDetails,
      ButtonsWithTitle btnSettings, ButtonsWithTitle btnStatement, ButtonsWithTitle btnStatistics,
      LayoutErrorMediumBinding layoutErrorAccountDetail, View separator,
      LayoutBaseTransactionsBinding transactionsView) {
    // _localFieldCount is the number of observable slots the subclass can watch, and it goes to
    // the base constructor before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfoContainer = accountInfoContainer;
    this.barrier = barrier;
    this.btnDetails = btnDetails;
    this.btnSettings = btnSettings;
    this.btnStatement = btnStatement;
    this.btnStatistics = btnStatistics;
    this.layoutErrorAccountDetail = layoutErrorAccountDetail;
    this.separator = separator;
    this.transactionsView = transactionsView;
  }

  @Nullable
  public ErrorViewState getAccountDetailErrorViewState() {
    return mAccountDetailErrorViewState;
  }

  public abstract void setAccountDetailErrorViewState(
      @Nullable ErrorViewState accountDetailErrorViewState);

  @Nullable
  public AccountDetailsViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable AccountDetailsViewModel vm);

  @NonNull
  public static FragmentAccountSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and false for attachment; use the three-argument overload when a parent
    // container is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSummaryBinding>inflateInternal(inflater, R.layout.fragment_account_summary, null, false, component);
  }

  @NonNull
  public static FragmentAccountSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSummaryBinding>inflateInternal(inflater, R.layout.fragment_account_summary, root, attachToRoot, component);
  }

  public static FragmentAccountSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_account_summary, whose
    // generated binding the base bind returns for that layout id.
    return (FragmentAccountSummaryBinding)bind(component, view, R.layout.fragment_account_summary);
  }
}
