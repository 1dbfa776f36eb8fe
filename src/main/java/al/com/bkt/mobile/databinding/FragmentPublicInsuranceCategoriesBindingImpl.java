/*
 * Concrete binding for the categories screen. It has no variables of its own, so its only work is
 * keeping the included large error layout in step. It marks itself dirty when constructed or when
 * the included binding reports a change. Each pass just clears the bits and runs the included
 * binding's updates. Lifecycle owner, invalidation and pending checks are all forwarded to that
 * include.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPublicInsuranceCategoriesBindingImpl extends FragmentPublicInsuranceCategoriesBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 4 slots: root layout 0, included error binding 1, list 2, animation 3. The
        // include lives directly inside the root view.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_large"},
            new int[] {1},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        // The list and the animation carry no binding tags, so they are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_menu, 2);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.illustration_empty, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public FragmentPublicInsuranceCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPublicInsuranceCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // This value is overwritten by invalidateAll below.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.layoutErrorCategories);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 is the included layout's change bit.
                // executeBindings treats both the same way.
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too; otherwise its own bindings would not be redone.
        layoutErrorCategories.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding stays pending while the included layout has work, even when this binding's
        // flags are clear.
        if (layoutErrorCategories.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored for any id, since this layout declares no variables.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included layout.
        layoutErrorCategories.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorCategories((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorCategories(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorCategories, int fieldId) {
        // Only field id 0 marks this binding dirty; other ids schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock to match the setters. No view owned by this binding
        // needs updating.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Forwards the pass to the included error layout, which applies its own state.
        executeBindingsOn(layoutErrorCategories);
    }
}
