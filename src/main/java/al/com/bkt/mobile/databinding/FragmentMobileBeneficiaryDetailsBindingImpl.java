/*
 * Keeps the beneficiary details views in step with two sources: the MobileBeneficiaryItem shown at
 * the top, and the view model's LiveData for transfer loading progress and transfer errors.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, recomputes only the values whose masks
 * match, and writes them to the views. The LiveData sources are observed through slots 0 and 2 and
 * the included error layout through slot 1; onFieldChange turns a notification from a slot into
 * its dirty bit.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsViewModel;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class FragmentMobileBeneficiaryDetailsBindingImpl extends FragmentMobileBeneficiaryDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 18 slots cover every view this binding keeps; slot 10 is the included
        // layout_error_small, placed inside the view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {10},
            new int[] {R.layout.layout_error_small});
        // Views listed here have only an id and no binding expression, so they are found by id and
        // fill slots 11 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_profile_image, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_mobile, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_bank_logo, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.mv_bank_name, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.transfer_currency, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.top_divider, 16);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.bottom_divider, 17);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentMobileBeneficiaryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views in an array indexed by
        // the slot numbers above; the private constructor then picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMobileBeneficiaryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: 0 for the error LiveData, 1 for the included
        // error binding and 2 for the progress LiveData. Each array index here must match the slot
        // given to that view in the static maps.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[17]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[7]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[6]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[11]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            );
        // Views that mapBindings located by tag have that tag cleared once found, so the tag no
        // longer holds a binding marker.
        this.btnDeleteBeneficiary.setTag(null);
        this.btnReceieveMoney.setTag(null);
        this.btnSendMoney.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange through
        // slot 1 and it follows this binding's lifecycle owner.
        setContainedBinding(this.layoutErrorTransfers);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mvLastTransfer.setTag(null);
        this.mvPhone.setTag(null);
        this.mvUserName.setTag(null);
        this.progressTransfers.setTag(null);
        this.rvTransfers.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view shows item or view-model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because bit 0x40 is in every mask that
                // executeBindings tests, so this one bit makes every section recompute.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own dirty bits, so it is invalidated separately or its
        // content would stay stale.
        layoutErrorTransfers.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Both this binding's bits and the included binding's bits count; if either has work
        // pending, the views are out of date.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorTransfers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes its LiveData under the same owner as this
        // screen.
        layoutErrorTransfers.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller that sets variables by id can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsViewModel) variable);
        }
        else if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsViewModel) variable);
        }
        else if (18 == variableId) {
            setBeneficiaryItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBeneficiaryItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem BeneficiaryItem) {
        // Bit 0x20 is tested only by the 0x60 mask, so a new item recomputes name, phone and
        // receive-button visibility and leaves progress and error untouched.
        this.mBeneficiaryItem = BeneficiaryItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners observing this binding as an Observable that property 18 changed.
        notifyPropertyChanged(18);
        // Requests a deferred rebind instead of binding now, so several setters called in a row
        // lead to one binding pass.
        super.requestRebind();
    }
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsViewModel Item) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so setting it
        // alone changes nothing on screen.
        this.mItem = Item;
    }
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in the 0x55, 0x54 and 0x51 masks, so a new view model makes the next
            // pass re-read both LiveData sources and move their observers to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a source was registered under; any other slot returns false,
        // which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorViewStateLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeLayoutErrorTransfers((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 2 :
                return onChangeProgressLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorViewStateLiveData(androidx.lifecycle.LiveData ErrorViewStateLiveData, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed; returning true makes the base
        // class schedule a rebind with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorTransfers(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorTransfers, int fieldId) {
        // Marks bit 0x2 when the included binding reports a whole-object change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLiveData(androidx.lifecycle.LiveData ProgressLiveData, int fieldId) {
        // Same pattern for the progress LiveData in slot 2, marking bit 0x4, which both the 0x55
        // and 0x54 masks pick up.
        if (fieldId == 0) {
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
            // Flags are read and cleared together under the lock, so a change that arrives while
            // views are being written sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorViewState errorViewStateLiveDataGetValue = null;
        LiveData<java.lang.Boolean> progressLiveData = null;
        boolean ItemStateIsError = false;
        boolean itemStateNotError = false;
        BeneficiaryDetailsViewModel vm = mVm;
        boolean rvTransfersVisible = false;
        java.lang.Boolean progressLiveDataGetValue = null;
        LiveData<ErrorViewState> errorViewStateLiveData = null;
        boolean vmProgressTransfersVisible = false;
        MobileBeneficiaryItem beneficiaryItem = mBeneficiaryItem;
        java.lang.String beneficiaryItemName = null;
        ProfileImageView.User beneficiaryItemUser = null;
        boolean beneficiaryItemRegistered = false;
        int beneficiaryItemRegisteredViewVISIBLEViewGONE = 0;
        java.lang.String beneficiaryItemPhoneNumber = null;

        // Mask 0x55 is 0x40 full invalidate, 0x10 new vm, 0x4 progress change and 0x1 error
        // change; progress is included because list visibility depends on both sources.
        if ((dirtyFlags & 0x55L) != 0) {


                if (vm != null) {
                    // read vm.ErrorBeneficiaryTransfersLiveData
                    errorViewStateLiveData = vm.getErrorBeneficiaryTransfersLiveData();
                }
                // Re-registers slot 0 on whichever LiveData the current vm returns; with a null vm
                // the argument is null and the old observer is dropped.
                updateLiveDataRegistration(0, errorViewStateLiveData);


                if (errorViewStateLiveData != null) {
                    // read vm.ErrorBeneficiaryTransfersLiveData.getValue()
                    errorViewStateLiveDataGetValue = errorViewStateLiveData.getValue();
                }


                // A null LiveData value counts as no error, so ItemStateIsError stays false and
                // the list may still show.
                if (errorViewStateLiveDataGetValue != null) {
                    // read vm.ErrorBeneficiaryTransfersLiveData.getValue().isError()
                    ItemStateIsError = errorViewStateLiveDataGetValue.isError();
                }
                itemStateNotError = !ItemStateIsError;
            // Records the branch taken as an extra bit: 0x200 for an error, 0x400 for none. The
            // 0x400 section below computes list visibility only in the no-error case.
            if((dirtyFlags & 0x55L) != 0) {
                if(ItemStateIsError) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // Mask 0x54 leaves out the error bit 0x1, so an error change alone does not re-read
        // progress here.
        if ((dirtyFlags & 0x54L) != 0) {


                if (vm != null) {
                    // read vm.ProgressBeneficiaryTransfersLiveData
                    progressLiveData = vm.getProgressBeneficiaryTransfersLiveData();
                }
                updateLiveDataRegistration(2, progressLiveData);


                // A missing LiveData or a null value leaves progressLiveDataGetValue null, and
                // safeUnbox turns that into false, which hides the spinner.
                if (progressLiveData != null) {
                    // read vm.ProgressBeneficiaryTransfersLiveData.getValue()
                    progressLiveDataGetValue = progressLiveData.getValue();
                }

                // read vm.ProgressBeneficiaryTransfersLiveData.getValue().booleanValue()
                vmProgressTransfersVisible = androidx.databinding.ViewDataBinding.safeUnbox(progressLiveDataGetValue);
        }
        // Mask 0x60 is 0x40 full invalidate plus 0x20 new beneficiary item.
        if ((dirtyFlags & 0x60L) != 0) {


            // With a null item, registered stays false and phone and user stay null, so the
            // receive button is hidden and both text bindings receive null.
            if (beneficiaryItem != null) {
                // read beneficiaryItem.registered
                beneficiaryItemRegistered = beneficiaryItem.getRegistered();
                // read beneficiaryItem.phoneNumber
                beneficiaryItemPhoneNumber = beneficiaryItem.getPhoneNumber();
                // read beneficiaryItem.user
                beneficiaryItemUser = beneficiaryItem.getUser();
            }
            if((dirtyFlags & 0x60L) != 0) {
                // Same branch recording as for the error state: 0x80 when the beneficiary is
                // registered, 0x100 when not.
                if(beneficiaryItemRegistered) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // A null user leaves the name null.
                if (beneficiaryItemUser != null) {
                    // read beneficiaryItem.user.name
                    beneficiaryItemName = beneficiaryItemUser.getName();
                }
                // read beneficiaryItem.registered ? View.VISIBLE : View.GONE
                beneficiaryItemRegisteredViewVISIBLEViewGONE = beneficiaryItemRegistered ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // the transfers list is shown only while there is neither an error nor progress
        if ((dirtyFlags & 0x400L) != 0) {

                // This section runs only when the error branch set 0x400, so the progress LiveData
                // is fetched again and registered under the same slot 2 as above.
                if (vm != null) {
                    // read vm.ProgressBeneficiaryTransfersLiveData
                    progressLiveData = vm.getProgressBeneficiaryTransfersLiveData();
                }
                updateLiveDataRegistration(2, progressLiveData);


                if (progressLiveData != null) {
                    // read vm.ProgressBeneficiaryTransfersLiveData.getValue()
                    progressLiveDataGetValue = progressLiveData.getValue();
                }

                vmProgressTransfersVisible = androidx.databinding.ViewDataBinding.safeUnbox(progressLiveDataGetValue);
                // Example: the error state is not an error and progress is true, so bit 0x400 is
                // set and rvTransfersVisible becomes false; when progress later turns false, the
                // same path yields true.
                rvTransfersVisible = !vmProgressTransfersVisible;
        }
        // When the error branch was taken, the list stays hidden whatever progress says; when mask
        // 0x55 misses, the list visibility is not written below anyway.
        if ((dirtyFlags & 0x55L) == 0 || !itemStateNotError) {
            rvTransfersVisible = false;
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // Bit 0x40 comes only from invalidateAll, so these fixed localization keys are applied
            // once per full bind and not on every data change.
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnDeleteBeneficiary, "delete_beneficiary");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnReceieveMoney, "receive_money");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnSendMoney, "send_money");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.mvLastTransfer, "last_transfer_currency");
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.btnReceieveMoney.setVisibility(beneficiaryItemRegisteredViewVISIBLEViewGONE);
            // The phone number is formatted with the "KS" argument as it stands; this text changes
            // only when the item changes or on a full bind.
            al.com.bkt.mobile.extensions.TextViewKt.formatAsMobileNo(this.mvPhone, beneficiaryItemPhoneNumber, "KS");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mvUserName, beneficiaryItemName);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Mask 0x51 is full invalidate, new vm or an error change. The value is null when vm
            // or its LiveData is absent, and the included layout then receives that null.
            this.layoutErrorTransfers.setErrorViewState(errorViewStateLiveDataGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Written under the same 0x54 mask that computed the value, so a value left at its
            // default is never written.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.progressTransfers, vmProgressTransfersVisible);
        }
        if ((dirtyFlags & 0x55L) != 0) {

            // Written under the 0x55 mask; with an error state, rvTransfersVisible is false, so
            // the list is hidden while the error layout shows the state.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvTransfers, rvTransfersVisible);
        }
        // Runs the included binding's pending bindings within this pass, so the error layout
        // updates together with the rest of the screen.
        executeBindingsOn(layoutErrorTransfers);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
