/*
 * Binds the network searcher bottom sheet to a MyNetworkSearcherViewModel. setVm stores the model,
 * and changes to its progress LiveData arrive through onFieldChange; both only set bits and
 * request a rebind. One long mask of dirty flags, read and written under synchronized(this), is
 * shared between those setters and executeBindings. In that mask 0x1 means progress changed, 0x2
 * means vm changed and 0x4 means full refresh. executeBindings takes and clears the mask, then
 * updates only the views whose inputs are dirty: fixed localized texts, the visibility of one
 * frame from progress, and the title from the searcher type.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.extensions.ViewKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetMyNetworkSearcherBindingImpl extends BottomSheetMyNetworkSearcherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions still get slots in the bindings array:
        // iv_close takes 6 and rv_mobile_beneficiaries takes 7, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.rv_mobile_beneficiaries, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    public BottomSheetMyNetworkSearcherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots (indices 0 to 7) from the root, so every index
        // cast below must be under 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetMyNetworkSearcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which executeBindings uses for
        // the vm's progress LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on views that carry binding expressions; ivClose and
        // rvMobileBeneficiaries are found by id and keep theirs.
        this.btnAddNewContact.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.searchBar.setTag(null);
        this.tvInfo.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag stores this binding on the root so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // invalidateAll comes after every view field is assigned, because the rebind it requests
        // reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing discards the initial all-ones mask. 0x4 passes the
                // 0x7, 0x6 and 0x4 tests in executeBindings, so a full refresh updates every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 263 is the id of the "vm" variable
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.mynetwork.searcher.MyNetworkSearcherViewModel) variable);
        }
        else {
            // Any id other than the vm's is rejected, so the caller learns this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.mynetwork.searcher.MyNetworkSearcherViewModel Vm) {
        // Only the flag update is locked; mVm itself is written outside synchronized.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(263);
        // requestRebind schedules executeBindings instead of running it here, so several setters
        // in a row cause a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the progress LiveData registered by
                // updateLiveDataRegistration(0, ...) in executeBindings.
                return onChangeVmProgressLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgressLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmProgressLiveData, int fieldId) {
        // Only fieldId 0 sets the progress bit 0x1 and returns true to ask for a rebind; any other
        // fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change arriving during the view
            // updates sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmProgressLiveData = null;
        java.lang.Boolean boolean_ = null;
        boolean isSendMoney = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmProgressLiveData1 = null;
        al.com.bkt.mobile.ui.dashboard.mynetwork.searcher.MyNetworkSearcherViewModel vm = mVm;
        java.lang.String sendMoneyRequestMoney = null;
        al.com.bkt.mobile.ui.dashboard.mynetwork.searcher.SearcherType vmSearcherType = null;
        boolean vmProgress = false;
        boolean searcherTypeReadable = false;

        // 0x7 matches any pending cause. For example, after setVm alone the mask is 0x2, which
        // passes this test but not the 0x4 test for the fixed texts.
        if ((dirtyFlags & 0x7L) != 0) {



            if (vm != null) {
                // read vm.progressLiveData
                vmProgressLiveData = vm.getProgressLiveData();
            }
            // This runs even when vmProgressLiveData is null, so slot 0 always follows the current
            // vm or holds nothing, rather than staying on an earlier vm's LiveData.
            updateLiveDataRegistration(0, vmProgressLiveData);


            if (vmProgressLiveData != null) {
                // read vm.progressLiveData.getValue()
                vmProgressLiveData1 = vmProgressLiveData;
                boolean_ = vmProgressLiveData1.getValue();
            }


            // read safeUnbox(vm.progressLiveData.getValue())
            vmProgress = androidx.databinding.ViewDataBinding.safeUnbox(boolean_);
            // the searcher type is only read when vm changed and is not null
            searcherTypeReadable = (dirtyFlags & 0x6L) != 0 ? vm != null : false;
            if (searcherTypeReadable) {
                // read vm.getSearcherType()
                vmSearcherType = vm.getSearcherType();
            }
            // read (vm.getSearcherType()) == (SearcherType.SEND_MONEY)
            isSendMoney = (vmSearcherType) == (al.com.bkt.mobile.ui.dashboard.mynetwork.searcher.SearcherType.SEND_MONEY);

            // The branch bits 0x10 and 0x8 are set only when vm changed or a full refresh is
            // pending, the same condition that guards the title update.
            if((dirtyFlags & 0x6L) != 0) {
                if(isSendMoney) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read (vm.getSearcherType()) == (SearcherType.SEND_MONEY) ? "send_money" : "request_money"
            sendMoneyRequestMoney = ((isSendMoney) ? ("send_money") : ("request_money"));
        }
        // The fixed texts depend on no variable, so they are set only on a full refresh (0x4).
        if ((dirtyFlags & 0x4L) != 0) {

            ExtensionKt.setLocalizedText(this.btnAddNewContact, "add_new_contact");
            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.setLocalizedHintText(this.searchBar, "search");
            ExtensionKt.setLocalizedText(this.tvInfo, "my_network_contact_search_info");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no vm or no value yet, boolean_ stays null and safeUnbox turns it into false
            // before it reaches ViewKt.isVisible.
            ViewKt.isVisible(this.mboundView5, vmProgress);
        }
        // A progress-only change (mask 0x1) skips the title. With vm set to null (mask 0x2),
        // vmSearcherType stays null, isSendMoney is false and the title key becomes
        // "request_money".
        if ((dirtyFlags & 0x6L) != 0) {

            ExtensionKt.setLocalizedText(this.tvTitle, sendMoneyRequestMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
