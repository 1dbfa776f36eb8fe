/*
 * Binds the products screen, whose only bound work is setting the localized question text on a
 * full rebind. The view model is only stored, since executeBindings never reads it. No observable
 * fields are registered, so onFieldChange always returns false. The only flag this class sets is
 * the full-rebind bit, which invalidateAll sets and the constructor calls once.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentProductsBindingImpl extends FragmentProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags: 0x1 vm, 0x2 full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps the background and menu views by id to slots 2 and 3, while the root and the
        // question text take slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(R.id.rv_menu, 3);
    }

    public FragmentProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable slots. Array slot 3 becomes rvMenu, slot 1
        // txtQuestion and slot 2 viewBg.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtQuestion.setTag(null);
        setRootTag(root);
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
        // 263 is the generated id of the "vm" variable
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.products.ProductsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model without setting a flag or requesting a rebind, because no bound
     * expression here reads it.
     */
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.products.ProductsViewModel Vm) {
        this.mVm = Vm;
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
        // Reapplies the question text whenever bit 0x2 is present after invalidateAll. When no bit
        // is set, the pass does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtQuestion, "products_title_question");
        }
    }
}
