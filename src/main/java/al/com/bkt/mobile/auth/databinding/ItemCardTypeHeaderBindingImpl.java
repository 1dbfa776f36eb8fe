/*
 * Implements the card header binding: setHeader records a dirty bit and requests a rebind, and
 * executeBindings later copies the header's name into the text view. mDirtyFlags is state shared
 * across threads and guarded by synchronized(this): 0x1 marks a changed header and 0x2 a full
 * invalidation. executeBindings takes a snapshot of the flags and clears them before it touches
 * the view. The constructor maps the view, resets its tag and calls invalidateAll, so the first
 * pass always runs.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.BR;
import al.com.bkt.mobile.auth.ui.cardtypes.CardHeader;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class ItemCardTypeHeaderBindingImpl extends ItemCardTypeHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemCardTypeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the single bound view in root and returns it as element 0 of the array
        // the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCardTypeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[0]
            );
        // Resets the tag that mapBindings used to locate this view.
        this.tvHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone still passes the 0x3 mask in executeBindings,
                // so the text is refreshed even if no header was ever set.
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
        // Any other variable id is rejected with false, and no state changes.
        if (BR.header == variableId) {
            setHeader((CardHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable CardHeader Header) {
        mHeader = Header;
        synchronized(this) {
            // OR keeps a pending 0x2 invalidation bit so it is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no observable fields (the constructor passed 0), so field changes
        // never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter running during this pass sets a fresh bit
            // and schedules another pass instead of being swallowed.
            mDirtyFlags = 0;
        }
        java.lang.String headerName = null;
        al.com.bkt.mobile.auth.ui.cardtypes.CardHeader header = mHeader;

        // Example: after only setHeader, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the name
        // is read; a null header leaves headerName null, and the view is given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (header != null) {
                    // read header.name
                    headerName = header.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, headerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
