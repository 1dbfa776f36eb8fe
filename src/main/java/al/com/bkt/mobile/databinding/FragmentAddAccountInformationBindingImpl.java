/*
 * Keeps the add-account information form in step with its view model and two error view states,
 * using a bit mask of pending changes. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the mask, recomputes
 * only the values whose bits are set, and pushes them into the views. The vm's
 * llStatementFieldsContainerVisible and informationNextButtonEnabled observables are registered as
 * local fields 0 and 2. Two included error layouts act as child bindings: invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to them.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.account.addaccount.AddAccountViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppMenuButtons;
import al.com.bkt.mobile.uicomponents.AppSwitch;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;
import al.com.bkt.mobile.uicomponents.currencypicker.CurrencyPicker;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;

public class FragmentAddAccountInformationBindingImpl extends FragmentAddAccountInformationBinding {

  /**
   * There are 21 binding slots; the view in slot 1 (the parent ConstraintLayout) hosts two
   * layout_error_small includes, stored in slots 14 and 15.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 16 to 20 for views that have an id but no binding tag, so mapBindings
   * can still place them.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(1, 
      new String[] {"layout_error_small", "layout_error_small"},
      new int[] {14, 15},
      new int[] {R.layout.layout_error_small,
        R.layout.layout_error_small});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_account_icon, 16);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.sw_send_statement, 17);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.drop_down_frequency, 18);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.drop_down_period, 19);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier, 20);
  }

  /**
   * Root ScrollView in slot 0; the base class has no field for it, and it is kept only so its tag
   * can be cleared.
   */
  @NonNull
  private final ScrollView mboundView0;

  // Bit set of bindings that still have to be applied
  private long mDirtyFlags = -1L;

  public FragmentAddAccountInformationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentAddAccountInformationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 4 is the number of local observable slots handled by onFieldChange. Each cast depends on
    // the slot indexes fixed by sIncludes and sViewsWithIds.
    super(bindingComponent, root, 4
      , (Barrier) bindings[20]
      , (Barrier) bindings[16]
      , (AppButton) bindings[13]
      , (CurrencyPicker) bindings[4]
      , (DropDownPickerView) bindings[18]
      , (DropDownPickerView) bindings[19]
      , (AppTextField) bindings[5]
      , (AppTextField) bindings[10]
      , (AppMenuButtons) bindings[7]
      , (LayoutErrorSmallBinding) bindings[15]
      , (LayoutErrorSmallBinding) bindings[14]
      , (LinearLayoutCompat) bindings[9]
      , (ConstraintLayout) bindings[1]
      , (AppSwitch) bindings[17]
      , (MaterialTextView) bindings[6]
      , (MaterialTextView) bindings[3]
      , (MaterialTextView) bindings[8]
      , (MaterialTextView) bindings[2]
      , (MaterialTextView) bindings[11]
      , (MaterialTextView) bindings[12]
      );
    // Clears the tags used to locate bound views during mapBindings.
    this.btnNext.setTag(null);
    this.currencyPicker.setTag(null);
    this.etAccountName.setTag(null);
    this.etMail.setTag(null);
    this.iconsContainer.setTag(null);
    setContainedBinding(this.layoutErrorAccountIcons);
    setContainedBinding(this.layoutErrorCurrencies);
    this.llStatementFieldsContainer.setTag(null);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.parent.setTag(null);
    this.tvAccountIconTitle.setTag(null);
    this.tvCurrencyTitle.setTag(null);
    this.tvSendStatement.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvTitleFrequency.setTag(null);
    this.tvTitlePeriodStart.setTag(null);
    // Stores this binding on the root so a later lookup on the same view finds it.
    setRootTag(root);
    // Starts with a full pass (bit 0x80), so localized texts and every visibility are applied the
    // first time.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask tested in executeBindings contains 0x80, so this bit alone recomputes all
        // views; assigning instead of OR-ing is enough.
        mDirtyFlags = 0x80L;
    }
    layoutErrorCurrencies.invalidateAll();
    layoutErrorAccountIcons.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutErrorCurrencies.hasPendingBindings()) {
        return true;
    }
    if (layoutErrorAccountIcons.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids match those passed to notifyPropertyChanged in the matching setters; an unknown id
    // returns false and changes nothing.
    if (263 == variableId) {
      setVm((AddAccountViewModel) variable);
    }
    else if (64 == variableId) {
      setCurrencyErrorViewState((ErrorViewState) variable);
    }
    else if (7 == variableId) {
      setAccountIconsErrorViewState((ErrorViewState) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCurrencyErrorViewState(@Nullable ErrorViewState CurrencyErrorViewState) {
    // Bit 0x20 feeds mask 0xa0: currency picker visibility and the currency error layout.
    this.mCurrencyErrorViewState = CurrencyErrorViewState;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }
  @Override
  public void setAccountIconsErrorViewState(@Nullable ErrorViewState AccountIconsErrorViewState) {
    // Bit 0x40 feeds masks 0xd0 and 0xc0: icon container visibility and the icon error layout.
    this.mAccountIconsErrorViewState = AccountIconsErrorViewState;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable AddAccountViewModel Vm) {
    // Bit 0x10 is in every view-model mask (0x95, 0x91, 0x94, 0x90, 0xd0), so a new vm re-reads
    // and re-registers all its observables.
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(263);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutErrorCurrencies.setLifecycleOwner(lifecycleOwner);
    layoutErrorAccountIcons.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; returning true makes the base class
    // schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onLlStatementFieldsContainerVisibleChanged((ObservableBoolean) object, fieldId);
      case 1 :
        return onLayoutErrorSmallChanged((LayoutErrorSmallBinding) object, fieldId);
      case 2 :
        return onInformationNextButtonEnabledChanged((ObservableField) object, fieldId);
      case 3 :
        return onLayoutErrorSmallAltChanged((LayoutErrorSmallBinding) object, fieldId);
    }
    return false;
  }
  private boolean onLlStatementFieldsContainerVisibleChanged(ObservableBoolean LlStatementFieldsContainerVisible, int fieldId) {
    // Observable value changes arrive with fieldId 0; only that sets bit 0x1, and other ids are
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onLayoutErrorSmallChanged(LayoutErrorSmallBinding LayoutErrorSmall, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onInformationNextButtonEnabledChanged(ObservableField InformationNextButtonEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onLayoutErrorSmallAltChanged(LayoutErrorSmallBinding LayoutErrorSmallAlt, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and zeroing the mask under the lock means a change arriving during this pass sets
    // fresh bits for a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AddAccountViewModel vm = mVm;
    ErrorViewState currencyErrorViewState = mCurrencyErrorViewState;
    ErrorViewState accountIconsErrorViewState = mAccountIconsErrorViewState;
    boolean llStatementFieldsContainerIsVisible = false;
    boolean informationNextButtonEnabledValue = false;
    boolean vmIsRoboAccount = false;
    boolean tvAccountIconTitleIsVisible = false;

    // 0x95 means a full pass, a new vm, a container visibility change or a Next-button change; it
    // guards every view-model read.
    if ((dirtyFlags & 0x95L) != 0) {
        if ((dirtyFlags & 0x91L) != 0) {
                ObservableBoolean llStatementFieldsContainerVisible = null;
                if (vm != null) {
                    // read vm.llStatementFieldsContainerVisible
                    llStatementFieldsContainerVisible = vm.getLlStatementFieldsContainerVisible();
                }
                // Re-registers slot 0 on each pass so the listener follows the observable of the
                // current vm; a null observable drops the registration.
                updateRegistration(0, llStatementFieldsContainerVisible);

                if (llStatementFieldsContainerVisible != null) {
                    // read vm.llStatementFieldsContainerVisible.get()
                    llStatementFieldsContainerIsVisible = llStatementFieldsContainerVisible.get();
                }
        }
        if ((dirtyFlags & 0x94L) != 0) {
                    ObservableField<Boolean> informationNextButtonEnabled = null;
                    Boolean informationNextButtonEnabledGet = null;
                    if (vm != null) {
                        // read vm.informationNextButtonEnabled
                        informationNextButtonEnabled = vm.isInformationNextButtonEnabled();
                    }
                    updateRegistration(2, informationNextButtonEnabled);

                    // safeUnbox turns a null Boolean into false, so with no vm or an unset value
                    // the Next button is disabled.
                    if (informationNextButtonEnabled != null) {
                        // read vm.informationNextButtonEnabled.get()
                        informationNextButtonEnabledGet = informationNextButtonEnabled.get();
                    }

                    // read safe_unbox(vm.informationNextButtonEnabled.get())
                    informationNextButtonEnabledValue = ViewDataBinding.safeUnbox(informationNextButtonEnabledGet);
        }
        // Without a vm, isRoboAccount stays false, so the icon title is shown.
        if ((dirtyFlags & 0x90L) != 0) {
                if (vm != null) {
                    // read vm.isRoboAccount
                    vmIsRoboAccount = vm.isRoboAccount();
                }

                // read !vm.isRoboAccount
                tvAccountIconTitleIsVisible = !vmIsRoboAccount;
        }
    }

    boolean currencyPickerIsVisible = false;
    // Example: a state whose isError is true hides the picker, while a null state counts as no
    // error and shows it.
    if ((dirtyFlags & 0xa0L) != 0) {
        boolean currencyErrorViewStateIsError = false;
        if (currencyErrorViewState != null) {
            // read currencyErrorViewState.isError
            currencyErrorViewStateIsError = currencyErrorViewState.isError();
        }
        // read !currencyErrorViewState.isError
        currencyPickerIsVisible = !currencyErrorViewStateIsError;
    }

    boolean accountIconsErrorViewStateIsErrorInverse = false;
    // The result is recorded in derived bits: 0x200 when there is no icon error and 0x100 when
    // there is one; only 0x200 is tested below.
    if ((dirtyFlags & 0xd0L) != 0) {
        boolean accountIconsErrorViewStateIsError = false;
        if (accountIconsErrorViewState != null) {
            // read accountIconsErrorViewState.isError
            accountIconsErrorViewStateIsError = accountIconsErrorViewState.isError();
        }
        // read !accountIconsErrorViewState.isError
        accountIconsErrorViewStateIsErrorInverse = !accountIconsErrorViewStateIsError;
        if(accountIconsErrorViewStateIsErrorInverse) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x100L;
        }
    }
    // Reads isRoboAccount again here because the 0x90 block may not have run, for example when
    // only the icon error state (0x40) changed.
    if ((dirtyFlags & 0x200L) != 0) {
        // read !vm.isRoboAccount
        tvAccountIconTitleIsVisible = !(vm != null ? vm.isRoboAccount() : vmIsRoboAccount);
    }
    // icons are shown only without an icon error and for non-robo accounts
    boolean iconsContainerIsVisible = (dirtyFlags & 0xd0L) != 0 && accountIconsErrorViewStateIsErrorInverse
        ? tvAccountIconTitleIsVisible : false;

    if ((dirtyFlags & 0x80L) != 0) {
        ExtensionKt.setLocalizedText(this.btnNext, "next");
        AppTextFieldKt.setLocalizedTitleText(this.etAccountName, "open_account_desc");
        AppTextFieldKt.setLocalizedTitleText(this.etMail, "email");
        ExtensionKt.setLocalizedText(this.tvAccountIconTitle, "account_icon");
        ExtensionKt.setLocalizedText(this.tvCurrencyTitle, "currency");
        ExtensionKt.setLocalizedText(this.tvSendStatement, "send_account_statement");
        ExtensionKt.setLocalizedText(this.tvSubtitle, "account_information");
        ExtensionKt.setLocalizedText(this.tvTitleFrequency, "account_statement_frequency");
        ExtensionKt.setLocalizedText(this.tvTitlePeriodStart, "account_statement_period_start");
    }
    if ((dirtyFlags & 0x94L) != 0) {
        this.btnNext.setEnabled(informationNextButtonEnabledValue);
    }
    // The picker is hidden while the currency state reports an error, and the included layout is
    // given the same state to display.
    if ((dirtyFlags & 0xa0L) != 0) {
        ViewKt.isVisible(this.currencyPicker, currencyPickerIsVisible);
        this.layoutErrorCurrencies.setErrorViewState(currencyErrorViewState);
    }
    // Example: no icon error and isRoboAccount false gives a visible container; an error or a robo
    // account hides it.
    if ((dirtyFlags & 0xd0L) != 0) {
        ViewKt.isVisible(this.iconsContainer, iconsContainerIsVisible);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        this.layoutErrorAccountIcons.setErrorViewState(accountIconsErrorViewState);
    }
    if ((dirtyFlags & 0x91L) != 0) {
        ViewKt.isVisible(this.llStatementFieldsContainer, llStatementFieldsContainerIsVisible);
    }
    // The title's visibility changes only on a full pass or a new vm; a new icon error state alone
    // leaves it unchanged.
    if ((dirtyFlags & 0x90L) != 0) {
        ViewKt.isVisible(this.tvAccountIconTitle, tvAccountIconTitleIsVisible);
    }
    // Applies the included layouts' own pending bindings, including the error states just set on
    // them.
    executeBindingsOn(layoutErrorCurrencies);
    executeBindingsOn(layoutErrorAccountIcons);
  }
}
