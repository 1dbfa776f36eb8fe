/*
 * Binds the investment fund entry layout: it maps the inflated views into fields, records which
 * inputs changed as bits in mDirtyFlags, and on each executeBindings pass writes only the affected
 * views. Setters and observable callbacks set bits and request a rebind. executeBindings snapshots
 * and clears the mask, derives values from the error state and view model, then updates labels,
 * the next button, the error layout and the from/to label. The included error binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent;
import al.com.bkt.mobile.data.model.investment.InvestmentAccountType;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.investment.fund.InvestmentFundViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;

public class FragmentInvestmentFundBindingImpl extends FragmentInvestmentFundBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots: index 0 is the root, index 4 receives the included error layout, and indices 5
    // to 7 are views found by id; indices 1 to 3 have no id entry and are found by their binding
    // tags.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"layout_error_small"},
        new int[] {4},
        new int[] {R.layout.layout_error_small});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_investment_details_description, 5);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.account_picker, 6);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_accounts, 7);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentInvestmentFundBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentInvestmentFundBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots: 0 for the included error binding and 1 for the view model's
    // nextEnabled flag, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (AccountPicker) bindings[6]
        , (AppBalanceInputComponent) bindings[2]
        , (Barrier) bindings[7]
        , (AppButton) bindings[3]
        , (LayoutErrorSmallBinding) bindings[4]
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[5]
        );
    this.balanceInputComponent.setTag(null);
    this.btnNext.setTag(null);
    setContainedBinding(this.errorAccounts);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvFrom.setTag(null);
    setRootTag(root);
    // The mDirtyFlags initializer has already run by this point; invalidateAll replaces it with
    // 0x10 so the first pass binds every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because 0x10 lies inside every mask that executeBindings
        // tests: 0x10, 0x14, 0x18 and 0x1a.
        mDirtyFlags = 0x10L;
    }
    errorAccounts.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (errorAccounts.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id not matched here returns false, so the caller learns this layout declares no such
    // variable.
    if (11 == variableId) {
      setAccountsErrorViewState((ErrorViewState) variable);
    }
    else if (263 == variableId) {
      setVm((InvestmentFundViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAccountsErrorViewState(@Nullable ErrorViewState AccountsErrorViewState) {
    this.mAccountsErrorViewState = AccountsErrorViewState;
    synchronized(this) {
        // 0x4 falls only in the 0x14 mask, so the next pass refreshes the error layout's
        // visibility and state but leaves the button and the from/to label alone.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable InvestmentFundViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // 0x8 falls in both 0x1a and 0x18, so a new view model makes the next pass re-read
        // nextEnabled, re-register its observer and recompute the from/to label.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(263);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    errorAccounts.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeErrorAccounts((LayoutErrorSmallBinding) object, fieldId);
      case 1 :
        return onChangeVmNextEnabled((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeErrorAccounts(LayoutErrorSmallBinding ErrorAccounts, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    return true;
  }
  private boolean onChangeVmNextEnabled(ObservableBoolean VmNextEnabled, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing the mask under the lock means a change arriving during this pass sets
      // fresh bits for another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String vmInvestmentOperationEqualsWithdrawTextToTextFrom = null;
    boolean vmNextEnabledGet = false;
    InvestmentAccountType vmInvestmentOperation = null;
    ErrorViewState accountsErrorViewState = this.mAccountsErrorViewState;
    InvestmentFundViewModel vm = this.mVm;
    boolean AccountsErrorViewStateIsError = false;
    boolean vmInvestmentOperationEqualsWithdraw = false;
    ObservableBoolean vmNextEnabled = null;

    if ((dirtyFlags & 0x14L) != 0) {
        if (accountsErrorViewState != null) {
            AccountsErrorViewStateIsError = accountsErrorViewState.isError();
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        if (vm != null) {
          vmNextEnabled = vm.getNextEnabled();
        }
        // When vm is null the registration is made with null, which drops the old listener, and
        // the button then receives false; setVm(null) therefore leaves btnNext disabled.
        updateRegistration(1, vmNextEnabled);

        if (vmNextEnabled != null) {
            vmNextEnabledGet = vmNextEnabled.get();
        }

        if ((dirtyFlags & 0x18L) != 0) {
            if (vm != null) {
              vmInvestmentOperation = vm.getInvestmentOperation();
            }

            // A null view model or a null operation compares unequal to WITHDRAW, so the label
            // falls back to text_from.
            vmInvestmentOperationEqualsWithdraw = vmInvestmentOperation == InvestmentAccountType.WITHDRAW;
            if(vmInvestmentOperationEqualsWithdraw) {
                  dirtyFlags |= 0x40L;
            }
            else {
                  dirtyFlags |= 0x20L;
            }

            // a withdrawal sends the money to the account, so the label reads "to"
            vmInvestmentOperationEqualsWithdrawTextToTextFrom = vmInvestmentOperationEqualsWithdraw ? "text_to" : "text_from";
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // These label keys are constants, so they are written only on the invalidate-all pass.
        BalanceInputViewKt.setAmountTitleKey(this.balanceInputComponent, "amount");
        BalanceInputViewKt.setCurrencyTitleKey(this.balanceInputComponent, "currency");
        ExtensionKt.setLocalizedText(this.btnNext, "next");
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        this.btnNext.setEnabled(vmNextEnabledGet);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // isError stays false when no error state is set, so a null state hides the error layout.
        ViewKt.isVisible(this.errorAccounts.getRoot(), AccountsErrorViewStateIsError);
        this.errorAccounts.setErrorViewState(accountsErrorViewState);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        ExtensionKt.setLocalizedText(this.tvFrom, vmInvestmentOperationEqualsWithdrawTextToTextFrom);
    }
    // The included binding runs last, after it has received the new error state.
    executeBindingsOn(errorAccounts);
  }
  /**
   * Starts with every bit set, though the constructor's invalidateAll narrows it to 0x10 before
   * any pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): errorAccounts
      flag 1 (0x2L): vm.nextEnabled
      flag 2 (0x4L): accountsErrorViewState
      flag 3 (0x8L): vm
      flag 4 (0x10L): invalidate all
      flag 5 (0x20L): vm.investmentOperation != WITHDRAW
      flag 6 (0x40L): vm.investmentOperation == WITHDRAW
    flag mapping end*/
}
