/*
 * Shows one ApprovalMaker in a person row: its icon goes to the profile image, and its
 * description, date, name and title go to text views. setPerson, or setVariable with id 181,
 * stores the object, sets bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings swaps the flags out under lock, reads the five getters and writes each value to
 * its view.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPendingApprovalPersonBindingImpl extends ItemPendingApprovalPersonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The base class does not expose this view, so it is kept here as a private field taken from
     * slot 4.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView tvDescription;
    /**
     * Bit 0x1 marks a new person and 0x2 a full refresh. The constructor's invalidateAll replaces
     * the -1 start with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemPendingApprovalPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 root, 1 title, 2 profile image, 3 name, 4 description, 5 date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }
    private ItemPendingApprovalPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDescription = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.tvDescription.setTag(null);
        this.profileImage.setTag(null);
        this.tvDate.setTag(null);
        this.tvPersonName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first bind is scheduled before any person is set, so the views start with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 181 is accepted, and a value of the wrong type throws ClassCastException. Other ids
     * return false and leave the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (181 == variableId) {
            setPerson((al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalMaker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the flag is set, so the scheduled pass reads the new person.
     * notifyPropertyChanged uses the same id 181 that setVariable matches.
     */
    @Override
    public void setPerson(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalMaker Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking and clearing the flags in one synchronized block means a setPerson that races with
     * binding leaves its bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personDescription = null;
        al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalMaker person = mPerson;
        java.lang.String personIcon = null;
        java.lang.String personName = null;
        java.lang.String personDate = null;
        java.lang.String personTitle = null;

        // With mask 0x3, either a new person (0x1) or invalidateAll (0x2) refreshes all five
        // views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null person all five values stay null and every view is cleared.
                if (person != null) {
                    // read person.description
                    personDescription = person.getDescription();
                    // read person.icon
                    personIcon = person.getIcon();
                    // read person.name
                    personName = person.getName();
                    // read person.date
                    personDate = person.getDate();
                    // read person.title
                    personTitle = person.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, personDescription);
            // Only the icon is passed to setUser, with null for the name and 0 as the last
            // argument, whereas the international beneficiary row passes a name.
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.profileImage, personIcon, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, personDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonName, personName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, personTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): person
        flag 1 (0x2L): null
    flag mapping end*/
}
