/*
 * Implements the treasury payment details binding by mapping the inflated view tree into the
 * parent's fields and tracking changed inputs in a bit mask of dirty flags. setVm,
 * setAccountsErrorViewState, invalidateAll and the observable change callbacks only set flags and
 * ask for a rebind. executeBindings later takes and clears the mask under a lock, then updates
 * only the views whose inputs are flagged. The view model's details and next-enabled observables
 * are registered as local fields 0 and 2, and the included error layout is bound and flushed
 * together with this one.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTreasuryPaymentDetailsBindingImpl extends FragmentTreasuryPaymentDetailsBinding {

  /**
   * Describes the single included layout: the view at index 1 contains layout_error_small, and
   * that layout's binding goes into slot 14 of the 17-slot bindings array.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Ids of views that have no binding expression but still need a field, each mapped to its slot
   * in the bindings array; for example expandable_liabilities maps to 16.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(1, 
      new String[] {"layout_error_small"},
      new int[] {14},
      new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(al.com.bkt.mobile.R.id.separator_transactions, 13);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.img_institution, 15);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.expandable_liabilities, 16);
  }
  /**
   * Inner container taken from bindings[1]; no expression writes to it, so it is only kept to
   * clear its tag.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * mapBindings walks the view tree once and returns a 17-entry array indexed as in sIncludes and
   * sViewsWithIds, which the private constructor then casts into the typed fields.
   */
  public FragmentTreasuryPaymentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentTreasuryPaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 3 reserves observable slots 0 to 2, matching the cases in onFieldChange;
    // bindings[0] is the root scroll view.
    super(bindingComponent, root, 3
        , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[8]
        , (al.com.bkt.mobile.uicomponents.AppButton) bindings[12]
        , (al.com.bkt.mobile.common.smartviews.balancelabel.AppBalanceLabelComponent) bindings[9]
        , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[10]
        , (al.com.bkt.mobile.uicomponents.ExpandableDropDownView) bindings[16]
        , (android.widget.ImageView) bindings[15]
        , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[14]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.view.View) bindings[13]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[11]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
    // Clears the tags that mapBindings used to locate each bound view, so those markers do not
    // stay on the views.
    this.accountPicker.setTag(null);
    this.appBtnNext.setTag(null);
    this.balanceLabelComponent.setTag(null);
    this.etDescription.setTag(null);
    // Links the included binding to this one so its changes and rebinds go through this binding.
    setContainedBinding(this.layoutErrorAccounts);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.scrollView.setTag(null);
    this.tvCompanyCode.setTag(null);
    this.tvFrom.setTag(null);
    this.tvInfo.setTag(null);
    this.tvInstitutionTitle.setTag(null);
    this.tvTreasuryBranch.setTag(null);
    this.tvTreasuryBranchCode.setTag(null);
    this.txtInstitutionName.setTag(null);
    setRootTag(root);
    // Sets the full-rebind flag so the first pass writes every view, including the fixed localized
    // texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment instead of OR is enough, because 0x20 is in every mask that
        // executeBindings tests (0x2d, 0x29, 0x2c, 0x30 and 0x20), so every branch runs and other
        // bits would add nothing.
        mDirtyFlags = 0x20L;
    }
    // The included binding keeps its own flags, so it has to be invalidated separately.
    layoutErrorAccounts.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flags under the same lock that the setters and change callbacks use when they
        // write them.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout also counts, since executeBindings flushes it on each
    // pass.
    if (layoutErrorAccounts.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids 263 and 11 are the ids the two setters pass to notifyPropertyChanged. Any other id
    // returns false, which tells the caller the variable does not belong to this layout.
    boolean variableSet = true;
    if (263 == variableId) {
      setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryPaymentDetailsViewModel) variable);
    }
    else if (11 == variableId) {
      setAccountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryPaymentDetailsViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Flag 0x8 is in masks 0x2d, 0x29 and 0x2c, so a new view model re-reads both the payment
      // details and next-enabled but not the error state; for example 0x8 & 0x29 = 0x8 while 0x8 &
      // 0x30 = 0.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(263);
    super.requestRebind();
  }
  public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
    this.mAccountsErrorViewState = AccountsErrorViewState;
    synchronized(this) {
      // Flag 0x10 only meets mask 0x30, so a new error state touches just the account picker
      // visibility and the error layout.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes with the same lifecycle owner as this one.
    this.layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number an observable was registered under. Case 1 handles the
    // included error layout and cases 0 and 2 handle the view model's observables.
    switch (localFieldId) {
      case 0 :
        return onChangeVmTreasuryPaymentDetails((androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryPaymentDetailsItem>) object, fieldId);
      case 1 :
        return onChangeLayoutErrorAccounts((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
      case 2 :
        return onChangeVmNextEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmTreasuryPaymentDetails(androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryPaymentDetailsItem> VmTreasuryPaymentDetails, int fieldId) {
    // Only a whole-object change (BR._all) sets the flag and returns true; any other property id
    // is ignored and returns false, so no rebind is requested.
    if (fieldId == al.com.bkt.mobile.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutErrorAccounts(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccounts, int fieldId) {
    if (fieldId == al.com.bkt.mobile.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmNextEnabled(androidx.databinding.ObservableBoolean VmNextEnabled, int fieldId) {
    if (fieldId == al.com.bkt.mobile.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step, so a setter that runs during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmTreasuryPaymentDetailsInstitutionInstitutionId = null;
    androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryPaymentDetailsItem> vmTreasuryPaymentDetails = null;
    androidx.databinding.ObservableBoolean vmNextEnabled = null;
    boolean vmNextEnabledGet = false;
    boolean vmTreasuryPaymentDetailsInstitutionInstitutionIdJavaLangStringEmpty = false;
    java.lang.String vmTreasuryPaymentDetailsInstitutionTreasuryDescAndCode = null;
    al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryPaymentDetailsItem vmTreasuryPaymentDetailsGet = null;
    boolean mAccountsErrorViewStateIsErrorInverse = false;
    java.lang.String vmTreasuryPaymentDetailsInstitutionInstitutionName = null;
    al.com.bkt.mobile.framework.viewstate.ErrorViewState mAccountsErrorViewState = this.mAccountsErrorViewState;
    al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryPaymentDetailsViewModel Vm = mVm;
    al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryInstitutionsItem vmTreasuryPaymentDetailsInstitution = null;

    // 0x2d is the union of the two view-model masks below, so the view model is read only when the
    // vm, its details, next-enabled or a full rebind is flagged.
    if ((dirtyFlags & 0x2dL) != 0) {


      if ((dirtyFlags & 0x29L) != 0) {

          if (Vm != null) {
            // read vm.treasuryPaymentDetails
            vmTreasuryPaymentDetails = Vm.getTreasuryPaymentDetails();
          }
          // Registers slot 0 on the current observable, or on null when there is no view model, so
          // later changes to it set flag 0 through onFieldChange.
          updateRegistration(0, vmTreasuryPaymentDetails);


          // Each link of vm.treasuryPaymentDetails.get().institution is null-checked; a null
          // anywhere leaves all three strings null, and the text views below then show nothing.
          if (vmTreasuryPaymentDetails != null) {
            // read vm.treasuryPaymentDetails.get()
            vmTreasuryPaymentDetailsGet = vmTreasuryPaymentDetails.get();
          }


          if (vmTreasuryPaymentDetailsGet != null) {
            // read vm.treasuryPaymentDetails.get().institution
            vmTreasuryPaymentDetailsInstitution = vmTreasuryPaymentDetailsGet.getInstitutionItem();
          }


          if (vmTreasuryPaymentDetailsInstitution != null) {
            // read vm.treasuryPaymentDetails.get().institution.institutionId
            vmTreasuryPaymentDetailsInstitutionInstitutionId = vmTreasuryPaymentDetailsInstitution.getInstitutionId();
            // read vm.treasuryPaymentDetails.get().institution.institutionName
            vmTreasuryPaymentDetailsInstitutionInstitutionName = vmTreasuryPaymentDetailsInstitution.getInstitutionName();
            // read vm.treasuryPaymentDetails.get().institution.treasuryDescAndCode
            vmTreasuryPaymentDetailsInstitutionTreasuryDescAndCode = vmTreasuryPaymentDetailsInstitution.getTreasuryDescAndCode();
          }


          // read !TextUtils.isEmpty(vm.treasuryPaymentDetails.get().institution.institutionId)
          vmTreasuryPaymentDetailsInstitutionInstitutionIdJavaLangStringEmpty = !android.text.TextUtils.isEmpty(vmTreasuryPaymentDetailsInstitutionInstitutionId);
      }

      // Mask 0x2c covers next-enabled, the vm and a full rebind; registering slot 2 makes changes
      // to the observable set flag 2.
      if ((dirtyFlags & 0x2cL) != 0) {

          if (Vm != null) {
            // read vm.nextEnabled
            vmNextEnabled = Vm.getNextEnabled();
          }
          updateRegistration(2, vmNextEnabled);


          // With no view model or no observable, vmNextEnabledGet stays false, so the next button
          // ends up disabled.
          if (vmNextEnabled != null) {
            // read vm.nextEnabled.get()
            vmNextEnabledGet = vmNextEnabled.get();
          }
      }
    }
    if ((dirtyFlags & 0x30L) != 0) {

        // A null state leaves the value false and the negation below turns it into true, so the
        // account picker shows when no error state is set; when isError() returns true the picker
        // is hidden.
        if (mAccountsErrorViewState != null) {
          // read accountsErrorViewState.isError
          mAccountsErrorViewStateIsErrorInverse = mAccountsErrorViewState.isError();
        }


        // read !accountsErrorViewState.isError
        mAccountsErrorViewStateIsErrorInverse = !mAccountsErrorViewStateIsErrorInverse;
    }
    // Localized texts use constant keys, so they are written only on a full rebind; after setVm
    // alone (0x8) this block is skipped.
    if ((dirtyFlags & 0x20L) != 0) {

      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.appBtnNext, "next");
      al.com.bkt.mobile.uicomponents.balanceinputview.BalanceLabelViewKt.setAmountTitleKey(this.balanceLabelComponent, "amount");
      al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etDescription, "description");
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFrom, "from");
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvInfo, "treasury_description_info");
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvInstitutionTitle, "institution");
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTreasuryBranch, "treasury_branch");
    }
    if ((dirtyFlags & 0x30L) != 0) {

      al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, mAccountsErrorViewStateIsErrorInverse);
      // Hands the error state, which may be null, to the included layout, which applies it when
      // executeBindingsOn runs below.
      this.layoutErrorAccounts.setErrorViewState(mAccountsErrorViewState);
    }
    if ((dirtyFlags & 0x2cL) != 0) {

      // Enabled state follows vm.nextEnabled, re-read whenever flag 0x4, the vm or a full rebind
      // is dirty.
      this.appBtnNext.setEnabled(vmNextEnabledGet);
    }
    if ((dirtyFlags & 0x29L) != 0) {

      // The company code view is visible only when institutionId is non-empty; TextUtils.isEmpty
      // treats null as empty, so a missing institution hides it.
      al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvCompanyCode, vmTreasuryPaymentDetailsInstitutionInstitutionIdJavaLangStringEmpty);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyCode, vmTreasuryPaymentDetailsInstitutionInstitutionId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTreasuryBranchCode, vmTreasuryPaymentDetailsInstitutionTreasuryDescAndCode);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInstitutionName, vmTreasuryPaymentDetailsInstitutionInstitutionName);
    }
    // Runs the included layout's pending bindings on every pass, whichever flags this binding had
    // set.
    executeBindingsOn(layoutErrorAccounts);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.treasuryPaymentDetails
      flag 1 (0x2L): layoutErrorAccounts
      flag 2 (0x4L): vm.nextEnabled
      flag 3 (0x8L): vm
      flag 4 (0x10L): accountsErrorViewState
      flag 5 (0x20L): null
    flag mapping end*/
}
