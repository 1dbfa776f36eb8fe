/*
 * Concrete binding for activity_currency_rates: the constructor locates the layout's views, hands
 * them to the base class and schedules a first bind. The long bit mask mDirtyFlags records pending
 * work. invalidateAll sets bit 0x2 and asks for a rebind. executeBindings then swaps the mask to
 * zero under the object lock and, if that bit was set, writes the localized text for the
 * currency_rates key into the title view. The vm variable is stored, but no expression reads it,
 * so setting it schedules nothing.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCurrencyRatesBindingImpl extends ActivityCurrencyRatesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array returned by mapBindings. Slots 0 and 1 have no id
        // entry; they are the root layout and the title text view, found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg_container, 2);
        sViewsWithIds.put(R.id.bg_top_curved, 3);
        sViewsWithIds.put(R.id.gaussian_tab_view, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.vp_currency_rates, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public ActivityCurrencyRatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root, the title text and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCurrencyRatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's parameters follow field-name order, so slots are picked from the
        // id table: bg_top_curved is slot 3, btn_back 5, gaussian_tab_view 4, top_bg_container 2
        // and vp_currency_rates 6. A local field count of 0 means no observable is watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.GaussianTabView) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag after mapping removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the title text is set even if no variable is
        // ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, and this assignment replaces the
                // all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the mask
            // starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id routes to setVm. Any other id leaves state unchanged and returns false.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.prelogin.currencyrates.CurrencyRatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.prelogin.currencyrates.CurrencyRatesViewModel Vm) {
        // Stores the model without setting a dirty bit or calling requestRebind, since no binding
        // expression depends on it.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and reset under the lock, so an invalidateAll that runs during
        // this call sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The displayed text is looked up by the key "currency_rates" through the localization
            // extension.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.mboundView1, "currency_rates");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
