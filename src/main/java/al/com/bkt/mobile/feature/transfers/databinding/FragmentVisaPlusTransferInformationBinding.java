/*
 * Exposes the four views of the Visa Plus recipient layout as final fields, and builds the binding
 * in one of two ways: by inflating fragment_visa_plus_transfer_information, or by binding a root
 * view that was already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin. The twins end in
 * ViewDataBinding.inflateInternal or bind, always with this layout's id. The layout declares no
 * variables, so the class holds views only and has no setters.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.ListCardButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the Visa Plus recipient screen: the phone or card number field with its label, the
 * contact picker and the next button.
 */
public abstract class FragmentVisaPlusTransferInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final ListCardButton btnSelectFromContact;

  @NonNull
  public final AppTextField edtNumber;

  @NonNull
  public final MaterialTextView tvToPhoneNumber;

  /**
   * Every view field is assigned once here, from views the subclass has already looked up.
   * _localFieldCount is the number of observable slots the base class reserves; the shown subclass
   * passes 0.
   */
  protected FragmentVisaPlusTransferInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, ListCardButton btnSelectFromContact,
      AppTextField edtNumber, MaterialTextView tvToPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSelectFromContact = btnSelectFromContact;
    this.edtNumber = edtNumber;
    this.tvToPhoneNumber = tvToPhoneNumber;
  }

  @NonNull
  public static FragmentVisaPlusTransferInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a root is given with attachToRoot false, the root only supplies layout parameters and
    // the returned view stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisaPlusTransferInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a root ends here, so the layout id is fixed in this one place
    // for them.
    return ViewDataBinding.<FragmentVisaPlusTransferInformationBinding>inflateInternal(inflater, R.layout.fragment_visa_plus_transfer_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisaPlusTransferInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so any layout attributes of the XML root that need a parent are
    // not applied until the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisaPlusTransferInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the returned root view has no parent.
    return ViewDataBinding.<FragmentVisaPlusTransferInformationBinding>inflateInternal(inflater, R.layout.fragment_visa_plus_transfer_information, null, false, component);
  }

  public static FragmentVisaPlusTransferInformationBinding bind(@NonNull View view) {
    // The view must already be inflated from this layout; only the component is filled in here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisaPlusTransferInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_visa_plus_transfer_information, or the cast fails.
    return (FragmentVisaPlusTransferInformationBinding)bind(component, view, R.layout.fragment_visa_plus_transfer_information);
  }
}
