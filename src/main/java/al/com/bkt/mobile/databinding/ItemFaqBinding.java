/*
 * Declares handles for the divider, arrow icon, answer and question views of the item_faq layout,
 * and holds the bound FAQ. It also provides factories that inflate this layout or attach to an
 * existing view. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call inflateInternal or the base bind with the item_faq resource and
 * cast the result. setFaq is abstract, so filling the question and answer is left to a subclass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.data.model.FAQ;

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

public abstract class ItemFaqBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final MaterialTextView tvAnswer;

  @NonNull
  public final MaterialTextView tvQuestion;

  /**
   * Set through setFaq. getFaq returns whatever was stored last, and null before any call.
   */
  @Bindable
  protected FAQ mFaq;

  protected ItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
      ImageView ivArrow, MaterialTextView tvAnswer, MaterialTextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  public abstract void setFaq(@Nullable FAQ faq);

  @Nullable
  public FAQ getFaq() {
    return mFaq;
  }

  /**
   * root gives layout parameters. With attachToRoot false, the caller must add the returned root
   * view.
   */
  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static ItemFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFaqBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.item_faq, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no parent layout parameters
    // until it is added.
    return ViewDataBinding.<ItemFaqBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.item_faq, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ItemFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, so the view must have been built from item_faq.
    return (ItemFaqBinding)bind(component, view, al.com.bkt.mobile.R.layout.item_faq);
  }
}
