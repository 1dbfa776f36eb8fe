/*
 * Shows one FAQ question row: the item's question and answer go into two text views, and the frame
 * root gets a shadow and rounded corners from resource dimensions and colors. setFaq records the
 * item under bit 0x1 and asks for a rebind, while invalidateAll, called from the constructor, sets
 * bit 0x2. executeBindings takes and clears those bits under the lock, refreshes the texts on
 * either bit and redraws the shadow only on 0x2, so changing the item does not recompute the
 * shadow.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFaqsQuestionBindingImpl extends ItemFaqsQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the arrow has an id without a binding expression, so it fills slot 3; slots 0 to 2
        // hold the root, the question text and the answer text, matching the casts below.
        sViewsWithIds.put(R.id.arrow_img, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemFaqsQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFaqsQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views with binding expressions have their tags cleared here; the arrow was located
        // by id and is left alone.
        this.txtAnswer.setTag(null);
        this.txtQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value so that the first pass runs the item read,
                // the shadow branch and the text branch.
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
        // Accepts only the id that setFaq itself reports; a value of another type under that id
        // makes the cast throw ClassCastException.
        if (100 == variableId) {
            setFaq((al.com.bkt.mobile.ui.dashboard.faqs.Faq.FaqItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaq(@Nullable al.com.bkt.mobile.ui.dashboard.faqs.Faq.FaqItem Faq) {
        this.mFaq = Faq;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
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
        al.com.bkt.mobile.ui.dashboard.faqs.Faq.FaqItem faq = mFaq;
        java.lang.String faqQuestion = null;
        java.lang.String faqAnswer = null;

        // Example: after setFaq(null) the flags are 0x1, so this branch runs, the null check skips
        // both reads, and both text views are given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (faq != null) {
                    // read faq.question
                    faqQuestion = faq.getQuestion();
                    // read faq.answer
                    faqAnswer = faq.getAnswer();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Reads three dimension values from two spacing resources and four colors on each such
            // pass; how they are applied is up to ViewKt.setShadowAndCornerRadius.
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(mboundView0, mboundView0.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), mboundView0.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), mboundView0.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, al.com.bkt.mobile.framework.R.color.dusty_white), androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, al.com.bkt.mobile.uicomponents.R.color.white));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAnswer, faqAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuestion, faqQuestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faq
        flag 1 (0x2L): null
    flag mapping end*/
}
