/*
 * Concrete binding for the initial FAQ screen: it locates its views once, then sets localized
 * texts on the question button, the search hint and the categories heading. There are no variables
 * and no observed fields, so the only dirty state is the full-rebind bit. invalidateAll sets that
 * bit and executeBindings clears it. Later calls to executeBindings do nothing until invalidateAll
 * is called again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFaqsInitialBindingImpl extends FragmentFaqsInitialBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both RecyclerViews are found by id rather than by tag: rv_most_frequent_questions goes
        // into slot 4 and rv_categories into slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_most_frequent_questions, 4);
        sViewsWithIds.put(R.id.rv_categories, 5);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentFaqsInitialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 is searchBar, 2 is btnAddQuestion, 3 is tvCategories, and 4
        // and 5 are the lists found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentFaqsInitialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is passed as rvCategories and slot 4 as rvMostFrequentQuestions, matching the ids
        // registered in sViewsWithIds.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (SearchBarWithButtons) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        // Only the views located through tags are cleared here; the two RecyclerViews were found
        // by id.
        this.btnAddQuestion.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.searchBar.setTag(null);
        this.tvCategories.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with bit 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Nothing is stored for any id, and the result is true regardless of variableId.
        return variableSet;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three texts use fixed localization keys, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionKt.setLocalizedText(this.btnAddQuestion, "send_new_question");
            SearchBarWithButtonsKt.setLocalizedHintText(this.searchBar, "search");
            ExtensionKt.setLocalizedText(this.tvCategories, "categories_title");
        }
    }
}
