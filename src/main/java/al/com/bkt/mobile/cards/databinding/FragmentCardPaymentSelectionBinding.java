/*
 * Declares the views, two bindable properties and factory methods for the card payment selection
 * layout. The protected constructor receives each view from the concrete binding, including the
 * LayoutErrorLargeBinding of an included error layout. The pending-cards error state and the
 * other-card-payment flag live in @Bindable fields with abstract setters, so a subclass decides
 * how a change reaches the views, and the getters return the stored value. The inflate and bind
 * overloads default to DataBindingUtil's default component.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.IllustrationView;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class FragmentCardPaymentSelectionBinding extends ViewDataBinding {

    @NonNull
    public final AppButton btnNext;

    @NonNull
    public final AppTextField edtCardNumber;

    @NonNull
    public final ScrollingPagerIndicator indicatorCards;

    @NonNull
    public final ImageView ivScan;

    @Bindable

    protected ErrorViewState mPendingCardsErrorViewState;

    /**
     * Boxed Boolean, so besides true and false it may be null, its value before any setter stores
     * one.
     */
    @Bindable

    protected Boolean mOtherCardPaymentOptionActive;

    /**
     * Binding of the included large error layout, not a plain view; that layout's own views and
     * state live in this binding.
     */
    @NonNull
    public final LayoutErrorLargeBinding layoutPendingCardsErrors;

    @NonNull
    public final LinearLayout llCardInformation;

    @NonNull
    public final IllustrationView noCreditCardIllustrationView;

    @NonNull
    public final RadioButtonsGroupView rbgPaymentMode;

    @NonNull
    public final RecyclerView rvCards;

    @NonNull
    public final MaterialTextView tvCardInformation;

    /**
     * Parameter order must match the view order the concrete subclass passes; _localFieldCount
     * goes to ViewDataBinding.
     */
    protected FragmentCardPaymentSelectionBinding(
        final Object _bindingComponent,
        final View _root,
        final int _localFieldCount,
        final AppButton btnNext,
        final AppTextField edtCardNumber,
        final ScrollingPagerIndicator indicatorCards,
        final ImageView ivScan,
        final LayoutErrorLargeBinding layoutPendingCardsErrors,
        final LinearLayout llCardInformation,
        final IllustrationView noCreditCardIllustrationView,
        final RadioButtonsGroupView rbgPaymentMode,
        final RecyclerView rvCards,
        final MaterialTextView tvCardInformation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.edtCardNumber = edtCardNumber;
        this.indicatorCards = indicatorCards;
        this.ivScan = ivScan;
        this.layoutPendingCardsErrors = layoutPendingCardsErrors;
        this.llCardInformation = llCardInformation;
        this.noCreditCardIllustrationView = noCreditCardIllustrationView;
        this.rbgPaymentMode = rbgPaymentMode;
        this.rvCards = rvCards;
        this.tvCardInformation = tvCardInformation;
    }

    /**
     * A subclass supplies the body; getPendingCardsErrorViewState returns
     * mPendingCardsErrorViewState, so it reflects a call only if that body stores the value.
     */
    public abstract void setPendingCardsErrorViewState(@Nullable ErrorViewState viewState);

    @Nullable
    public ErrorViewState getPendingCardsErrorViewState() {
        return mPendingCardsErrorViewState;
    }

    public abstract void setOtherCardPaymentOptionActive(@Nullable Boolean otherCardPaymentOptionActive);

    /**
     * Returns null, not false, when nothing has been stored.
     */
    @Nullable
    public Boolean getOtherCardPaymentOptionActive() {
        return mOtherCardPaymentOptionActive;
    }

    @NonNull
    public static FragmentCardPaymentSelectionBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCardPaymentSelectionBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object bindingComponent) {
        // Inflates R.layout.fragment_card_payment_selection with the given component; attachToRoot
        // controls whether the view is added to root.
        return ViewDataBinding.<FragmentCardPaymentSelectionBinding>inflateInternal(inflater, R.layout.fragment_card_payment_selection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCardPaymentSelectionBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCardPaymentSelectionBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object bindingComponent) {
        return ViewDataBinding.<FragmentCardPaymentSelectionBinding>inflateInternal(inflater, R.layout.fragment_card_payment_selection, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view of this layout using the default component.
     */
    public static FragmentCardPaymentSelectionBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCardPaymentSelectionBinding bind(@NonNull final View view,
            @Nullable final Object bindingComponent) {
        return (FragmentCardPaymentSelectionBinding)bind(bindingComponent, view, R.layout.fragment_card_payment_selection);
    }
}
