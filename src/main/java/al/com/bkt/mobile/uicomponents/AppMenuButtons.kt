/*
 * Shows a list of AppMenuButton items as icon tiles in a GridLayout inside a horizontal scroll
 * view, and keeps one tile highlighted. addButtons changes the backing list and calls setButtons,
 * which rebuilds every tile and can then pick a default selection. setSelected is the single path
 * that changes the highlight. It restyles the previous tile as plain, styles the new tile and
 * updates the selected flags in the list, then notifies appMenuButtonListener. The grid child at
 * index i must always belong to buttons[i], because selectedIndex addresses both the grid and the
 * list.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.addDropShadow
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat

class AppMenuButtons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Backing data, kept in the same order as the children of buttonGrid.
     */
    private val buttons = arrayListOf<AppMenuButton>()
    /**
     * XML can set this before any buttons exist, so it may be out of range until setSelected
     * replaces it.
     */
    private var selectedIndex = 0
    val selected: Int
        get() = selectedIndex

    /**
     * A value of -1 means the attribute was not set, so the grid keeps its own row or column
     * count.
     */
    private var rowCount = -1
    private var columnCount = -1
    var appMenuButtonListener: AppMenuButtonListener? = null

    private lateinit var scrollView: HorizontalScrollView
    private lateinit var buttonGrid: GridLayout

    init {
        inflate(context, R.layout.view_appmenubutton, this)
        scrollView = findViewById(R.id.hsv)
        buttonGrid = findViewById(R.id.container)
        context.obtainStyledAttributes(
            attrs,
            R.styleable.AppMenuButtons
        ).apply {
            // Each attribute falls back to the field's current value when it is absent from XML.
            selectedIndex = getInt(R.styleable.AppMenuButtons_selectedIndex, selectedIndex)
            rowCount = getInt(R.styleable.AppMenuButtons_rowCount, rowCount)
            columnCount = getInt(R.styleable.AppMenuButtons_columnCount, columnCount)
            if (rowCount > -1) {
                buttonGrid.rowCount = rowCount
            }
            if (columnCount > -1) {
                buttonGrid.columnCount = columnCount
            }
        }.recycle()
    }

    /**
     * A tap on the tile that is already selected is ignored, so the listener is not notified
     * again.
     */
    private fun onItemClick(index: Int, menu: AppMenuButtons, view: View) {
        //click on already selected button
        if (index == menu.selectedIndex)
            return
        menu.setSelected(index)
    }

    /**
     * Discards and re-inflates every tile. Each click listener captures its loop index, so tiles
     * must be rebuilt whenever list positions shift.
     */
    private fun setButtons(selectDefault: Boolean) {
        buttonGrid.removeAllViews()
        for ((index, item) in buttons.withIndex()) {
            // The parent is passed only to resolve layout params, and attachToRoot is false. The
            // tile is added to the grid at the end of the loop.
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_app_menu_button, this, false)
            val imageView: ImageView = itemView.findViewById(R.id.ib_app_menu)
            val btnContainer: FrameLayout = itemView.findViewById(R.id.frame_btn_container)
            val drawable: Drawable? = buttons[index].drawable
            val url: String? = buttons[index].secondaryUrl

            // A drawable takes precedence; otherwise the icon is loaded from url, and a null url
            // is passed as an empty string.
            if (drawable != null) {
                imageView.setImageDrawable(drawable)
            } else {
                val imageUrl = buttons[index].url ?: ""
                imageView.loadImage(imageUrl)
            }
            // Every tile starts in the unselected style. These arguments match the deselect step
            // in setSelected, so change both together.
            btnContainer.setShadowAndCornerRadius(
                context.dimen(R.dimen.space_large),
                context.dimen(R.dimen.space_small),
                context.color(R.color.transparent),
                context.color(R.color.silver),
                context.dimen(R.dimen.space_small),
                context.color(R.color.dusty_white),
                context.color(R.color.white)
            )
            imageView.setOnClickListener {
                onItemClick(index, this, it)
            }
            buttonGrid.addView(itemView)
        }
        // The first item flagged selected wins; otherwise selectedIndex is used. For example, with
        // [A, B(selected), C] tile 1 is highlighted.
        if (selectDefault) {
            val selected = buttons.withIndex().filter { it.value.selected }.map { it.index }.firstOrNull()
            if (selected != null) {
                setSelected(selected)
            } else {
                setSelected(selectedIndex)
            }
        }

    }

    /**
     * A null or empty list returns without rebuilding. Otherwise the items are appended, or
     * inserted at the front when toEnd is false.
     */
    fun addButtons(buttons: List<AppMenuButton>?, toEnd: Boolean = true, selectDefault: Boolean = true) {
        if (buttons.isNullOrEmpty()) {
            return
        }
        if (toEnd) {
            this.buttons.addAll(buttons)
        } else {
            this.buttons.addAll(0, buttons)
        }

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Up to five tiles are centred horizontally. With six or more, the grid is aligned to the
        // top and scrolls instead.
        if (this.buttons.size < 6) {
            params.gravity = Gravity.CENTER_HORIZONTAL
        } else {
            params.gravity = Gravity.TOP
        }
        buttonGrid.layoutParams = params
        setButtons(selectDefault)
    }

    /**
     * Changes the live grid immediately without rebuilding the tiles.
     */
    fun setColumnCount(columnCount: Int) {
        this.columnCount = columnCount
        buttonGrid.columnCount = columnCount
    }

    fun setRowCount(rowCount: Int) {
        this.rowCount = rowCount
        buttonGrid.rowCount = rowCount
    }

    /**
     * An index past the last tile is ignored. With an empty list every index is ignored, since
     * size - 1 is -1.
     */
    fun setSelected(index: Int) {
        if (index > buttons.size - 1) {
            return //cannot set selected of non-existent item
        }
        // If the stored index is stale, for example 4 with only three tiles, it becomes the
        // target. The deselect step then restyles the target tile, and the select step restyles it
        // again.
        if (selectedIndex !in buttons.indices) {
            selectedIndex = index
        }
        //unselect currently selected
        val currItem = buttonGrid.getChildAt(selectedIndex)
        val currBtn: ImageView = currItem.findViewById(R.id.ib_app_menu)
        val currContainer: FrameLayout = currItem.findViewById(R.id.frame_btn_container)
        currBtn.isSelected = false
        currContainer.isSelected = false

        currContainer.background = currItem.context.drawable(R.drawable.bg_dusty_white_rounded)
        currContainer.setShadowAndCornerRadius(
            currItem.context.dimen(R.dimen.space_large),
            currItem.context.dimen(R.dimen.space_small),
            currItem.context.color(R.color.transparent),
            currItem.context.color(R.color.silver),
            currItem.context.dimen(R.dimen.space_small),
            currItem.context.color(R.color.dusty_white),
            currItem.context.color(R.color.white)
        )
        ImageViewCompat.setImageTintList(currBtn, ColorStateList.valueOf(currItem.context.color(R.color.app_menu_btn_icon)))

        // The old flag is cleared before the new one is set. When both indices are equal, the item
        // therefore ends up selected.
        buttons[selectedIndex].selected = false
        buttons[index].selected = true
        selectedIndex = index

        //select new
        val newItem = buttonGrid.getChildAt(index)
        val newBtn: ImageView = newItem.findViewById(R.id.ib_app_menu)
        val newContainer: FrameLayout = newItem.findViewById(R.id.frame_btn_container)
        newBtn.isSelected = true
        newContainer.isSelected = true
        newContainer.background = newItem.context.drawable(R.drawable.bg_app_menu_selected)
        newContainer.addDropShadow(
            newItem.context.dimen(R.dimen.space_large),
            newItem.context.dimen(R.dimen.space_small),
            newItem.context.color(R.color.tomato_transparent_40),
            newItem.context.dimen(R.dimen.space_small),
            true,
            false
        )
        ImageViewCompat.setImageTintList(newBtn, ColorStateList.valueOf(newItem.context.color(R.color.white)))
        // The listener fires on every successful call, including the default selection made by
        // setButtons during a rebuild.
        appMenuButtonListener?.onButtonSelected(buttons.getOrNull(selectedIndex)?.id)
    }
}
