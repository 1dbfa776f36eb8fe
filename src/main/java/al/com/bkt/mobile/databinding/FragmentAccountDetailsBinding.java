/*
 * Declares the typed view fields and the single bindable accountDetails variable for the account
 * details screen, and leaves the actual view updates to a concrete subclass that implements
 * setAccountDetails. The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * the fragment_account_details layout. The bind overloads pass an already inflated view of that
 * layout to ViewDataBinding.bind. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.account.summary.details.AccountDetailDomain;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views are exposed as final public fields, assigned once through the constructor by the subclass,
 * so callers reach them directly without findViewById.
 */
public abstract class FragmentAccountDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Group groupBlockedAmount;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final MaterialTextView tvAccount;

  @NonNull
  public final MaterialTextView tvAccountIban;

  @NonNull
  public final MaterialTextView tvAccountName;

  @NonNull
  public final MaterialTextView tvAccountNumber;

  @NonNull
  public final MaterialTextView tvBlockedAmountTitle;

  @NonNull
  public final MaterialTextView tvBlockedAmountValue;

  @NonNull
  public final MaterialTextView tvIbanTitle;

  @NonNull
  public final MaterialTextView tvIbanValue;

  @NonNull
  public final MaterialTextView tvNameSurnameTitle;

  @NonNull
  public final MaterialTextView tvNameSurnameValue;

  @NonNull
  public final MaterialTextView tvOpenDateTitle;

  @NonNull
  public final MaterialTextView tvOpenDateValue;

  @NonNull
  public final MaterialTextView tvOverdraftTitle;

  @NonNull
  public final MaterialTextView tvOverdraftValue;

  @NonNull
  public final MaterialTextView tvUsedOverdraftTitle;

  @NonNull
  public final MaterialTextView tvUsedOverdraftValue;

  /**
   * Last value passed to setAccountDetails; it stays null until set, and
   * FragmentAccountDetailsBindingImpl reads it each time it rebinds the views.
   */
  @Bindable
  protected AccountDetailDomain mAccountDetails;

  /**
   * Subclasses must pass the views in exactly this parameter order; _localFieldCount is the number
   * of observable fields the subclass watches.
   */
  protected FragmentAccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupBlockedAmount, ImageView ivAccount, ImageView ivDownload, ImageView ivShare,
      MaterialTextView tvAccount, MaterialTextView tvAccountIban, MaterialTextView tvAccountName,
      MaterialTextView tvAccountNumber, MaterialTextView tvBlockedAmountTitle,
      MaterialTextView tvBlockedAmountValue, MaterialTextView tvIbanTitle,
      MaterialTextView tvIbanValue, MaterialTextView tvNameSurnameTitle,
      MaterialTextView tvNameSurnameValue, MaterialTextView tvOpenDateTitle,
      MaterialTextView tvOpenDateValue, MaterialTextView tvOverdraftTitle,
      MaterialTextView tvOverdraftValue, MaterialTextView tvUsedOverdraftTitle,
      MaterialTextView tvUsedOverdraftValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBlockedAmount = groupBlockedAmount;
    this.ivAccount = ivAccount;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.tvAccount = tvAccount;
    this.tvAccountIban = tvAccountIban;
    this.tvAccountName = tvAccountName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBlockedAmountTitle = tvBlockedAmountTitle;
    this.tvBlockedAmountValue = tvBlockedAmountValue;
    this.tvIbanTitle = tvIbanTitle;
    this.tvIbanValue = tvIbanValue;
    this.tvNameSurnameTitle = tvNameSurnameTitle;
    this.tvNameSurnameValue = tvNameSurnameValue;
    this.tvOpenDateTitle = tvOpenDateTitle;
    this.tvOpenDateValue = tvOpenDateValue;
    this.tvOverdraftTitle = tvOverdraftTitle;
    this.tvOverdraftValue = tvOverdraftValue;
    this.tvUsedOverdraftTitle = tvUsedOverdraftTitle;
    this.tvUsedOverdraftValue = tvUsedOverdraftValue;
  }

  /**
   * FragmentAccountDetailsBindingImpl implements this by storing the value and scheduling a
   * rebind, not by updating the views immediately.
   */
  public abstract void setAccountDetails(@Nullable AccountDetailDomain accountDetails);

  @Nullable
  public AccountDetailDomain getAccountDetails() {
    return mAccountDetails;
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument goes to inflateInternal unchanged, together with the layout id and
    // the attach choice.
    return ViewDataBinding.<FragmentAccountDetailsBinding>inflateInternal(inflater, R.layout.fragment_account_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentAccountDetailsBinding>inflateInternal(inflater, R.layout.fragment_account_details, null, false, component);
  }

  /**
   * Binds an existing view tree through the default component.
   */
  public static FragmentAccountDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view and the layout id to ViewDataBinding.bind and casts the result to this type,
    // so the view is expected to come from fragment_account_details.
    return (FragmentAccountDetailsBinding)bind(component, view, R.layout.fragment_account_details);
  }
}
