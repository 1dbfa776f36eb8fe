/*
 * Concrete binding for the summary layout: it sets the localized labels once, shows the view
 * model's account description and hides the description group when that text is empty, and passes
 * the selected-account model to its view. Setters OR bits into mDirtyFlags: 0x1 for the view
 * model, 0x2 for the account model and 0x4 for a full invalidation. Each setter then requests a
 * rebind, and executeBindings takes and clears the mask under the lock and updates only the views
 * tied to the set bits. No local fields are observed, so only the setters and invalidateAll cause
 * updates.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.create.CreateQrAccountViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountViewKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class FragmentSmartpayCreateAccountSummaryBindingImpl extends FragmentSmartpayCreateAccountSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts and no views found by id alone.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set; the invalidateAll call in the constructor replaces this with 0x4.
   */
  private long mDirtyFlags = -1L;
  public FragmentSmartpayCreateAccountSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root in slot 0 and the six handled views in slots 1 to 6, which the private
    // constructor casts to their types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentSmartpayCreateAccountSummaryBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 0 means no local fields are observed, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0
        , (AppButton) bindings[5]
        , (Group) bindings[6]
        , (SelectedAccountView) bindings[2]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[1]
        );
    this.btnConfirm.setTag(null);
    this.groupAccountDescription.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.selectedAccount.setTag(null);
    this.tvAccountDescription.setTag(null);
    this.tvAccountDescriptionValue.setTag(null);
    this.tvLinkedAccount.setTag(null);
    setRootTag(root);
    // Queues the first pass; because 0x4 lies inside both the 0x5 and the 0x6 masks, that pass
    // also runs the description and account branches with whatever variables are set, possibly
    // null.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x4; this is enough because every update branch in
        // executeBindings tests a mask that contains 0x4.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setVm(@Nullable CreateQrAccountViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 263 is also the id that setVariable routes to setVm.
    notifyPropertyChanged(263);
    super.requestRebind();
  }
  @Override
  public void setSelectedAccountData(@Nullable SelectedAccountModel SelectedAccountData) {
    this.mSelectedAccountData = SelectedAccountData;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 214 is also the id that setVariable routes to setSelectedAccountData.
    notifyPropertyChanged(214);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (263 == variableId) {
      setVm((CreateQrAccountViewModel) variable);
    }
    else if (214 == variableId) {
      setSelectedAccountData((SelectedAccountModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the mask under the lock, so a setter that runs during this pass sets
      // bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String vmAccountDescription = null;
    CreateQrAccountViewModel vm = mVm;
    int vmAccountDescriptionIsEmptyViewGONEViewVISIBLE = 0;
    SelectedAccountModel selectedAccountData = mSelectedAccountData;

    // Runs for a new view model or a full invalidation. A description of "Rent" gives isEmpty
    // false, so the group is VISIBLE, while "" gives GONE. A null view model or a null description
    // leaves the empty flag false, so the group stays VISIBLE with null text.
    if ((dirtyFlags & 0x5L) != 0) {
        if (vm != null) {
            vmAccountDescription = vm.getAccountDescription();
        }

        boolean vmAccountDescriptionIsEmpty = false;
        if (vmAccountDescription != null) {
            vmAccountDescriptionIsEmpty = vmAccountDescription.isEmpty();
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(!vmAccountDescriptionIsEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // the description group is hidden when the description is empty
            vmAccountDescriptionIsEmptyViewGONEViewVISIBLE = ((vmAccountDescriptionIsEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    // The label keys never change, so they are written only on a full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {
        ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
        ExtensionKt.setLocalizedText(this.tvAccountDescription, "details");
        ExtensionKt.setLocalizedText(this.tvLinkedAccount, "linked_account");
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.groupAccountDescription.setVisibility(vmAccountDescriptionIsEmptyViewGONEViewVISIBLE);
        // Sets the text, which may be null, even when the group is hidden.
        TextViewBindingAdapter.setText(this.tvAccountDescriptionValue, vmAccountDescription);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Runs for a new account model or a full invalidation; a null model is passed to the view
        // as it is.
        SelectedAccountViewKt.setSelectedAccount(this.selectedAccount, selectedAccountData);
    }
  }
}
