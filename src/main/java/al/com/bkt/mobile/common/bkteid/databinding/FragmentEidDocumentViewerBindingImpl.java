/*
 * Implements the document viewer binding around mDirtyFlags, a bitmask that setters and observers
 * fill and executeBindings drains. Bit 0x1 marks a change in the view model's
 * didDocumentReadLiveData, 0x2 a new view model, 0x4 a new showStepView value and 0x8 a full
 * invalidation. executeBindings copies and clears the mask under the lock, then refreshes only the
 * views whose bits are set: the approve button's text and enabled state and the step view's
 * visibility.
 */
package al.com.bkt.mobile.common.bkteid.databinding;

import al.com.bkt.mobile.common.bkteid.BR;
import al.com.bkt.mobile.common.bkteid.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentEidDocumentViewerBindingImpl extends FragmentEidDocumentViewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_terms_conditions, 3);
        sViewsWithIds.put(R.id.tv_last_revisited_date, 4);
        sViewsWithIds.put(R.id.pdf_view, 5);
        sViewsWithIds.put(R.id.img_download, 6);
        sViewsWithIds.put(R.id.cb_terms_conditions, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentEidDocumentViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in slot 0, the two expression-bound views in slots 1 and 2 found
        // by their tags, and the five views found by id in slots 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEidDocumentViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 holds didDocumentReadLiveData.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.stepview.StageStepView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.btnAgreementApprove.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stateProgressBar.setTag(null);
        setRootTag(root);
        // invalidateAll sets the mask to exactly 0x8, which lies inside both 0xb and 0xc, so the
        // first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.common.bkteid.ui.DocumentViewerViewModel) variable);
        }
        else if (BR.showStepView == variableId) {
            // The cast unboxes, so variable must be a non-null Boolean here.
            setShowStepView((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.common.bkteid.ui.DocumentViewerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setShowStepView(boolean ShowStepView) {
        this.mShowStepView = ShowStepView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showStepView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, and executeBindings registers it.
                return onChangeVmDidDocumentReadLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDidDocumentReadLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmDidDocumentReadLiveData, int fieldId) {
        // LiveData updates arrive with BR._all; returning true makes the base class schedule a
        // rebind that picks up bit 0x1.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.common.bkteid.ui.DocumentViewerViewModel vm = mVm;
        boolean androidXDatabindingViewDataBindingSafeUnboxVmDidDocumentReadLiveda = false;
        boolean showStepView = mShowStepView;

        // 0xb combines 0x8, 0x2 and 0x1: a full invalidation, a new view model or a LiveData
        // change. For example, after setVm alone the mask is 0x2, so this block runs but the text
        // and visibility blocks below are skipped.
        if ((dirtyFlags & 0xbL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmDidDocumentReadLiveData = null;
                java.lang.Boolean vmDidDocumentReadLiveDataGetValue = null;

                if (vm != null) {
                    // read vm.didDocumentReadLiveData
                    vmDidDocumentReadLiveData = vm.getDidDocumentReadLiveData();
                }
                // Replaces any observer held in slot 0, or drops it when the LiveData is null, so
                // a replaced view model no longer triggers rebinds. Changes reach onFieldChange
                // only while a lifecycle owner is set on this binding.
                updateLiveDataRegistration(0, vmDidDocumentReadLiveData);

                if (vmDidDocumentReadLiveData != null) {
                    // read vm.didDocumentReadLiveData.getValue()
                    vmDidDocumentReadLiveDataGetValue = vmDidDocumentReadLiveData.getValue();
                }
                // safeUnbox turns null into false, so a missing view model or an unset LiveData
                // value leaves the button disabled.
                androidXDatabindingViewDataBindingSafeUnboxVmDidDocumentReadLiveda = androidx.databinding.ViewDataBinding.safeUnbox(vmDidDocumentReadLiveDataGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The key is constant, so the text is set only on a full invalidation.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnAgreementApprove, ("next"));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.btnAgreementApprove.setEnabled(androidXDatabindingViewDataBindingSafeUnboxVmDidDocumentReadLiveda);
        }
        // 0xc combines 0x8 and 0x4, so visibility is redone only on a full invalidation or after
        // setShowStepView.
        if ((dirtyFlags & 0xcL) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.stateProgressBar, showStepView);
        }
    }
}
