/*
 * Declares the typed view references and the bindable view-model slot for the investment close
 * screen, plus the static entry points that create a binding for its layout. Every inflate and
 * bind overload resolves to the fragment_investment_close layout, and the short forms supply the
 * default DataBindingComponent. The concrete subclass provides setVm and the update logic.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.investment.close.InvestmentCloseViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.InformationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class FragmentInvestmentCloseBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final InformationView infoView;

  @NonNull
  public final KeyValueList kvListTotal;

  @NonNull
  public final View separatorBalance;

  @NonNull
  public final View separatorTotal;

  @NonNull
  public final MaterialTextView txtCashBalance;

  @NonNull
  public final MaterialTextView txtCashBalanceTitle;

  @NonNull
  public final MaterialTextView txtCloseAgreement;

  /**
   * Holds the view model assigned through the subclass's setVm. getVm returns it as-is, and it is
   * null until set.
   */
  @Bindable
  protected InvestmentCloseViewModel mVm;

  /**
   * Receives views already located by the subclass. _localFieldCount is the number of observables
   * the subclass may register.
   */
  protected FragmentInvestmentCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnConfirm, InformationView infoView, KeyValueList kvListTotal,
      View separatorBalance, View separatorTotal, MaterialTextView txtCashBalance,
      MaterialTextView txtCashBalanceTitle, MaterialTextView txtCloseAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.infoView = infoView;
    this.kvListTotal = kvListTotal;
    this.separatorBalance = separatorBalance;
    this.separatorTotal = separatorTotal;
    this.txtCashBalance = txtCashBalance;
    this.txtCashBalanceTitle = txtCashBalanceTitle;
    this.txtCloseAgreement = txtCloseAgreement;
  }

  public abstract void setVm(@Nullable InvestmentCloseViewModel vm);

  @Nullable
  public InvestmentCloseViewModel getVm() {
    return mVm;
  }

  /**
   * Short form using the default component. attachToRoot decides whether the inflated view is
   * added to root.
   */
  @NonNull
  public static FragmentInvestmentCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvestmentCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvestmentCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<FragmentInvestmentCloseBinding>inflateInternal(inflater, R.layout.fragment_investment_close, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInvestmentCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached, and the inflated view is returned detached.
    return ViewDataBinding.<FragmentInvestmentCloseBinding>inflateInternal(inflater, R.layout.fragment_investment_close, null, false, component);
  }

  public static FragmentInvestmentCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvestmentCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated hierarchy. The view must come from fragment_investment_close for
    // the cast to this type to hold.
    return (FragmentInvestmentCloseBinding)bind(component, view, R.layout.fragment_investment_close);
  }
}
