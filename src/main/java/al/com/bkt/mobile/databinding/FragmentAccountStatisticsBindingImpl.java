/*
 * Binds an account statistics screen to an AccountStatisticsViewModel and an ErrorViewState,
 * keeping the income and spending cards, arrows, amounts, percentages and empty-list hints in step
 * with the view model's observable fields. Setters and field-change callbacks only OR bits into
 * mDirtyFlags under a lock and then request a rebind. executeBindings later takes those bits and
 * refreshes only the views whose inputs changed. Bits 0x2 through 0x100 track the eight observed
 * vm fields, 0x200 a new vm, 0x400 a new error state, 0x800 a full invalidation and 0x1 the
 * included error layout, which is invalidated, given the lifecycle owner and executed together
 * with this binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.TextViewKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.account.summary.statistics.AccountStatisticsViewModel;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Concrete binding whose public view fields are filled by the superclass constructor; it adds the
 * two container views that have no public field and all of the dirty-bit bookkeeping.
 */
public class FragmentAccountStatisticsBindingImpl extends FragmentAccountStatisticsBinding  {

    /**
     * Describes the single included layout; it is shared by every instance and only read while
     * mapBindings walks the tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression are mapped to slots 19 to 25, so the
     * superclass can expose them (chart, images, containers) while this class never updates them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 26 to match the slot count passed to mapBindings: slots 0 to 17 are views with
        // expressions, 18 is the include and 19 to 25 are id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The include sits inside slot 1 (the inner ConstraintLayout) and its binding lands in
        // slot 18, which the constructor casts to LayoutErrorLargeBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large"},
            new int[] {18},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cl_chart, 19);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.chart, 20);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_balance, 21);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.layout_income, 22);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_income, 23);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.layout_spendings, 24);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_spendings, 25);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout rootConstraintLayout;

    /**
     * Walks the inflated tree once with mapBindings into a 26-slot array, then hands that array to
     * the private constructor, which casts each slot to its view type.
     */
    public FragmentAccountStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentAccountStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, matching the cases 0 to 8 handled in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (com.github.mikephil.charting.charts.BarChart) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (al.com.bkt.mobile.uicomponents.HorizontalCollectionView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            );
        // Clears the tags that mapBindings used to locate views; only views that this binding
        // updates get this treatment.
        this.clIncome.setTag(null);
        this.clSpending.setTag(null);
        this.groupAccountStatistic.setTag(null);
        this.hcvDataRange.setTag(null);
        this.imgIncomeArrow.setTag(null);
        this.imgSpendingsArrow.setTag(null);
        // Registers the included error layout as a child, so its dirty state and execution are
        // driven through this binding.
        setContainedBinding(this.layoutErrorTransactions);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootConstraintLayout.setTag(null);
        this.tvNoChart.setTag(null);
        this.txtBalanceText.setTag(null);
        this.txtIncome.setTag(null);
        this.txtIncomeAmount.setTag(null);
        this.txtIncomeNoList.setTag(null);
        this.txtIncomePercent.setTag(null);
        this.txtSpendings.setTag(null);
        this.txtSpendingsAmount.setTag(null);
        this.txtSpendingsNoList.setTag(null);
        this.txtSpendingsPercent.setTag(null);
        // Tags the root so the binding can later be found again from the view.
        setRootTag(root);
        // Schedules the first full bind; without it no label, shadow or visibility would be
        // applied until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x800 alone is enough because every mask tested in
                // executeBindings includes 0x800, so every block runs. This also replaces the
                // all-ones starting value of mDirtyFlags before the first bind.
                mDirtyFlags = 0x800L;
        }
        // The included layout is invalidated as well, otherwise it would keep stale state after a
        // full refresh of this binding.
        layoutErrorTransactions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit, or if the included error layout still has
        // work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorTransactions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 263 and 98 are the same ones passed to notifyPropertyChanged in setVm and
        // setErrorViewState; any other id returns false so the caller can tell the variable does
        // not belong to this layout, and a value of the wrong type fails the cast.
        if (263 == variableId) {
            setVm((AccountStatisticsViewModel) variable);
        }
        else if (98 == variableId) {
            setErrorViewState((ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AccountStatisticsViewModel Vm) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new vm. Bit 0x200 is in every vm mask, so all vm-derived views recompute and re-register
        // against the new vm's observables; a null vm resets them to defaults.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setErrorViewState(@Nullable ErrorViewState ErrorViewState) {
        // Bit 0x400 only feeds the 0xc00 blocks, so a new error state touches the statistics group
        // visibility and the included layout, nothing else.
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included layout works with the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorTransactions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (1 to 8), with 0
        // for the included layout; unknown slots return false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorTransactions((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 1 :
                return onChangeVmIncomePercent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSpendingPercent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIncomeAmount((androidx.databinding.ObservableDouble) object, fieldId);
            case 4 :
                return onChangeVmIncomeSign((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmStatisticsListEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmSpendingAmount((androidx.databinding.ObservableDouble) object, fieldId);
            case 7 :
                return onChangeVmMonthlyListEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmSpendingSign((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorTransactions(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorTransactions, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other property id reported by the included
        // binding is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Every handler below follows one pattern: fieldId 0 means the observable's value changed,
     * which sets that field's own bit, and returning true lets the base class schedule a rebind.
     * Example: changing incomePercent sets 0x2, so the next pass runs only the blocks whose masks
     * contain 0x2 (0xbfe and 0xa02).
     */
    private boolean onChangeVmIncomePercent(androidx.databinding.ObservableField<java.lang.String> VmIncomePercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpendingPercent(androidx.databinding.ObservableField<java.lang.String> VmSpendingPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIncomeAmount(androidx.databinding.ObservableDouble VmIncomeAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * incomeSign sets 0x10, which drives the 0xa10 blocks that choose the income arrow icon.
     */
    private boolean onChangeVmIncomeSign(androidx.databinding.ObservableBoolean VmIncomeSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * statisticsListEmpty (0x20) and monthlyListEmpty (0x80) both sit in mask 0xaa0, so a change
     * to either recomputes the combined visibility from both current values.
     */
    private boolean onChangeVmStatisticsListEmpty(androidx.databinding.ObservableBoolean VmStatisticsListEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpendingAmount(androidx.databinding.ObservableDouble VmSpendingAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMonthlyListEmpty(androidx.databinding.ObservableBoolean VmMonthlyListEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpendingSign(androidx.databinding.ObservableBoolean VmSpendingSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that arrives while views are being updated
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at its default; with a null vm or a null observable it stays null,
        // false or 0.0 and is applied to the views as such.
        String vmIncomePercentGet = null;
        boolean vmStatisticsListEmptyGet = false;
        boolean vmMonthlyListEmptyInverse = false;
        double vmIncomeAmountGet = 0.0;
        Drawable androidxAppcompatContentResResourcesGetDrawableImgIncomeArrowAndroidContentContextVmIncomeSignGetCommonUicomponentsIcUp16dpCommonUicomponentsIcDown16dp = null;
        String vmSpendingPercentGet = null;
        Drawable androidxAppcompatContentResResourcesGetDrawableImgSpendingsArrowAndroidContentContextVmSpendingSignGetCommonUicomponentsIcUp16dpCommonUicomponentsIcDown16dp = null;
        double vmSpendingAmountGet = 0.0;
        boolean vmStatisticsListEmptyInverse = false;
        int groupAccountStatisticVisibility = 0;
        boolean vmMonthlyListEmptyGet = false;
        boolean vmIncomeSignGet = false;
        boolean vmSpendingSignGet = false;
        boolean vmAnyListEmpty = false;
        boolean vmListsNotEmpty = false;
        int vmListsNotEmptyVisibility = 0;
        ObservableField<String> vmIncomePercent = null;
        ObservableBoolean vmIncomeSign = null;
        boolean errorViewStateIsError = false;
        ObservableBoolean vmSpendingSign = null;
        ObservableField<String> vmSpendingPercent = null;
        ObservableDouble vmIncomeAmount = null;
        ObservableBoolean vmStatisticsListEmpty = null;
        ObservableBoolean vmMonthlyListEmpty = null;
        ObservableDouble vmSpendingAmount = null;
        AccountStatisticsViewModel vm = mVm;
        ErrorViewState errorViewState = mErrorViewState;

        // 0xbfe covers the eight vm field bits, a new vm (0x200) and full invalidation (0x800);
        // the error state bits 0x400 and 0x1 are handled separately.
        if ((dirtyFlags & 0xbfeL) != 0) {

                if ((dirtyFlags & 0xa02L) != 0) {

                        if (vm != null) {
                            // read vm.incomePercent
                            vmIncomePercent = vm.getIncomePercent();
                        }
                        // Registering even when the observable is null drops the listener on the
                        // previous object, so fields of an old vm stop triggering rebinds.
                        updateRegistration(1, vmIncomePercent);

                        if (vmIncomePercent != null) {
                            // read vm.incomePercent.get()
                            vmIncomePercentGet = vmIncomePercent.get();
                        }
                }
                if ((dirtyFlags & 0xa04L) != 0) {

                        if (vm != null) {
                            // read vm.spendingPercent
                            vmSpendingPercent = vm.getSpendingPercent();
                        }
                        updateRegistration(2, vmSpendingPercent);

                        if (vmSpendingPercent != null) {
                            // read vm.spendingPercent.get()
                            vmSpendingPercentGet = vmSpendingPercent.get();
                        }
                }
                if ((dirtyFlags & 0xa08L) != 0) {

                        if (vm != null) {
                            // read vm.incomeAmount
                            vmIncomeAmount = vm.getIncomeAmount();
                        }
                        updateRegistration(3, vmIncomeAmount);

                        if (vmIncomeAmount != null) {
                            // read vm.incomeAmount.get()
                            vmIncomeAmountGet = vmIncomeAmount.get();
                        }
                }
                if ((dirtyFlags & 0xa10L) != 0) {

                        if (vm != null) {
                            // read vm.incomeSign
                            vmIncomeSign = vm.getIncomeSign();
                        }
                        updateRegistration(4, vmIncomeSign);

                        // The value read here picks the arrow drawable, resolved with
                        // imgIncomeArrow's own context: true gives the up icon, while false,
                        // including a null vm or field, gives the down icon.
                        if (vmIncomeSign != null) {
                            // read vm.incomeSign.get()
                            vmIncomeSignGet = vmIncomeSign.get();
                        }
                    if((dirtyFlags & 0xa10L) != 0) {
                        if(vmIncomeSignGet) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                        // read vm.incomeSign.get() ? ic_up_bluegray_16dp : ic_down_bluegray_16dp
                        androidxAppcompatContentResResourcesGetDrawableImgIncomeArrowAndroidContentContextVmIncomeSignGetCommonUicomponentsIcUp16dpCommonUicomponentsIcDown16dp = AppCompatResources.getDrawable(imgIncomeArrow.getContext(), vmIncomeSignGet ? al.com.bkt.mobile.uicomponents.R.drawable.ic_up_bluegray_16dp : al.com.bkt.mobile.uicomponents.R.drawable.ic_down_bluegray_16dp);
                }
                // Both list flags are read together whenever either changes, a new vm arrives or
                // everything is invalidated, because the visibility results below depend on the
                // pair.
                if ((dirtyFlags & 0xaa0L) != 0) {

                        if (vm != null) {
                            // read vm.statisticsListEmpty
                            vmStatisticsListEmpty = vm.getStatisticsListEmpty();
                            // read vm.monthlyListEmpty
                            vmMonthlyListEmpty = vm.getMonthlyListEmpty();
                        }
                        // Both slots are re-registered in the same pass so listeners always follow
                        // the current vm's two list flags.
                        updateRegistration(5, vmStatisticsListEmpty);
                        updateRegistration(7, vmMonthlyListEmpty);

                        if (vmStatisticsListEmpty != null) {
                            // read vm.statisticsListEmpty.get()
                            vmStatisticsListEmptyGet = vmStatisticsListEmpty.get();
                        }
                        if((dirtyFlags & 0xaa0L) != 0) {
                            if(vmStatisticsListEmptyGet) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }

                        if (vmMonthlyListEmpty != null) {
                            // read vm.monthlyListEmpty.get()
                            vmMonthlyListEmptyGet = vmMonthlyListEmpty.get();
                        }

                        // read !vm.statisticsListEmpty.get()
                        vmStatisticsListEmptyInverse = !vmStatisticsListEmptyGet;
                        // read !vm.monthlyListEmpty.get()
                        vmMonthlyListEmptyInverse = !vmMonthlyListEmptyGet;

                        if ((dirtyFlags & 0xaa0L) != 0) {
                            if(vmStatisticsListEmptyInverse) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        if ((dirtyFlags & 0xaa0L) != 0) {
                            if(vmMonthlyListEmptyInverse) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }
                }
                // spendingAmount mirrors incomeAmount under its own bit 0x40, keeping a spending
                // change from touching the income views.
                if ((dirtyFlags & 0xa40L) != 0) {

                        if (vm != null) {
                            // read vm.spendingAmount
                            vmSpendingAmount = vm.getSpendingAmount();
                        }
                        updateRegistration(6, vmSpendingAmount);

                        if (vmSpendingAmount != null) {
                            // read vm.spendingAmount.get()
                            vmSpendingAmountGet = vmSpendingAmount.get();
                        }
                }
                if ((dirtyFlags & 0xb00L) != 0) {

                        if (vm != null) {
                            // read vm.spendingSign
                            vmSpendingSign = vm.getSpendingSign();
                        }
                        updateRegistration(8, vmSpendingSign);

                        // Same icon choice as for income, resolved with imgSpendingsArrow's
                        // context; a null vm or field falls back to the down icon.
                        if (vmSpendingSign != null) {
                            // read vm.spendingSign.get()
                            vmSpendingSignGet = vmSpendingSign.get();
                        }
                    if((dirtyFlags & 0xb00L) != 0) {
                        if(vmSpendingSignGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                        // read vm.spendingSign.get() ? ic_up_bluegray_16dp : ic_down_bluegray_16dp
                        androidxAppcompatContentResResourcesGetDrawableImgSpendingsArrowAndroidContentContextVmSpendingSignGetCommonUicomponentsIcUp16dpCommonUicomponentsIcDown16dp = AppCompatResources.getDrawable(imgSpendingsArrow.getContext(), vmSpendingSignGet ? al.com.bkt.mobile.uicomponents.R.drawable.ic_up_bluegray_16dp : al.com.bkt.mobile.uicomponents.R.drawable.ic_down_bluegray_16dp);
                }
        }
        // 0xc00 means the error state was replaced (0x400) or everything was invalidated (0x800);
        // a null errorViewState counts as not in error, so the statistics group stays visible.
        if ((dirtyFlags & 0xc00L) != 0) {

                if (errorViewState != null) {
                    // read errorViewState.isError()
                    errorViewStateIsError = errorViewState.isError();
                }
            if((dirtyFlags & 0xc00L) != 0) {
                if(errorViewStateIsError) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // the statistics group is hidden while the error view is shown
                groupAccountStatisticVisibility = errorViewStateIsError ? View.GONE : View.VISIBLE;
        }
        // Example: statisticsListEmpty true and monthlyListEmpty false give vmAnyListEmpty true
        // and vmListsNotEmpty false, so below the cards stop being clickable, both arrows go GONE,
        // the amounts and percentages hide and the no-chart and no-list texts show. With a null vm
        // both flags read false, so the full data state is shown.
        if ((dirtyFlags & 0xaa0L) != 0) {

                // read vm.statisticsListEmpty.get() || vm.monthlyListEmpty.get()
                vmAnyListEmpty = vmStatisticsListEmptyGet || vmMonthlyListEmptyGet;
                // read !vm.statisticsListEmpty.get() && !vm.monthlyListEmpty.get()
                vmListsNotEmpty = vmStatisticsListEmptyInverse && vmMonthlyListEmptyInverse;
            if((dirtyFlags & 0xaa0L) != 0) {
                if(vmListsNotEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // GONE rather than INVISIBLE, so the arrows give up their layout space when any
                // list is empty.
                vmListsNotEmptyVisibility = vmListsNotEmpty ? View.VISIBLE : View.GONE;
        }
        // Uses the same mask as the block that computed these values, so views never receive
        // defaults from a computation that was skipped.
        if ((dirtyFlags & 0xaa0L) != 0) {

            this.clIncome.setClickable(vmListsNotEmpty);
            this.clSpending.setClickable(vmListsNotEmpty);
            this.imgIncomeArrow.setVisibility(vmListsNotEmptyVisibility);
            this.imgSpendingsArrow.setVisibility(vmListsNotEmptyVisibility);
            ViewKt.isVisible(this.tvNoChart, vmAnyListEmpty);
            ViewKt.isVisible(this.txtIncomeAmount, vmListsNotEmpty);
            ViewKt.isVisible(this.txtIncomeNoList, vmAnyListEmpty);
            ViewKt.isVisible(this.txtIncomePercent, vmListsNotEmpty);
            ViewKt.isVisible(this.txtSpendingsAmount, vmListsNotEmpty);
            ViewKt.isVisible(this.txtSpendingsNoList, vmAnyListEmpty);
            ViewKt.isVisible(this.txtSpendingsPercent, vmListsNotEmpty);
        }
        // Only a full invalidation sets 0x800, so card shadows and localized labels are applied at
        // the first bind and on each invalidateAll, not when the vm or the error state change.
        if ((dirtyFlags & 0x800L) != 0) {

            ViewKt.setShadowAndCornerRadius(this.clIncome, this.clIncome.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.clIncome.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), ViewDataBinding.getColorFromResource(this.clIncome, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), ViewDataBinding.getColorFromResource(this.clIncome, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.clIncome.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), ViewDataBinding.getColorFromResource(this.clIncome, R.color.dusty_white), ViewDataBinding.getColorFromResource(this.clIncome, al.com.bkt.mobile.uicomponents.R.color.white));
            ViewKt.setShadowAndCornerRadius(this.clSpending, this.clSpending.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.clSpending.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), ViewDataBinding.getColorFromResource(this.clSpending, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), ViewDataBinding.getColorFromResource(this.clSpending, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.clSpending.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), ViewDataBinding.getColorFromResource(this.clSpending, R.color.dusty_white), ViewDataBinding.getColorFromResource(this.clSpending, al.com.bkt.mobile.uicomponents.R.color.white));
            // Each label is set from a fixed localization key through setLocalizedText.
            ExtensionKt.setLocalizedText(this.tvNoChart, "no_chart_data");
            ExtensionKt.setLocalizedText(this.txtBalanceText, "available_balance");
            ExtensionKt.setLocalizedText(this.txtIncome, "indicator_income");
            ExtensionKt.setLocalizedText(this.txtIncomeNoList, "no_income");
            ExtensionKt.setLocalizedText(this.txtSpendings, "indicator_spendings");
            ExtensionKt.setLocalizedText(this.txtSpendingsNoList, "no_spendings");
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // An error hides the whole statistics group, and the same state is pushed into the
            // included error layout for it to render.
            this.groupAccountStatistic.setVisibility(groupAccountStatisticVisibility);
            this.layoutErrorTransactions.setErrorViewState(errorViewState);
        }
        // 0xa80 is a subset of 0xaa0, so vmMonthlyListEmptyInverse has already been computed
        // whenever this runs; the date-range selector hides only when the monthly list is empty,
        // regardless of the statistics list.
        if ((dirtyFlags & 0xa80L) != 0) {

            ViewKt.isVisible(this.hcvDataRange, vmMonthlyListEmptyInverse);
        }
        // The drawable was resolved above under the same 0xa10 mask, so it is never a stale or
        // default value here.
        if ((dirtyFlags & 0xa10L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.imgIncomeArrow, androidxAppcompatContentResResourcesGetDrawableImgIncomeArrowAndroidContentContextVmIncomeSignGetCommonUicomponentsIcUp16dpCommonUicomponentsIcDown16dp);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.imgSpendingsArrow, androidxAppcompatContentResResourcesGetDrawableImgSpendingsArrowAndroidContentContextVmSpendingSignGetCommonUicomponentsIcUp16dpCommonUicomponentsIcDown16dp);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            // The amount is passed as a raw double together with the fixed 0.58f and empty-string
            // arguments; with a null vm or field it is 0.0.
            TextViewKt.setAmountExponentResize(this.txtIncomeAmount, 0.58f, vmIncomeAmountGet, "");
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            // With a null vm or a null field the percentage text is set to null.
            TextViewBindingAdapter.setText(this.txtIncomePercent, vmIncomePercentGet);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            TextViewKt.setAmountExponentResize(this.txtSpendingsAmount, 0.58f, vmSpendingAmountGet, "");
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            TextViewBindingAdapter.setText(this.txtSpendingsPercent, vmSpendingPercentGet);
        }
        // Runs the included layout's pending bindings in the same pass, after the 0xc00 block has
        // pushed the error state into it.
        executeBindingsOn(layoutErrorTransactions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
