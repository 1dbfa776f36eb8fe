/*
 * Declares the two info text view handles for the withdrawal/deposit success extra-info layout and
 * the factories that inflate or bind it. All inflate overloads reach inflateInternal with
 * layout_withdrawal_deposit_success_extra_info. Both bind overloads reach the base bind with that
 * id. Each uses DataBindingUtil's default component when none is supplied. The subclass supplies
 * both views through the protected constructor.
 */
package al.com.bkt.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutWithdrawalDepositSuccessExtraInfoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialTextView tvInfo1;
    @NonNull
    public final MaterialTextView tvInfo2;


    protected LayoutWithdrawalDepositSuccessExtraInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView tvInfo1
        , MaterialTextView tvInfo2
        ) {
        // The two text views are stored once as public finals, after the subclass has mapped the
        // tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInfo1 = tvInfo1;
this.tvInfo2 = tvInfo2;

    }

    @NonNull
    public static LayoutWithdrawalDepositSuccessExtraInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the four-argument overload is the single route
        // to inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutWithdrawalDepositSuccessExtraInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutWithdrawalDepositSuccessExtraInfoBinding)inflateInternal(inflater, al.com.bkt.mobile.R.layout.layout_withdrawal_deposit_success_extra_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutWithdrawalDepositSuccessExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutWithdrawalDepositSuccessExtraInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root is returned detached for the caller
        // to place.
        return (LayoutWithdrawalDepositSuccessExtraInfoBinding)inflateInternal(inflater, al.com.bkt.mobile.R.layout.layout_withdrawal_deposit_success_extra_info, null, false, bindingComponent);
    }
    public static LayoutWithdrawalDepositSuccessExtraInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutWithdrawalDepositSuccessExtraInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for the root of a layout_withdrawal_deposit_success_extra_info
        // inflation.
        return (LayoutWithdrawalDepositSuccessExtraInfoBinding)bind(bindingComponent, view, al.com.bkt.mobile.R.layout.layout_withdrawal_deposit_success_extra_info);
    }
}
