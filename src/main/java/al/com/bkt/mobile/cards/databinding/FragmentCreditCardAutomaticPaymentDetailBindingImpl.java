/*
 * Maps the layout's view tree into an indexed array, passes the views up as named fields, and
 * keeps them in step with the error view state. The shared state is the mDirtyFlags bitmask.
 * Setters and change callbacks set bits while holding the lock, and executeBindings takes a
 * snapshot of them, clears them and updates only the views whose inputs changed. A full
 * invalidation also writes every localized label. Each pass ends by running the pending bindings
 * of the included error layout, so parent and child stay consistent.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.cards.BR;
import al.com.bkt.mobile.cards.credit.ui.details.automaticpayment.detail.CreditCardAutomaticPaymentDetailViewModel;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public class FragmentCreditCardAutomaticPaymentDetailBindingImpl extends FragmentCreditCardAutomaticPaymentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 18 slots. Views tagged in the layout take indices 0 to 11, and views known
        // only by id take 12 to 17. The include sits inside slot 1, and its binding goes in slot
        // 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {11},
            new int[] {R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression get fixed slots here, so the constructor
        // can read them by index.
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.img_credit_card, 12);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.title_credit_card_name, 13);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.tv_credit_card_no, 14);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.tv_card_owner_name, 15);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.ic_barcode_title, 16);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.percentage_container, 17);
    }
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentCreditCardAutomaticPaymentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills all 18 slots before the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCreditCardAutomaticPaymentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is for the included error binding, which is watched as local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (AppButton) bindings[10]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[16]
            , (ImageView) bindings[12]
            , (KeyValueLabel) bindings[8]
            , (KeyValueLabel) bindings[7]
            , (KeyValueLabel) bindings[6]
            , (LayoutErrorSmallBinding) bindings[11]
            , (LinearLayout) bindings[17]
            , (RadioButtonsGroupView) bindings[9]
            , (MaterialTextView) bindings[13]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[15]
            , (MaterialTextView) bindings[14]
            , (MaterialTextView) bindings[5]
            );
        // The layout's binding tags are only needed while mapping, so clearing them leaves these
        // views' tags free for other code.
        this.btnNext.setTag(null);
        this.clLimitInfo.setTag(null);
        this.kvAutomaticPayment.setTag(null);
        this.kvAvailableBalance.setTag(null);
        this.kvTotalLimit.setTag(null);
        // Registers the included binding as a child of this one, so the child is tied to this
        // binding instead of standing alone.
        setContainedBinding(this.layoutErrorLimitInfo);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rbOnlineLimitType.setTag(null);
        this.tvCardInformation.setTag(null);
        this.tvCardOwner.setTag(null);
        this.tvLimitInformation.setTag(null);
        setRootTag(root);
        // Schedules the first pass with flag 3 set, so the labels and the error-dependent views
        // are all written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial all-ones value with flag 3
                // alone.
                mDirtyFlags = 0x8L;
        }
        layoutErrorLimitInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings finishes by
        // binding the child.
        if (layoutErrorLimitInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so a caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.errorViewState == variableId) {
            setErrorViewState((ErrorViewState) variable);
        }
        else if (BR.vm == variableId) {
            setVm((CreditCardAutomaticPaymentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorViewState(@Nullable ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            // Flag 1 marks the error state as changed; the later notify tells property observers,
            // and requestRebind schedules the pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable CreditCardAutomaticPaymentDetailViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner, so both bindings follow the same lifecycle.
        layoutErrorLimitInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only index 0, the included error binding, is tracked; any other index reports no
                // change.
                return onChangeLayoutErrorLimitInfo((LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorLimitInfo(LayoutErrorSmallBinding LayoutErrorLimitInfo, int fieldId) {
        // Only a change reported for the whole object sets flag 0; a change to a single field
        // returns false and schedules nothing.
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
            // Takes a snapshot and clears the flags under the lock, so a setter that runs during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorViewState errorViewState = mErrorViewState;
        boolean errorViewStateIsError = false;
        boolean errorViewStateIsErrorInv = false;

        // 0xa is flags 1 and 3, so this runs after setErrorViewState or a full invalidation. For
        // example, after invalidateAll the flags are 0x8, and 0x8 & 0xa is nonzero. A null state
        // leaves isError false, so the inverse is true.
        if ((dirtyFlags & 0xaL) != 0) {

                if (errorViewState != null) {
                    // read errorViewState.isError()
                    errorViewStateIsError = errorViewState.isError();
                }
            // Flags 4 and 5 record which isError branch was taken; they are not read again in this
            // method.
            if((dirtyFlags & 0xaL) != 0) {
                if(errorViewStateIsError) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read !(errorViewState.isError())
                errorViewStateIsErrorInv = !(errorViewStateIsError);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The keys are constants, so the labels are written only on a full invalidation, not
            // on every change of the error state.
            ExtensionKt.setLocalizedText(this.btnNext, "next");
            BindingAdaptersKt.setLocalizedKeyText(this.kvAutomaticPayment, "automatic_payment");
            BindingAdaptersKt.setLocalizedKeyText(this.kvAvailableBalance, "available_balance");
            BindingAdaptersKt.setLocalizedKeyText(this.kvTotalLimit, "total_limit");
            RadioButtonsGroupViewKt.localizedTitleText(this.rbOnlineLimitType, "automatic_payment_limit");
            ExtensionKt.setLocalizedText(this.tvCardInformation, "card_information");
            ExtensionKt.setLocalizedText(this.tvCardOwner, "card_owner");
            ExtensionKt.setLocalizedText(this.tvLimitInformation, "limit_information");
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The button is enabled and the limit panel is shown exactly when there is no error.
            // For example, if isError() is true, the button is disabled and the panel is hidden.
            this.btnNext.setEnabled(errorViewStateIsErrorInv);
            ViewKt.isVisible(this.clLimitInfo, errorViewStateIsErrorInv);
            this.layoutErrorLimitInfo.setErrorViewState(errorViewState);
        }
        // The child's bindings run after this binding has passed it the new error state, so the
        // child shows the same state in this pass.
        executeBindingsOn(layoutErrorLimitInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorLimitInfo
        flag 1 (0x2L): errorViewState
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): errorViewState.isError() false
        flag 5 (0x20L): errorViewState.isError() true
    flag mapping end*/
}
