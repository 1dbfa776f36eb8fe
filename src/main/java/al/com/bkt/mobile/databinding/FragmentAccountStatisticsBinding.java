/*
 * Declares the typed binding for the fragment_account_statistics layout. It has one final field
 * per located view, plus two bindable variables: an AccountStatisticsViewModel and an
 * ErrorViewState, whose setters are left to a subclass. The protected constructor receives views
 * already found in the inflated layout and stores them. Instances come from the static inflate and
 * bind methods, which hand the layout id to the ViewDataBinding helpers. The getters return
 * whatever the subclass setters last stored, or null before any set.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so wiring variables to views lives in a subclass; this class fixes only the public
 * fields and accessors that callers compile against.
 */
public abstract class FragmentAccountStatisticsBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final com.github.mikephil.charting.charts.BarChart chart;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clChart;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clIncome;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSpending;
    /**
     * A ConstraintLayout Group is not a container: changing its visibility toggles every view it
     * references at once.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group groupAccountStatistic;
    @androidx.annotation.NonNull
    public final al.com.bkt.mobile.uicomponents.HorizontalCollectionView hcvDataRange;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgBalance;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgIncome;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgIncomeArrow;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgSpendings;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgSpendingsArrow;
    /**
     * Holds the binding of an included layout rather than a view; its own views are reached
     * through that binding's fields.
     */
    @androidx.annotation.NonNull
    public final al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding layoutErrorTransactions;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutIncome;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutSpendings;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView tvNoChart;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView txtBalanceText;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView txtIncome;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView txtIncomeAmount;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView txtIncomeNoList;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView txtIncomePercent;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView txtSpendings;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView txtSpendingsAmount;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView txtSpendingsNoList;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView txtSpendingsPercent;

    //getters and setters
    @Bindable
    protected al.com.bkt.mobile.ui.account.summary.statistics.AccountStatisticsViewModel mVm;

    /**
     * The subclass decides how storing the model reaches the views; null is accepted, so callers
     * can clear the model.
     */
    public abstract void setVm(@Nullable al.com.bkt.mobile.ui.account.summary.statistics.AccountStatisticsViewModel Vm);
    @Nullable
    public al.com.bkt.mobile.ui.account.summary.statistics.AccountStatisticsViewModel getVm() {
        return mVm;
    }
    /**
     * Bindable like mVm, so layout expressions can refer to it; it is written only through
     * setErrorViewState.
     */
    @Bindable
    protected al.com.bkt.mobile.framework.viewstate.ErrorViewState mErrorViewState;

    public abstract void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState);
    @Nullable
    public al.com.bkt.mobile.framework.viewstate.ErrorViewState getErrorViewState() {
        return mErrorViewState;
    }

    /**
     * Parameters follow the same alphabetical order as the fields. Several share a type, such as
     * the ten text views, so a subclass passing views out of order would still compile but assign
     * the wrong views. _localFieldCount sizes the observable slots kept by the base class.
     */
    protected FragmentAccountStatisticsBinding(Object _bindingComponent, View _root
         , int _localFieldCount
        , com.github.mikephil.charting.charts.BarChart chart
        , androidx.constraintlayout.widget.ConstraintLayout clChart
        , androidx.constraintlayout.widget.ConstraintLayout clIncome
        , androidx.constraintlayout.widget.ConstraintLayout clSpending
        , androidx.constraintlayout.widget.Group groupAccountStatistic
        , al.com.bkt.mobile.uicomponents.HorizontalCollectionView hcvDataRange
        , android.widget.ImageView imgBalance
        , android.widget.ImageView imgIncome
        , android.widget.ImageView imgIncomeArrow
        , android.widget.ImageView imgSpendings
        , android.widget.ImageView imgSpendingsArrow
        , al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding layoutErrorTransactions
        , android.widget.LinearLayout layoutIncome
        , android.widget.LinearLayout layoutSpendings
        , com.google.android.material.textview.MaterialTextView tvNoChart
        , com.google.android.material.textview.MaterialTextView txtBalanceText
        , com.google.android.material.textview.MaterialTextView txtIncome
        , com.google.android.material.textview.MaterialTextView txtIncomeAmount
        , com.google.android.material.textview.MaterialTextView txtIncomeNoList
        , com.google.android.material.textview.MaterialTextView txtIncomePercent
        , com.google.android.material.textview.MaterialTextView txtSpendings
        , com.google.android.material.textview.MaterialTextView txtSpendingsAmount
        , com.google.android.material.textview.MaterialTextView txtSpendingsNoList
        , com.google.android.material.textview.MaterialTextView txtSpendingsPercent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.clChart = clChart;
        this.clIncome = clIncome;
        this.clSpending = clSpending;
        this.groupAccountStatistic = groupAccountStatistic;
        this.hcvDataRange = hcvDataRange;
        this.imgBalance = imgBalance;
        this.imgIncome = imgIncome;
        this.imgIncomeArrow = imgIncomeArrow;
        this.imgSpendings = imgSpendings;
        this.imgSpendingsArrow = imgSpendingsArrow;
        this.layoutErrorTransactions = layoutErrorTransactions;
        this.layoutIncome = layoutIncome;
        this.layoutSpendings = layoutSpendings;
        this.tvNoChart = tvNoChart;
        this.txtBalanceText = txtBalanceText;
        this.txtIncome = txtIncome;
        this.txtIncomeAmount = txtIncomeAmount;
        this.txtIncomeNoList = txtIncomeNoList;
        this.txtIncomePercent = txtIncomePercent;
        this.txtSpendings = txtSpendings;
        this.txtSpendingsAmount = txtSpendingsAmount;
        this.txtSpendingsNoList = txtSpendingsNoList;
        this.txtSpendingsPercent = txtSpendingsPercent;
    }

    
    /**
     * With a null parent, LayoutInflater cannot build layout params for the root, so the root's
     * XML layout attributes are not applied; use the three-argument form when a container exists.
     */
    @NonNull
    public static FragmentAccountStatisticsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overloads differ from their counterparts only in taking the binding component as
     * a plain Object chosen by the caller.
     */
    @Deprecated
    @NonNull
    public static FragmentAccountStatisticsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountStatisticsBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_account_statistics, null, false, component);
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root; the binding is returned
     * either way.
     */
    @NonNull
    public static FragmentAccountStatisticsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAccountStatisticsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountStatisticsBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_account_statistics, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated view tree instead of inflating one, using the default component.
     */
    @NonNull
    public static FragmentAccountStatisticsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id along with the view and casts the resulting binding to this type.
     */
    @Deprecated
    @NonNull
    public static FragmentAccountStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAccountStatisticsBinding)bind(component, view, al.com.bkt.mobile.R.layout.fragment_account_statistics);
    }
}
