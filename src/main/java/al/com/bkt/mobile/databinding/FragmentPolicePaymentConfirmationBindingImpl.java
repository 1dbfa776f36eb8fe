/*
 * Fills the payment confirmation screen from a PolicePaymentReviewItem: the amount, the source
 * account's name, balance and icon, and an optional description. executeBindings reads the item,
 * its Amount and its Account through a chain of null checks into locals, then writes those locals
 * to the views. Each missing link leaves defaults of null, 0.0 or false. Bit 0x1 comes from
 * setPolicePaymentReview and bit 0x2 from invalidateAll. Only 0x2 applies the fixed localization
 * keys, while either bit refreshes the data views. No observable fields are registered, so changes
 * inside the item appear only after the setter or invalidateAll runs again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.base.Amount;
import al.com.bkt.mobile.data.model.dashboard.Account;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle.model.PolicePaymentReviewItem;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.list.KeyValueList;

public class FragmentPolicePaymentConfirmationBindingImpl extends FragmentPolicePaymentConfirmationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Id-only views at indexes 12 to 14; they are exposed as fields, but no expression here writes
    // to them.
    sViewsWithIds.put(R.id.img_profile, 12);
    sViewsWithIds.put(R.id.kvl_uniref_details, 13);
    sViewsWithIds.put(R.id.tv_payment_date_txt, 14);
  }

  @NonNull
  private final NestedScrollView mboundView0;

  public FragmentPolicePaymentConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns a 15-slot array, with slot 0 holding the root NestedScrollView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentPolicePaymentConfirmationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Array indexes must follow the base constructor's parameter order. For example, bindings[14]
    // becomes tvPaymentDateTxt. The 0 means no observable slots are tracked.
    super(bindingComponent, root, 0
        , (AppButton) bindings[11]
        , (ImageView) bindings[3]
        , (ImageView) bindings[12]
        , (KeyValueList) bindings[13]
        , (MaterialTextView) bindings[6]
        , (MaterialTextView) bindings[7]
        , (MaterialTextView) bindings[8]
        , (MaterialTextView) bindings[9]
        , (MaterialTextView) bindings[10]
        , (MaterialTextView) bindings[14]
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[5]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[2]
        );
    // Clears the tags that mapBindings used to locate each bound view.
    this.btnConfirm.setTag(null);
    this.icFromAccount.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAmountTitle.setTag(null);
    this.tvAmountValue.setTag(null);
    this.tvDescription.setTag(null);
    this.tvDescriptionTxt.setTag(null);
    this.tvPaymentDate.setTag(null);
    this.tvPaymentDetailsTitle.setTag(null);
    this.txtAccountAmount.setTag(null);
    this.txtAccountName.setTag(null);
    this.txtFrom.setTag(null);
    // setRootTag links root to this binding so the binding can be found from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces pending bits with 0x2. The 0x3 checks in executeBindings still match, so the data
      // views refresh as well.
      mDirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 183 is the same id that setPolicePaymentReview notifies with. Any other id
    // returns false.
    if (183 == variableId) {
      setPolicePaymentReview((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle.model.PolicePaymentReviewItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPolicePaymentReview(@Nullable PolicePaymentReviewItem PolicePaymentReview) {
    // Stores the item before marking bit 0x1, so the next executeBindings reads the new value. A
    // null item leaves every derived local at its default.
    this.mPolicePaymentReview = PolicePaymentReview;
    synchronized(this) {
      mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(183);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots and zeroes the flags inside the lock, so a setter call made during binding
    // schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle.model.PolicePaymentReviewItem policePaymentReview = mPolicePaymentReview;
    double policePaymentReviewAmountValue = 0d;
    double policePaymentReviewSelectedAccountAvailableBalanceSafeUnbox = 0d;
    java.lang.String policePaymentReviewAmountCurrency = null;
    java.lang.String policePaymentReviewSelectedAccountDescription = null;
    java.lang.String policePaymentReviewSelectedAccountMediumIconUrl = null;
    java.lang.String policePaymentReviewDescription = null;
    java.lang.Double policePaymentReviewSelectedAccountAvailableBalance = null;
    java.lang.String policePaymentReviewSelectedAccountCurrency = null;
    Amount policePaymentReviewAmount_ = null;
    Account policePaymentReviewSelectedAccount = null;
    boolean policePaymentReviewDescriptionsAndroidxDatabindingViewDataBindingSafeUnboxIntegers = false;

    // Reads depend on each other in order. Amount and Account are only read after the item, and
    // their fields only after those objects.
    if ((dirtyFlags & 0x3L) != 0) {



        if (policePaymentReview != null) {
          // read policePaymentReview.amount
          policePaymentReviewAmount_ = policePaymentReview.getAmount();
          // read policePaymentReview.selectedAccount
          policePaymentReviewSelectedAccount = policePaymentReview.getSelectedAccount();
          // read policePaymentReview.description
          policePaymentReviewDescription = policePaymentReview.getDescription();
        }


        // The value is a primitive double defaulting to 0. A missing Amount therefore reaches
        // setAmount as 0.0 with a null currency.
        if (policePaymentReviewAmount_ != null) {
          // read policePaymentReview.amount.value
          policePaymentReviewAmountValue = policePaymentReviewAmount_.getValue();
          // read policePaymentReview.amount.currency
          policePaymentReviewAmountCurrency = policePaymentReviewAmount_.getCurrency();
        }
        // availableBalance is a nullable Double. The safeUnbox call that follows maps null,
        // whether from the account or from the field itself, to 0.0 before formatting.
        if (policePaymentReviewSelectedAccount != null) {
          // read policePaymentReview.selectedAccount.description
          policePaymentReviewSelectedAccountDescription = policePaymentReviewSelectedAccount.getDescription();
          // read policePaymentReview.selectedAccount.availableBalance
          policePaymentReviewSelectedAccountAvailableBalance = policePaymentReviewSelectedAccount.getAvailableBalance();
          // read policePaymentReview.selectedAccount.currency
          policePaymentReviewSelectedAccountCurrency = policePaymentReviewSelectedAccount.getCurrency();
          // read policePaymentReview.selectedAccount.mediumIconUrl
          policePaymentReviewSelectedAccountMediumIconUrl = policePaymentReviewSelectedAccount.getMediumIconUrl();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(policePaymentReview.selectedAccount.availableBalance)
        policePaymentReviewSelectedAccountAvailableBalanceSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(policePaymentReviewSelectedAccountAvailableBalance);


        // Example: description "Policy A1" has length 9, so the flag is true. A null or empty
        // description leaves it false for both description views.
        if (policePaymentReviewDescription != null) {
          // read policePaymentReview.description.length()
          policePaymentReviewDescriptionsAndroidxDatabindingViewDataBindingSafeUnboxIntegers = policePaymentReviewDescription.length() > 0;
        }
    }
    // The fixed label keys only need applying after invalidateAll, not on every change of the
    // review item.
    if ((dirtyFlags & 0x2L) != 0) {

      ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
      ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
      ExtensionKt.setLocalizedText(this.tvDescription, "description");
      ExtensionKt.setLocalizedText(this.tvPaymentDate, "payment_date");
      ExtensionKt.setLocalizedText(this.tvPaymentDetailsTitle, "vehicle_insurance_kosova_tpl_payment_details");
      ExtensionKt.setLocalizedText(this.txtFrom, "text_from");
    }
    if ((dirtyFlags & 0x3L) != 0) {

      al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlWithRedColorFilter(this.icFromAccount, policePaymentReviewSelectedAccountMediumIconUrl);
      // Receives the unboxed amount and currency, for example 25.5 and "EUR", or 0.0 and null when
      // no Amount is present.
      al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.tvAmountValue, policePaymentReviewAmountValue, policePaymentReviewAmountCurrency);
      al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvDescription, policePaymentReviewDescriptionsAndroidxDatabindingViewDataBindingSafeUnboxIntegers);
      al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvDescriptionTxt, policePaymentReviewDescriptionsAndroidxDatabindingViewDataBindingSafeUnboxIntegers);
      // Gets the raw description, null included. Its visibility is controlled separately by the
      // length flag above.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescriptionTxt, policePaymentReviewDescription);
      // Passes the "available_balance_format" key together with the balance and currency, for
      // example 1200.0 and "EUR". A missing account gives 0.0 and null.
      al.com.bkt.mobile.extensions.TextViewKt.setFormattedAmount(this.txtAccountAmount, "available_balance_format", policePaymentReviewSelectedAccountAvailableBalanceSafeUnbox, policePaymentReviewSelectedAccountCurrency);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAccountName, policePaymentReviewSelectedAccountDescription);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): policePaymentReview
      flag 1 (0x2L): null
      flag mapping end */
}
