/*
 * Spinner adapter for DocumentItem entries. The closed spinner view inflates dropDownResource and
 * binds no item data to it. Each row of the open list inflates layoutResource and is filled with
 * the item's icon, formatted name, text colour, font and background from one shared SpinnerStyle.
 */
package eu.wellevex.sdk.base.ui.notification

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import eu.wellevex.sdk.base.R
import eu.wellevex.sdk.base.ui.custom_notification.SpinnerStyle
import eu.wellevex.sdk.domain.model.videoid.event.notification.DocumentItem

@SuppressLint("ViewHolder")
class ArrayAdapterSpinner(
    context: Context, private val layoutResource: Int, private val dropDownResource: Int,
    documents: List<DocumentItem>
) : ArrayAdapter<DocumentItem>(context, layoutResource, documents) {

    /**
     * Built and initialised once per adapter, before any row reads its colours or font.
     */
    private val style: SpinnerStyle = SpinnerStyle(context).also { it.init() }
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Reuses convertView when one is given and ignores position, so every closed view looks the
     * same.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = convertView
        ?: inflater.inflate(dropDownResource, parent, false)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rootView = convertView ?: inflater.inflate(layoutResource, parent, false)
        // The non-null assertion throws if the position has no item.
        val item = getItem(position)!!

        // The icon loads asynchronously with a cross-fade; Glide replaces an earlier request on
        // the same ImageView, so a recycled row does not keep a stale icon.
        Glide.with(context).load(item.icon)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(rootView.findViewById<ImageView>(R.id.icon))

        rootView.findViewById<TextView>(R.id.name).apply {
            text = formatDocumentName(item.name)
            setTextColor(style.spinnerTextColor)
            typeface = style.spinnerTextValueFont
        }

        rootView.setBackgroundColor(style.spinnerBackgroundColor)

        return rootView
    }
}
