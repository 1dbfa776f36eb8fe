/*
 * Binds the eAlbania new-payment bottom sheet, keeping localized titles on its fields and button
 * and linking a frame's visibility flag to the view model's progress LiveData. setVm and LiveData
 * changes each set a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears the bits and reapplies only the parts those bits cover.
 * The progress LiveData is observed as local field 0, so onFieldChange routes its updates to
 * onProgressChanged, which marks bit 0x1.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.newpayment.EAlbaniaNewPaymentViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class BottomSheetEalbaniaNewPaymentBindingImpl extends BottomSheetEalbaniaNewPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the close icon is found by id, in slot 6; the other slots are filled with the root,
        // title, two text fields, the button and a frame, as the casts below show.
        sViewsWithIds.put(R.id.iv_close, 6);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final FrameLayout mboundView5;

    public BottomSheetEalbaniaNewPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetEalbaniaNewPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the progress LiveData registered as field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (AppButton) bindings[4]
            , (AppTextField) bindings[3]
            , (AppTextField) bindings[2]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            );
        this.btnNext.setTag(null);
        this.edtCustomerId.setTag(null);
        this.edtOrderId.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 5 is the frame whose visibility flag follows progress; it is kept privately because
        // only this class updates it.
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass applies the static texts, and then the progress state
        // once a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only this one variable id is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (263 == variableId) {
            setVm((EAlbaniaNewPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable EAlbaniaNewPaymentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks bit 0x2 so the next pass looks the progress LiveData up again from the new
            // view model, or drops it when the view model is null.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable accepts, so observers of the binding hear about the
        // view-model swap.
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProgressChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change; for any other id it returns false and sets no bit.
     */
    private boolean onProgressChanged(MutableLiveData Progress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        LiveData vmProgress = null;
        boolean vmProgressGetValue = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass works on one view model, even if setVm runs
        // meanwhile.
        EAlbaniaNewPaymentViewModel vm = mVm;
        // Mask 0x7 covers all three bits. For example, a progress change sets 0x1, so this block
        // and the visibility block run while the 0x4 text block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    vmProgress = vm.getProgressLiveData();
                }
                // Registering even a null LiveData drops any observer left on a previous view
                // model's LiveData.
                updateLiveDataRegistration(0, vmProgress);

                if (vmProgress != null) {
                    // safeUnbox turns a null value into false, so the flag is false when there is
                    // no view model, no LiveData or no value yet.
                    vmProgressGetValue = ViewDataBinding.safeUnbox((Boolean) vmProgress.getValue());
                }
        }
        // Bit 0x4 comes only from invalidateAll, so setVm or progress updates never reapply these
        // texts.
        if ((dirtyFlags & 0x4L) != 0) {
            ExtensionKt.setLocalizedText(this.btnNext, "next");
            AppTextFieldKt.setLocalizedTitleText(this.edtCustomerId, "customer_id");
            AppTextFieldKt.setLocalizedTitleText(this.edtOrderId, "order_id");
            ExtensionKt.setLocalizedText(this.tvTitle, "order_new_payment");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewKt.isVisible(this.mboundView5, vmProgressGetValue);
        }
    }
    // dirty flag: 0x1 progress, 0x2 vm, 0x4 static texts
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
