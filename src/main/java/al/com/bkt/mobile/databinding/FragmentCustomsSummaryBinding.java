/*
 * Declares the view handles of the customs summary layout and the static ways to obtain them,
 * either by binding an already inflated view or by inflating the layout. Each public field holds
 * one view and is set once by the protected constructor, which a subclass calls with the views it
 * has found in the tree. The overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads do the actual binding
 * or inflation against R.layout.fragment_customs_summary and cast the result to this type.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentCustomsSummaryBinding extends ViewDataBinding {

    @NonNull
    public final AppButton btnConfirm;
    /**
     * Nothing in this class reads the two guidelines; they are exposed only so callers can reach
     * them.
     */
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final al.com.bkt.mobile.uicomponents.InformationView infoView;
    @NonNull
    public final KeyValueLabel kvAmount;
    @NonNull
    public final KeyValueLabel kvDescription;
    @NonNull
    public final KeyValueLabel kvTransferDate;
    @NonNull
    public final al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView selectedAccountView;
    @NonNull
    public final MaterialTextView tvSelectedAccountTitle;

    /**
     * localFieldCount tells the base class how many observable fields to track. Every view
     * argument is stored unchanged, so the caller alone decides which found view lands in which
     * field.
     */
    protected FragmentCustomsSummaryBinding(@Nullable final java.lang.Object bindingComponent, @NonNull final android.view.View root_, final int localFieldCount
        , @NonNull final al.com.bkt.mobile.uicomponents.AppButton btnConfirm
        , @NonNull final androidx.constraintlayout.widget.Guideline guidelineEnd
        , @NonNull final androidx.constraintlayout.widget.Guideline guidelineStart
        , @NonNull final al.com.bkt.mobile.uicomponents.InformationView infoView
        , @NonNull final com.seldalia.uicomponents.label.KeyValueLabel kvAmount
        , @NonNull final com.seldalia.uicomponents.label.KeyValueLabel kvDescription
        , @NonNull final com.seldalia.uicomponents.label.KeyValueLabel kvTransferDate
        , @NonNull final al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView selectedAccountView
        , @NonNull final com.google.android.material.textview.MaterialTextView tvSelectedAccountTitle
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.infoView = infoView;
        this.kvAmount = kvAmount;
        this.kvDescription = kvDescription;
        this.kvTransferDate = kvTransferDate;
        this.selectedAccountView = selectedAccountView;
        this.tvSelectedAccountTitle = tvSelectedAccountTitle;
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static FragmentCustomsSummaryBinding bind(@NonNull final android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static FragmentCustomsSummaryBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root,
                                                        final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCustomsSummaryBinding bind(@NonNull final android.view.View view,
                                                     @Nullable final java.lang.Object bindingComponent) {
        // The layout id ties the lookup to fragment_customs_summary, and the cast depends on the
        // base class returning a binding for that layout.
        return (FragmentCustomsSummaryBinding)bind(bindingComponent, view, R.layout.fragment_customs_summary);
    }

    @NonNull
    @Deprecated
    public static FragmentCustomsSummaryBinding inflate(@NonNull final android.view.LayoutInflater inflater,
                                                        @Nullable final android.view.ViewGroup root, final boolean attachToRoot,
                                                        @Nullable final java.lang.Object bindingComponent) {
        return (FragmentCustomsSummaryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customs_summary, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached: the path below passes a null parent and false, so the returned root has
     * no parent until the caller adds it.
     */
    @NonNull
    public static FragmentCustomsSummaryBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCustomsSummaryBinding inflate(@NonNull final android.view.LayoutInflater inflater,
                                                        @Nullable final java.lang.Object bindingComponent) {
        return (FragmentCustomsSummaryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customs_summary, null, false, bindingComponent);
    }
}
