/*
 * Fills an institution item: the institution's name and image path go to the profile image view,
 * and the name also goes to the text view. setInstitution stores the value, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2. executeBindings clears the mask and refreshes
 * both views when either bit is set. With a null institution both views receive null name and
 * path.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAuthorizationInstitutionBindingImpl extends ItemAuthorizationInstitutionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id map is needed because every view is found by tag: root 0, logo 1, name 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAuthorizationInstitutionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, logo and name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAuthorizationInstitutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.ivInstitutionLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInstitutionName.setTag(null);
        setRootTag(root);
        // The first pass runs even if no institution is ever set, in which case the views are
        // filled with nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh; bit 0x1 is kept for institution changes.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 118 is the institution variable's id, the same id given to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (118 == variableId) {
            setInstitution((BillerInstitution) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstitution(@Nullable BillerInstitution Institution) {
        this.mInstitution = Institution;
        synchronized(this) {
            // OR-ing keeps any bits that are already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once means both views are filled from the same object, even if
        // setInstitution runs during the pass.
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution Institution = mInstitution;
        java.lang.String institutionInstitutionName = null;
        java.lang.String institutionInstitutionImagePath = null;
        // Fixed at 0 and passed as the last argument to setUser.
        java.lang.Integer defaultIndex = 0;

        // 0x3 covers both an institution change and a full refresh. For example, after only
        // setInstitution the flags are 0x1, and 0x1 & 0x3 is nonzero, so both getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Institution != null) {
                    // read institution.institutionName
                    institutionInstitutionName = Institution.getInstitutionName();
                    // read institution.institutionImagePath
                    institutionInstitutionImagePath = Institution.getInstitutionImagePath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The name is passed twice: to setUser together with the image path, and as the text
            // of tvInstitutionName.
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivInstitutionLogo, institutionInstitutionImagePath, institutionInstitutionName, defaultIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstitutionName, institutionInstitutionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): institution
        flag 1 (0x2L): null
    flag mapping end*/
}
