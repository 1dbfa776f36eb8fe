/*
 * Declares the binding for the item_faqs_categories layout: public handles to its two images and
 * the category-name text, a bindable category string, and static factories. Every inflate overload
 * funnels into ViewDataBinding.inflateInternal with that layout id, passing the default component
 * when none is given, and bind wraps a view that is already inflated. The concrete subclass
 * supplies setCategory and the binding pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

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

public abstract class ItemFaqsCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final MaterialTextView txtCategoryName;

  /**
   * Holds the last value passed to setCategory; getCategory returns it as is, and it stays null
   * until a value is set.
   */
  @Bindable
  protected String mCategory;

  protected ItemFaqsCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImg, ImageView imgQuestion, MaterialTextView txtCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
    this.imgQuestion = imgQuestion;
    this.txtCategoryName = txtCategoryName;
  }

  public abstract void setCategory(@Nullable String category);

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  @NonNull
  public static ItemFaqsCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFaqsCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFaqsCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFaqsCategoriesBinding>inflateInternal(inflater, R.layout.item_faqs_categories, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemFaqsCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFaqsCategoriesBinding>inflateInternal(inflater, R.layout.item_faqs_categories, root, attachToRoot, component);
  }

  public static ItemFaqsCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqsCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on the item_faqs_categories layout id, so the view must have been
    // inflated from that layout for the cast to hold.
    return (ItemFaqsCategoriesBinding)bind(component, view, R.layout.item_faqs_categories);
  }
}
