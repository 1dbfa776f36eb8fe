/*
 * Runs a bottom navigation view with one NavHostFragment per navigation graph, switching tabs by
 * attaching and detaching those hosts instead of replacing them. setupWithNavController creates or
 * restores each host and keeps only the selected one attached. It also wires the selection,
 * reselection, deep link and back stack handling, which share state through Ref holders and
 * publish the active controller through LiveData. Item ids are matched against graph ids. Choosing
 * any tab other than the first pushes a back stack entry named with the first tab's tag, so Back
 * pops to the first tab and the back stack listener then reselects its item.
 */
package al.com.bkt.mobile.util

import al.com.bkt.mobile.uicomponents.AppNavigationItem
import al.com.bkt.mobile.uicomponents.AppNavigationView
import android.content.Intent
import android.util.SparseArray
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import kotlin.jvm.internal.Ref

private fun attachNavHostFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment,
    isPrimaryNavFragment: Boolean
) {
    // commitNow applies the change before returning, so callers see the attached state at once.
    fragmentManager.beginTransaction()
        .attach(navHostFragment)
        .apply {
            if (isPrimaryNavFragment) {
                setPrimaryNavigationFragment(navHostFragment)
            }
        }
        .commitNow()
}

private fun detachNavHostFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment
) {
    fragmentManager.beginTransaction()
        .detach(navHostFragment)
        .commitNow()
}
/**
 * Tags come from list position, e.g. index 2 gives "bottomNavigation#2". Restored hosts are
 * therefore matched to graphs by order, and reordering navGraphIds would pair a restored host with
 * another graph.
 */
private fun getNavHostFragmentTag(index: Int) =
    "bottomNavigation#$index"

private fun hasBackStackEntry(
    fragmentManager: FragmentManager,
    backStackName: String
): Boolean {
    // A linear scan by entry name, which returns false on an empty stack.
    val backStackCount = fragmentManager.backStackEntryCount
    for (index in 0 until backStackCount) {
        if (fragmentManager.getBackStackEntryAt(index).name == backStackName) {
            return true
        }
    }
    return false
}

private fun getOrCreateNavHostFragment(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    @NavigationRes navGraphId: Int,
    @IdRes containerId: Int
): NavHostFragment {
    // A host found by tag, such as one restored after recreation, is returned without checking
    // which graph it holds.
    var navHostFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
    if (navHostFragment != null) {
        return navHostFragment
    }
    navHostFragment = NavHostFragment.create(navGraphId)
    // commitNow adds the host before returning, so its navController and graph can be read right
    // away.
    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, fragmentTag)
        .commitNow()
    return navHostFragment
}

private fun handleDeepLinkForGraphs(
    view: AppNavigationView,
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    @IdRes containerId: Int,
    intent: Intent
) {
    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = getNavHostFragmentTag(index)
        val navHostFragment = getOrCreateNavHostFragment(fragmentManager, tag, navGraphId, containerId)
        // Every graph's host is created and offered the intent. Each host that handles it, and
        // whose graph is not already the selected item, gets selected.
        if (navHostFragment.navController.handleDeepLink(intent)
            && view.getSelectedItemId() != navHostFragment.navController.graph.id) {
            view.setSelectedItemId(navHostFragment.navController.graph.id)
        }
    }
}

private fun setupReselectListener(
    view: AppNavigationView,
    graphIdToTagMap: SparseArray<String>,
    fragmentManager: FragmentManager
) {
    view.setItemReSelectedListener { item: AppNavigationItem, index ->
        popToStartDestination(graphIdToTagMap, fragmentManager, item, index)
    }
}


private fun popToStartDestination(
    graphIdToTagMap: SparseArray<String>,
    fragmentManager: FragmentManager,
    item: AppNavigationItem,
    index: Int
) {
    val newlySelectedNavHostFragment = fragmentManager
        .findFragmentByTag(graphIdToTagMap[item.graphId]) as NavHostFragment
    with(newlySelectedNavHostFragment.navController) {
        // Pops down to the start destination but keeps it, so reselecting a tab returns that tab
        // to its root.
        popBackStack(graph.startDestinationId, false)
    }
}

