/*
 * Declares the binding type for a row of the digital onboarding menu: an image view, title and
 * description texts and a background view, plus a MenuItem variable. The subclass finds the four
 * views and passes them to the constructor, and it implements setMenuItem. getMenuItem reads
 * mMenuItem back. The inflate overloads end in inflateInternal with item_digital_onboarding_menu,
 * and bind wraps a row already inflated.
 */
package al.com.bkt.mobile.feature.digitalonboarding.databinding;

import al.com.bkt.mobile.feature.digitalonboarding.R;
import al.com.bkt.mobile.feature.digitalonboarding.data.model.MenuItem;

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

/**
 * Binding for one row of the digital onboarding menu: its background, icon, title and description,
 * bound from the menu item.
 */
public abstract class ItemDigitalOnboardingMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialTextView menuDescription;

  @NonNull
  public final MaterialTextView menuTitle;

  @NonNull
  public final View viewBg;

  @Bindable
  protected MenuItem mMenuItem;

  protected ItemDigitalOnboardingMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, MaterialTextView menuDescription,
      MaterialTextView menuTitle, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.menuDescription = menuDescription;
    this.menuTitle = menuTitle;
    this.viewBg = viewBg;
  }

  public abstract void setMenuItem(@Nullable MenuItem menuItem);

  @Nullable
  public MenuItem getMenuItem() {
    return mMenuItem;
  }

  @NonNull
  public static ItemDigitalOnboardingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A RecyclerView adapter must pass false here, since RecyclerView attaches row views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDigitalOnboardingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDigitalOnboardingMenuBinding>inflateInternal(inflater, R.layout.item_digital_onboarding_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDigitalOnboardingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDigitalOnboardingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout attributes from the XML are not applied.
    return ViewDataBinding.<ItemDigitalOnboardingMenuBinding>inflateInternal(inflater, R.layout.item_digital_onboarding_menu, null, false, component);
  }

  public static ItemDigitalOnboardingMenuBinding bind(@NonNull View view) {
    // Expects a view already inflated from item_digital_onboarding_menu.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDigitalOnboardingMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_digital_onboarding_menu, or the cast fails.
    return (ItemDigitalOnboardingMenuBinding)bind(component, view, R.layout.item_digital_onboarding_menu);
  }
}
