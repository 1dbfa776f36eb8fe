/*
 * Drives the card types screen from its view model's two error LiveData. setVm and LiveData
 * changes set bits in mDirtyFlags and schedule a rebind. executeBindings takes and clears the bits
 * under the lock, re-reads only the values whose bits are set, and updates visibility and the
 * included error view. Bits: 0x1 can-apply error LiveData, 0x2 card types error LiveData, 0x4
 * included error binding, 0x8 vm, 0x10 full invalidation. The included error binding is
 * invalidated, queried, given the lifecycle owner and executed along with this one.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.BR;
import al.com.bkt.mobile.cards.credit.ui.application.cardtypes.CreditCardApplicationCardTypesViewModel;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public class FragmentCreditCardApplicationCardTypesBindingImpl extends FragmentCreditCardApplicationCardTypesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the ConstraintLayout, contains the included layout_error_large, whose binding
        // goes into slot 4 of the five array slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large"},
            new int[] {4},
            new int[] {R.layout.layout_error_large});
        sViewsWithIds = null;
    }
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentCreditCardApplicationCardTypesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCreditCardApplicationCardTypesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 and 1 are the view model's LiveData, registered in
        // executeBindings, and 2 is the included binding.
        super(bindingComponent, root, 3
            , (LayoutErrorLargeBinding) bindings[4]
            , (RecyclerView) bindings[2]
            , (MaterialTextView) bindings[3]
            );
        // Links the included binding to this one so it is handled as part of this binding.
        setContainedBinding(this.evCardTypes);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvCardTypes.setTag(null);
        this.tvErrorCanApplyMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, so both rebind from scratch on the next pass.
        evCardTypes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding.
        if (evCardTypes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller it was not handled.
        if (BR.vm == variableId) {
            setVm((CreditCardApplicationCardTypesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CreditCardApplicationCardTypesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs listeners of this binding that vm changed; requestRebind
        // then schedules executeBindings to re-read both LiveData.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so its own LiveData are observed under this binding's
        // lifecycle.
        evCardTypes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true marks the
        // change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorCanApplyLiveData((LiveData) object, fieldId);
            case 1 :
                return onChangeCardTypesErrorLiveData((LiveData) object, fieldId);
            case 2 :
                return onChangeEvCardTypes((LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorCanApplyLiveData(LiveData LiveData, int fieldId) {
        // LiveData changes arrive with BR._all, so any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardTypesErrorLiveData(LiveData LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEvCardTypes(LayoutErrorLargeBinding EvCardTypes, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<ErrorViewState> errorCanApplyLiveData = null;
        CreditCardApplicationCardTypesViewModel vm = mVm;
        ErrorViewState errorCanApplyErrorViewStateValue = null;
        LiveData<ErrorViewState> cardTypesErrorLiveData = null;
        boolean cardTypesErrorIsError = false;
        ErrorViewState cardTypesErrorViewStateValue = null;
        boolean rvCardTypesVisibility = false;
        boolean errorCanApplyValueIsError = false;

        // 0x1b is 0x1|0x2|0x8|0x10, so nothing is read unless one of those bits is set.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 is 0x1|0x8|0x10; e.g. a new can-apply error value sets only 0x1, so this block
            // runs while the card types block (0x1a) is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.errorCanApplyLiveData
                        errorCanApplyLiveData = vm.getErrorCanApplyLiveData();
                    }
                    // Registering on every pass moves the observer to the current view model's
                    // LiveData; with a null vm it passes null and the observation is dropped.
                    updateLiveDataRegistration(0, errorCanApplyLiveData);


                    if (errorCanApplyLiveData != null) {
                        // read vm.errorCanApplyLiveData.getValue()
                        errorCanApplyErrorViewStateValue = errorCanApplyLiveData.getValue();
                    }


                    // With a null vm, a null LiveData or no value yet, the flag stays false and
                    // the message is hidden.
                    if (errorCanApplyErrorViewStateValue != null) {
                        // read vm.errorCanApplyLiveData.getValue().isError()
                        errorCanApplyValueIsError = errorCanApplyErrorViewStateValue.isError();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.cardTypesErrorLiveData
                        cardTypesErrorLiveData = vm.getCardTypesErrorLiveData();
                    }
                    updateLiveDataRegistration(1, cardTypesErrorLiveData);


                    if (cardTypesErrorLiveData != null) {
                        // read vm.cardTypesErrorLiveData.getValue()
                        cardTypesErrorViewStateValue = cardTypesErrorLiveData.getValue();
                    }


                    // Same null handling: no value counts as no error, so the list stays visible
                    // and the error view receives null.
                    if (cardTypesErrorViewStateValue != null) {
                        // read vm.cardTypesErrorLiveData.getValue().isError()
                        cardTypesErrorIsError = cardTypesErrorViewStateValue.isError();
                    }

                    // the list is shown only while there is no card types error
                    rvCardTypesVisibility = !cardTypesErrorIsError;
            }
        }

        // The error view and the list both depend only on the card types error, so they are
        // updated together.
        if ((dirtyFlags & 0x1aL) != 0) {

                this.evCardTypes.setErrorViewState(cardTypesErrorViewStateValue);
                ViewKt.isVisible(this.rvCardTypes, rvCardTypesVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewKt.isVisible(this.tvErrorCanApplyMessage, errorCanApplyValueIsError);
        }
        // 0x10 is set only by invalidateAll, so the shadow is applied after construction or a full
        // invalidation, never on a LiveData change alone.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewKt.addDropShadow(this.tvErrorCanApplyMessage, tvErrorCanApplyMessage.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), tvErrorCanApplyMessage.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(tvErrorCanApplyMessage, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), tvErrorCanApplyMessage.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
        }
        // Runs the include's pending bindings after its error state was set above.
        executeBindingsOn(evCardTypes);
    }
    /**
     * The all-ones start value is replaced by 0x10 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
