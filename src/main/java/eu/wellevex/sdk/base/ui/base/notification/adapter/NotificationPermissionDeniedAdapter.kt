/*
 * Turns a fixed list of StepPermission items into rows, giving every row the same style object.
 * Both the list and the style are set at construction, so showing other steps needs a new adapter.
 */
package eu.wellevex.sdk.base.ui.base.notification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.wellevex.sdk.base.databinding.NotificationPermissionDeniedItemBinding
import eu.wellevex.sdk.base.ui.custom_notification.NotificationFullScreenStyle
import eu.wellevex.sdk.domain.model.videoid.event.notification.StepPermission

/**
 * The numbered steps that tell the user how to grant the denied permissions, one row each, in the
 * full-screen notification style.
 */
class NotificationPermissionDeniedAdapter(
    private val steps: List<StepPermission>,
    private val style: NotificationFullScreenStyle
) : RecyclerView.Adapter<NotificationPermissionDeniedAdapter.StepViewHolder>() {

    class StepViewHolder(val binding: NotificationPermissionDeniedItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * attachToParent is false because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder =
        StepViewHolder(NotificationPermissionDeniedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        holder.binding.style = style
        holder.binding.data = steps[position]
        /**
         * Applies the new style and data at once, so a reused row does not keep showing the
         * previous step's content until the next frame.
         */
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = steps.size
}
