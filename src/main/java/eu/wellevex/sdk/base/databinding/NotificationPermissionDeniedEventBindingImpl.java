/*
 * Fills the permission-denied event views from the full-screen style and the permission event, and
 * refreshes them when either changes. Setters and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views tied to them. The RecyclerView is located but never bound here, and the action
 * text gets a font from the style but no color.
 */
package eu.wellevex.sdk.base.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import eu.wellevex.sdk.base.BR;
import eu.wellevex.sdk.base.R;
import eu.wellevex.sdk.base.ui.custom_notification.NotificationFullScreenStyle;
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationPermissionEvent;

public class NotificationPermissionDeniedEventBindingImpl extends NotificationPermissionDeniedEventBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The recycler has an id but no expression, so it is mapped to slot 4 by id; the other views
    // are found by binding tag.
    sViewsWithIds.put(R.id.recycler, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public NotificationPermissionDeniedEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 root layout, 1 title text, 2 subtitle text, 3 action text, 4 recycler.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private NotificationPermissionDeniedEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent constructor's order: action from bindings[3], recycler from [4],
    // textView from [1], textView2 from [2].
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.notificationMediaAction.setTag(null);
    this.textView.setTag(null);
    this.textView2.setTag(null);
    // Registers this binding on the root so the library can find it from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone passes both the 0x5 and 0x6 tests in executeBindings (0x4 & 0x6 = 0x4), so
        // all views refresh.
        mDirtyFlags = 0x4L;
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
    if (BR.style == variableId) {
      setStyle((NotificationFullScreenStyle) variable);
    }
    else if (BR.data == variableId) {
      setData((NotificationPermissionEvent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStyle(@Nullable NotificationFullScreenStyle Style) {
    // Bits accumulate, so repeated setter calls before the rebind runs collapse into one pass
    // using the latest stored value.
    this.mStyle = Style;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.style);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable NotificationPermissionEvent Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched; edits inside style or data objects show only after a
    // setter call or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear in one locked step, so a setter running during this pass schedules
    // another pass instead of being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NotificationFullScreenStyle style = mStyle;
    NotificationPermissionEvent data = mData;
    // Null style or data leaves these at null or 0, and they are still applied: null texts,
    // transparent color 0 and null typefaces.
    String sdkNotificationEventDataGetActionText = null;
    Typeface styleGetTextFooterActionFont = null;
    String dataGetTitle = null;
    int styleGetTitleColor = 0;
    Typeface styleGetTitleFont = null;
    String dataGetSubtitle = null;
    int styleGetBackgroundColor = 0;
    int styleGetDescriptionColor = 0;
    Typeface styleGetDescriptionFont = null;

    if ((dirtyFlags & 0x5L) != 0) {
            if (style != null) {
                // read style.getTextFooterActionFont()
                styleGetTextFooterActionFont = style.getTextFooterActionFont();
                // read style.getTitleColor()
                styleGetTitleColor = style.getTitleColor();
                // read style.getTitleFont()
                styleGetTitleFont = style.getTitleFont();
                // read style.getBackgroundColor()
                styleGetBackgroundColor = style.getBackgroundColor();
                // read style.getDescriptionColor()
                styleGetDescriptionColor = style.getDescriptionColor();
                // read style.getDescriptionFont()
                styleGetDescriptionFont = style.getDescriptionFont();
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {
            if (data != null) {
                // read data.getActionText()
                sdkNotificationEventDataGetActionText = data.getActionText();
                // read data.getTitle()
                dataGetTitle = data.getTitle();
                // read data.getSubtitle()
                dataGetSubtitle = data.getSubtitle();
            }
    }
    // Only the data bit or invalidate-all reaches here, so a style change alone leaves the texts
    // untouched.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.notificationMediaAction, sdkNotificationEventDataGetActionText);
        TextViewBindingAdapter.setText(this.textView, dataGetTitle);
        TextViewBindingAdapter.setText(this.textView2, dataGetSubtitle);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // With no style the color is 0, so the root background becomes transparent.
        ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(styleGetBackgroundColor));
        // The action view takes only a font from the style; this pass never changes its text
        // color.
        this.notificationMediaAction.setTypeface(styleGetTextFooterActionFont);
        this.textView.setTextColor(styleGetTitleColor);
        this.textView.setTypeface(styleGetTitleFont);
        this.textView2.setTextColor(styleGetDescriptionColor);
        this.textView2.setTypeface(styleGetDescriptionFont);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): style
      flag 1 (0x2L): data
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
