/*
 * Declares the view handles and the single bindable variable of the split-bill review layout, plus
 * the static ways to create it. Every inflate overload ends in inflateInternal with
 * fragment_review_split, and the bind overloads attach to a view already inflated from that
 * layout. Overloads without a component use DataBindingUtil's default component. A subclass
 * supplies setReviewModel and the binding logic; getReviewModel just returns the stored model.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.card.credit.splitbill.SplitReviewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * The public view fields are final and set once through the constructor.
 */
public abstract class FragmentReviewSplitBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final AppTextField etDetails;

  @NonNull
  public final ImageView imgBillLogo;

  @NonNull
  public final RecyclerView rvParticipants;

  @NonNull
  public final MaterialTextView tvBillAddress;

  @NonNull
  public final MaterialTextView tvBillAmount;

  @NonNull
  public final MaterialTextView tvBillInformationTitle;

  @NonNull
  public final MaterialTextView tvBillTitle;

  @NonNull
  public final MaterialTextView tvParticipantsTitle;

  @NonNull
  public final MaterialTextView tvTotalAmountWarningMessage;

  @Bindable
  protected SplitReviewModel mReviewModel;

  /**
   * The local field count tells the base class how many observable fields it tracks. The views
   * arrive in the order the subclass maps them.
   */
  protected FragmentReviewSplitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnConfirm, AppTextField etDetails, ImageView imgBillLogo,
      RecyclerView rvParticipants, MaterialTextView tvBillAddress, MaterialTextView tvBillAmount,
      MaterialTextView tvBillInformationTitle, MaterialTextView tvBillTitle,
      MaterialTextView tvParticipantsTitle, MaterialTextView tvTotalAmountWarningMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etDetails = etDetails;
    this.imgBillLogo = imgBillLogo;
    this.rvParticipants = rvParticipants;
    this.tvBillAddress = tvBillAddress;
    this.tvBillAmount = tvBillAmount;
    this.tvBillInformationTitle = tvBillInformationTitle;
    this.tvBillTitle = tvBillTitle;
    this.tvParticipantsTitle = tvParticipantsTitle;
    this.tvTotalAmountWarningMessage = tvTotalAmountWarningMessage;
  }

  /**
   * FragmentReviewSplitBindingImpl stores the model, flags it dirty and requests a rebind.
   */
  public abstract void setReviewModel(@Nullable SplitReviewModel reviewModel);

  @Nullable
  public SplitReviewModel getReviewModel() {
    return mReviewModel;
  }

  @NonNull
  public static FragmentReviewSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static FragmentReviewSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads pass the component straight to inflateInternal with this class's
   * layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentReviewSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewSplitBinding>inflateInternal(inflater, R.layout.fragment_review_split, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReviewSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewSplitBinding>inflateInternal(inflater, R.layout.fragment_review_split, null, false, component);
  }

  /**
   * Binds an existing view of fragment_review_split instead of inflating a new one.
   */
  public static FragmentReviewSplitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewSplitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReviewSplitBinding)bind(component, view, R.layout.fragment_review_split);
  }
}
