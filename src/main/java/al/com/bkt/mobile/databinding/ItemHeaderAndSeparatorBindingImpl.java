/*
 * Concrete binding for item_header_and_separator that shows the title and uses the position to
 * choose whether the separator is visible and how much top padding the title gets. Each setter
 * sets its own dirty bit, 0x1 for position and 0x2 for title, and requests a rebind; invalidateAll
 * sets 0x4 for a full refresh. executeBindings takes and clears the bits under the lock. Mask 0x5
 * redoes the padding and visibility, and mask 0x6 redoes the text, so a title-only change leaves
 * the separator alone. Dimensions come from the uicomponents R.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHeaderAndSeparatorBindingImpl extends ItemHeaderAndSeparatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; the constructor clears the binding tags of all three
        // mapped views.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView txtTitle;

    public ItemHeaderAndSeparatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout at 0, separator view at 1, title text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHeaderAndSeparatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtTitle = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.txtTitle.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first pass apply both groups; with nothing set, position
        // reads as 0, so the separator starts hidden, the padding is 16sdp and the title is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is matched by both the 0x5 and the 0x6 masks, so a full refresh redoes
                // everything.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 185 is routed to setPosition and 236 to setTitle; any other id returns false and stores
        // nothing.
        if (185 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (236 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the position-driven views unless other bits are also
            // set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the title text unless other bits are also set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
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
            // Clearing under the lock lets a setter that runs during this pass mark its bit again
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        int positionZeroViewGONEViewVISIBLE = 0;
        float positionZeroTxtTitleGetResourcesGetDimension_16SdpTxtTitleGetResourcesGetDimension_32Sdp = 0f;
        java.lang.String title = mTitle;
        boolean positionZero = false;

        if ((dirtyFlags & 0x5L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(position) == 0
                positionZero = (androidx.databinding.ViewDataBinding.safeUnbox(position)) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(positionZero) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read position == 0 ? View.GONE : View.VISIBLE
                positionZeroViewGONEViewVISIBLE = ((positionZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read position == 0 ? txtTitle.getResources().getDimension(@dimen/_16sdp) : txtTitle.getResources().getDimension(@dimen/_32sdp)
                positionZeroTxtTitleGetResourcesGetDimension_16SdpTxtTitleGetResourcesGetDimension_32Sdp = ((positionZero) ? (txtTitle.getResources().getDimension(R.dimen._16sdp)) : (txtTitle.getResources().getDimension(R.dimen._32sdp)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // getDimension returns a float pixel size, which the adapter applies as the title's
            // top padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.txtTitle, positionZeroTxtTitleGetResourcesGetDimension_16SdpTxtTitleGetResourcesGetDimension_32Sdp);
            this.view.setVisibility(positionZeroViewGONEViewVISIBLE);
        }
        // Mask 0x6 covers a title change or a full refresh; a position-only change skips setting
        // the text.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): title
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): position == 0 branches
    flag mapping end*/
}
