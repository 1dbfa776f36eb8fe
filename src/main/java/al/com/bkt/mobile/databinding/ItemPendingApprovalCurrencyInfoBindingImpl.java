/*
 * Copies the sell and buy fields of an ApprovalCurrencyInfo into six views under a root
 * LinearLayout. setCurrencyInfo, or setVariable with BR.currencyInfo, stores the value, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets 0x2 instead. executeBindings takes and clears
 * the flags under the instance lock, then, if either bit is set, writes all six views from the
 * current value in one pass. No field is observed, so an edit inside an already set
 * ApprovalCurrencyInfo shows only after setCurrencyInfo or invalidateAll is called again.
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

/**
 * Dirty bits: 0x1 is currencyInfo, 0x2 is a full rebind.
 */
public class ItemPendingApprovalCurrencyInfoBindingImpl extends ItemPendingApprovalCurrencyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookup is needed, since every one of the seven slots is a view that carries a
        // binding expression.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;

    public ItemPendingApprovalCurrencyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the sell icon, code and name at 1 to 3, and the buy icon,
        // code and name at 4 to 6, matching how executeBindings uses them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemPendingApprovalCurrencyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the first pass fills all six views even if no currency info
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 already triggers everything a pending 0x1
                // would.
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
        // Only BR.currencyInfo is accepted; any other id returns false, so callers can tell that
        // this layout declares no such variable.
        if (BR.currencyInfo == variableId) {
            setCurrencyInfo((al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalCurrencyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrencyInfo(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalCurrencyInfo CurrencyInfo) {
        // The field is written before the flag, so the rebind the flag triggers reads the new
        // value.
        this.mCurrencyInfo = CurrencyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable, so listeners registered on it learn that the
        // currencyInfo property changed.
        notifyPropertyChanged(BR.currencyInfo);
        // The rebind is scheduled, not run here, so several setter calls before the next frame
        // collapse into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all six views use the same value during this pass.
        al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalCurrencyInfo currencyInfo = mCurrencyInfo;
        // 0x3 combines the variable bit and the full-rebind bit. Example: after invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the views are written; after setCurrencyInfo
        // alone, 0x1 & 0x3 = 0x1 does the same.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null currencyInfo no getter is called: both icons receive a null URL and all
            // four texts get null.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.mboundView1, currencyInfo!=null?currencyInfo.getSellCurrencyIcon():null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, currencyInfo != null ? currencyInfo.getSellCurrencyCode() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, currencyInfo != null ? currencyInfo.getSellCurrencyName() : null);
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.mboundView4, currencyInfo!=null?currencyInfo.getBuyCurrencyIcon():null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, currencyInfo != null ? currencyInfo.getBuyCurrencyCode() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, currencyInfo != null ? currencyInfo.getBuyCurrencyName() : null);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
