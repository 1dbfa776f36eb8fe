/*
 * Binds a FaqItem to a list row: the question text, the answer text and whether it shows, and an
 * up or down arrow picked from the item's expanded flag. setFaq, or setVariable with the faq id,
 * stores the item and sets dirty bit 0x1, while invalidateAll sets 0x2; both then ask for a
 * rebind. executeBindings later takes a copy of the flags and clears them, and if either bit was
 * set it pushes the item's values into the views. mDirtyFlags is the only state shared between the
 * setters and the binding pass, so each later read and write of it is done inside
 * synchronized(this).
 */
package al.com.bkt.mobile.digitalapplications.databinding;

import al.com.bkt.mobile.digitalapplications.BR;
import al.com.bkt.mobile.digitalapplications.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSuperLoanFaqBindingImpl extends ItemSuperLoanFaqBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has no binding expression but still needs a slot, so it is placed at index 4
        // of the five-slot array that mapBindings fills, and the constructor reads bindings[4] as
        // the divider.
        sViewsWithIds.put(R.id.divider, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2. 0x1 marks
     * a new faq item and 0x2 a full refresh; 0x4 and 0x8 are set only on the local copy in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemSuperLoanFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSuperLoanFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.ivArrow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAnswer.setTag(null);
        this.tvQuestion.setTag(null);
        setRootTag(root);
        // The first pass fills the views even if setFaq is never called. With a null faq the texts
        // are set to null, the answer is hidden and the down arrow is shown.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the faq id is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.faq == variableId) {
            setFaq((al.com.bkt.mobile.digitalapplications.superloan.data.FaqItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaq(@Nullable al.com.bkt.mobile.digitalapplications.superloan.data.FaqItem Faq) {
        this.mFaq = Faq;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.faq);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so no field change ever reaches this
        // method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String faqTitle = null;
        al.com.bkt.mobile.digitalapplications.superloan.data.FaqItem faq = mFaq;
        boolean faqExpanded = false;
        java.lang.String faqDescription = null;
        android.graphics.drawable.Drawable ivArrowAndroidDrawableExpandedAppCompatResourcesGetDrawableIvArrowGetContextExpandedIdIdIcArrowUpAlComBktMobileUicomponentsIdIdIcArrowDown = null;

        // The 0x3 mask covers both the faq bit and the invalidate bit, so a full refresh
        // recomputes the same values that a new item does.
        if ((dirtyFlags & 0x3L) != 0) {

                if (faq != null) {
                    // read faq.title
                    faqTitle = faq.getTitle();
                    // read faq.expanded
                    faqExpanded = faq.getExpanded();
                    // read faq.description
                    faqDescription = faq.getDescription();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(faqExpanded) {
                        // The 0x8 and 0x4 bits record which arrow branch was taken. Nothing later
                        // in this method reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // For example, expanded true gives ic_arrow_up, while false or a null faq gives
            // ic_arrow_down.
            ivArrowAndroidDrawableExpandedAppCompatResourcesGetDrawableIvArrowGetContextExpandedIdIdIcArrowUpAlComBktMobileUicomponentsIdIdIcArrowDown = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivArrow.getContext(), faqExpanded ? al.com.bkt.mobile.uicomponents.R.drawable.ic_arrow_up : al.com.bkt.mobile.uicomponents.R.drawable.ic_arrow_down);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setSrcDrawable(this.ivArrow, ivArrowAndroidDrawableExpandedAppCompatResourcesGetDrawableIvArrowGetContextExpandedIdIdIcArrowUpAlComBktMobileUicomponentsIdIdIcArrowDown);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvAnswer, faqExpanded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswer, faqDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, faqTitle);
        }
    }
}
