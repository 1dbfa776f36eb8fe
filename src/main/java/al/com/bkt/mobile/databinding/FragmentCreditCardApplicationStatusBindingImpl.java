/*
 * Concrete binding for the credit card application status screen. It maps the inflated hierarchy
 * into view fields, observes three LiveData values of the view model plus the two included
 * bindings, and redraws in executeBindings. Every change only ORs bits into mDirtyFlags under the
 * object's lock and requests a rebind. executeBindings then takes and clears those bits, derives
 * extra bits for the error and visibility branches, and updates only the views whose mask
 * intersects them. The error state gates progress, and both gate the content card and the customer
 * decision section.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.applications.creditcard.CreditCardApplicationStatusData;
import al.com.bkt.mobile.ui.applications.creditcard.CreditCardApplicationStatusViewModel;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.list.KeyValueList;

public class FragmentCreditCardApplicationStatusBindingImpl extends FragmentCreditCardApplicationStatusBinding {

    /**
     * Both included layouts are placed inside the view at binding index 1, and their bindings are
     * stored at indexes 7 and 8 of the 10-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_my_applications_customer_decision", "layout_error_large"},
            new int[] {7, 8},
            new int[] {R.layout.layout_my_applications_customer_decision,
                al.com.bkt.mobile.framework.R.layout.layout_error_large});
        // These views are found by id instead of by binding tag, and kv_info_list goes into slot
        // 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kv_info_list, 9);
    }
    /**
     * Views without names, taken from the mapped array: the root ScrollView (slot 0), the
     * LinearLayout hosting the includes (slot 1) and the ConstraintLayout card (slot 3), which
     * receives visibility and shadow.
     */
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ConstraintLayout mboundView3;

    // Dirty bits: 0x1 progress, 0x2 customer decision layout, 0x4 status data, 0x8 error layout,
    // 0x10 error state, 0x20 vm, 0x40 full rebind; higher bits are derived in executeBindings().
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 10-entry array whose indexes follow sIncludes and
     * sViewsWithIds.
     */
    public FragmentCreditCardApplicationStatusBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentCreditCardApplicationStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the five slots handled by onFieldChange. The casts
        // rely on the slot order produced by mapBindings, for example slot 6 is tvCaseStatus and
        // slot 5 is tvStatusMessage.
        super(bindingComponent, root, 5,
            (ImageView) bindings[2], (ImageView) bindings[4],
            (KeyValueList) bindings[9], (LayoutMyApplicationsCustomerDecisionBinding) bindings[7],
            (LayoutErrorLargeBinding) bindings[8], (MaterialTextView) bindings[6],
            (MaterialTextView) bindings[5]);
        // Tags are cleared once the views are mapped, so the binding tags from the layout do not
        // stay on the views.
        this.ivCard.setTag(null);
        this.ivInfoIcon.setTag(null);
        // Makes this binding the container of both included bindings, so their rebinds are tied to
        // this one.
        setContainedBinding(this.layoutCustomerDecision);
        setContainedBinding(this.layoutError);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCaseStatus.setTag(null);
        this.tvStatusMessage.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Starts with the full-rebind bit, so the first executeBindings sets every view, including
        // the card shadow.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is part of every mask in executeBindings, so every
                // section runs.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated as well, because they are executed at the end of
        // executeBindings.
        layoutCustomerDecision.invalidateAll();
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own bits are checked under the lock, and the included bindings are asked outside it.
        // Any pending work in either makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCustomerDecision.hasPendingBindings()) {
            return true;
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 263 is the id of the vm variable
        if (263 == variableId) {
            // The cast throws ClassCastException for a value of another type. A null value is
            // accepted and leaves the view model unset.
            setVm((CreditCardApplicationStatusViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CreditCardApplicationStatusViewModel Vm) {
        // Assigned before the dirty bit is set, because executeBindings reads mVm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies property observers of this binding about vm before the rebind is scheduled.
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bindings observe their own LiveData with the same
        // lifecycle.
        layoutCustomerDecision.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2 and 4 match the updateLiveDataRegistration calls in executeBindings, and
        // slots 1 and 3 belong to the included bindings. Each handler sets one dirty bit, and
        // returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onProgressChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onLayoutCustomerDecisionChanged((LayoutMyApplicationsCustomerDecisionBinding) object, fieldId);
            case 2 :
                return onApplicationStatusDataChanged((LiveData<CreditCardApplicationStatusData>) object, fieldId);
            case 3 :
                return onLayoutErrorChanged((LayoutErrorLargeBinding) object, fieldId);
            case 4 :
                return onErrorApplicationStatusChanged((LiveData<ErrorViewState>) object, fieldId);
        }
        // Any other slot is ignored and requests no rebind.
        return false;
    }
    private boolean onLayoutCustomerDecisionChanged(LayoutMyApplicationsCustomerDecisionBinding LayoutCustomerDecision, int fieldId) {
        // Only field id 0 sets the bit. Any other field id returns false and leaves the screen as
        // it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorChanged(LayoutErrorLargeBinding LayoutError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onApplicationStatusDataChanged(LiveData<CreditCardApplicationStatusData> ApplicationStatusData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorApplicationStatusChanged(LiveData<ErrorViewState> ErrorApplicationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Progress sets 0x1. That bit reaches masks 0x75 and 0x71 but not 0x64, so a progress change
     * never rewrites the status texts.
     */
    private boolean onProgressChanged(MutableLiveData<Boolean> Progress, int fieldId) {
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
        // The flags are taken and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmApplicationStatusDataDecisionMessage = null;
        String vmApplicationStatusDataStatusImageUrl = null;
        LiveData<ErrorViewState> vmErrorApplicationStatusLiveData = null;
        CreditCardApplicationStatusViewModel vm = mVm;
        String vmApplicationStatusDataCaseStatus = null;
        LiveData<CreditCardApplicationStatusData> vmApplicationStatusDataLiveData = null;
        ErrorViewState vmErrorApplicationStatusLiveDataGetValue = null;
        String vmApplicationStatusDataImageUrl = null;
        CreditCardApplicationStatusData vmApplicationStatusDataLiveDataValue = null;
        String vmApplicationStatusDataStatusMessage = null;
        LiveData<Boolean> vmProgressLiveData = null;
        Boolean vmProgressLiveDataValueBoxed = null;
        boolean vmApplicationStatusDataNeedDecision = false;
        boolean vmErrorApplicationStatusLiveDataError = false;
        boolean contentVisible = false;
        boolean customerDecisionVisible = false;

        // 0x75 combines progress, status data, error, vm and full rebind, and any of these means
        // visibility must be recomputed.
        if ((dirtyFlags & 0x75L) != 0) {
            // On a status data, vm or full-rebind change, this branch re-registers the status
            // LiveData and reads the five display strings. A null vm, LiveData or value leaves all
            // five strings null.
            if ((dirtyFlags & 0x64L) != 0) {

                if (vm != null) {
                    // read vm.applicationStatusDataLiveData
                    vmApplicationStatusDataLiveData = vm.getApplicationStatusDataLiveData();
                }
                // Registering in slot 2 makes a later value change call onFieldChange with slot 2,
                // which sets 0x4.
                updateLiveDataRegistration(2, vmApplicationStatusDataLiveData);


                if (vmApplicationStatusDataLiveData != null) {
                    // read vm.applicationStatusDataLiveData.getValue()
                    vmApplicationStatusDataLiveDataValue = vmApplicationStatusDataLiveData.getValue();
                }


                if (vmApplicationStatusDataLiveDataValue != null) {
                    // read vm.applicationStatusData.imageUrl
                    vmApplicationStatusDataImageUrl = vmApplicationStatusDataLiveDataValue.getImageUrl();
                    // read vm.applicationStatusData.decisionMessage
                    vmApplicationStatusDataDecisionMessage = vmApplicationStatusDataLiveDataValue.getDecisionMessage();
                    // read vm.applicationStatusData.caseStatus
                    vmApplicationStatusDataCaseStatus = vmApplicationStatusDataLiveDataValue.getCaseStatus();
                    // read vm.applicationStatusData.statusImageUrl
                    vmApplicationStatusDataStatusImageUrl = vmApplicationStatusDataLiveDataValue.getStatusImageUrl();
                    // read vm.applicationStatusData.statusMessage
                    vmApplicationStatusDataStatusMessage = vmApplicationStatusDataLiveDataValue.getStatusMessage();
                }
            }

                // The error state is read on every visibility change because it overrides
                // progress.
                if (vm != null) {
                    // read vm.errorApplicationStatusLiveData
                    vmErrorApplicationStatusLiveData = vm.getErrorApplicationStatusLiveData();
                }
                updateLiveDataRegistration(4, vmErrorApplicationStatusLiveData);


                if (vmErrorApplicationStatusLiveData != null) {
                    // read vm.errorApplicationStatusLiveData.getValue()
                    vmErrorApplicationStatusLiveDataGetValue = vmErrorApplicationStatusLiveData.getValue();
                }


                // A null error value counts as no error.
                if (vmErrorApplicationStatusLiveDataGetValue != null) {
                    // read vm.errorApplicationStatusLiveData.getValue().isError()
                    vmErrorApplicationStatusLiveDataError = vmErrorApplicationStatusLiveDataGetValue.isError();
                }

                // the progress state is only read when there is no error
                if (vmErrorApplicationStatusLiveDataError) {
                    // 0x200 marks the error branch, and 0x400 means progress must be read. For
                    // example, isError true sets 0x200, so the progress block is skipped and
                    // contentVisible stays false.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x400L;
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {

                if (vm != null) {
                    // read vm.progressLiveData
                    vmProgressLiveData = vm.getProgressLiveData();
                }
                // Registered in slot 0, so later progress values set 0x1.
                updateLiveDataRegistration(0, vmProgressLiveData);


                if (vmProgressLiveData != null) {
                    // read vm.progressLiveData.getValue()
                    vmProgressLiveDataValueBoxed = vmProgressLiveData.getValue();
                }

                // read !safeUnbox(vm.progressLiveData.getValue())
                contentVisible = !ViewDataBinding.safeUnbox(vmProgressLiveDataValueBoxed);
        }
        if ((dirtyFlags & 0x75L) != 0) {

                // content is shown only without error and without progress
                if (vmErrorApplicationStatusLiveDataError) {
                    contentVisible = false;
                }
                if (contentVisible) {
                    // 0x100 asks for needDecision to be read. 0x80 marks hidden content and is not
                    // tested later in this method.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
        }
        // needDecision is read only while content is visible. The status LiveData is fetched and
        // registered again here because the 0x64 block may have been skipped, for example when
        // only progress changed.
        if ((dirtyFlags & 0x100L) != 0) {

                if (vm != null) {
                    // read vm.applicationStatusDataLiveData
                    vmApplicationStatusDataLiveData = vm.getApplicationStatusDataLiveData();
                }
                updateLiveDataRegistration(2, vmApplicationStatusDataLiveData);


                if (vmApplicationStatusDataLiveData != null) {
                    // read vm.applicationStatusDataLiveData.getValue()
                    vmApplicationStatusDataLiveDataValue = vmApplicationStatusDataLiveData.getValue();
                }


                if (vmApplicationStatusDataLiveDataValue != null) {
                    // read vm.applicationStatusData.needDecision
                    vmApplicationStatusDataNeedDecision = vmApplicationStatusDataLiveDataValue.getNeedDecision();
                }
        }
        // For example, no error, progress false and needDecision true make the decision layout
        // visible. Any error or running progress hides it whatever needDecision says.
        if ((dirtyFlags & 0x75L) != 0 && contentVisible) {
            customerDecisionVisible = vmApplicationStatusDataNeedDecision;
        }

        // Texts and images change only on a status data, vm or full-rebind change. A null field
        // passes null to the adapters.
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdaptersKt.setImageUrl(this.ivCard, vmApplicationStatusDataImageUrl);
            BindingAdaptersKt.setImageUrl(this.ivInfoIcon, vmApplicationStatusDataStatusImageUrl);
            this.layoutCustomerDecision.setMessage(vmApplicationStatusDataDecisionMessage);
            TextViewBindingAdapter.setText(this.tvCaseStatus, vmApplicationStatusDataCaseStatus);
            TextViewBindingAdapter.setText(this.tvStatusMessage, vmApplicationStatusDataStatusMessage);
        }
        // The card image and the card container follow contentVisible when progress, error, vm or
        // full rebind changed. Status data alone (0x4) does not touch them.
        if ((dirtyFlags & 0x71L) != 0) {
            ViewKt.isVisible(this.ivCard, contentVisible);
            ViewKt.isVisible(this.mboundView3, contentVisible);
        }
        if ((dirtyFlags & 0x75L) != 0) {
            ViewKt.isVisible(this.layoutCustomerDecision.getRoot(), customerDecisionVisible);
        }
        // Passes the raw error value, which may be null, to the included error layout whenever
        // error, vm or full rebind changed.
        if ((dirtyFlags & 0x70L) != 0) {
            this.layoutError.setErrorViewState(vmErrorApplicationStatusLiveDataGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The shadow and corner styling reads only resources, so it runs only on a full rebind
            // (0x40).
            ViewKt.setShadowAndCornerRadius(this.mboundView3, this.mboundView3.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.mboundView3.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.mboundView3, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.mboundView3, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.mboundView3.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.mboundView3, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.mboundView3, al.com.bkt.mobile.uicomponents.R.color.white));
        }
        // The included bindings run last, after their message and error state have been set above.
        executeBindingsOn(layoutCustomerDecision);
        executeBindingsOn(layoutError);
    }
}