private fun selectFragmentForItem(
    fragmentManager: FragmentManager,
    graphIdToTagMap: SparseArray<String>,
    selectedItemTag: Ref.ObjectRef<String?>,
    navigationTag: String?,
    isOnFirstFragment: Ref.BooleanRef,
    selectedNavController: MutableLiveData<NavController>,
    item: AppNavigationItem,
    index: Int
): Boolean {
    // Committing after state is saved would throw, so the selection is refused and false is
    // returned.
    if (fragmentManager.isStateSaved) {
        return false
    }
    val newlySelectedItemTag = graphIdToTagMap[item.graphId]
    // Choosing the tab already shown changes nothing and returns false.
    if (selectedItemTag.element == newlySelectedItemTag) return false

    // Removes any earlier tab's entry, named with the first tab's tag, along with everything above
    // it, so tab entries never pile up. When the first tab is chosen, this pop alone brings it
    // back.
    fragmentManager.popBackStack(navigationTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)

    val selectedFragment: NavHostFragment =
        fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment

    // Exclude the first fragment tag because it's always in the back stack.
    if (navigationTag != newlySelectedItemTag) {
        // Add newly selected fragment on top.
        // Also add it to the back stack.
        val transaction = fragmentManager.beginTransaction()
            .attach(selectedFragment)
            .setPrimaryNavigationFragment(selectedFragment)
        val size = graphIdToTagMap.size()
        for (position in 0 until size) {
            val fragmentTag = graphIdToTagMap.valueAt(position)
            if (fragmentTag != newlySelectedItemTag) {
                transaction.detach(fragmentManager.findFragmentByTag(navigationTag)!!)
            }
        }
        // Naming the entry with the first tab's tag is what the next selection pops and what
        // syncSelectedItemWithBackStack looks for.
        transaction
            .addToBackStack(navigationTag)
            .setReorderingAllowed(true)
            .commit()
    }

    // These writes land in the Ref holders shared with the back stack listener, which reads
    // isOnFirstFragment later.
    selectedItemTag.element = newlySelectedItemTag
    isOnFirstFragment.element = newlySelectedItemTag == navigationTag
    selectedNavController.value = selectedFragment.navController

    return true
}

private fun syncSelectedItemWithBackStack(
    isOnFirstFragment: Ref.BooleanRef,
    fragmentManager: FragmentManager,
    navigationTag: String?,
    view: AppNavigationView,
    firstFragmentGraphId: Ref.IntRef,
    selectedNavController: MutableLiveData<NavController>
) {
    // If Back has popped the first-tab-named entry while another tab was shown, the view is moved
    // back to the first item. navigationTag must be non-null here, or the !! throws.
    if (!isOnFirstFragment.element) {
        // Select the first item again once the first fragment's back stack entry is gone.
        if (!hasBackStackEntry(fragmentManager, navigationTag!!)) {
            view.setSelectedItemId(firstFragmentGraphId.element)
        }
    }

    // Reset the graph if the current destination is not valid.
    val controller = selectedNavController.value
    // A controller with no current destination is sent to its own graph, which enters at the
    // graph's start destination.
    if (controller != null && controller.currentDestination == null) {
        controller.navigate(controller.graph.id)
    }
}

/**
 * Sets up the AppNavigationView with one NavHostFragment per navigation graph.
 *
 * The selected item ID is matched against the graph IDs.
 */
