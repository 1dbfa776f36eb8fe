/*
 * Builds the tabs of a TabLayout from a menu resource named in XML, with one tab per menu item.
 * The constructor reads the menu and an optional tab layout into params and then fills the tabs at
 * once, so changing params after construction has no effect. Without a menu attribute,
 * construction throws NoSuchFieldException.
 */
package com.seldalia.uicomponents.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import com.google.android.material.tabs.TabItem
import com.google.android.material.tabs.TabLayout
import com.seldalia.uicomponents.R

class MbvnTabView @Throws(NoSuchFieldException::class) @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):TabLayout(context, attrs, defStyleAttr){

    private val tabItem = TabItem(context)


    val params = Params()



    inner class Params{
        var menu: Menu? = null
        var tabView: Int? = null
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.MbvnTabView).apply {

            if (hasValue(R.styleable.MbvnTabView_tab_menu)) {
                // A PopupMenu with no anchor is created only to get an empty Menu to inflate into.
                val menu = PopupMenu(context, null).menu
                MenuInflater(context).inflate(
                    getResourceId(R.styleable.MbvnTabView_tab_menu, 0),
                    menu
                )
                params.menu = menu
            }

            if (hasValue(R.styleable.MbvnTabView_tab_view)) {
                params.tabView = getResourceId(R.styleable.MbvnTabView_tab_view, 0)
            }

            recycle()
        }
        populateTabs()
    }

    @Throws(NoSuchFieldException::class)
    private fun populateTabs() {
        val menu = params.menu ?: throw NoSuchFieldException("MbvnTabView: You need to declare app:menu in xml")
        for (i in 0 until menu.size()) {
            // TabLayout turns each added TabItem into a new tab, so tab i lines up with menu item
            // i.
            addView(tabItem)
            params.tabView?.let { v ->
                val view = LayoutInflater.from(context).inflate(v, this, false)
                // Only direct children of the inflated root are filled: TextViews get the title
                // and ImageViews get the icon. Nested views and a root that is not a ViewGroup are
                // left unset.
                if (view is ViewGroup) {
                    for (i2 in 0 until view.childCount) {
                        if (view.getChildAt(i2) is TextView) {
                            (view.getChildAt(i2) as TextView).text = menu.getItem(i).title
                        }
                        if (view.getChildAt(i2) is ImageView) {
                            (view.getChildAt(i2) as ImageView).setImageDrawable(menu.getItem(i).icon)
                        }
                    }
                }
                getTabAt(i)?.customView = view
            } ?: run {
                getTabAt(i)?.text = menu.getItem(i).title
               getTabAt(i)?.icon = menu.getItem(i).icon
            }
        }
    }
}
