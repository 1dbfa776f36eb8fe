/*
 * Binds the digital loan payment plan screen to a DigitalLoanPaymentPlanViewModel. Its one bound
 * value, the showPayments flag, picks the localized text of the show/hide details label.
 * setViewModel and the observer on showPayments only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads the flag, moves the
 * observer to the current ObservableBoolean and writes the label.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.digitalloan.paymentplan.DigitalLoanPaymentPlanViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDigitalLoanPaymentPlanBindingImpl extends FragmentDigitalLoanPaymentPlanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array for views found only by id: the payment
     * count label goes to slot 2 and the recycler to slot 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_payment_count, 2);
        sViewsWithIds.put(R.id.rv_payment_plan, 3);
    }
    // dirty bits: 0x1 showPayments, 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public FragmentDigitalLoanPaymentPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalLoanPaymentPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for showPayments. Each view is cast
        // from a fixed slot, so these indexes must agree with sViewsWithIds and the layout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.clRoot.setTag(null);
        this.tvShowDetails.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so the label gets text before any variable is set;
        // with no view model the show-details key is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-rebind bit alone passes every 0x7
                // check in executeBindings.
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
        // 262 is the only variable id this layout takes. Any other id returns false, and a value
        // of another type fails the cast with a ClassCastException.
        if (262 == variableId) {
            setViewModel((DigitalLoanPaymentPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DigitalLoanPaymentPlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowPayments((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowPayments(androidx.databinding.ObservableBoolean ShowPayments, int fieldId) {
        // Field id 0 is the whole-object change an ObservableBoolean reports from set; returning
        // true tells the base class a rebind is due.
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
        // Reading and clearing under the lock means a change arriving during binding sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strValue = null;
        androidx.databinding.ObservableBoolean showPayments = null;
        boolean showPaymentsGet = false;
        al.com.bkt.mobile.ui.digitalloan.paymentplan.DigitalLoanPaymentPlanViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showPayments
                        showPayments = viewModel.getShowPayments();
                    }
                    // Passing null drops the observer on the previous flag, so replacing or
                    // clearing the view model moves observation to the new ObservableBoolean.
                    updateRegistration(0, showPayments);


                    if (showPayments != null) {
                        // read viewModel.showPayments.get()
                        showPaymentsGet = showPayments.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(showPaymentsGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // localization key chosen by viewModel.showPayments.get()
                    strValue = ((showPaymentsGet) ? ("digital_loan_hide_details") : ("digital_loan_show_details"));
            }
        }
        // Example: showPayments true gives the key digital_loan_hide_details; false, a null view
        // model or a null flag gives digital_loan_show_details.
        if ((dirtyFlags & 0x7L) != 0) {
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvShowDetails, strValue);
        }
    }
}
