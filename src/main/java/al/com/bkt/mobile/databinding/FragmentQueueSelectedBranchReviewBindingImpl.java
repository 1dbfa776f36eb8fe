/*
 * Fills the selected-branch review screen from a QueueTicketListingViewModel. The selected branch
 * name and address and the selected service go into three text views, and three labels plus the
 * confirm button get localized text on a full invalidation. No fields are observed, so only setVm
 * or invalidateAll mark the binding dirty; executeBindings then reads the vm and writes the texts.
 * A change inside the current vm shows up only after setVm is called again or the binding is
 * invalidated.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.prelogin.queueticket.QueueTicketListingViewModel;
import al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class FragmentQueueSelectedBranchReviewBindingImpl extends FragmentQueueSelectedBranchReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included here.
        sIncludes = null;
        // img_logo and txt_ticket_date_value carry no binding expression, so they are found by id
        // and placed in slots 8 and 9 of the 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 8);
        sViewsWithIds.put(R.id.txt_ticket_date_value, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a new vm and bit 0x2 a full invalidation; -1 keeps everything dirty until the
     * constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentQueueSelectedBranchReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentQueueSelectedBranchReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (AppButton) bindings[7]
            , (ImageView) bindings[8]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[9]
            );
        // Tags that mapBindings used to locate the bound views are cleared.
        this.btnPrimary.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBranch.setTag(null);
        this.txtSelectedBranchAddress.setTag(null);
        this.txtSelectedBranchName.setTag(null);
        this.txtService.setTag(null);
        this.txtServiceName.setTag(null);
        this.txtTicketDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting is enough, because 0x2 alone satisfies both masks in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; any other id returns false.
        if (263 == variableId) {
            setVm((QueueTicketListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable QueueTicketListingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setVm during this pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSelectedService = null;
        java.lang.String vmSelectedBranchName = null;
        QueueTicketListingViewModel vm = mVm;
        TicketBranch vmSelectedBranch = null;
        java.lang.String vmSelectedBranchAddress = null;

        // 0x3 means either a new vm or a full invalidation, and both need the vm's values read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.selectedService
                    vmSelectedService = vm.getSelectedService();
                    // read vm.selectedBranch
                    vmSelectedBranch = vm.getSelectedBranch();
                }


                // A null branch leaves name and address null; a null vm also leaves the service
                // null.
                if (vmSelectedBranch != null) {
                    // read vm.selectedBranch.address
                    vmSelectedBranchAddress = vmSelectedBranch.getAddress();
                    // read vm.selectedBranch.name
                    vmSelectedBranchName = vmSelectedBranch.getName();
                }
        }
        // The labels use localization keys and depend on no variable, so they are set only on a
        // full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            ExtensionKt.setLocalizedText(this.btnPrimary, "confirm");
            ExtensionKt.setLocalizedText(this.txtBranch, "branch");
            ExtensionKt.setLocalizedText(this.txtService, "service");
            ExtensionKt.setLocalizedText(this.txtTicketDate, "ticket_date");
        }
        // The three texts are always written together, even if only one of them changed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtSelectedBranchAddress, vmSelectedBranchAddress);
            TextViewBindingAdapter.setText(this.txtSelectedBranchName, vmSelectedBranchName);
            TextViewBindingAdapter.setText(this.txtServiceName, vmSelectedService);
        }
    }
}
