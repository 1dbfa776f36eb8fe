/*
 * Binds fragment_nfc_landing. It passes the "scan_now" key to ExtensionKt.setLocalizedText for the
 * button, and passes a flag derived from the current ErrorViewState to ViewKt.isVisible for the
 * web view. invalidateAll sets dirty bit 0x2. setErrorViewState stores the state, ORs in bit 0x1,
 * notifies observers and requests a rebind. executeBindings snapshots and clears the mask,
 * recomputes the flag when either bit is set and writes the label only for 0x2.
 */
package al.com.bkt.mobile.idnfcvalidation.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.idnfcvalidation.BR;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentNfcLandingBindingImpl extends FragmentNfcLandingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // bit 0 (0x1): errorViewState changed, bit 1 (0x2): static texts need to be bound
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentNfcLandingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: slot 0 is the root ConstraintLayout, slot 1 the web view and slot 2 the button.
    // All three are found through tags because the id map is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentNfcLandingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppButton) bindings[2]
        , (WebView) bindings[1]
        );
    this.btnScan.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.webView.setTag(null);
    setRootTag(root);
    // Sets only 0x2, but the 0x3 checks in executeBindings also match it, so the first pass sets
    // both the label and the visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false so the caller can try another binding.
    if (BR.errorViewState == variableId) {
      setErrorViewState((ErrorViewState) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setErrorViewState(@Nullable ErrorViewState ErrorViewState) {
    this.mErrorViewState = ErrorViewState;
    synchronized(this) {
        // The bit is OR-ed in rather than assigned, so a pending 0x2 from invalidateAll survives
        // and the label is still written.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.errorViewState);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The field is read outside the lock. A setter that runs now sets bit 0x1 again and requests
    // another pass.
    ErrorViewState errorViewState = mErrorViewState;
    boolean showWebView = false;
    // Worked cases: a null state leaves false, which is negated to true. isError() returning true
    // gives false. isError() returning false gives true.
    if ((dirtyFlags & 0x3L) != 0) {
        // the web view is hidden while an error is shown
        if (errorViewState != null) {
            showWebView = errorViewState.isError();
        }
        showWebView = !showWebView;
    }
    // Only bit 0x2 applies here, so a pass triggered by setErrorViewState alone, with mask 0x1,
    // does not rewrite the label.
    if ((dirtyFlags & 0x2L) != 0) {
        ExtensionKt.setLocalizedText(this.btnScan, "scan_now");
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The flag reaches ViewKt.isVisible on the first pass, where a null state gives true, and
        // after every state change.
        ViewKt.isVisible(this.webView, showWebView);
    }
  }
}
