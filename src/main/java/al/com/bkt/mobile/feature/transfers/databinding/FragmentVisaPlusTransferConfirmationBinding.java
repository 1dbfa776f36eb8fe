/*
 * Declares the binding for a transfer confirmation layout. It holds public final handles to twelve
 * views and a protected reference to the confirmation view model. The views are a confirm button,
 * a card image, a profile image, three key-value labels and six text views. Subclasses receive the
 * views through the constructor in a fixed order and implement setVm. The static inflate and bind
 * methods resolve against fragment_visa_plus_transfer_confirmation through the library's
 * inflateInternal and bind. The overloads without a component argument supply DataBindingUtil's
 * default component.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The view handles are final and set once in the constructor. Only mVm can change afterwards.
 */
public abstract class FragmentVisaPlusTransferConfirmationBinding extends ViewDataBinding {
    @NonNull
        public final al.com.bkt.mobile.uicomponents.AppButton btnConfirm;
  @NonNull
        public final android.widget.ImageView ivCard;
  /**
   * A custom profile image view, separate from the plain ImageView used for the card.
   */
  @NonNull
        public final al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView ivProfile;
  /**
   * The amount, details and transfer date each use a key-value label rather than a pair of text
   * views.
   */
  @NonNull
        public final com.seldalia.uicomponents.label.KeyValueLabel kvlAmount;
  @NonNull
        public final com.seldalia.uicomponents.label.KeyValueLabel kvlDetails;
  @NonNull
        public final com.seldalia.uicomponents.label.KeyValueLabel kvlTransferDate;
  @NonNull
        public final com.google.android.material.textview.MaterialTextView tvCardNumber;
  @NonNull
        public final com.google.android.material.textview.MaterialTextView tvCardType;
  @NonNull
        public final com.google.android.material.textview.MaterialTextView tvDescription;
  @NonNull
        public final com.google.android.material.textview.MaterialTextView tvFrom;
  @NonNull
        public final com.google.android.material.textview.MaterialTextView tvName;
  @NonNull
        public final com.google.android.material.textview.MaterialTextView tvTo;
  /**
   * Marked bindable so that property changes on the binding can refer to it. It is null until a
   * subclass's setVm stores a model.
   */
  @Bindable
  protected al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.confirmation.VisaPlusTransferConfirmationViewModel mVm;

  protected FragmentVisaPlusTransferConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , al.com.bkt.mobile.uicomponents.AppButton btnConfirm
        , android.widget.ImageView ivCard
        , al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView ivProfile
        , com.seldalia.uicomponents.label.KeyValueLabel kvlAmount
        , com.seldalia.uicomponents.label.KeyValueLabel kvlDetails
        , com.seldalia.uicomponents.label.KeyValueLabel kvlTransferDate
        , com.google.android.material.textview.MaterialTextView tvCardNumber
        , com.google.android.material.textview.MaterialTextView tvCardType
        , com.google.android.material.textview.MaterialTextView tvDescription
        , com.google.android.material.textview.MaterialTextView tvFrom
        , com.google.android.material.textview.MaterialTextView tvName
        , com.google.android.material.textview.MaterialTextView tvTo
        ) {
    // The local field count is passed through unchanged, because the subclass decides how many
    // observable values it tracks.
    super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivCard = ivCard;
        this.ivProfile = ivProfile;
        this.kvlAmount = kvlAmount;
        this.kvlDetails = kvlDetails;
        this.kvlTransferDate = kvlTransferDate;
        this.tvCardNumber = tvCardNumber;
        this.tvCardType = tvCardType;
        this.tvDescription = tvDescription;
        this.tvFrom = tvFrom;
        this.tvName = tvName;
        this.tvTo = tvTo;
  }

  /**
   * Implementations decide how the model is stored and read. Null is permitted.
   */
  public abstract void setVm(@Nullable al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.confirmation.VisaPlusTransferConfirmationViewModel vm);

    @Nullable
    public al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.confirmation.VisaPlusTransferConfirmationViewModel getVm() {
      // Returns the model stored last, or null if no model has been set.
      return mVm;
  }

  @NonNull
    public static FragmentVisaPlusTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Forwards to the deprecated overload with the default component. The layout resource is
      // fixed, so only the parent and the attach flag vary.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
    @Deprecated
  public static FragmentVisaPlusTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters, as in LayoutInflater.
    return ViewDataBinding.<FragmentVisaPlusTransferConfirmationBinding>inflateInternal(inflater, R.layout.fragment_visa_plus_transfer_confirmation, root, attachToRoot, component);
  }
  @NonNull
    public static FragmentVisaPlusTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, taking the four-argument path with a null parent and attach set
      // to false.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
    @Deprecated
  public static FragmentVisaPlusTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisaPlusTransferConfirmationBinding>inflateInternal(inflater, R.layout.fragment_visa_plus_transfer_confirmation, null, false, component);
  }
    public static FragmentVisaPlusTransferConfirmationBinding bind(@NonNull View view) {
      // Wraps an existing view tree instead of inflating a new one.
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentVisaPlusTransferConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding type, so the result is cast to this type.
    return (FragmentVisaPlusTransferConfirmationBinding)bind(component, view, R.layout.fragment_visa_plus_transfer_confirmation);
  }
}
