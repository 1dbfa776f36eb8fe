/*
 * Binds the all-currencies rates screen. Views are looked up once from the inflated tree, and an
 * error view state is passed both to an included large error layout and into the isVisible flag
 * for the rates list. setErrorViewState stores the state, sets its dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the instance lock, applies only
 * the expressions whose bits were set, and then runs the included layout's own pass. invalidateAll
 * and hasPendingBindings also reach the included layout, because its pending work is tracked
 * separately.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Dirty bits: 0x1 is the included layoutErrorCurrencyRates, 0x2 is errorViewState, 0x4 is a full
 * rebind.
 */
public class FragmentCurrencyRatesToAllBindingImpl extends FragmentCurrencyRatesToAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots. Slot 0 is the root LinearLayout, slot 1 is the list,
        // slots 2 to 5 are the text views found by id below, and slot 6 is the included error
        // layout, which is attached under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"layout_error_large"}
            , new int[] {6}
            , new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_exchange_info, 2);
        sViewsWithIds.put(R.id.tv_currency_title, 3);
        sViewsWithIds.put(R.id.tv_bank_buys_title, 4);
        sViewsWithIds.put(R.id.tv_bank_sells_title, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCurrencyRatesToAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentCurrencyRatesToAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, and onFieldChange maps that slot to
        // the included error layout.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        setContainedBinding(this.layoutErrorCurrencyRates);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on the root and the list drops the markers that mapBindings used to
        // find them in the tree.
        this.mboundView0.setTag(null);
        this.rvCurrencyRates.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single full-rebind bit, so the first pass
        // evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included layout keeps its own dirty flags, so it has to be invalidated separately,
        // or it could skip its first pass.
        layoutErrorCurrencyRates.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, because its flags are not copied into
        // mDirtyFlags.
        if (layoutErrorCurrencyRates.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.errorViewState == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.prelogin.currencyrates.CurrencyRatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // A false result tells the caller that the id matches neither errorViewState nor vm.
            return variableSet;
    }

    @Override
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.prelogin.currencyrates.CurrencyRatesViewModel Vm) {
        // Only stores the view model. executeBindings never reads mVm, so no bit is set and no
        // rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorCurrencyRates.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorCurrencyRates((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorCurrencyRates(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorCurrencyRates, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty; any other field id is
        // reported as unhandled.
        if (fieldId == BR._all) {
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
        // The flags are read and zeroed in one locked step. A setter that runs during the pass
        // therefore sets fresh bits for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;
        // The mask 0x6 covers errorViewState (0x2) and a full rebind (0x4). After invalidateAll
        // the flags are 0x4, and 0x4 & 0x6 = 0x4, so this block runs. The list flag is true unless
        // the state is non-null and isError() returns true.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutErrorCurrencyRates.setErrorViewState(errorViewState);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvCurrencyRates, errorViewState==null||!errorViewState.isError());
        }
        // Runs the included layout's pending bindings after it has received the new state above.
        executeBindingsOn(layoutErrorCurrencyRates);
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
