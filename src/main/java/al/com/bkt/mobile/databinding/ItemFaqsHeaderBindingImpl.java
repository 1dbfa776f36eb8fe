/*
 * Binds a header text view that is also the layout root: its text comes from the title, and its
 * top padding depends on whether the position is zero. Three dirty bits are used: 0x1 for title,
 * 0x2 for position and 0x4 for invalidateAll. Each setter sets its bit, reports the change and
 * requests a rebind, and executeBindings consumes the bits and updates only the parts they touch.
 * Title and position can therefore be set in either order before the pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFaqsHeaderBindingImpl extends ItemFaqsHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the only bound view is the root, so mapBindings needs one slot and
        // no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView0;

    public ItemFaqsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFaqsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.textview.MaterialTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 rather than 0x2 because this layout has two variables; the value passes both
                // the 0x6 padding test and the 0x5 text test on the first pass.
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
        // Title and position are matched by the same ids their setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (236 == variableId) {
            setTitle((String) variable);
        }
        else if (185 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.String title = mTitle;
        java.lang.Integer position = mPosition;
        boolean positionJavaLangObjectNull = false;
        float _16sdp = 0;

        if ((dirtyFlags & 0x6L) != 0) {


            // read (safeUnbox(position)) == (0)
            positionJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(position) == 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(positionJavaLangObjectNull) {
                        // The 0x10 and 0x8 bits are set only in the local copy of the flags,
                        // recording which side of the padding choice was taken.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // the first header gets a smaller top padding
            _16sdp = positionJavaLangObjectNull ? mboundView0.getResources().getDimension(R.dimen._16sdp) : mboundView0.getResources().getDimension(R.dimen._32sdp);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, _16sdp);
        }
        // 0x5 means title or invalidate, so setPosition alone (0x2) resets the padding but leaves
        // the text, and setTitle alone (0x1) does the reverse.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): position
        flag 2 (0x4L): null
        flag 3 (0x8L): (safeUnbox(position)) == (0) ? _16sdp : _32sdp, false
        flag 4 (0x10L): (safeUnbox(position)) == (0) ? _16sdp : _32sdp, true
    flag mapping end*/
}
