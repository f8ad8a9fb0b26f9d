/*
 * Restyles a Material bottom navigation bar after it is built. Titles and icon resource ids are
 * stored per menu item id, and each item view is repainted in a posted pass. The selected item is
 * tinted blue and the others grey. The sports item is rebuilt to show an arrow beside a match
 * icon, and the community item can carry a small red dot. Every public setter records its value in
 * a map and then schedules setupCustomIcons through post, so the work runs once the menu view and
 * its item views exist. The community item view is remembered so its badge can be re-evaluated
 * later from stored Hawk flags.
 */
package com.pelvavo.ui.shared.customview

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.orhanobut.hawk.Hawk
import com.pelvavo.R

class CustomBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.bottomNavigationStyle
) : BottomNavigationView(context, attrs, defStyleAttr) {
    /**
     * Titles keyed by menu item id, kept so that every later restyling pass reapplies them to the
     * menu items.
     */
    private val menuItemTitleMap = mutableMapOf<Int, String>()
    /**
     * Drawable resource ids keyed by menu item id; they override the default icon chosen for each
     * item in setupCustomIcons.
     */
    private val menuItemIconMap = mutableMapOf<Int, Int>()
    /**
     * The red dot view currently attached to the community item, or null when none is shown.
     */
    private var communityBadge: View? = null
    /**
     * Width and height read the same dimen, so every resized icon is square.
     */
    private val iconHeight: Int = resources.getDimensionPixelSize(R.dimen.bottom_navigation_icon_size)
    private val iconWidth: Int = resources.getDimensionPixelSize(R.dimen.bottom_navigation_icon_size)
    /**
     * Used as both the top and bottom padding of each label in setupTextPadding.
     */
    private var textPadding: Int = 0

    init {
        // Deferred with post so the pass runs on a later main-thread turn, after the superclass
        // has built its menu view and item views.
        post {
            setupCustomIcons()
        }
    }

    fun setMenuItemTitle(menuItemId: Int, title: String) {
        menuItemTitleMap[menuItemId] = title
        updateMenuItemTitle(menuItemId)
    }

    fun setMenuItemIcon(menuItemId: Int, iconResId: Int) {
        menuItemIconMap[menuItemId] = iconResId
        updateMenuItemIcon(menuItemId)
    }

    /**
     * Stores only the non-null arguments before updating, so a null argument leaves the earlier
     * stored value untouched. Each update posts its own restyling pass, so passing both a title
     * and an icon schedules two passes.
     */
    fun setMenuItemTitleAndIcon(menuItemId: Int, title: String? = null, iconResId: Int? = null) {
        title?.let { menuItemTitleMap[menuItemId] = it }
        iconResId?.let { menuItemIconMap[menuItemId] = it }
        title?.let { updateMenuItemTitle(menuItemId) }
        iconResId?.let { updateMenuItemIcon(menuItemId) }
    }

    private fun updateMenuItemTitle(menuItemId: Int) {
        // Returns quietly when no title is stored or the id is not in the menu.
        val title = menuItemTitleMap[menuItemId] ?: return
        val menuItem = menu.findItem(menuItemId) ?: return
        menuItem.title = title
        post {
            setupCustomIcons()
        }
    }

    private fun updateMenuItemIcon(menuItemId: Int) {
        val iconResId = menuItemIconMap[menuItemId] ?: return
        // The sports item is skipped because setupDoubleIconView draws its own fixed arrow and
        // match icons; the stored id stays in the map.
        if (menuItemId == R.id.navigation_sports) return
        val menuItem = menu.findItem(menuItemId) ?: return
        menuItem.icon = ContextCompat.getDrawable(context, iconResId)
        post {
            setupCustomIcons()
        }
    }

    private fun setupCustomIcons() {
        // The first child is expected to be the menu view; if it is not, nothing is restyled.
        val menuView = getChildAt(0) as? BottomNavigationMenuView ?: return
        // Indexes every menu item, visible or hidden, by id so that each item view can be matched
        // to its item below.
        val menuItemsMap = mutableMapOf<Int, MenuItem>()
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            menuItemsMap[menuItem.itemId] = menuItem
        }

        for (i in 0 until menuView.childCount) {
            val itemView = menuView.getChildAt(i) as? BottomNavigationItemView ?: continue

            // Read the item id from the private itemData field; fall back to the position among visible items
            val menuItemId = try {
                // Walks the item view's class and its superclasses until one declares itemData. If
                // none does, first() throws, and the outer catch turns that into null.
                val itemDataField = generateSequence<Class<*>>(itemView.javaClass) { it.superclass }
                    .mapNotNull { cls ->
                        try {
                            cls.getDeclaredField("itemData")
                        } catch (e: NoSuchFieldException) {
                            null
                        }
                    }
                    .first()
                itemDataField.isAccessible = true
                val itemData = itemDataField.get(itemView)
                // getItemId is looked up on the runtime class of itemData; any failure here also
                // falls through the catch to the positional fallback.
                val getItemIdMethod = itemData?.javaClass?.getDeclaredMethod("getItemId")
                getItemIdMethod?.isAccessible = true
                getItemIdMethod?.invoke(itemData) as? Int
            } catch (e: Exception) {
                null
            } ?: run {
                // The sort key is each item's position in the menu, found by a linear scan.
                val visibleItems = menuItemsMap.values.filter { it.isVisible }.sortedWith(compareBy {
                    var index = 0
                    for (j in 0 until menu.size()) {
                        if (menu.getItem(j).itemId == it.itemId) {
                            index = j
                            break
                        }
                    }
                    index
                })
                // If there are more item views than visible items, the result is null and that
                // view is skipped.
                if (i < visibleItems.size) {
                    visibleItems[i].itemId
                } else {
                    null
                }
            } ?: continue

            val menuItem = menuItemsMap[menuItemId]
            // Read from the view when the pass runs and used for both the icon tint and the label
            // tint.
            val isSelected = itemView.isSelected

            menuItemTitleMap[menuItemId]?.let {
                menuItem?.title = it
            }

            // Three ids use a stored icon or a fixed default drawable, and sports gets the
            // two-icon layout. Any other id keeps its current image unless an icon is stored for
            // it.
            when (menuItemId) {
                R.id.navigation_Tipsters -> {
                    val customIcon = menuItemIconMap[R.id.navigation_Tipsters] ?: R.drawable.ic_tipsters
                    menuItem?.let { setupSingleIconView(itemView, it, customIcon, isSelected) }
                }
                R.id.navigation_sports -> menuItem?.let { setupDoubleIconView(itemView, it, isSelected) }
                R.id.navigation_communauty -> {
                    val customIcon = menuItemIconMap[R.id.navigation_communauty] ?: R.drawable.icon_community
                    menuItem?.let { setupSingleIconView(itemView, it, customIcon, isSelected) }
                    // Remembered so that showCommunityBadgeIfNeeded can rebuild the badge without
                    // another full pass.
                    communityItemView = itemView
                    setupCommunityBadge(itemView)
                }
                R.id.navigation_my_pelvavo -> {
                    val customIcon = menuItemIconMap[R.id.navigation_my_pelvavo] ?: R.drawable.ic_bankroll
                    menuItem?.let { setupSingleIconView(itemView, it, customIcon, isSelected) }
                }
                else -> {
                    val icon = menuItemIconMap[menuItemId]
                    val imageView = itemView.findViewById<ImageView>(R.id.navigation_bar_item_icon_view)
                    imageView?.let {
                        // Forces the icon to the square dimen size with FIT_CENTER, but with
                        // adjustViewBounds false, unlike the single-icon path.
                        val layoutParams = it.layoutParams
                        layoutParams.width = iconWidth
                        layoutParams.height = iconHeight
                        it.layoutParams = layoutParams
                        it.scaleType = ImageView.ScaleType.FIT_CENTER
                        it.adjustViewBounds = false
                        icon?.let { iconResId -> it.setImageResource(iconResId) }
                        applyIconColor(it, isSelected)
                    }
                }
            }
            setupTextPadding(itemView)
            setupTextColor(itemView, isSelected)
        }
    }

    /**
     * SRC_IN replaces every opaque pixel with the chosen colour, so only the drawable's shape
     * remains.
     */
    private fun applyIconColor(imageView: ImageView, isSelected: Boolean) {
        val colorToUse = if (isSelected) {
            R.color.blue_primary
        } else {
            R.color.color_bottom_menu_unselect
        }
        imageView.setColorFilter(ContextCompat.getColor(context, colorToUse), PorterDuff.Mode.SRC_IN)
    }
    private fun setupDoubleIconView(itemView: BottomNavigationItemView, menuItem: MenuItem, isSelected: Boolean) {
        // Falls back to the item view's first child if no view has the icon container id. All of
        // the container's children are removed and replaced by one horizontal row.
        val contentContainer = itemView.findViewById<ViewGroup>(R.id.navigation_bar_item_icon_container)
            ?: (itemView.getChildAt(0) as? ViewGroup)
        if (contentContainer != null) {
            contentContainer.removeAllViews()
            val doubleIconContainer = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = android.view.Gravity.CENTER
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            // The arrow is 80% of the icon height; for example, a 24 px icon gives 19.2, which
            // truncates to 19 px.
            val arrowSize = (iconHeight * 0.8f).toInt()
            val arrowImageView = ImageView(context).apply {
                val arrowIconRes = R.drawable.ic_arrow_blue
                setImageResource(arrowIconRes)
                val arrowLayoutParams = LinearLayout.LayoutParams(
                    arrowSize,
                    arrowSize
                )
                // Half of the _4sdp dimension separates the arrow from the match icon.
                arrowLayoutParams.marginEnd = resources.getDimensionPixelSize(R.dimen._4sdp) / 2
                layoutParams = arrowLayoutParams
                scaleType = ImageView.ScaleType.FIT_CENTER
                adjustViewBounds = true
                applyIconColor(this, isSelected)
            }
            val soccerImageView = ImageView(context).apply {
                setImageResource(R.drawable.ic_match)
                val soccerLayoutParams = LinearLayout.LayoutParams(iconWidth, iconHeight)
                soccerLayoutParams.height = iconHeight
                soccerLayoutParams.width = iconWidth
                layoutParams = soccerLayoutParams
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                adjustViewBounds = false
                applyIconColor(this, isSelected)
            }
            doubleIconContainer.addView(arrowImageView)
            doubleIconContainer.addView(soccerImageView)
            contentContainer.addView(doubleIconContainer)
        }
        // Runs on a later turn, after the new row is in place. The labels group's left margin
        // becomes the arrow width minus _7sdp; for example, 19 − 7 = 12 px when _7sdp resolves to
        // 7 px.
        itemView.post {
            val labelsGroup = itemView.findViewById<ViewGroup>(R.id.navigation_bar_item_labels_group)
            val iconContainer = itemView.findViewById<ViewGroup>(R.id.navigation_bar_item_icon_container)

            if (labelsGroup != null && iconContainer != null) {
                val marginLayoutParams = labelsGroup.layoutParams as? ViewGroup.MarginLayoutParams
                marginLayoutParams?.let {
                    val arrowWidth = (iconHeight * 0.8f).toInt()
                    it.leftMargin = arrowWidth - resources.getDimensionPixelSize(R.dimen._7sdp)
                    labelsGroup.layoutParams = it
                }
            }
        }
    }

    private fun setupSingleIconView(
        itemView: BottomNavigationItemView,
        menuItem: MenuItem,
        iconResId: Int,
        isSelected: Boolean
    ) {
        // A null drawable leaves the current image in place, but the view is still resized and
        // tinted.
        val drawable = ContextCompat.getDrawable(context, iconResId)
        setupSingleIconView(itemView, menuItem, drawable, isSelected)
    }
    private fun setupSingleIconView(
        itemView: BottomNavigationItemView,
        menuItem: MenuItem,
        customIcon: Drawable?,
        isSelected: Boolean
    ) {
        // Does nothing if the item view has no view with the stock icon id.
        val imageView = itemView.findViewById<ImageView>(R.id.navigation_bar_item_icon_view)
        imageView?.let {
            val layoutParams = it.layoutParams
            layoutParams.width = iconWidth
            layoutParams.height = iconHeight
            it.layoutParams = layoutParams
            customIcon?.let { icon -> it.setImageDrawable(icon) }
            it.scaleType = ImageView.ScaleType.FIT_CENTER
            it.adjustViewBounds = true
            applyIconColor(it, isSelected)
        }
    }

    private fun setupTextColor(itemView: BottomNavigationItemView, isSelected: Boolean) {
        // Tries the large label, then the small label, then the first TextView child of the labels
        // group. Only the first one found is coloured, and if none is found nothing happens.
        val textView = itemView.findViewById<TextView>(R.id.navigation_bar_item_large_label_view)
            ?: itemView.findViewById<TextView>(R.id.navigation_bar_item_small_label_view)
            ?: itemView.findViewById<ViewGroup>(R.id.navigation_bar_item_labels_group)?.let { labelsGroup ->
                (0 until labelsGroup.childCount)
                    .find { labelsGroup.getChildAt(it) is TextView }
                    ?.let { labelsGroup.getChildAt(it) as? TextView }
            }

        textView?.let {
            val colorToUse = if (isSelected) {
                R.color.blue_primary
            } else {
                R.color.color_bottom_menu_unselect
            }
            it.setTextColor(ContextCompat.getColor(context, colorToUse))
        }
    }

    private fun setupTextPadding(itemView: BottomNavigationItemView) {
        // The label is found the same way as in setupTextColor. Only the vertical padding changes;
        // the left and right padding are kept.
        val textView = itemView.findViewById<TextView>(R.id.navigation_bar_item_large_label_view)
            ?: itemView.findViewById<TextView>(R.id.navigation_bar_item_small_label_view)
            ?: itemView.findViewById<ViewGroup>(R.id.navigation_bar_item_labels_group)?.let { labelsGroup ->
                (0 until labelsGroup.childCount)
                    .find { labelsGroup.getChildAt(it) is TextView }
                    ?.let { labelsGroup.getChildAt(it) as? TextView }
            }

        textView?.let {
            it.setPadding(
                it.paddingLeft,
                textPadding,
                it.paddingRight,
                textPadding
            )
        }
    }

    private fun setupCommunityBadge(itemView: BottomNavigationItemView) {
        // Both Hawk keys default to false, so the badge appears only when the community has not
        // been visited and display_octopus is true.
        val hasVisitedCommunity = Hawk.get("community_visited", false)
        val isCommunityEnabled = Hawk.get("display_octopus", false)

        Log.e("Badege", "hasVisited $hasVisitedCommunity")
        Log.e("Badege", "isCommunityEnabled $isCommunityEnabled")

        // Detaches any badge this view still tracks before the flags are checked, so repeated
        // calls do not stack dots.
        communityBadge?.apply {
            (parent as? ViewGroup)?.removeView(this)
        }
        communityBadge = null

        if (hasVisitedCommunity || !isCommunityEnabled) {
            return
        }

        // Without the stock icon view there is nothing to anchor the badge to, so no badge is
        // added.
        val iconView = itemView.findViewById<android.widget.ImageView>(R.id.navigation_bar_item_icon_view) ?: return


        // Reuses a tagged badge already among the item's direct children, such as one left behind
        // after hideCommunityBadge, before creating a new one.
        var badgeView: View? = null
        for (i in 0 until itemView.childCount) {
            val child = itemView.getChildAt(i)
            if (child.tag == "community_badge") {
                badgeView = child
                break
            }
        }

        if (badgeView == null) {
            val badgeSize = resources.getDimensionPixelSize(R.dimen._8sdp)
            badgeView = View(context).apply {
                tag = "community_badge"
                layoutParams = ViewGroup.MarginLayoutParams(badgeSize, badgeSize)
                background = ContextCompat.getDrawable(context, R.drawable.bg_red_circle_12dp)
                // The raised elevation draws the dot above its sibling views.
                elevation = 10f
            }
            itemView.addView(badgeView)
        }

        val badge: View = badgeView
        communityBadge = badge
        badge.visibility = View.VISIBLE
        // Positions the badge after layout, so window locations are real. The badge's centre sits
        // on the icon's top-right corner, lowered by _4sdp. Example: icon at x 40, width 24 and
        // top 8 within the item, with an 8 px badge and _4sdp at 4 px, gives a leftMargin of 60
        // and a topMargin of 8.
        itemView.post {
            val iconLocation = IntArray(2)
            iconView.getLocationInWindow(iconLocation)
            val itemLocation = IntArray(2)
            itemView.getLocationInWindow(itemLocation)
            val iconRight = iconLocation[0] - itemLocation[0] + iconView.width
            val iconTop = iconLocation[1] - itemLocation[1]

            val layoutParams = badge.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.let {
                val badgeSize = resources.getDimensionPixelSize(R.dimen._8sdp)

                it.leftMargin = iconRight - (badgeSize / 2)
                it.topMargin = iconTop - (badgeSize / 2) + resources.getDimensionPixelSize(R.dimen._4sdp)
                badge.layoutParams = it
            }
        }
    }

    /**
     * Hides and forgets the badge without detaching it. A later setupCommunityBadge call finds it
     * again by tag and shows it if the flags still allow.
     */
    fun hideCommunityBadge() {
        communityBadge?.visibility = View.GONE
        communityBadge = null
    }

    fun showCommunityBadgeIfNeeded() {
        // Does nothing until a restyling pass has recorded the community item view.
        communityItemView?.let { setupCommunityBadge(it) }
    }

    private var communityItemView: BottomNavigationItemView? = null

    /**
     * Schedules a full restyling pass; tints, titles and icons are reapplied only by such passes.
     */
    fun refreshIcons() {
        post {
            setupCustomIcons()
        }
    }
}
