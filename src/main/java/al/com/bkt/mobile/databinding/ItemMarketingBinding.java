/*
 * Declares the typed binding for the item_marketing layout. It holds public references to the card
 * container and the title text view, plus the bound MarketingModel. Static factories either
 * inflate that layout or wrap an existing root view. Callers get an instance through inflate or
 * bind, then pass a model to setData, which the concrete subclass turns into view updates. The
 * model field is protected and readable through getData, so outside code can only change it
 * through the abstract setter.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.marketing.MarketingModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * This custom Binding class is used mainly to bind different attributes of a
 * View with the value that is stored in the backing data variable.
 */
public abstract class ItemMarketingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvImageContainer;

  @NonNull
  public final MaterialTextView tvTitle;

  @Bindable
  protected MarketingModel mData;

  protected ItemMarketingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvImageContainer, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImageContainer = cvImageContainer;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implements this to record the model, mark it dirty and schedule a rebind;
   * assigning mData alone would not refresh the views.
   */
  public abstract void setData(@Nullable MarketingModel data);

  @Nullable
  public MarketingModel getData() {
    return mData;
  }

  @NonNull
  public static ItemMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketingBinding>inflateInternal(inflater, R.layout.item_marketing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so no parent layout params are applied
    // and the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMarketingBinding>inflateInternal(inflater, R.layout.item_marketing, null, false, component);
  }

  public static ItemMarketingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_marketing layout, because the generic bind looks up the
    // binding for that layout id and the result is cast to this type.
    return (ItemMarketingBinding)bind(component, view, R.layout.item_marketing);
  }
}
