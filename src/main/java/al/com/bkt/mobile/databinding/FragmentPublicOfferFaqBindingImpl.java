/*
 * Concrete FAQ binding. The include sits directly in the root ConstraintLayout, so mapBindings
 * yields a 4-slot array with the error binding at 1, rv_faq at 2 and loading_faq at 3. The error
 * binding is the one observed field: a change in it sets bit 0x1, while invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock and always runs the included binding, since this
 * layout writes no values of its own.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public class FragmentPublicOfferFaqBindingImpl extends FragmentPublicOfferFaqBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include belongs to slot 0, the root, and places layout_error_medium at slot 1. Its
        // layout id comes from the framework R imported here, while the view ids below use the app
        // R.
        sIncludes.setIncludes(0
            , new String[] {"layout_error_medium"}
            , new int[] {1}
            , new int[] {R.layout.layout_error_medium});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_faq, 2);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.loading_faq, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentPublicOfferFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPublicOfferFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included error binding, which onFieldChange receives
        // as id 0.
        super(bindingComponent, root, 1
            , (LayoutErrorMediumBinding) bindings[1]
            , (LottieAnimationView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        // Registers this binding as the container of the included error binding before the first
        // pass.
        setContainedBinding(this.layoutErrorFaq);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than OR-ed, and the child is invalidated separately
                // just below.
                mDirtyFlags = 0x2L;
        }
        layoutErrorFaq.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass that is pending in the included binding also counts as pending here.
        if (layoutErrorFaq.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        layoutErrorFaq.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is handled, and any other id returns false without marking anything.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorFaq((LayoutErrorMediumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorFaq(LayoutErrorMediumBinding LayoutErrorFaq, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that a rebind is needed, and the next pass then runs the
            // included binding, which applies its own change.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // All bits are cleared before the child runs, so a change raised during the child's pass
        // sets a fresh bit and schedules another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutErrorFaq);
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
