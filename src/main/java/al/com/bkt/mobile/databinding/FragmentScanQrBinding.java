/*
 * Abstract binding for the scan QR layout that exposes only textView2 and offers static factories.
 * The inflate overloads without a component forward to versions with the default
 * DataBindingComponent, which call inflateInternal with fragment_scan_qr. bind attaches to a view
 * that already uses that layout.
 */
package al.com.bkt.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a single view reference and declares no bindable variables.
 */
public abstract class FragmentScanQrBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView2;

  protected FragmentScanQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView2 = textView2;
  }

  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached view.
    return ViewDataBinding.<FragmentScanQrBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_scan_qr, null, false, component);
  }

  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanQrBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_scan_qr, root, attachToRoot, component);
  }

  public static FragmentScanQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanQrBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with the component first and casts the result to this type.
    return (FragmentScanQrBinding)bind(component, view, al.com.bkt.mobile.R.layout.fragment_scan_qr);
  }
}
