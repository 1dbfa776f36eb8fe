/*
 * Implements the claim title row binding: setIsFirst and setTitle store their values, set one
 * dirty bit each and request a rebind, and executeBindings then writes the title text and the root
 * layout's top padding. The first row gets the no_space padding and any other row space_xxlarge,
 * so the first title sits flush while later titles are spaced apart. Dirty bits are consumed under
 * the object lock, so values set during a pass are picked up by the next one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class ItemClaimTitleBindingImpl extends ItemClaimTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; the two bindings slots are the root at 0 and the title text
        // at 1, and neither is exposed by the base class.
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;
    private final MaterialTextView titleText;

    /**
     * Bit 0x1 tracks the title, 0x2 the first-row flag and 0x4 a full rebind; the constructor
     * replaces this all-ones start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemClaimTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemClaimTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (MaterialTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the first-row and title ids are accepted; a value of the wrong type fails the cast
        // here rather than later in executeBindings.
        if (130 == variableId) {
            setIsFirst((Boolean) variable);
        } else if (236 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsFirst(@Nullable Boolean IsFirst) {
        this.mIsFirst = IsFirst;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean isFirst = mIsFirst;
        float isFirstViewMediumValueDipValueDpDimensionOtherViewLargeValueDipValueDpDimension = 0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFirst = false;

        // Mask 0x6 covers a flag change or a full rebind. safeUnbox turns a null Boolean into
        // false, so an unset flag yields the space_xxlarge padding, while true yields no_space.
        if ((dirtyFlags & 0x6L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(isFirst)
            androidxDatabindingViewDataBindingSafeUnboxIsFirst = androidx.databinding.ViewDataBinding.safeUnbox(isFirst);
            if ((dirtyFlags & 0x6L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsFirst) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(isFirst) ? @dimen/no_space : @dimen/space_xxlarge
            isFirstViewMediumValueDipValueDpDimensionOtherViewLargeValueDipValueDpDimension = ((androidxDatabindingViewDataBindingSafeUnboxIsFirst) ? (this.rootLayout.getResources().getDimension(R.dimen.no_space)) : (this.rootLayout.getResources().getDimension(R.dimen.space_xxlarge)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter.setPaddingTop(this.rootLayout, isFirstViewMediumValueDipValueDpDimensionOtherViewLargeValueDipValueDpDimension);
        }
        // Mask 0x5: a title change alone (flags 0x1) updates the text without recomputing the
        // padding, since 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

}
