/*
 * Declares the typed view references and the three bindable variables for the treasury payment
 * institutions layout, plus the static entry points that inflate or bind it. The view fields are
 * final and are filled once through the protected constructor by a subclass. Subclass setters
 * write the protected variable fields, and the getters here read them back. The inflate and bind
 * overloads that take no component fall through to the deprecated ones with DataBindingUtil's
 * default component. Every path ends in a ViewDataBinding call for the same layout resource.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryPaymentInstitutionsViewModel;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentTreasuryInstitutionsBinding extends ViewDataBinding {

    /**
     * This and mostFrequentLayoutError are nested bindings of included error layouts, not plain
     * views.
     */
    @NonNull
    public final LayoutErrorLargeBinding allInstitutionsLayoutError;
    @NonNull
    public final LayoutErrorLargeBinding mostFrequentLayoutError;
    @NonNull
    public final Group mostFrequentSection;
    @NonNull
    public final LottieAnimationView nonBlockingProgressAllInstitutions;
    @NonNull
    public final LottieAnimationView nonBlockingProgressMostFrequent;
    @NonNull
    public final RecyclerView rvAllInstitutions;
    @NonNull
    public final RecyclerView rvMostFrequentInstitutions;
    @NonNull
    public final SearchBarWithButtons searchBar;
    @NonNull
    public final View separatorInstitutions;
    @NonNull
    public final MaterialTextView tvNoInstitutions;
    @NonNull
    public final MaterialTextView txtAllInstitutions;
    @NonNull
    public final MaterialTextView txtMostFrequent;

    protected FragmentTreasuryInstitutionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  LayoutErrorLargeBinding allInstitutionsLayoutError,
                                                  LayoutErrorLargeBinding mostFrequentLayoutError,
                                                  Group mostFrequentSection,
                                                  LottieAnimationView nonBlockingProgressAllInstitutions,
                                                  LottieAnimationView nonBlockingProgressMostFrequent,
                                                  RecyclerView rvAllInstitutions,
                                                  RecyclerView rvMostFrequentInstitutions,
                                                  SearchBarWithButtons searchBar,
                                                  View separatorInstitutions,
                                                  MaterialTextView tvNoInstitutions,
                                                  MaterialTextView txtAllInstitutions,
                                                  MaterialTextView txtMostFrequent) {
        // _localFieldCount tells the parent how many observed-field slots to allocate. The view
        // references are then stored unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.allInstitutionsLayoutError = allInstitutionsLayoutError;
        this.mostFrequentLayoutError = mostFrequentLayoutError;
        this.mostFrequentSection = mostFrequentSection;
        this.nonBlockingProgressAllInstitutions = nonBlockingProgressAllInstitutions;
        this.nonBlockingProgressMostFrequent = nonBlockingProgressMostFrequent;
        this.rvAllInstitutions = rvAllInstitutions;
        this.rvMostFrequentInstitutions = rvMostFrequentInstitutions;
        this.searchBar = searchBar;
        this.separatorInstitutions = separatorInstitutions;
        this.tvNoInstitutions = tvNoInstitutions;
        this.txtAllInstitutions = txtAllInstitutions;
        this.txtMostFrequent = txtMostFrequent;
    }

    /**
     * The implementation must store the value in mVm and mark it dirty so the layout rebinds.
     */
    public abstract void setVm(@Nullable TreasuryPaymentInstitutionsViewModel vm);

    @Nullable
    public TreasuryPaymentInstitutionsViewModel getVm() {
        // Returns whatever the last setVm stored, or null if none was set.
        return mVm;
    }

    public abstract void setMostFrequentErrorViewState(@Nullable ErrorViewState mostFrequentErrorViewState);

    @Nullable
    public ErrorViewState getMostFrequentErrorViewState() {
        return mMostFrequentErrorViewState;
    }

    public abstract void setAllInstitutionsErrorViewState(@Nullable ErrorViewState allInstitutionsErrorViewState);

    @Nullable
    public ErrorViewState getAllInstitutionsErrorViewState() {
        return mAllInstitutionsErrorViewState;
    }

    @Bindable
    protected TreasuryPaymentInstitutionsViewModel mVm;
    @Bindable
    protected ErrorViewState mMostFrequentErrorViewState;
    @Bindable
    protected ErrorViewState mAllInstitutionsErrorViewState;

    @NonNull
    public static FragmentTreasuryInstitutionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTreasuryInstitutionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTreasuryInstitutionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root with attachToRoot false returns a view that no parent holds. The
        // caller must attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_treasury_institutions, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTreasuryInstitutionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null, and root may be null when attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_treasury_institutions, root, attachToRoot, component);
    }

    public static FragmentTreasuryInstitutionsBinding bind(@NonNull View view) {
        // Binds to a view tree that was already inflated from fragment_treasury_institutions,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTreasuryInstitutionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast to this layout's binding type, since ViewDataBinding.bind is looked up by the
        // layout resource id.
        return (FragmentTreasuryInstitutionsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_treasury_institutions);
    }
}
