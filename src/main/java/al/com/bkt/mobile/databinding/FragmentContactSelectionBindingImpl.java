/*
 * Binds the contact selection layout to three state inputs, a loading flag, an empty flag and an
 * ErrorViewState, and to an included layout_error_large binding. Each state setter stores its
 * value, sets its dirty bit under the lock, notifies listeners and requests a rebind.
 * executeBindings takes and clears the flags, updates only the views whose bit or the full-rebind
 * bit 0x10 is set, and then runs the included binding. Invalidation, pending checks and the
 * lifecycle owner are all passed on to the included binding, so the two stay in step.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Dirty bits: 0x1 is the included layoutErrorBeneficiaries, 0x2 is contactsEmptyViewState, 0x4 is
 * contactsErrorViewState, 0x8 is contactsLoadingViewState, 0x10 is a full rebind.
 */
public class FragmentContactSelectionBindingImpl extends FragmentContactSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots; index 0, the root, holds one include.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The root's single include, tagged layout_error_large, puts its own binding into slot 10
        // of the bindings array.
        sIncludes.setIncludes(0
            , new String[] {"layout_error_large"}
            , new int[] {10}
            , new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sViewsWithIds = new SparseIntArray();
        // Views reached only by id take slots 4 to 9 and 11; slots 1 to 3 are absent from this map
        // and are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.search_bar_with_buttons, 4);
        sViewsWithIds.put(R.id.tv_selected_contact_title, 5);
        sViewsWithIds.put(R.id.rv_selected_contacts, 6);
        sViewsWithIds.put(R.id.separator, 7);
        sViewsWithIds.put(R.id.tv_add_new_contact, 8);
        sViewsWithIds.put(R.id.tv_contacts_title, 9);
        sViewsWithIds.put(R.id.btn_next, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentContactSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentContactSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included error binding, which
        // onFieldChange handles; the casts pair each array slot with the parent constructor's
        // parameter order, for example slot 10 as the included binding.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[4]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Records this binding as the container of the included error binding.
        setContainedBinding(this.layoutErrorBeneficiaries);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three views feed executeBindings; their layout tags have served to locate them and
        // are cleared now.
        this.nonBlockingProgressContacts.setTag(null);
        this.rvContactSelection.setTag(null);
        this.tvNoTransaction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that executeBindings tests, so all three view groups
                // are refreshed on the next pass.
                mDirtyFlags = 0x10L;
        }
        // Makes the included layout rebind fully as well.
        layoutErrorBeneficiaries.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts even when this binding's own flags are
        // clear.
        if (layoutErrorBeneficiaries.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true for the four known ids; any other id returns false.
        boolean variableSet = true;
        if (BR.contactsEmptyViewState == variableId) {
            // A value of another type under this id throws ClassCastException; null passes through
            // and later unboxes to false.
            setContactsEmptyViewState((Boolean) variable);
        }
        else if (BR.contactsErrorViewState == variableId) {
            setContactsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.contactsLoadingViewState == variableId) {
            setContactsLoadingViewState((Boolean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.card.credit.splitbill.SplitBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactsEmptyViewState(@Nullable Boolean ContactsEmptyViewState) {
        this.mContactsEmptyViewState = ContactsEmptyViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contactsEmptyViewState);
        super.requestRebind();
    }

    @Override
    public void setContactsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ContactsErrorViewState) {
        this.mContactsErrorViewState = ContactsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contactsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setContactsLoadingViewState(@Nullable Boolean ContactsLoadingViewState) {
        this.mContactsLoadingViewState = ContactsLoadingViewState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.contactsLoadingViewState);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.card.credit.splitbill.SplitBillViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorBeneficiaries.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorBeneficiaries((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorBeneficiaries(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorBeneficiaries, int fieldId) {
        // Only a BR._all notice counts; it sets 0x1 and returns true, while a notice for any
        // single property returns false.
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
        // Fields are read after the flags are cleared, so a setter that runs now sets its bit
        // again and causes another pass.
        Boolean contactsEmptyViewState = mContactsEmptyViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState contactsErrorViewState = mContactsErrorViewState;
        Boolean contactsLoadingViewState = mContactsLoadingViewState;
        // 0x18 is 0x10 plus 0x8, so this runs on a full rebind or a loading change. For example,
        // setContactsLoadingViewState(true) alone gives flags 0x8: 0x8 & 0x18 is nonzero, so the
        // progress view gets true, while 0x8 & 0x12 and 0x8 & 0x14 are zero.
        if ((dirtyFlags & 0x18L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgressContacts, androidx.databinding.ViewDataBinding.safeUnbox(contactsLoadingViewState));
        }
        // 0x12 is 0x10 plus 0x2; safeUnbox turns a null flag into false.
        if ((dirtyFlags & 0x12L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvNoTransaction, androidx.databinding.ViewDataBinding.safeUnbox(contactsEmptyViewState));
        }
        // 0x14 is 0x10 plus 0x4. The list gets true when no error state is set or isError() is
        // false.
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutErrorBeneficiaries.setErrorViewState(contactsErrorViewState);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvContactSelection, contactsErrorViewState==null||!contactsErrorViewState.isError());
        }
        // Runs the included binding's pending work on every pass, whatever flags this binding had.
        executeBindingsOn(layoutErrorBeneficiaries);
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
