/*
 * Concrete currency-display binding in which the root view is the MaterialTextView itself.
 * setCurrencyStyle stores the Integer, sets dirty bit 0x1, notifies observers and requests a
 * rebind. executeBindings then snapshots and clears the bits, unboxes the style and applies it
 * with setTextAppearance on API 23 and above. invalidateAll sets bit 0x2. Either bit, tested
 * through mask 0x3, causes the style to be reapplied.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCurrencyDisplayBindingImpl extends ItemCurrencyDisplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id. The only bound view is the root.
        sViewsWithIds = null;
    }

    public ItemCurrencyDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because bindings[0] is the root, which is also the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCurrencyDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[0]
            );
        // The root is the text view, so clearing its tag clears the root's mapping tag.
        this.tvCurrencyValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It shares mask 0x3 with the style bit, so a full
                // invalidation reapplies the current style.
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
        if (BR.currencyStyle == variableId) {
            setCurrencyStyle((Integer) variable);
        }
        else {
            // Any other id is rejected. Returning false tells the caller this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrencyStyle(@Nullable Integer CurrencyStyle) {
        // The value is stored before the bit is set, so a rebind triggered by the flag reads the
        // new style.
        this.mCurrencyStyle = CurrencyStyle;
        synchronized(this) {
            // OR keeps a pending 0x2 full refresh that has not run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currencyStyle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter running during this pass
        // sets a fresh bit and earns another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer currencyStyle = mCurrencyStyle;
        int currencyStyleGet_0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // unbox currencyStyle
                currencyStyleGet_0 = androidx.databinding.ViewDataBinding.safeUnbox(currencyStyle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 23

            if (getBuildSdkInt() >= 23) {
                this.tvCurrencyValue.setTextAppearance(currencyStyleGet_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currencyStyle
        flag 1 (0x2L): null
    flag mapping end*/
}
