/*
 * Declares the view handles and bindable variables of the request details layout, together with
 * the static entry points that inflate it or attach to an already inflated view. All inflate and
 * bind overloads resolve to R.layout.fragment_requests_details, and the shorter overloads supply
 * the default binding component. The constructor stores each view once in a final field. The error
 * state and the QrTicketModel ticket live in protected fields that subclass setters write and the
 * getters read.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentRequestsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View alphaView;

  @NonNull
  public final ButtonsWithTitle btnCancel;

  @NonNull
  public final ButtonsWithTitle btnShare;

  @NonNull
  public final ConstraintLayout clLimitInfo;

  @NonNull
  public final ImageView icBarcodeTitle;

  @NonNull
  public final ImageView ivRequestsQrcode;

  @NonNull
  public final KeyValueLabel kvRequestCreatedDate;

  @NonNull
  public final KeyValueLabel kvRequestExpirationDate;

  /**
   * Binding of the included large error layout, not a view, so that layout's own variables are
   * reached through this object.
   */
  @NonNull
  public final LayoutErrorLargeBinding layoutErrorTicketDetails;

  @NonNull
  public final LinearLayout llActionButtonContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvLimitInformation;

  @NonNull
  public final MaterialTextView tvRequestAmount;

  @NonNull
  public final MaterialTextView tvTicketStatus;

  /**
   * Error state for the details screen; it stays null until setErrorTicketDetailsLiveData runs.
   */
  @Bindable
  protected ErrorViewState mErrorTicketDetailsLiveData;

  /**
   * The ticket whose details this layout shows; getTicket returns null until setTicket runs.
   */
  @Bindable
  protected QrTicketModel mTicket;

  /**
   * Receives views already located in the inflated hierarchy. Several parameters share a type
   * (alphaView and separator, btnCancel and btnShare, the three text views), so swapping two of
   * them would still type-check but would wire the wrong view.
   */
  protected FragmentRequestsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View alphaView, ButtonsWithTitle btnCancel, ButtonsWithTitle btnShare,
      ConstraintLayout clLimitInfo, ImageView icBarcodeTitle, ImageView ivRequestsQrcode,
      KeyValueLabel kvRequestCreatedDate, KeyValueLabel kvRequestExpirationDate,
      LayoutErrorLargeBinding layoutErrorTicketDetails, LinearLayout llActionButtonContainer,
      View separator, MaterialTextView tvLimitInformation, MaterialTextView tvRequestAmount,
      MaterialTextView tvTicketStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaView = alphaView;
    this.btnCancel = btnCancel;
    this.btnShare = btnShare;
    this.clLimitInfo = clLimitInfo;
    this.icBarcodeTitle = icBarcodeTitle;
    this.ivRequestsQrcode = ivRequestsQrcode;
    this.kvRequestCreatedDate = kvRequestCreatedDate;
    this.kvRequestExpirationDate = kvRequestExpirationDate;
    this.layoutErrorTicketDetails = layoutErrorTicketDetails;
    this.llActionButtonContainer = llActionButtonContainer;
    this.separator = separator;
    this.tvLimitInformation = tvLimitInformation;
    this.tvRequestAmount = tvRequestAmount;
    this.tvTicketStatus = tvTicketStatus;
  }

  /**
   * Abstract so that a subclass can store the value and schedule a rebind; null is accepted.
   */
  public abstract void setErrorTicketDetailsLiveData(
      @Nullable ErrorViewState errorTicketDetailsLiveData);

  @Nullable
  public ErrorViewState getErrorTicketDetailsLiveData() {
    return mErrorTicketDetailsLiveData;
  }

  /**
   * The subclass also decides which views read the ticket; this base only keeps the field that
   * getTicket returns.
   */
  public abstract void setTicket(@Nullable QrTicketModel ticket);

  @Nullable
  public QrTicketModel getTicket() {
    return mTicket;
  }

  /**
   * Inflates with the default component. Unless attachToRoot is true, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentRequestsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component argument goes straight to inflateInternal along with this
   * layout's id.
   */
  @Deprecated
  @NonNull
  public static FragmentRequestsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestsDetailsBinding>inflateInternal(inflater, R.layout.fragment_requests_details, root, attachToRoot, component);
  }

  /**
   * Builds the hierarchy with no parent, so the caller must add the returned root view.
   */
  @NonNull
  public static FragmentRequestsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRequestsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestsDetailsBinding>inflateInternal(inflater, R.layout.fragment_requests_details, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static FragmentRequestsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for fragment_requests_details on the given view and casts the result to
   * this type.
   */
  @Deprecated
  public static FragmentRequestsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRequestsDetailsBinding)bind(component, view, R.layout.fragment_requests_details);
  }
}
