/*
 * Binds the smart POS detail layout, which has no binding variables. The constructor maps eleven
 * views, some by binding index and some through the id table built in the static block. It clears
 * their tags and schedules a first pass. executeBindings writes fixed localization keys to the
 * buttons and the add-POS text, and only when the single dirty bit set by invalidateAll is
 * present. Nothing else sets that bit, so after the first pass the views change again only through
 * another invalidateAll.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSmartPosDetailBindingImpl extends FragmentSmartPosDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit set at first, so hasPendingBindings is true before the constructor's invalidateAll
     * sets just 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mboundView0;
    /**
     * ConstraintLayout at index 1; held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    static {
        sIncludes = null;
        // Maps view ids to bindings indices 7 to 10, so mapBindings also places these views found
        // by id. The parent constructor picks up divider, tvCorpName, qrContainer and ivQr from
        // those indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.tv_corp_name, 8);
        sViewsWithIds.put(R.id.qr_container, 9);
        sViewsWithIds.put(R.id.iv_qr, 10);
    }

    public FragmentSmartPosDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers indices 0 to 10, matching the highest index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentSmartPosDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[5]
                , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[3]
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
                , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[4]
                , (android.view.View) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (com.google.android.material.card.MaterialCardView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
        );
        // Only views located by binding index get their tags cleared; the four views located by id
        // are left as they are.
        this.btnCancel.setTag(null);
        this.btnShare.setTag(null);
        this.btnSpecifyAmount.setTag(null);
        this.btnTransactions.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAddPos.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only dirty bit this class uses; executeBindings checks nothing else.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id without storing the value, as this class holds no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so an invalidateAll during the pass schedules a new
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Each string is a localization key handed to a helper, not the text shown.
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnCancel, "cancel");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnShare, "share");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnSpecifyAmount, "specify_amount");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnTransactions, "transactions");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAddPos, "smartpos_add_pos");
        }
    }
}
