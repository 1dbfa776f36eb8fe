/*
 * Concrete binding for the split-by-category screen: it maps the inflated view tree into the
 * parent's fields and keeps a bit set of pending changes. When the framework runs executeBindings,
 * it writes the transaction and fixed localized texts into the views. setData, invalidateAll and
 * change callbacks from the included empty-view binding only set bits and request a rebind.
 * executeBindings then reads and clears the bits under the object lock and picks which groups of
 * views to update. The included empty-view binding shares this binding's lifecycle owner, pending
 * state and invalidation, and is executed at the end of every pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.budget.BudgetTransaction;
import al.com.bkt.mobile.extensions.TextViewKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class FragmentBudgetTransactionSplitByCategoryBindingImpl extends FragmentBudgetTransactionSplitByCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root scroll view and the two container layouts are kept so their tags can be cleared;
     * they receive no values.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // Dirty flags: 0x1 included empty view, 0x2 data, 0x4 static bindings
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include sits inside the view at index 7, and its binding lands at index 11 of the 15
        // slots. This matches the cast in the private constructor.
        sIncludes.setIncludes(7, new String[]{"item_budget_empty_information_card_view"}, new int[]{11}, new int[]{R.layout.item_budget_empty_information_card_view});
        // Views that have an id but no binding expression get the fixed slots 12 to 14, so they
        // can still be exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_transaction_icon, 12);
        sViewsWithIds.put(R.id.rv_categorized, 13);
        sViewsWithIds.put(R.id.tv_remaining_description, 14);
    }

    public FragmentBudgetTransactionSplitByCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 15-slot array using the include and id tables above.
        // The private constructor then picks the views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentBudgetTransactionSplitByCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for the included empty-view binding. The
        // array indices must follow the superclass parameter order; for example, index 8 is the
        // add-category button and index 14 is the remaining-description text.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[10]
                , (al.com.bkt.mobile.databinding.ItemBudgetEmptyInformationCardViewBinding) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                );
        // Clearing the tags removes the values mapBindings used to find these views.
        this.btnAddCategory.setTag(null);
        this.btnSplitCategories.setTag(null);
        // Registers the included binding as local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.emptyViewCategorized);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvGeneralDescription.setTag(null);
        this.tvSetCategoriesTitle.setTag(null);
        this.tvTransactionAmount.setTag(null);
        this.tvTransactionAmountLabel.setTag(null);
        this.tvTransactionCategory.setTag(null);
        this.tvTransactionName.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which writes the localized texts and, with no data set yet,
        // fills the data views from null values.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of OR-ing into them. executeBindings tests the data
     * group with mask 0x6, so this bit alone also refreshes the data views and a full pass covers
     * both groups. The included binding is invalidated before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        emptyViewCategorized.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or the included binding has pending work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyViewCategorized.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 71 is accepted, the same id setData sends through notifyPropertyChanged. Any other
     * id returns false and changes nothing. The cast throws if a non-null value is not a
     * BudgetTransaction.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setData((al.com.bkt.mobile.data.model.budget.BudgetTransaction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value before raising bit 0x2, so the pass triggered by requestRebind reads the
     * new transaction. Only the data views are refreshed; the localized texts are left as they
     * are.
     */
    @Override
    public void setData(@Nullable al.com.bkt.mobile.data.model.budget.BudgetTransaction Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * The included binding gets the same owner, so both follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyViewCategorized.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included empty view, is observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyViewChanged((al.com.bkt.mobile.databinding.ItemBudgetEmptyInformationCardViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true, so a rebind is requested; other field ids are
     * ignored. Bit 0x1 selects no block in executeBindings, so that pass only reaches
     * executeBindingsOn for the included binding.
     */
    private boolean onEmptyViewChanged(al.com.bkt.mobile.databinding.ItemBudgetEmptyInformationCardViewBinding EmptyView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A setData that arrives during the pass
        // raises a fresh bit and gets a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when data is null: the three texts are set to null, and setAmount
        // receives 0.0 with a null currency.
        java.lang.String dataCurrency = null;
        java.lang.String dataOtherPartyName = null;
        double dataAmount = 0.0;
        java.lang.String dataCategoryName = null;
        // mData is read once, so all four values come from the same transaction even if setData
        // runs during the pass.
        al.com.bkt.mobile.data.model.budget.BudgetTransaction data = mData;

        // Mask 0x6 matches either the data bit or the full-rebind bit. Example: after only setData
        // the flags are 0x2, so this block and the later data block run, but the localized block
        // (0x4) is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    dataCurrency = data.getCurrency();
                    dataOtherPartyName = data.getOtherPartyName();
                    dataAmount = data.getAmount();
                    dataCategoryName = data.getCategoryName();
                }
        }
        // Runs only on a full pass from invalidateAll. The texts use fixed keys, and the shadow is
        // built from resource dimensions and a resource color.
        if ((dirtyFlags & 0x4L) != 0) {

            ExtensionKt.setLocalizedText(this.btnAddCategory, "add_category");
            ExtensionKt.setLocalizedText(this.btnSplitCategories, "split_categories");
            ExtensionKt.setLocalizedText(this.tvGeneralDescription, "split_by_category_description");
            // The shadow values come from the view's own resources, so they follow the current
            // configuration when the full pass runs.
            ViewKt.addDropShadow(this.tvGeneralDescription, this.tvGeneralDescription.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large),
                            this.tvGeneralDescription.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small),
                            getColorFromResource(this.tvGeneralDescription, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10),
                            this.tvGeneralDescription.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small),
                            false,
                            true);
            ExtensionKt.setLocalizedText(this.tvSetCategoriesTitle, "set_categories_title");
            ExtensionKt.setLocalizedText(this.tvTransactionAmountLabel, "amount");
        }
        // Written after the localized block, using the values gathered above.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewKt.setAmount(this.tvTransactionAmount, dataAmount, dataCurrency);
            TextViewBindingAdapter.setText(this.tvTransactionCategory, dataCategoryName);
            TextViewBindingAdapter.setText(this.tvTransactionName, dataOtherPartyName);
        }
        // Runs on every pass whatever the flags, so the included empty view always gets its
        // pending bindings executed.
        executeBindingsOn(emptyViewCategorized);
    }
}
