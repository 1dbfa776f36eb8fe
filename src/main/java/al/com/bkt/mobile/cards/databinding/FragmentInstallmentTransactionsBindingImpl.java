/*
 * Binds the installment transactions screen to its view model by turning the visibility of the
 * illustration and the Next button on and off. The constructor takes the views found by
 * mapBindings, hands the button, illustration and list to the parent, then marks everything dirty.
 * Calling setVm, or a change in either of the view model's two observable Boolean fields, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock and touches only the views whose bits are set.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.BR;
import al.com.bkt.mobile.cards.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInstallmentTransactionsBindingImpl extends FragmentInstallmentTransactionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is found by its id and goes into slot 3 of the bindings array; the other views
        // are found through their layout tags.
        sViewsWithIds.put(R.id.rv_transactions, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentInstallmentTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root at 0, the illustration at 1, the button at 2 and the
        // list at 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInstallmentTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for illustrationViewVisible and slot 1
        // for nextVisible, the same numbers that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (al.com.bkt.mobile.uicomponents.IllustrationView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tags mapBindings used to find these views.
        this.btnNext.setTag(null);
        this.illustrationView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Running a full invalidation here makes the first pass apply the localized texts and bind
        // visibility even if setVm is never called; with no view model both views are bound to
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value rather than OR-ing it, yet 0x8 alone is enough: 0x8 & 0xd
                // and 0x8 & 0xe are both non-zero, so every binding reruns.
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

    /**
     * Accepts only BR.vm and returns false for any other id, leaving state unchanged; a value of
     * the wrong type fails on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.cards.credit.ui.divideinstallment.transactions.InstallmentTransactionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.cards.credit.ui.divideinstallment.transactions.InstallmentTransactionsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both masks, 0xd and 0xe, so a new view model re-reads both observables
            // and moves both listener registrations onto its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeIllustrationViewVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNextVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIllustrationViewVisible(androidx.databinding.ObservableField<java.lang.Boolean> IllustrationViewVisible, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new value sets bit 0x1 and returns true
        // to trigger a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextVisible(androidx.databinding.ObservableField<java.lang.Boolean> NextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
            // The bits are taken and cleared under the same lock that setters use, so a change
            // that arrives during binding sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean vmIllustrationViewVisibleGet = false;
        boolean vmNextVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIllustrationViewVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmNextVisible = null;
        al.com.bkt.mobile.cards.credit.ui.divideinstallment.transactions.InstallmentTransactionsViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bit 0x1 (the illustration field changed), 0x4 (a new view model) and 0x8
            // (full invalidation).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.illustrationViewVisible
                        vmIllustrationViewVisible = vm.getIllustrationViewVisible();
                    }
                    // Passing null drops any listener on slot 0; passing a field starts listening,
                    // so later sets on it reach onChangeIllustrationViewVisible.
                    updateRegistration(0, vmIllustrationViewVisible);


                    if (vmIllustrationViewVisible != null) {
                        // read vm.illustrationViewVisible.get()
                        vmIllustrationViewVisibleGet = ViewDataBinding.safeUnbox(vmIllustrationViewVisible.get());
                    }
            }
            // 0xe covers bit 0x2 (the nextVisible field changed), 0x4 and 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.nextVisible
                        vmNextVisible = vm.getNextVisible();
                    }
                    updateRegistration(1, vmNextVisible);


                    if (vmNextVisible != null) {
                        // read vm.nextVisible.get()
                        vmNextVisibleGet = ViewDataBinding.safeUnbox(vmNextVisible.get());
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: setting nextVisible to true raises 0x2, and 0x2 & 0xe is non-zero, so the
            // button is shown; because 0x2 & 0xd is 0, the illustration is left alone.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.btnNext, vmNextVisibleGet);
        }
        // The localized keys do not depend on the view model, so they are applied only on a full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.IllustrationViewKt.setLocalizedTexts(this.illustrationView, "divide_installment_empty_title", null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.illustrationView, vmIllustrationViewVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.illustrationViewVisible
        flag 1 (0x2L): vm.nextVisible
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
