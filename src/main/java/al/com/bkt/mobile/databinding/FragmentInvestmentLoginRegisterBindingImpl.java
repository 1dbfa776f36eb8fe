/*
 * Concrete binding for the login and register layout. It gathers nine views from the inflated tree
 * and, on the binding pass after invalidateAll, sets the header label's localized text. It has no
 * variables or observed fields, so the single dirty bit 0x1 drives every pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.GaussianTabView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

public class FragmentInvestmentLoginRegisterBindingImpl extends FragmentInvestmentLoginRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Seven views with ids map to slots 2 to 8. mapBindings finds slot 0 (the root) and slot 1
        // (tvLabel) from the layout itself.
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.barrier, 3);
        sViewsWithIds.put(R.id.top_bg_container, 4);
        sViewsWithIds.put(R.id.bg_top_curved, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.gaussian_tab_view, 7);
        sViewsWithIds.put(R.id.vp_login, 8);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a rebind request made during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // The label text is looked up by key through the localization extension, and only when
            // the refresh bit is set.
            ExtensionKt.setLocalizedText(this.tvLabel, "smart_investing_demo");
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentInvestmentLoginRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInvestmentLoginRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are registered; bindings[0] is the root and becomes rootView.
        super(bindingComponent, root, 0
            , (Barrier) bindings[3]
            , (View) bindings[5]
            , (ImageView) bindings[6]
            , (GaussianTabView) bindings[7]
            , (Guideline) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[4]
            , (MaterialTextView) bindings[1]
            , (ViewPager2) bindings[8]
            );
        // Only the root and label tags are cleared, the two views located without sViewsWithIds.
        this.rootView.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
