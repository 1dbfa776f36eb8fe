/*
 * Concrete binding for the overview layout. It maps the inflated view tree into eight slots, hands
 * the error state to the included error layout, toggles the WebView and sets the apply button's
 * localized label. The setter and the included binding's change callback only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the lock and reruns only the blocks whose bits are set. The included LayoutErrorMediumBinding is
 * watched as local field 0, receives the same lifecycle owner and is executed at the end of every
 * pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentDigitalLoanOverviewBindingImpl extends FragmentDigitalLoanOverviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all; slot 1, the frame container, hosts the included layout_error_medium,
        // whose binding is placed in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_medium"},
            new int[] {4},
            new int[] {R.layout.layout_error_medium});
        // Views that have ids but no expressions of their own still get slots 5 to 7, so the
        // constructor can take them from the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cv_background, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.view_card, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.view_helper, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0: layoutErrorView, bit 1: errorViewState, bit 2: initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDigitalLoanOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an eight-element array indexed by slot; the
        // private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalLoanOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers only layoutErrorView, which is watched as local field
        // 0.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.webkit.WebView) bindings[2]
            );
        // Tags on the bound views are cleared once mapping has used them.
        this.btnApply.setTag(null);
        this.frameContainer.setTag(null);
        // Registers the included binding as local field 0, so its property changes arrive in
        // onFieldChange.
        setContainedBinding(this.layoutErrorView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 2 stays set; that bit still matches both
                // masks in executeBindings, 0x6 and 0x4, so the next pass runs every block.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its next pass also runs in full.
        layoutErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 0 from the included layout, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 98 is the variable id routed to setErrorViewState; any other id returns false, meaning
        // the variable does not belong to this layout.
        if (98 == variableId) {
            setErrorViewState((ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorViewState(@Nullable ErrorViewState ErrorViewState) {
        // The field is written before bit 1 is set, so the pass triggered by that bit reads the
        // new value.
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout runs on the same lifecycle as this one.
        layoutErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included error layout, is watched; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorView((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorView(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding LayoutErrorView, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true; any other field id leaves the flags as they
        // are and returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;
        // The default of false means a null state counts as no error, and the negation below then
        // makes the web view visible.
        boolean viewVisibilityGoneWebViewIsErrorAndFalse = false;

        // 0x6 matches bit 1 or bit 2. After setErrorViewState alone, dirtyFlags is 0x2 and 0x2 &
        // 0x6 = 0x2, so this block runs, while 0x2 & 0x4 = 0 skips the button label.
        if ((dirtyFlags & 0x6L) != 0) {
                if (errorViewState != null) {
                    viewVisibilityGoneWebViewIsErrorAndFalse = errorViewState.isError();
                }

            // the web view is shown only while there is no error
            viewVisibilityGoneWebViewIsErrorAndFalse = !viewVisibilityGoneWebViewIsErrorAndFalse;
        }
        // Bit 2 is set only by invalidateAll, so the label is applied on the first pass and after
        // any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnApply, "digital_loan_apply_now");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutErrorView.setErrorViewState(errorViewState);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.webView, viewVisibilityGoneWebViewIsErrorAndFalse);
        }
        // Runs the included layout's pending bindings on every pass, after its error state has
        // been set above.
        executeBindingsOn(layoutErrorView);
    }

}
