/*
 * Declares the binding for the item_faqs_question layout: public handles to the arrow image and
 * the answer and question texts, plus a bindable Faq.FaqItem. The subclass implements setFaq and
 * the binding pass. The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * the item_faqs_question layout id and fall back to the default component, and the bind overloads
 * wrap a view already inflated from that layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.faqs.Faq;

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

public abstract class ItemFaqsQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final MaterialTextView txtAnswer;

  @NonNull
  public final MaterialTextView txtQuestion;

  /**
   * Last item passed to setFaq, which getFaq returns as is; it is null until set, and while it is
   * null the subclass passes null to both texts.
   */
  @Bindable
  protected Faq.FaqItem mFaq;

  /**
   * The three views are passed in by the subclass after it maps the layout; they are final, so
   * they stay fixed for the life of the binding.
   */
  protected ItemFaqsQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImg, MaterialTextView txtAnswer, MaterialTextView txtQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
    this.txtAnswer = txtAnswer;
    this.txtQuestion = txtQuestion;
  }

  public abstract void setFaq(@Nullable Faq.FaqItem faq);

  @Nullable
  public Faq.FaqItem getFaq() {
    return mFaq;
  }

  @NonNull
  public static ItemFaqsQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFaqsQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFaqsQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFaqsQuestionBinding>inflateInternal(inflater, R.layout.item_faqs_question, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemFaqsQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFaqsQuestionBinding>inflateInternal(inflater, R.layout.item_faqs_question, root, attachToRoot, component);
  }

  public static ItemFaqsQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqsQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFaqsQuestionBinding)bind(component, view, R.layout.item_faqs_question);
  }
}
