/*
 * Concrete binding for fragment_exchange_menu that maps the four card buttons out of the inflated
 * tree and sets their localized titles once. It has no included layouts, no id-only views, no
 * variables and no observed fields, so its only state is mDirtyFlags. The constructor sets that to
 * 0x1 through invalidateAll, and executeBindings consumes the bit to apply the four title keys.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentExchangeMenuBindingImpl extends FragmentExchangeMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because every mapped view is found through binding tags and nothing is
        // included.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentExchangeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The root ScrollView sits in slot 0. Slots 1 to 4 hold the rates, buy, sell and cross buttons
     * in that order.
     */
    private FragmentExchangeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[1]
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[3]
            );
        this.btnBuyForeignCurrency.setTag(null);
        this.btnCrossForeignCurrency.setTag(null);
        this.btnCurrencyRates.setTag(null);
        this.btnSellForeignCurrency.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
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
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (local field count 0), so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a later invalidateAll sets a fresh bit for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The titles are applied only when bit 0x1 is set, which happens after construction or
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            al.com.bkt.mobile.uicomponents.AppCardButtonKt.setLocalizedTitleText(this.btnBuyForeignCurrency, "title_buy_foreign_currency");
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.setLocalizedTitleText(this.btnCrossForeignCurrency, "title_cross_foreign_currency");
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.setLocalizedTitleText(this.btnCurrencyRates, "currency_rates");
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.setLocalizedTitleText(this.btnSellForeignCurrency, "title_sell_foreign_currency");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
