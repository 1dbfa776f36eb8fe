/*
 * Exposes the views of the fragment_notification_messages layout as final fields: two Lottie
 * animations, the notifications list, and an included large-error layout held as its own
 * LayoutErrorLargeBinding rather than a plain view. An ErrorViewState variable drives the screen;
 * the subclass implements its setter, and getNotificationsErrorViewState reads the stored value.
 * Static inflate and bind factories build instances from the layout resource. The overloads
 * without a component pass DataBindingUtil's default component on.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentNotificationMessagesBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView illustrationEmpty;
    /**
     * A nested binding rather than a View; the subclass registers it so its bindings run and its
     * lifecycle owner follows this one.
     */
    @NonNull
    public final LayoutErrorLargeBinding layoutErrorNotifications;
    @NonNull
    public final LottieAnimationView nonBlockingProgress;
    @NonNull
    public final RecyclerView rvNotificationMessages;
    /**
     * Current error state, possibly null, written by the subclass setter.
     */
    @Bindable
    protected ErrorViewState mNotificationsErrorViewState;

    /**
     * Stores the views and the nested binding the subclass located; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected FragmentNotificationMessagesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LottieAnimationView illustrationEmpty,
            LayoutErrorLargeBinding layoutErrorNotifications,
            LottieAnimationView nonBlockingProgress, RecyclerView rvNotificationMessages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.illustrationEmpty = illustrationEmpty;
        this.layoutErrorNotifications = layoutErrorNotifications;
        this.nonBlockingProgress = nonBlockingProgress;
        this.rvNotificationMessages = rvNotificationMessages;
    }

    public abstract void setNotificationsErrorViewState(
            @Nullable ErrorViewState notificationsErrorViewState);

    @Nullable
    public ErrorViewState getNotificationsErrorViewState() {
        return mNotificationsErrorViewState;
    }

    @NonNull
    public static FragmentNotificationMessagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNotificationMessagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNotificationMessagesBinding>inflateInternal(inflater, R.layout.fragment_notification_messages, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNotificationMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNotificationMessagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<FragmentNotificationMessagesBinding>inflateInternal(inflater, R.layout.fragment_notification_messages, null, false, component);
    }

    public static FragmentNotificationMessagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationMessagesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind returns for this layout id.
        return (FragmentNotificationMessagesBinding)bind(component, view, R.layout.fragment_notification_messages);
    }
}
