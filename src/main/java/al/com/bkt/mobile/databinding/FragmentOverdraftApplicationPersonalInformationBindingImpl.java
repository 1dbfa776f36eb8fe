/*
 * Binds the overdraft-application personal-information screen to its view model. It shows the
 * customer name, address and email, four progress views, four included error layouts, and the
 * visibility of the customer-information group and three dropdowns. Setting the view model, or a
 * change in any observed LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of those bits, re-reads only the LiveData they cover,
 * re-registers observers on them and writes only the views whose masks match. Each section is
 * visible only while its error state reports no error and its loading flag is false, while its
 * progress view follows the loading flag alone. The included error layouts receive ErrorViewState
 * values and are invalidated, given the lifecycle owner and executed together with this binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.overdraft.application.OverdraftApplicationDomainData;
import al.com.bkt.mobile.ui.overdraft.application.model.CustomerInformation;
import al.com.bkt.mobile.ui.overdraft.application.personalinformation.OverdraftApplicationPersonalInformationViewModel;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

public class FragmentOverdraftApplicationPersonalInformationBindingImpl extends FragmentOverdraftApplicationPersonalInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-two slots, one for each view or include that the layout maps. The same count is
        // passed to mapBindings in the public constructor, and the casts at indices 0 to 31 in the
        // private constructor depend on it.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The container at index 1 hosts four included error layouts stored at indices 27 to 30:
        // the medium one at 27 and the small ones at 28, 29 and 30. Layout names, binding indices
        // and resource ids are paired by position, so the three arrays must stay in the same
        // order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_medium", "layout_error_small", "layout_error_small", "layout_error_small"},
            new int[] {27, 28, 29, 30},
            new int[] {R.layout.layout_error_medium, R.layout.layout_error_small, R.layout.layout_error_small, R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // The banner image has no binding expression, so it is located by its view id and placed
        // in the last slot, 31.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_banner, 31);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * One bit per trigger. Bits 0x1 to 0x1000 are the observed slots 0 to 12 (bit 1 << slot),
     * 0x2000 is a new view model and 0x4000 is invalidate-all. It starts with every bit set, but
     * the constructor's call to invalidateAll overwrites it with 0x4000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 32-element array with the views and include
     * bindings by index. The private constructor then casts each entry into a typed field.
     */
    public FragmentOverdraftApplicationPersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentOverdraftApplicationPersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, ids 0 to 12, which onFieldChange dispatches on.
        // The bindings indices passed here fix which view each inherited field refers to; for
        // example, the next button is slot 26 and the banner slot 31.
        super(bindingComponent, root, 13
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView) bindings[24]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[19]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[16]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[31]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[30]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[29]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[27]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[28]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // The tags were only needed to locate these views while mapping; clearing them leaves each
        // view's tag null.
        this.btnNext.setTag(null);
        this.clAddress.setTag(null);
        this.clEmail.setTag(null);
        this.clName.setTag(null);
        this.dropDownBktBranch.setTag(null);
        this.dropDownCivilStatus.setTag(null);
        this.dropDownHomeResidentType.setTag(null);
        this.etNumberOfKids.setTag(null);
        this.groupBranch.setTag(null);
        this.groupCustomerInformation.setTag(null);
        // The four include bindings are registered as contained children. The methods below
        // invalidate them, hand them the lifecycle owner, check them for pending work and execute
        // them.
        setContainedBinding(this.layoutErrorBktBranch);
        setContainedBinding(this.layoutErrorCivilStatus);
        setContainedBinding(this.layoutErrorCustomerInformation);
        setContainedBinding(this.layoutErrorHomeResidentType);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBktBranch.setTag(null);
        this.progressCivilStatus.setTag(null);
        this.progressCustomerInformation.setTag(null);
        this.progressHomeResidentStatus.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddressTitle.setTag(null);
        this.tvBktBranchTitle.setTag(null);
        this.tvCenterTitle.setTag(null);
        this.tvCivilResidentTypeTitle.setTag(null);
        this.tvEmail.setTag(null);
        this.tvEmailTitle.setTag(null);
        this.tvHomeResidentTypeTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvNameTitle.setTag(null);
        this.tvPersonalInformationTitle.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then marks everything
        // dirty and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x4000, dropping any pending bits. No work is lost, because every
     * mask tested in executeBindings includes 0x4000, and 0x4000 alone also selects the one-time
     * text and styling setup. Each include is invalidated too, and requestRebind schedules the
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        layoutErrorCustomerInformation.invalidateAll();
        layoutErrorHomeResidentType.invalidateAll();
        layoutErrorCivilStatus.invalidateAll();
        layoutErrorBktBranch.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding or any of the four includes still has unapplied changes. Its
     * own flags are read under the same lock that setVm and the change handlers use when setting
     * bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorCustomerInformation.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorHomeResidentType.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorCivilStatus.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorBktBranch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 263, the view model, is accepted. Any other id leaves the binding untouched
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.overdraft.application.personalinformation.OverdraftApplicationPersonalInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted. In that case every LiveData reads as null, a missing error
     * counts as no error and a missing loading flag as false. So the dropdowns and the
     * customer-information group become visible, the progress views hide, the texts clear and the
     * error layouts receive null.
     */
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.overdraft.application.personalinformation.OverdraftApplicationPersonalInformationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2000 appears in every mask of executeBindings. A new view model therefore causes
            // all of its LiveData to be read and re-registered, replacing the observers on the
            // previous model's LiveData.
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners of this binding that property 263 changed, then schedules a binding
        // pass.
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    /**
     * Called when an observed slot reports a change; localFieldId is the slot id passed to
     * updateLiveDataRegistration. Each handler turns slot n into dirty bit 1 << n; for example,
     * slot 9, customer-information loading, sets 0x200. Returning true makes the base class
     * schedule a rebind, while an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCustomerInformationLiveData((androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.overdraft.application.model.CustomerInformation>) object, fieldId);
            case 1 :
                return onChangeVmCustomerInformationErrorLiveData((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 2 :
                return onChangeLayoutErrorSmallBindingSecond((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 3 :
                return onChangeVmCivilStatusErrorLiveData((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 4 :
                return onChangeLayoutErrorMediumBinding((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 5 :
                return onChangeVmHomeResidentTypeErrorLiveData((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 6 :
                return onChangeVmHomeResidentTypeLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeLayoutErrorSmallBindingSeventh((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 8 :
                return onChangeVmBranchesErrorLiveData((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 9 :
                return onChangeVmCustomerInformationLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeLayoutErrorSmallBindingTenth((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 11 :
                return onChangeVmCivilStatusLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmBranchesLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole observed value, marks the slot dirty; other field ids
     * return false. Bit 0x1 refreshes the name, address and email texts.
     */
    private boolean onChangeVmCustomerInformationLiveData(androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.overdraft.application.model.CustomerInformation> VmCustomerInformationLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes the customer-information error layout (mask 0x6002) and the group
     * visibility (mask 0x6202).
     */
    private boolean onChangeVmCustomerInformationErrorLiveData(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> VmCustomerInformationErrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorSmallBindingSecond(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorSmallBindingSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the civil-status error layout and the civil-status dropdown visibility.
     */
    private boolean onChangeVmCivilStatusErrorLiveData(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> VmCivilStatusErrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorMediumBinding(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding LayoutErrorMediumBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the home-resident-type error layout and that dropdown's visibility.
     */
    private boolean onChangeVmHomeResidentTypeErrorLiveData(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> VmHomeResidentTypeErrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the home-resident-type progress view and, through mask 0x6060, the
     * dropdown visibility.
     */
    private boolean onChangeVmHomeResidentTypeLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmHomeResidentTypeLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorSmallBindingSeventh(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorSmallBindingSeventh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes the branch error layout and branch dropdown visibility, but not the
     * branch progress view, whose mask 0x7000 lacks this bit.
     */
    private boolean onChangeVmBranchesErrorLiveData(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> VmBranchesErrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the customer-information progress view and the group visibility.
     */
    private boolean onChangeVmCustomerInformationLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmCustomerInformationLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorSmallBindingTenth(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorSmallBindingTenth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes the civil-status progress view and dropdown visibility.
     */
    private boolean onChangeVmCivilStatusLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmCivilStatusLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes the branch progress view and, through mask 0x7100, the branch dropdown
     * visibility.
     */
    private boolean onChangeVmBranchesLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmBranchesLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * LiveData observers only receive updates while a lifecycle owner is set. Handing the same
     * owner to each include lets their own observed values update as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorCustomerInformation.setLifecycleOwner(lifecycleOwner);
        layoutErrorHomeResidentType.setLifecycleOwner(lifecycleOwner);
        layoutErrorCivilStatus.setLifecycleOwner(lifecycleOwner);
        layoutErrorBktBranch.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs on the pass scheduled by requestRebind. It takes the pending bits, reads the LiveData
     * whose bits are set, derives visibility flags, then writes only views whose masks match. Bits
     * above 0x4000 never reach mDirtyFlags; they are added to the local copy to steer later steps.
     * For example, 0x4000000 means customer information has no error, so its loading flag must be
     * read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A change that arrives while views are being written
        // sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all reads in this pass use the same view model. A later setVm
        // sets 0x2000 and gets its own pass.
        OverdraftApplicationPersonalInformationViewModel vm = this.mVm;
        Boolean vmCustomerInformationLoadingLiveDataValue;
        Boolean vmBranchesLoadingLiveDataValue;
        boolean vmCustomerInformationErrorLiveDataValueNotError;
        boolean vmHomeResidentTypeErrorLiveDataValueNotError;
        ErrorViewState vmHomeResidentTypeErrorLiveDataValue;
        LiveData<Boolean> vmHomeResidentTypeLoadingLiveData;
        ErrorViewState vmCivilStatusErrorLiveDataValue;
        LiveData<Boolean> vmCustomerInformationLoadingLiveData;
        CustomerInformation vmCustomerInformationValue;
        Boolean vmHomeResidentTypeLoadingLiveDataValue;
        boolean vmCivilStatusErrorLiveDataValueNotError;
        ErrorViewState vmCustomerInformationErrorLiveDataValue;
        LiveData<ErrorViewState> vmBranchesErrorLiveData;
        LiveData<Boolean> vmCivilStatusLoadingLiveData;
        ErrorViewState vmBranchesErrorLiveDataValue;
        Boolean vmCivilStatusLoadingLiveDataValue;
        String vmCustomerInformationName;
        boolean vmCivilStatusLoading;
        LiveData<Boolean> vmBranchesLoadingLiveData;
        String vmCustomerInformationAddress;
        boolean vmBranchesLoading;
        boolean vmHomeResidentTypeLoading;
        boolean vmCustomerInformationLoading;

        // 0x7b6b is the union of the view-model bit, the invalidate-all bit and nine LiveData
        // bits. When none of them is set, the else branch below gives every local a null or false
        // default.
        if ((dirtyFlags & 0x7b6bL) != 0) {
            // Mask 0x6001 covers a new view model, invalidate-all or a new CustomerInformation
            // value.
            if ((dirtyFlags & 0x6001L) != 0) {
                LiveData<CustomerInformation> vmCustomerInformationLiveData;
                if (vm != null) {
                    // read Vm.customerInformationLiveData
                    vmCustomerInformationLiveData = vm.getCustomerInformationLiveData();
                }
                else {
                    vmCustomerInformationLiveData = null;
                }
                // Points slot 0 at the current LiveData, so its later changes reach onFieldChange
                // with id 0. With null the slot observes nothing.
                updateLiveDataRegistration(0, vmCustomerInformationLiveData);
                if (vmCustomerInformationLiveData != null) {
                    vmCustomerInformationValue = vmCustomerInformationLiveData.getValue();
                }
                else {
                    vmCustomerInformationValue = null;
                }
                // A missing CustomerInformation leaves name and address null, which clears both
                // texts.
                if (vmCustomerInformationValue != null) {
                    vmCustomerInformationAddress = vmCustomerInformationValue.getAddress();
                    vmCustomerInformationName = vmCustomerInformationValue.getName();
                }
                else {
                    vmCustomerInformationAddress = null;
                    vmCustomerInformationName = null;
                }
            }
            else {
                vmCustomerInformationValue = null;
                vmCustomerInformationAddress = null;
                vmCustomerInformationName = null;
            }
            // The error is re-read when the error, the customer-information loading flag, the view
            // model or invalidate-all changed (0x6202), because the group visibility combines both
            // LiveData.
            long customerInformationErrorFlags = dirtyFlags & 0x6202L;
            if (customerInformationErrorFlags != 0) {
                LiveData<ErrorViewState> vmCustomerInformationErrorLiveData;
                if (vm != null) {
                    // read Vm.customerInformationErrorLiveData
                    vmCustomerInformationErrorLiveData = vm.getCustomerInformationErrorLiveData();
                }
                else {
                    vmCustomerInformationErrorLiveData = null;
                }
                updateLiveDataRegistration(1, vmCustomerInformationErrorLiveData);
                if (vmCustomerInformationErrorLiveData != null) {
                    vmCustomerInformationErrorLiveDataValue = vmCustomerInformationErrorLiveData.getValue();
                }
                else {
                    vmCustomerInformationErrorLiveDataValue = null;
                }
                boolean vmCustomerInformationErrorLiveDataValueError;
                // A null ErrorViewState counts as no error.
                if (vmCustomerInformationErrorLiveDataValue != null) {
                    vmCustomerInformationErrorLiveDataValueError = vmCustomerInformationErrorLiveDataValue.isError();
                }
                else {
                    vmCustomerInformationErrorLiveDataValueError = false;
                }
                vmCustomerInformationErrorLiveDataValueNotError = !vmCustomerInformationErrorLiveDataValueError;
                // Records the outcome in the local flags. 0x4000000 means no error, which makes
                // the later step read the loading flag. 0x2000000 means an error, so loading is
                // not read and the group stays hidden.
                if (customerInformationErrorFlags != 0) {
                    if (!vmCustomerInformationErrorLiveDataValueError) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            else {
                vmCustomerInformationErrorLiveDataValue = null;
                vmCustomerInformationErrorLiveDataValueNotError = false;
            }
            // Civil status follows the same pattern with mask 0x6808 (error 0x8, loading 0x800):
            // no error sets 0x1000000, an error sets 0x800000.
            long civilStatusErrorFlags = dirtyFlags & 0x6808L;
            if (civilStatusErrorFlags != 0) {
                LiveData<ErrorViewState> vmCivilStatusErrorLiveData;
                if (vm != null) {
                    // read Vm.civilStatusErrorLiveData
                    vmCivilStatusErrorLiveData = vm.getCivilStatusErrorLiveData();
                }
                else {
                    vmCivilStatusErrorLiveData = null;
                }
                updateLiveDataRegistration(3, vmCivilStatusErrorLiveData);
                if (vmCivilStatusErrorLiveData != null) {
                    vmCivilStatusErrorLiveDataValue = vmCivilStatusErrorLiveData.getValue();
                }
                else {
                    vmCivilStatusErrorLiveDataValue = null;
                }
                boolean vmCivilStatusErrorLiveDataValueError;
                if (vmCivilStatusErrorLiveDataValue != null) {
                    vmCivilStatusErrorLiveDataValueError = vmCivilStatusErrorLiveDataValue.isError();
                }
                else {
                    vmCivilStatusErrorLiveDataValueError = false;
                }
                vmCivilStatusErrorLiveDataValueNotError = !vmCivilStatusErrorLiveDataValueError;
                if (civilStatusErrorFlags != 0) {
                    if (!vmCivilStatusErrorLiveDataValueError) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            else {
                vmCivilStatusErrorLiveDataValue = null;
                vmCivilStatusErrorLiveDataValueNotError = false;
            }
            // Home resident type uses mask 0x6060 (error 0x20, loading 0x40): no error sets
            // 0x100000, an error sets 0x80000.
            long homeResidentTypeErrorFlags = dirtyFlags & 0x6060L;
            if (homeResidentTypeErrorFlags != 0) {
                LiveData<ErrorViewState> vmHomeResidentTypeErrorLiveData;
                if (vm != null) {
                    // read Vm.homeResidentTypeErrorLiveData
                    vmHomeResidentTypeErrorLiveData = vm.getHomeResidentTypeErrorLiveData();
                }
                else {
                    vmHomeResidentTypeErrorLiveData = null;
                }
                updateLiveDataRegistration(5, vmHomeResidentTypeErrorLiveData);
                if (vmHomeResidentTypeErrorLiveData != null) {
                    vmHomeResidentTypeErrorLiveDataValue = vmHomeResidentTypeErrorLiveData.getValue();
                }
                else {
                    vmHomeResidentTypeErrorLiveDataValue = null;
                }
                boolean vmHomeResidentTypeErrorLiveDataValueError;
                if (vmHomeResidentTypeErrorLiveDataValue != null) {
                    vmHomeResidentTypeErrorLiveDataValueError = vmHomeResidentTypeErrorLiveDataValue.isError();
                }
                else {
                    vmHomeResidentTypeErrorLiveDataValueError = false;
                }
                vmHomeResidentTypeErrorLiveDataValueNotError = !vmHomeResidentTypeErrorLiveDataValueError;
                if (homeResidentTypeErrorFlags != 0) {
                    if (!vmHomeResidentTypeErrorLiveDataValueError) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            else {
                vmHomeResidentTypeErrorLiveDataValue = null;
                vmHomeResidentTypeErrorLiveDataValueNotError = false;
            }
            // The loading flag also drives the progress view, so it is read whenever its own bit
            // changes, regardless of the error.
            if ((dirtyFlags & 0x6040L) != 0) {
                if (vm != null) {
                    // read Vm.homeResidentTypeLoadingLiveData
                    vmHomeResidentTypeLoadingLiveData = vm.getHomeResidentTypeLoadingLiveData();
                }
                else {
                    vmHomeResidentTypeLoadingLiveData = null;
                }
                updateLiveDataRegistration(6, vmHomeResidentTypeLoadingLiveData);
                if (vmHomeResidentTypeLoadingLiveData != null) {
                    vmHomeResidentTypeLoadingLiveDataValue = vmHomeResidentTypeLoadingLiveData.getValue();
                }
                else {
                    vmHomeResidentTypeLoadingLiveDataValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a LiveData without a value hides
                // the progress view.
                vmHomeResidentTypeLoading = ViewDataBinding.safeUnbox(vmHomeResidentTypeLoadingLiveDataValue);
            }
            else {
                vmHomeResidentTypeLoadingLiveData = null;
                vmHomeResidentTypeLoadingLiveDataValue = null;
                vmHomeResidentTypeLoading = false;
            }
            // The branch error value read here feeds the branch error layout. Its isError check
            // happens later, under 0x400000.
            if ((dirtyFlags & 0x6100L) != 0) {
                if (vm != null) {
                    // read Vm.branchesErrorLiveData
                    vmBranchesErrorLiveData = vm.getBranchesErrorLiveData();
                }
                else {
                    vmBranchesErrorLiveData = null;
                }
                updateLiveDataRegistration(8, vmBranchesErrorLiveData);
                if (vmBranchesErrorLiveData != null) {
                    vmBranchesErrorLiveDataValue = vmBranchesErrorLiveData.getValue();
                }
                else {
                    vmBranchesErrorLiveDataValue = null;
                }
            }
            else {
                vmBranchesErrorLiveData = null;
                vmBranchesErrorLiveDataValue = null;
            }
            // Read for the customer-information progress view. Mask 0x6200 excludes the error bit,
            // so an error change alone does not rewrite this progress view.
            if ((dirtyFlags & 0x6200L) != 0) {
                if (vm != null) {
                    // read Vm.customerInformationLoadingLiveData
                    vmCustomerInformationLoadingLiveData = vm.getCustomerInformationLoadingLiveData();
                }
                else {
                    vmCustomerInformationLoadingLiveData = null;
                }
                updateLiveDataRegistration(9, vmCustomerInformationLoadingLiveData);
                if (vmCustomerInformationLoadingLiveData != null) {
                    vmCustomerInformationLoadingLiveDataValue = vmCustomerInformationLoadingLiveData.getValue();
                }
                else {
                    vmCustomerInformationLoadingLiveDataValue = null;
                }
                vmCustomerInformationLoading = ViewDataBinding.safeUnbox(vmCustomerInformationLoadingLiveDataValue);
            }
            else {
                vmCustomerInformationLoadingLiveDataValue = null;
                vmCustomerInformationLoadingLiveData = null;
                vmCustomerInformationLoading = false;
            }
            // Read for the civil-status progress view under mask 0x6800.
            if ((dirtyFlags & 0x6800L) != 0) {
                if (vm != null) {
                    // read Vm.civilStatusLoadingLiveData
                    vmCivilStatusLoadingLiveData = vm.getCivilStatusLoadingLiveData();
                }
                else {
                    vmCivilStatusLoadingLiveData = null;
                }
                updateLiveDataRegistration(11, vmCivilStatusLoadingLiveData);
                if (vmCivilStatusLoadingLiveData != null) {
                    vmCivilStatusLoadingLiveDataValue = vmCivilStatusLoadingLiveData.getValue();
                }
                else {
                    vmCivilStatusLoadingLiveDataValue = null;
                }
                vmCivilStatusLoading = ViewDataBinding.safeUnbox(vmCivilStatusLoadingLiveDataValue);
            }
            else {
                vmCivilStatusLoadingLiveData = null;
                vmCivilStatusLoadingLiveDataValue = null;
                vmCivilStatusLoading = false;
            }
            // Mask 0x7000 lacks the branch error bit, so the branch progress view does not react
            // to branch error changes.
            if ((dirtyFlags & 0x7000L) != 0) {
                if (vm != null) {
                    // read Vm.branchesLoadingLiveData
                    vmBranchesLoadingLiveData = vm.getBranchesLoadingLiveData();
                }
                else {
                    vmBranchesLoadingLiveData = null;
                }
                updateLiveDataRegistration(12, vmBranchesLoadingLiveData);
                if (vmBranchesLoadingLiveData != null) {
                    vmBranchesLoadingLiveDataValue = vmBranchesLoadingLiveData.getValue();
                }
                else {
                    vmBranchesLoadingLiveDataValue = null;
                }
                vmBranchesLoading = ViewDataBinding.safeUnbox(vmBranchesLoadingLiveDataValue);
            }
            else {
                vmBranchesLoading = false;
                vmBranchesLoadingLiveData = null;
                vmBranchesLoadingLiveDataValue = null;
            }
        }
        else {
            // Nothing relevant changed: every value gets a default, and no view below is written,
            // since each write tests a mask contained in 0x7b6b or the 0x4000 setup bit.
            vmHomeResidentTypeErrorLiveDataValue = null;
            vmCustomerInformationName = null;
            vmCivilStatusLoadingLiveData = null;
            vmCivilStatusLoadingLiveDataValue = null;
            vmCustomerInformationValue = null;
            vmCustomerInformationAddress = null;
            vmCustomerInformationLoadingLiveData = null;
            vmBranchesErrorLiveData = null;
            vmCivilStatusErrorLiveDataValue = null;
            vmCustomerInformationErrorLiveDataValue = null;
            vmHomeResidentTypeLoadingLiveData = null;
            vmBranchesLoadingLiveData = null;
            vmHomeResidentTypeLoadingLiveDataValue = null;
            vmBranchesLoadingLiveDataValue = null;
            vmCustomerInformationLoadingLiveDataValue = null;
            vmBranchesErrorLiveDataValue = null;
            vmCivilStatusErrorLiveDataValueNotError = false;
            vmHomeResidentTypeErrorLiveDataValueNotError = false;
            vmCustomerInformationErrorLiveDataValueNotError = false;
            vmCustomerInformationLoading = false;
            vmHomeResidentTypeLoading = false;
            vmCivilStatusLoading = false;
            vmBranchesLoading = false;
        }
        // batch finished
        if ((dirtyFlags & 0x7101L) != 0) {
            if ((dirtyFlags & 0x6001L) != 0) {
                dirtyFlags |= 0x10000L;
            }
            if ((dirtyFlags & 0x7100L) != 0) {
                dirtyFlags |= 0x400000L;
            }
        }
        String vmDomainDataEmail;
        // The email shown comes from the view model's domain data, not from the
        // CustomerInformation value, yet only the customer-information trigger bits request it.
        if ((dirtyFlags & 0x10000L) != 0) {
            OverdraftApplicationDomainData vmDomainData;
            if (vm != null) {
                vmDomainData = vm.getDomainData();
            }
            else {
                vmDomainData = null;
            }
            if (vmDomainData != null) {
                vmDomainDataEmail = vmDomainData.getEmail();
            }
            else {
                vmDomainDataEmail = null;
            }
        }
        else {
            vmDomainDataEmail = null;
        }
        boolean vmHomeResidentTypeNotLoading;
        // Reached only when home resident type has no error (0x100000). The LiveData is fetched
        // and registered again because the loading block above may have been skipped. For example,
        // with dirty 0x20 and no error, only the error block ran.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (vm != null) {
                vmHomeResidentTypeLoadingLiveData = vm.getHomeResidentTypeLoadingLiveData();
            }
            updateLiveDataRegistration(6, vmHomeResidentTypeLoadingLiveData);
            // With a null view model the LiveData keeps the value set above, and the stored
            // Boolean, possibly null, unboxes to false.
            vmHomeResidentTypeLoading = ViewDataBinding.safeUnbox(vmHomeResidentTypeLoadingLiveData != null
                    ? vmHomeResidentTypeLoadingLiveData.getValue() : vmHomeResidentTypeLoadingLiveDataValue);
            vmHomeResidentTypeNotLoading = !vmHomeResidentTypeLoading;
        }
        else {
            vmHomeResidentTypeNotLoading = false;
        }
        boolean vmBranchesErrorLiveDataValueNotError;
        // Re-reading covers the case where only the branch loading bit 0x1000 changed and the
        // error block above was skipped. A null LiveData or value yields notError true.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (vm != null) {
                vmBranchesErrorLiveData = vm.getBranchesErrorLiveData();
            }
            updateLiveDataRegistration(8, vmBranchesErrorLiveData);
            if (vmBranchesErrorLiveData != null) {
                vmBranchesErrorLiveDataValue = vmBranchesErrorLiveData.getValue();
            }
            vmBranchesErrorLiveDataValueNotError = !(vmBranchesErrorLiveDataValue != null ? vmBranchesErrorLiveDataValue.isError() : false);
        }
        else {
            vmBranchesErrorLiveDataValueNotError = false;
        }
        boolean vmCustomerInformationNotLoading;
        // Customer-information loading is evaluated only when there is no error. Otherwise the
        // not-loading flag stays false, and the group is hidden anyway.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (vm != null) {
                vmCustomerInformationLoadingLiveData = vm.getCustomerInformationLoadingLiveData();
            }
            updateLiveDataRegistration(9, vmCustomerInformationLoadingLiveData);
            vmCustomerInformationLoading = ViewDataBinding.safeUnbox(vmCustomerInformationLoadingLiveData != null
                    ? vmCustomerInformationLoadingLiveData.getValue() : vmCustomerInformationLoadingLiveDataValue);
            vmCustomerInformationNotLoading = !vmCustomerInformationLoading;
        }
        else {
            vmCustomerInformationNotLoading = false;
        }
        boolean vmCivilStatusNotLoading;
        // Same rule for civil status: loading is read only under 0x1000000, which marks no error.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (vm != null) {
                vmCivilStatusLoadingLiveData = vm.getCivilStatusLoadingLiveData();
            }
            updateLiveDataRegistration(11, vmCivilStatusLoadingLiveData);
            vmCivilStatusLoading = ViewDataBinding.safeUnbox(vmCivilStatusLoadingLiveData != null
                    ? vmCivilStatusLoadingLiveData.getValue() : vmCivilStatusLoadingLiveDataValue);
            vmCivilStatusNotLoading = !vmCivilStatusLoading;
        }
        else {
            vmCivilStatusNotLoading = false;
        }
        if ((dirtyFlags & 0x8000L) != 0 && vmCustomerInformationValue != null) {
            vmCustomerInformationValue.getEmail();
        }
        // Outside mask 0x6001 the email local is forced back to null. It is only written to the
        // view under that same mask.
        if ((dirtyFlags & 0x6001L) == 0) {
            vmDomainDataEmail = null;
        }
        // a dropdown is shown only when its data has no error and is not loading
        boolean dropDownHomeResidentTypeVisible;
        // Example: dirty 0x40 with no error and loading true sets 0x100000, reads loading true, so
        // not-loading is false and the dropdown is hidden.
        if ((dirtyFlags & 0x6060L) != 0) {
            dropDownHomeResidentTypeVisible = vmHomeResidentTypeErrorLiveDataValueNotError && vmHomeResidentTypeNotLoading;
        }
        else {
            dropDownHomeResidentTypeVisible = false;
        }
        // Branch visibility is steered by flag bits. 0x40000 means no error, so loading is read
        // next; 0x20000 means an error.
        long branchesErrorFlags = dirtyFlags & 0x7100L;
        if (branchesErrorFlags != 0) {
            if (branchesErrorFlags != 0) {
                dirtyFlags |= vmBranchesErrorLiveDataValueNotError ? 0x40000L : 0x20000L;
            }
        }
        else {
            vmBranchesErrorLiveDataValueNotError = false;
        }
        long civilStatusFlags = dirtyFlags & 0x6808L;
        // Combines the civil-status results. Outside mask 0x6808 the value is unused because the
        // dropdown is not written.
        boolean dropDownCivilStatusVisible = civilStatusFlags != 0
                ? vmCivilStatusErrorLiveDataValueNotError && vmCivilStatusNotLoading : false;
        long customerInformationFlags = dirtyFlags & 0x6202L;
        boolean groupCustomerInformationVisible;
        // Visible only with no error and not loading. Example: dirty 0x200 with no error and
        // loading true gives true and false, so the group hides while its progress view shows.
        if (customerInformationFlags != 0) {
            groupCustomerInformationVisible = vmCustomerInformationErrorLiveDataValueNotError && vmCustomerInformationNotLoading;
        }
        else {
            groupCustomerInformationVisible = false;
        }
        boolean dropDownBktBranchVisible;
        // Runs only in the no-error case. The branch dropdown then shows exactly when branches are
        // not loading.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (vm != null) {
                vmBranchesLoadingLiveData = vm.getBranchesLoadingLiveData();
            }
            updateLiveDataRegistration(12, vmBranchesLoadingLiveData);
            vmBranchesLoading = ViewDataBinding.safeUnbox(vmBranchesLoadingLiveData != null
                    ? vmBranchesLoadingLiveData.getValue() : vmBranchesLoadingLiveDataValue);
            dropDownBktBranchVisible = !vmBranchesLoading;
        }
        else {
            dropDownBktBranchVisible = false;
        }
        long branchesFlags = dirtyFlags & 0x7100L;
        // Final guard: with no branch trigger, or with an error, the branch dropdown stays hidden.
        // Example: dirty 0x100 with isError true sets only 0x20000, so visibility stays false, and
        // the progress view keeps its state.
        if (branchesFlags == 0 || !vmBranchesErrorLiveDataValueNotError) {
            dropDownBktBranchVisible = false;
        }
        // One-time setup, run only after invalidateAll. It sets localized labels by key, the
        // shadow and corner styling of the three cards, and makes the branch group visible.
        if ((dirtyFlags & 0x4000L) != 0) {
            ExtensionKt.setLocalizedText(this.btnNext, "next");
            // The three cards get identical dimensions and colors, each looked up through that
            // card's own resources.
            ViewKt.setShadowAndCornerRadius(this.clAddress, this.clAddress.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.clAddress.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.clAddress, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.clAddress, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.clAddress.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.clAddress, R.color.dusty_white), getColorFromResource(this.clAddress, al.com.bkt.mobile.uicomponents.R.color.white));
            ViewKt.setShadowAndCornerRadius(this.clEmail, this.clEmail.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.clEmail.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.clEmail, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.clEmail, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.clEmail.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.clEmail, R.color.dusty_white), getColorFromResource(this.clEmail, al.com.bkt.mobile.uicomponents.R.color.white));
            ViewKt.setShadowAndCornerRadius(this.clName, this.clName.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.clName.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.clName, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.clName, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.clName.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.clName, R.color.dusty_white), getColorFromResource(this.clName, al.com.bkt.mobile.uicomponents.R.color.white));
            AppTextFieldKt.setLocalizedTitleText(this.etNumberOfKids, "number_of_family_member");
            // The group is made visible here only. The branch dropdown inside it has its own
            // visibility, decided above.
            ViewKt.isVisible(this.groupBranch, true);
            ExtensionKt.setLocalizedText(this.tvAddressTitle, "address");
            ExtensionKt.setLocalizedText(this.tvBktBranchTitle, "bkt_branch");
            ExtensionKt.setLocalizedText(this.tvCenterTitle, "overdraft_personal_information_center_title");
            ExtensionKt.setLocalizedText(this.tvCivilResidentTypeTitle, "civil_status");
            ExtensionKt.setLocalizedText(this.tvEmailTitle, "email");
            ExtensionKt.setLocalizedText(this.tvHomeResidentTypeTitle, "home_resident_type");
            ExtensionKt.setLocalizedText(this.tvNameTitle, "name");
            ExtensionKt.setLocalizedText(this.tvPersonalInformationTitle, "personal_info");
        }
        // Each visibility is written only when its trigger mask matches, so unrelated changes
        // leave the view as it was.
        if (branchesFlags != 0) {
            ViewKt.isVisible(this.dropDownBktBranch, dropDownBktBranchVisible);
        }
        if (civilStatusFlags != 0) {
            ViewKt.isVisible(this.dropDownCivilStatus, dropDownCivilStatusVisible);
        }
        if ((dirtyFlags & 0x6060L) != 0) {
            ViewKt.isVisible(this.dropDownHomeResidentType, dropDownHomeResidentTypeVisible);
        }
        if (customerInformationFlags != 0) {
            ViewKt.isVisible(this.groupCustomerInformation, groupCustomerInformationVisible);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // Each error layout receives the current ErrorViewState, null included. These masks
            // exclude the loading bits, so a loading change does not rewrite the error layout.
            this.layoutErrorBktBranch.setErrorViewState(vmBranchesErrorLiveDataValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.layoutErrorCivilStatus.setErrorViewState(vmCivilStatusErrorLiveDataValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.layoutErrorCustomerInformation.setErrorViewState(vmCustomerInformationErrorLiveDataValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.layoutErrorHomeResidentType.setErrorViewState(vmHomeResidentTypeErrorLiveDataValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // Progress views follow the loading flag alone, even while an error is being shown.
            ViewKt.isVisible(this.progressBktBranch, vmBranchesLoading);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            ViewKt.isVisible(this.progressCivilStatus, vmCivilStatusLoading);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            ViewKt.isVisible(this.progressCustomerInformation, vmCustomerInformationLoading);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            ViewKt.isVisible(this.progressHomeResidentStatus, vmHomeResidentTypeLoading);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // Name, address and email are written together whenever mask 0x6001 matches.
            TextViewBindingAdapter.setText(this.tvAddress, vmCustomerInformationAddress);
            TextViewBindingAdapter.setText(this.tvEmail, vmDomainDataEmail);
            TextViewBindingAdapter.setText(this.tvName, vmCustomerInformationName);
        }
        // The includes execute their own pending bindings last. Their ErrorViewState has been set
        // above, so they render the new state in this same pass.
        executeBindingsOn(layoutErrorCustomerInformation);
        executeBindingsOn(layoutErrorHomeResidentType);
        executeBindingsOn(layoutErrorCivilStatus);
        executeBindingsOn(layoutErrorBktBranch);
    }
}