fun AppNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    @IdRes containerId: Int,
    intent: Intent
): LiveData<NavController> {
    // Map of tags
    val graphIdToTagMap = SparseArray<String>()
    // Result. Mutable live data with the selected controller
    val selectedNavController = MutableLiveData<NavController>()

    // Stays 0 when navGraphIds is empty, and then the tag lookups below return null.
    var firstFragmentGraphId = 0
    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = getNavHostFragmentTag(index)

        val navHostFragment = getOrCreateNavHostFragment(
            fragmentManager,
            fragmentTag,
            navGraphId,
            containerId
        )

        val graphId =
            navHostFragment.navController.graph.id
        if (index == 0) {
            firstFragmentGraphId = graphId
        }
        graphIdToTagMap.put(graphId, fragmentTag)
        // Only the host of the currently selected item stays attached, and it is made the primary
        // navigation fragment only when it belongs to the first graph.
        if (this.getSelectedItemId() == graphId) {
            selectedNavController.value = navHostFragment.navController
            attachNavHostFragment(fragmentManager, navHostFragment, index == 0)
        } else {
            detachNavHostFragment(fragmentManager, navHostFragment)
        }
    }

    val selectedItemTag = Ref.ObjectRef<String?>()
    selectedItemTag.element = graphIdToTagMap[this.getSelectedItemId()]
    val firstFragmentTag = graphIdToTagMap[firstFragmentGraphId]
    val isOnFirstFragment =
        Ref.BooleanRef()
    isOnFirstFragment.element = selectedItemTag.element == firstFragmentTag

    // The Boolean from selectFragmentForItem is handed back to the view's listener.
    this.setItemSelectedListener { item, index ->
        selectFragmentForItem(
            fragmentManager,
            graphIdToTagMap,
            selectedItemTag,
            firstFragmentTag,
            isOnFirstFragment,
            selectedNavController,
            item,
            index
        )
    }

    setupReselectListener(this, graphIdToTagMap, fragmentManager)
    handleDeepLinkForGraphs(this, navGraphIds, fragmentManager, containerId, intent)

    fragmentManager.addOnBackStackChangedListener {
        syncSelectedItemWithBackStack(
            isOnFirstFragment,
            fragmentManager,
            firstFragmentTag,
            this,
            Ref.IntRef().also { it.element = firstFragmentGraphId },
            selectedNavController
        )
    }
    // The LiveData already holds the selected controller, or no value if no graph matched the
    // selected item.
    return selectedNavController
}

/**
 * The item-selected listener of [setupWithNavController] as a plain function, for listener
 * classes that carry its state in Ref holders.
 */
@Suppress("UNCHECKED_CAST")
fun handleItemSelected(
    fragmentManager: FragmentManager,
    graphIdToTagMap: SparseArray<*>,
    selectedItemTag: Ref.ObjectRef<*>,
    navigationTag: String?,
    isOnFirstFragment: Ref.BooleanRef,
    selectedNavController: MutableLiveData<*>,
    item: AppNavigationItem,
    index: Int
) {
    // Type erasure leaves these casts unchecked, so a holder with another element type fails only
    // later, where its element is used.
    selectFragmentForItem(
        fragmentManager,
        graphIdToTagMap as SparseArray<String>,
        selectedItemTag as Ref.ObjectRef<String?>,
        navigationTag,
        isOnFirstFragment,
        selectedNavController as MutableLiveData<NavController>,
        item,
        index
    )
}

/**
 * The back-stack listener of [setupWithNavController] as a plain function, for listener classes
 * that carry its state in Ref holders.
 */
@Suppress("UNCHECKED_CAST")
fun onBackStackChanged(
    isOnFirstFragment: Ref.BooleanRef,
    fragmentManager: FragmentManager,
    navigationTag: String?,
    view: AppNavigationView,
    firstFragmentGraphId: Ref.IntRef,
    selectedNavController: MutableLiveData<*>
) {
    // The same unchecked cast applies here: a LiveData of another type fails only when its value
    // is read as a NavController.
    syncSelectedItemWithBackStack(
        isOnFirstFragment,
        fragmentManager,
        navigationTag,
        view,
        firstFragmentGraphId,
        selectedNavController as MutableLiveData<NavController>
    )
}
