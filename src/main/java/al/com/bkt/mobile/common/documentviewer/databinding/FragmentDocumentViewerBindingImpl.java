/*
 * Concrete binding for the document viewer fragment layout. The constructor maps the tree once
 * into a nine-slot array, casts slots 1 to 8 to the view types the base class expects, and keeps
 * the root ConstraintLayout from slot 0. With no variables or observed fields, the single dirty
 * bit only marks a pending rebind, which executeBindings clears.
 */
package al.com.bkt.mobile.common.documentviewer.databinding;

import al.com.bkt.mobile.common.documentviewer.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textview.MaterialTextView;

public class FragmentDocumentViewerBindingImpl extends FragmentDocumentViewerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is the slot that view gets in the bindings array. Slot 0 is reserved for the
    // root, so eight ids need an array of 9.
    sViewsWithIds.put(R.id.ll_action_button_container, 1);
    sViewsWithIds.put(R.id.img_download, 2);
    sViewsWithIds.put(R.id.img_share, 3);
    sViewsWithIds.put(R.id.cv_terms_conditions, 4);
    sViewsWithIds.put(R.id.tv_last_revisited_date, 5);
    sViewsWithIds.put(R.id.web_view, 6);
    sViewsWithIds.put(R.id.pdf_view, 7);
    sViewsWithIds.put(R.id.btn_agreement_approve, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public FragmentDocumentViewerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds)
      );
  }
  private FragmentDocumentViewerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers here must agree with sViewsWithIds. For example, btn_agreement_approve was put
    // at 8, so bindings[8] is cast to AppButton and passed as the first view argument.
    super(bindingComponent, root, 0
      , (AppButton) bindings[8]
      , (CardView) bindings[4]
      , (ImageView) bindings[2]
      , (ImageView) bindings[3]
      , (LinearLayout) bindings[1]
      , (PDFView) bindings[7]
      , (MaterialTextView) bindings[5]
      , (WebView) bindings[6]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The lock keeps this write from interleaving with executeBindings clearing the flags;
      // requestRebind then schedules the pass that resets them.
      mDirtyFlags = 0x1L;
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
    // This binding has no variable fields, so it reports every id as set and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
