/*
 * Declares the view fields and factory methods for the fragment_card_payment_confirmation layout.
 * Each public final field holds a view that a concrete binding extracts from the inflated tree and
 * passes to the protected constructor. The inflate overloads create the layout and its binding in
 * one step, while bind wraps a view that is already inflated. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;
import al.com.bkt.mobile.uicomponents.selectedcardview.SelectedCardView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Declares no bindable properties or setters, so the public fields are the only access to the
 * layout's views.
 */
public abstract class FragmentCardPaymentConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final AppButton btnConfirm;

    @NonNull
    public final SelectedAccountView selectedAccount;

    @NonNull
    public final SelectedCardView selectedCard;

    @NonNull
    public final MaterialTextView tvAmountTitle;

    @NonNull
    public final MaterialTextView tvAmountValue;

    @NonNull
    public final MaterialTextView tvCardInformation;

    @NonNull
    public final MaterialTextView tvFrom;

    @NonNull
    public final MaterialTextView tvPaymentDate;

    @NonNull
    public final MaterialTextView tvPaymentDateValue;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, handed on to
     * ViewDataBinding; the view arguments must follow this parameter order.
     */
    protected FragmentCardPaymentConfirmationBinding(
        final Object _bindingComponent,
        final View _root,
        final int _localFieldCount,
        final AppButton btnConfirm,
        final SelectedAccountView selectedAccount,
        final SelectedCardView selectedCard,
        final MaterialTextView tvAmountTitle,
        final MaterialTextView tvAmountValue,
        final MaterialTextView tvCardInformation,
        final MaterialTextView tvFrom,
        final MaterialTextView tvPaymentDate,
        final MaterialTextView tvPaymentDateValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.selectedAccount = selectedAccount;
        this.selectedCard = selectedCard;
        this.tvAmountTitle = tvAmountTitle;
        this.tvAmountValue = tvAmountValue;
        this.tvCardInformation = tvCardInformation;
        this.tvFrom = tvFrom;
        this.tvPaymentDate = tvPaymentDate;
        this.tvPaymentDateValue = tvPaymentDateValue;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root; with false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentCardPaymentConfirmationBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the given component for binding adapters instead of the default; inflateInternal
     * inflates the confirmation layout and returns its binding.
     */
    @NonNull
    @Deprecated
    public static FragmentCardPaymentConfirmationBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object bindingComponent) {
        return ViewDataBinding.<FragmentCardPaymentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_card_payment_confirmation, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static FragmentCardPaymentConfirmationBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCardPaymentConfirmationBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object bindingComponent) {
        return ViewDataBinding.<FragmentCardPaymentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_card_payment_confirmation, null, false, bindingComponent);
    }

    /**
     * Binds an existing view of the confirmation layout; the cast assumes bind returns a binding
     * of this type for that layout id.
     */
    public static FragmentCardPaymentConfirmationBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCardPaymentConfirmationBinding bind(@NonNull final View view,
            @Nullable final Object bindingComponent) {
        return (FragmentCardPaymentConfirmationBinding)bind(bindingComponent, view, R.layout.fragment_card_payment_confirmation);
    }
}
