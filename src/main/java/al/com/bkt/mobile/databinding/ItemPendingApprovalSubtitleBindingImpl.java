/*
 * Implements the subtitle binding with a two-bit dirty mask. Bit 0x1 is set when the subtitle
 * changes and bit 0x2 when everything is invalidated. executeBindings clears the mask and pushes
 * mSubtitle into the MaterialTextView through TextViewBindingAdapter.setText. The constructor maps
 * the two views from the root, clears their tags and calls invalidateAll, so the first pass writes
 * the text even if setSubtitle is never called. Every read and write of mDirtyFlags happens under
 * synchronized(this).
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPendingApprovalSubtitleBindingImpl extends ItemPendingApprovalSubtitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public ItemPendingApprovalSubtitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the root ConstraintLayout and index 1 is the
        // text view. Both lookup tables are null because the layout has no includes and no extra
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPendingApprovalSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so that the first pass binds the subtitle even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here, because executeBindings tests the mask
                // against 0x3 and 0x2 alone passes that test.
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
        // Only id 228, the same id setSubtitle notifies, is accepted. Any other id returns false
        // and changes nothing. A non-String value throws ClassCastException at the cast.
        if (228 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // ORing in 0x1 keeps any pending 0x2 invalidation bit set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(228);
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
            // Taking and clearing the mask under the lock means a setter that runs during this
            // pass sets fresh bits and schedules another pass, rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = mSubtitle;
        // After setSubtitle alone, 0x1 & 0x3 = 0x1, so the text is written. After invalidateAll,
        // 0x2 & 0x3 = 0x2, so it is written as well.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, subtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitle
        flag 1 (0x2L): null
    flag mapping end*/
}
