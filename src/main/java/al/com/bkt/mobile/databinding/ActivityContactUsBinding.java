package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the contact us layout: a header with a back button, contact buttons and social media
 * buttons.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final View bgTopCurved;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ButtonsWithTitle btnFacebook;

  @NonNull
  public final ButtonsWithTitle btnInstagram;

  @NonNull
  public final ButtonsWithTitle btnLinkedin;

  @NonNull
  public final ButtonsWithTitle btnPhoneCall;

  @NonNull
  public final ButtonsWithTitle btnTwitter;

  @NonNull
  public final ButtonsWithTitle btnWeb;

  @NonNull
  public final ButtonsWithTitle btnWhatsapp;

  @NonNull
  public final ButtonsWithTitle btnYoutube;

  @NonNull
  public final View topBgContainer;

  @NonNull
  public final MaterialTextView tvCommunication;

  @NonNull
  public final MaterialTextView tvFollowUs;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * The order of the parameters must match the order of the arguments in the subclass, because
   * views of the same type would be assigned silently to the wrong field.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgTopCurved, ImageView btnBack, ButtonsWithTitle btnFacebook,
      ButtonsWithTitle btnInstagram, ButtonsWithTitle btnLinkedin, ButtonsWithTitle btnPhoneCall,
      ButtonsWithTitle btnTwitter, ButtonsWithTitle btnWeb, ButtonsWithTitle btnWhatsapp,
      ButtonsWithTitle btnYoutube, View topBgContainer, MaterialTextView tvCommunication,
      MaterialTextView tvFollowUs, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTopCurved = bgTopCurved;
    this.btnBack = btnBack;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnLinkedin = btnLinkedin;
    this.btnPhoneCall = btnPhoneCall;
    this.btnTwitter = btnTwitter;
    this.btnWeb = btnWeb;
    this.btnWhatsapp = btnWhatsapp;
    this.btnYoutube = btnYoutube;
    this.topBgContainer = topBgContainer;
    this.tvCommunication = tvCommunication;
    this.tvFollowUs = tvFollowUs;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with the default component; the root is only attached when attachToRoot is true.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_contact_us, or binding it fails.
   */
  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id matching, so a view inflated from another layout cannot be
    // bound here.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
