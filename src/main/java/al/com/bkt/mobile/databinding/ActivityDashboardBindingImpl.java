/*
 * Concrete binding for activity_dashboard that finds its fifteen views, hands them to the base
 * class and applies localized labels to the three navigation tabs. The constructor's invalidateAll
 * sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the mask under
 * the object lock and, when that bit is set, calls setLocalizedTabText with the my_finance,
 * payments_and_transfers and title_products keys. No variable or observable is involved, so the
 * labels are written on the first pass and again only after invalidateAll.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 14 come from view ids. Slots 0 to 3, which hold the root and the three tab
        // items, have no entry and are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_profile, 4);
        sViewsWithIds.put(R.id.iv_profile, 5);
        sViewsWithIds.put(R.id.iv_offers, 6);
        sViewsWithIds.put(R.id.btn_my_network, 7);
        sViewsWithIds.put(R.id.btn_notification, 8);
        sViewsWithIds.put(R.id.fragment_container, 9);
        sViewsWithIds.put(R.id.circle_bottom_shadow, 10);
        sViewsWithIds.put(R.id.linear_bottom_shadow, 11);
        sViewsWithIds.put(R.id.btn_payments_transfers, 12);
        sViewsWithIds.put(R.id.gaussian_view, 13);
        sViewsWithIds.put(R.id.nav_view, 14);
    }

    public ActivityDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the 4 tag-found views plus the 11 id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical parameter order, and each slot comes
        // from the id table. For example, btnMyNetwork is slot 7 and btnPaymentsTransfers is slot
        // 12, while loginFragmentContainer receives slot 0, the root.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.view.View) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (al.com.bkt.mobile.uicomponents.GaussianView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewWithDropShadow) bindings[5]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (al.com.bkt.mobile.uicomponents.AppNavigationView) bindings[14]
            , (al.com.bkt.mobile.uicomponents.AppNavigationItem) bindings[1]
            , (al.com.bkt.mobile.uicomponents.AppNavigationItem) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppNavigationItem) bindings[3]
            );
        // The tags on the four tag-found views are cleared once those views are captured.
        this.loginFragmentContainer.setTag(null);
        this.tabMyFinance.setTag(null);
        this.tabPaymentsTransfers.setTag(null);
        this.tabProducts.setTag(null);
        setRootTag(root);
        // Queues the first pass, which sets the tab labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings checks.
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
        // This binding has no variables, and the method returns true for any id without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, as the local field count is
        // 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, and the view calls then run outside it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each tab label comes from a localization key passed to the AppNavigationItemKt
            // helper, not from literal text.
            al.com.bkt.mobile.uicomponents.AppNavigationItemKt.setLocalizedTabText(this.tabMyFinance, "my_finance");
            al.com.bkt.mobile.uicomponents.AppNavigationItemKt.setLocalizedTabText(this.tabPaymentsTransfers, "payments_and_transfers");
            al.com.bkt.mobile.uicomponents.AppNavigationItemKt.setLocalizedTabText(this.tabProducts, "title_products");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
