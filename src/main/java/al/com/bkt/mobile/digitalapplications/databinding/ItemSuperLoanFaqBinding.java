/*
 * Declares the typed binding for one FAQ item: a divider, an arrow image, question and answer text
 * views, and a bindable FaqItem holder. setFaq is left to a concrete subclass. Static factories
 * inflate R.layout.item_super_loan_faq or bind an existing view, and those without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package al.com.bkt.mobile.digitalapplications.databinding;

import al.com.bkt.mobile.digitalapplications.R;
import al.com.bkt.mobile.digitalapplications.superloan.data.FaqItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemSuperLoanFaqBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final MaterialTextView tvAnswer;

  @NonNull
  public final MaterialTextView tvQuestion;

  /**
   * getFaq returns this field as is, so it is null until a subclass assigns it.
   */
  @Bindable
  protected FaqItem mFaq;

  protected ItemSuperLoanFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivArrow, MaterialTextView tvAnswer, MaterialTextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  public abstract void setFaq(@Nullable FaqItem faq);

  @Nullable
  public FaqItem getFaq() {
    return mFaq;
  }

  /**
   * Inflates with the default component; attachToRoot true adds the item view to root.
   */
  @NonNull
  public static ItemSuperLoanFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuperLoanFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuperLoanFaqBinding>inflateInternal(inflater, R.layout.item_super_loan_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuperLoanFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuperLoanFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSuperLoanFaqBinding>inflateInternal(inflater, R.layout.item_super_loan_faq, null, false, component);
  }

  /**
   * Binds a view already inflated from R.layout.item_super_loan_faq and casts the result to this
   * type.
   */
  public static ItemSuperLoanFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuperLoanFaqBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSuperLoanFaqBinding)bind(component, view, R.layout.item_super_loan_faq);
  }
}
