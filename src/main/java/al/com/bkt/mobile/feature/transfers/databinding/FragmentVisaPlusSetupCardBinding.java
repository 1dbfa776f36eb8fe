/*
 * Holds public final handles to the ten views of a card setup layout, along with a protected
 * view-model reference that subclasses fill through setVm. One of the ten handles is the nested
 * binding of a small error layout rather than a view. The static inflate and bind methods are the
 * entry points. Each one resolves through the library's inflateInternal or bind with the layout
 * fragment_visa_plus_setup_card, so callers get a concrete binding without naming its class. The
 * overloads without a component argument pass DataBindingUtil's default component.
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
 * Subclasses must supply the view-model setter. Every view field is assigned once in the
 * constructor and never reassigned.
 */
public abstract class FragmentVisaPlusSetupCardBinding extends ViewDataBinding {
    @NonNull
        public final androidx.constraintlayout.widget.Barrier barrierCards;
  @NonNull
        public final al.com.bkt.mobile.uicomponents.AppButton btnNext;
  @NonNull
        public final android.widget.ImageView ivMobile;
  /**
   * This is the binding of an included error layout, not a view, so the views inside that layout
   * are reached through it.
   */
  @NonNull
        public final al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding layoutErrorCards;
  @NonNull
        public final al.com.bkt.mobile.uicomponents.DropDownPickerView pickerLinkedCard;
  @NonNull
        public final android.view.View separator;
  @NonNull
        public final com.google.android.material.textview.MaterialTextView tvLinkedCardTitle;
  @NonNull
        public final com.google.android.material.textview.MaterialTextView tvNoCardInfo;
  @NonNull
        public final com.google.android.material.textview.MaterialTextView tvPhoneNumber;
  @NonNull
        public final com.google.android.material.textview.MaterialTextView tvPhoneNumberTitle;
  /**
   * Marked bindable so that property-change notifications can refer to it. It stays null until a
   * subclass's setVm stores a model, and getVm returns whatever is stored.
   */
  @Bindable
  protected al.com.bkt.mobile.feature.transfers.visaplus.ui.addcard.VisaPlusAddCardViewModel mVm;

  protected FragmentVisaPlusSetupCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierCards
        , al.com.bkt.mobile.uicomponents.AppButton btnNext
        , android.widget.ImageView ivMobile
        , al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding layoutErrorCards
        , al.com.bkt.mobile.uicomponents.DropDownPickerView pickerLinkedCard
        , android.view.View separator
        , com.google.android.material.textview.MaterialTextView tvLinkedCardTitle
        , com.google.android.material.textview.MaterialTextView tvNoCardInfo
        , com.google.android.material.textview.MaterialTextView tvPhoneNumber
        , com.google.android.material.textview.MaterialTextView tvPhoneNumberTitle
        ) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
        this.barrierCards = barrierCards;
        this.btnNext = btnNext;
        this.ivMobile = ivMobile;
        this.layoutErrorCards = layoutErrorCards;
        this.pickerLinkedCard = pickerLinkedCard;
        this.separator = separator;
        this.tvLinkedCardTitle = tvLinkedCardTitle;
        this.tvNoCardInfo = tvNoCardInfo;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvPhoneNumberTitle = tvPhoneNumberTitle;
  }

  /**
   * Implementations store the model and schedule a rebind. The annotation allows null.
   */
  public abstract void setVm(@Nullable al.com.bkt.mobile.feature.transfers.visaplus.ui.addcard.VisaPlusAddCardViewModel vm);

    @Nullable
    public al.com.bkt.mobile.feature.transfers.visaplus.ui.addcard.VisaPlusAddCardViewModel getVm() {
      return mVm;
  }

  @NonNull
    public static FragmentVisaPlusSetupCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Delegates with the default component, so only the parent and the attach flag vary between
      // calls.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
    @Deprecated
  public static FragmentVisaPlusSetupCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisaPlusSetupCardBinding>inflateInternal(inflater, R.layout.fragment_visa_plus_setup_card, root, attachToRoot, component);
  }
  @NonNull
    public static FragmentVisaPlusSetupCardBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, which is the same as passing null and false to the
      // four-argument form.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
    @Deprecated
  public static FragmentVisaPlusSetupCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisaPlusSetupCardBinding>inflateInternal(inflater, R.layout.fragment_visa_plus_setup_card, null, false, component);
  }
    /**
     * Binds to a view that is already inflated instead of inflating a new one. The view is
     * expected to come from fragment_visa_plus_setup_card.
     */
    public static FragmentVisaPlusSetupCardBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentVisaPlusSetupCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentVisaPlusSetupCardBinding)bind(component, view, R.layout.fragment_visa_plus_setup_card);
  }
}
