/*
 * Wires the budget overview layout to its binding fields and keeps ten included layouts in step
 * with it. Static tables tell mapBindings which slot of a 34-entry array each included layout and
 * each id-bearing view fills. The constructor casts those slots into the parent's fields, links
 * the included bindings as children and calls invalidateAll. mDirtyFlags is the shared state:
 * change callbacks and invalidateAll set bits under the object lock, and executeBindings takes and
 * clears them. Lifecycle owner, invalidation and pending checks are all forwarded to the ten
 * children.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentBudgetOverviewBindingImpl extends FragmentBudgetOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 34 is the size of the bindings array that mapBindings fills, so valid slots run from 0
        // to 33.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Each entry names a parent slot and the slots its two includes fill. Slot 1 hosts the
        // months empty and error layouts at 13 and 14, slot 2 the chart pair at 15/16, slot 5 the
        // uncategorized pair at 17/18, slot 7 the planned pair at 19/20, and slot 12 the spent
        // pair at 21/22. These match the casts in the private constructor.
        sIncludes.setIncludes(1, 
            new String[] {"item_budget_empty_information_card_view", "layout_error_medium"},
            new int[] {13, 14},
            new int[] {al.com.bkt.mobile.R.layout.item_budget_empty_information_card_view,
                    al.com.bkt.mobile.framework.R.layout.layout_error_medium});
        sIncludes.setIncludes(2, 
            new String[] {"item_budget_empty_information_card_view", "layout_error_medium"},
            new int[] {15, 16},
            new int[] {al.com.bkt.mobile.R.layout.item_budget_empty_information_card_view,
                    al.com.bkt.mobile.framework.R.layout.layout_error_medium});
        sIncludes.setIncludes(5, 
            new String[] {"item_budget_empty_information_card_view", "layout_error_medium"},
            new int[] {17, 18},
            new int[] {al.com.bkt.mobile.R.layout.item_budget_empty_information_card_view,
                    al.com.bkt.mobile.framework.R.layout.layout_error_medium});
        sIncludes.setIncludes(7, 
            new String[] {"item_budget_empty_information_card_view", "layout_error_medium"},
            new int[] {19, 20},
            new int[] {al.com.bkt.mobile.R.layout.item_budget_empty_information_card_view,
                    al.com.bkt.mobile.framework.R.layout.layout_error_medium});
        sIncludes.setIncludes(12, 
            new String[] {"item_budget_empty_information_card_view", "layout_error_medium"},
            new int[] {21, 22},
            new int[] {al.com.bkt.mobile.R.layout.item_budget_empty_information_card_view,
                    al.com.bkt.mobile.framework.R.layout.layout_error_medium});
        // Views located by their id rather than by a binding tag go to slots 23 to 33. For
        // example, R.id.month_view lands in slot 23, which the constructor casts to
        // FadingMonthView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.month_view, 23);
        sViewsWithIds.put(R.id.progress_months, 24);
        sViewsWithIds.put(R.id.budget_chart_view, 25);
        sViewsWithIds.put(R.id.progress_chart, 26);
        sViewsWithIds.put(R.id.rv_uncategorized_transactions, 27);
        sViewsWithIds.put(R.id.progress_uncategorized, 28);
        sViewsWithIds.put(R.id.ll_planned_spendings, 29);
        sViewsWithIds.put(R.id.rv_planned_spendings_list, 30);
        sViewsWithIds.put(R.id.progress_planned, 31);
        sViewsWithIds.put(R.id.rv_spent, 32);
        sViewsWithIds.put(R.id.progress_spent, 33);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Parent container of the months empty and error includes (slot 1). FrameLayouts 2, 7 and 12
     * and LinearLayout 5 below host the chart, planned, spent and uncategorized pairs in the same
     * way.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView7;

    /**
     * Bit set of pending work: bits 0 to 9 record a change in one child, and 0x800 requests a full
     * rebind (see the flag mapping at the end). It starts with every bit set, and the
     * constructor's invalidateAll then narrows it to 0x800 alone.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills the 34-slot array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public FragmentBudgetOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentBudgetOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields, matching ids 0 to 9 in onFieldChange. The
        // casts follow the parent constructor's parameter order, not slot order: btnAddSpending
        // comes from slot 9, btnSettings from slot 3 and budgetChartView from slot 25.
        super(bindingComponent, root, 10
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (al.com.bkt.mobile.uicomponents.BudgetChartView) bindings[25]
            , (al.com.bkt.mobile.databinding.ItemBudgetEmptyInformationCardViewBinding) bindings[15]
            , (al.com.bkt.mobile.databinding.ItemBudgetEmptyInformationCardViewBinding) bindings[13]
            , (al.com.bkt.mobile.databinding.ItemBudgetEmptyInformationCardViewBinding) bindings[19]
            , (al.com.bkt.mobile.databinding.ItemBudgetEmptyInformationCardViewBinding) bindings[21]
            , (al.com.bkt.mobile.databinding.ItemBudgetEmptyInformationCardViewBinding) bindings[17]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[16]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[14]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[20]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[22]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[18]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[6]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[10]
            , (android.widget.LinearLayout) bindings[29]
            , (al.com.bkt.mobile.uicomponents.FadingMonthView) bindings[23]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.ProgressBar) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // mapBindings found these views through their binding tags. Clearing the tags leaves
        // View.getTag free for other code.
        this.btnAddSpending.setTag(null);
        this.btnSettings.setTag(null);
        this.btnShowMorePlannedSpendings.setTag(null);
        // Links each included binding to this one, so a rebind requested by a child is routed
        // through this binding.
        setContainedBinding(this.emptyViewChart);
        setContainedBinding(this.emptyViewMonths);
        setContainedBinding(this.emptyViewPlanned);
        setContainedBinding(this.emptyViewSpent);
        setContainedBinding(this.emptyViewUncategorized);
        setContainedBinding(this.errorChart);
        setContainedBinding(this.errorMonths);
        setContainedBinding(this.errorPlanned);
        setContainedBinding(this.errorSpent);
        setContainedBinding(this.errorUncategorized);
        this.kvPlannedSpendings.setTag(null);
        this.kvSpent.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBudgetInformation.setTag(null);
        this.tvByCategoryTitle.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding on the root view can
        // return it later.
        setRootTag(root);
        // Schedules the first full bind; the views keep their layout defaults until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so only the full-rebind bit remains. Child bits are dropped
        // because every child is invalidated directly below.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        emptyViewMonths.invalidateAll();
        errorMonths.invalidateAll();
        emptyViewChart.invalidateAll();
        errorChart.invalidateAll();
        emptyViewUncategorized.invalidateAll();
        errorUncategorized.invalidateAll();
        emptyViewPlanned.invalidateAll();
        errorPlanned.invalidateAll();
        emptyViewSpent.invalidateAll();
        errorSpent.invalidateAll();
        // Schedules executePendingBindings for a later frame instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock first. After that, any child with
        // pending work makes the whole binding report pending, so callers waiting for a settled
        // state also wait for the included layouts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyViewMonths.hasPendingBindings()) {
            return true;
        }
        if (errorMonths.hasPendingBindings()) {
            return true;
        }
        if (emptyViewChart.hasPendingBindings()) {
            return true;
        }
        if (errorChart.hasPendingBindings()) {
            return true;
        }
        if (emptyViewUncategorized.hasPendingBindings()) {
            return true;
        }
        if (errorUncategorized.hasPendingBindings()) {
            return true;
        }
        if (emptyViewPlanned.hasPendingBindings()) {
            return true;
        }
        if (errorPlanned.hasPendingBindings()) {
            return true;
        }
        if (emptyViewSpent.hasPendingBindings()) {
            return true;
        }
        if (errorSpent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so code that sets variables generically can tell this
        // layout does not declare that variable.
        boolean variableSet = true;
        // 263 is the generated id of the "vm" variable
        if (263 == variableId) {
            // A value of another type throws ClassCastException at this cast; null passes through.
            setVm((al.com.bkt.mobile.ui.dashboard.myfinance.budget.overview.BudgetOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.budget.overview.BudgetOverviewViewModel Vm) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from the view model.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding receives the same owner, so any LiveData it observes is tied to
        // the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        emptyViewMonths.setLifecycleOwner(lifecycleOwner);
        errorMonths.setLifecycleOwner(lifecycleOwner);
        emptyViewChart.setLifecycleOwner(lifecycleOwner);
        errorChart.setLifecycleOwner(lifecycleOwner);
        emptyViewUncategorized.setLifecycleOwner(lifecycleOwner);
        errorUncategorized.setLifecycleOwner(lifecycleOwner);
        emptyViewPlanned.setLifecycleOwner(lifecycleOwner);
        errorPlanned.setLifecycleOwner(lifecycleOwner);
        emptyViewSpent.setLifecycleOwner(lifecycleOwner);
        errorSpent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the child's registered slot, not its constructor position: 0 is
        // emptyViewChart, 1 is emptyViewMonths and 4 is errorChart. Each handler sets the bit of
        // the same number, so id 4 sets 0x10. An unknown id returns false, meaning the change
        // needs no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyChart((al.com.bkt.mobile.databinding.ItemBudgetEmptyInformationCardViewBinding) object, fieldId);
            case 1 :
                return onChangeEmptyMonths((al.com.bkt.mobile.databinding.ItemBudgetEmptyInformationCardViewBinding) object, fieldId);
            case 2 :
                return onChangeEmptySpent((al.com.bkt.mobile.databinding.ItemBudgetEmptyInformationCardViewBinding) object, fieldId);
            case 3 :
                return onChangeEmptyPlanned((al.com.bkt.mobile.databinding.ItemBudgetEmptyInformationCardViewBinding) object, fieldId);
            case 4 :
                return onChangeErrorChart((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 5 :
                return onChangeEmptyUncategorized((al.com.bkt.mobile.databinding.ItemBudgetEmptyInformationCardViewBinding) object, fieldId);
            case 6 :
                return onChangeErrorMonths((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 7 :
                return onChangeErrorPlanned((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 8 :
                return onChangeErrorSpent((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 9 :
                return onChangeErrorUncategorized((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyChart(al.com.bkt.mobile.databinding.ItemBudgetEmptyInformationCardViewBinding EmptyChart, int fieldId) {
        // Only BR._all, the whole-object change notification, counts. A change reported for a
        // single property of the child returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyMonths(al.com.bkt.mobile.databinding.ItemBudgetEmptyInformationCardViewBinding EmptyMonths, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorMonths(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ErrorMonths, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorChart(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ErrorChart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorUncategorized(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ErrorUncategorized, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Id 9 maps to bit 9 (0x200), the highest child bit. Bit 10 is never set
                    // anywhere in this class.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorPlanned(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ErrorPlanned, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyPlanned(al.com.bkt.mobile.databinding.ItemBudgetEmptyInformationCardViewBinding EmptyPlanned, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptySpent(al.com.bkt.mobile.databinding.ItemBudgetEmptyInformationCardViewBinding EmptySpent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorSpent(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ErrorSpent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyUncategorized(al.com.bkt.mobile.databinding.ItemBudgetEmptyInformationCardViewBinding EmptyUncategorized, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change signalled during this pass lands in a
        // fresh set of bits and is handled by a later pass, not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Texts and the shadow are applied only when 0x800 is set, which only invalidateAll does.
        // A pass started by a child bit alone skips straight to the child bindings, so re-applying
        // these localized labels requires invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {
                ExtensionKt.setLocalizedText(this.btnAddSpending, "add_spending");
                ExtensionKt.setLocalizedText(this.btnSettings, "settings");
                ExtensionKt.setLocalizedText(this.btnShowMorePlannedSpendings, "show_more_planned_spendings");
                BindingAdaptersKt.setLocalizedKeyText(this.kvPlannedSpendings, "planned_spendings");
                BindingAdaptersKt.setLocalizedKeyText(this.kvSpent, "spent");
                ExtensionKt.setLocalizedText(this.tvBudgetInformation, "get_more_from_your_budget_description");
            // Dimensions are converted to pixels for the current display on each full rebind, so
            // the shadow sizes follow the device density. space_small is passed in two argument
            // positions.
            ViewKt.addDropShadow(this.tvBudgetInformation, (tvBudgetInformation.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large)), (tvBudgetInformation.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small)), getColorFromResource(tvBudgetInformation, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), (tvBudgetInformation.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small)), false, true);
                ExtensionKt.setLocalizedText(this.tvByCategoryTitle, "by_category_title");
        }
        // Children are processed on every pass, full or not. executeBindingsOn does nothing for a
        // child that has no pending bindings, so these calls cost little when the children are
        // settled.
        executeBindingsOn(emptyViewMonths);
        executeBindingsOn(errorMonths);
        executeBindingsOn(emptyViewChart);
        executeBindingsOn(errorChart);
        executeBindingsOn(emptyViewUncategorized);
        executeBindingsOn(errorUncategorized);
        executeBindingsOn(emptyViewPlanned);
        executeBindingsOn(errorPlanned);
        executeBindingsOn(emptyViewSpent);
        executeBindingsOn(errorSpent);
    }
    /* flag mapping
        flag 0 (0x1L): emptyChart
        flag 1 (0x2L): emptyMonths
        flag 2 (0x4L): emptySpent
        flag 3 (0x8L): emptyPlanned
        flag 4 (0x10L): errorChart
        flag 5 (0x20L): emptyUncategorized
        flag 6 (0x40L): errorMonths
        flag 7 (0x80L): errorPlanned
        flag 8 (0x100L): errorSpent
        flag 9 (0x200L): errorUncategorized
        flag 11 (0x800L): full rebind, set by invalidateAll
    flag mapping end*/
}
