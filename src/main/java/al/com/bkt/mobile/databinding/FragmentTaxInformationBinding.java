/*
 * Typed view holder for the tax information layout, exposing a serial-number text field, a
 * barcode-scan icon, an info icon, a bottom info text and a next button as non-null fields. The
 * inflate and bind factories name the layout resource and leave creation to ViewDataBinding, which
 * returns the concrete subclass for it. Overloads without a component argument use the default
 * DataBindingComponent from DataBindingUtil.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentTaxInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppTextField etSerialNumber;

  @NonNull
  public final ImageView icBarcodeScan;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final MaterialTextView tvBottomInfo;

  /**
   * The fields are assigned once from views the subclass has already mapped; the local field count
   * tells the base how many observables may be registered.
   */
  protected FragmentTaxInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnNext, AppTextField etSerialNumber, ImageView icBarcodeScan, ImageView ivInfoIcon,
      MaterialTextView tvBottomInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etSerialNumber = etSerialNumber;
    this.icBarcodeScan = icBarcodeScan;
    this.ivInfoIcon = ivInfoIcon;
    this.tvBottomInfo = tvBottomInfo;
  }

  @NonNull
  public static FragmentTaxInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaxInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaxInformationBinding>inflateInternal(inflater, R.layout.fragment_tax_information, null, false, component);
  }

  @NonNull
  public static FragmentTaxInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root at once; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaxInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaxInformationBinding>inflateInternal(inflater, R.layout.fragment_tax_information, root, attachToRoot, component);
  }

  /**
   * Binds a view tree that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentTaxInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaxInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaxInformationBinding)bind(component, view, R.layout.fragment_tax_information);
  }
}
