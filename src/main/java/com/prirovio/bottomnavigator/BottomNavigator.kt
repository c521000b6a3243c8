package com.prirovio.bottomnavigator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.navigation.FragmentTag
import app.navigation.ScreenFragmentResult
import bottomnav.CommandRequest
import bottomnav.FragmentManagerSupplier
import bottomnav.NavCommand
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * Keeps one back stack of fragments for each bottom tab. The stacks hold fragment tags; the
 * fragment transactions go out as commands that the activity's ActivityDelegate runs while the
 * activity is started, so commands sent while it is stopped wait for the next start. Kept as an
 * activity-scoped ViewModel, so the stacks outlive a configuration change.
 */
class BottomNavigator : ViewModel() {
    // Tab id to its stack of tags, root first; the most recently used tab comes last.
    private val tabStacks = LinkedHashMap<Int, MutableList<FragmentTag>>()
    private val pendingCommands = ArrayDeque<CommandRequest>()
    private var commandEmitter: ObservableEmitter<CommandRequest>? = null
    private var rootFragmentsFactory: Map<Int, () -> Any?> = emptyMap()
    private var activityDelegate: ActivityDelegate? = null

    /** Commands for the activity, run on the main thread; the undelivered ones wait for a subscriber. */
    @JvmField
    val commands: Observable<CommandRequest> = Observable.create<CommandRequest> { emitter ->
        commandEmitter = emitter
        emitter.setCancellable { if (commandEmitter === emitter) commandEmitter = null }
        while (pendingCommands.isNotEmpty() && !emitter.isDisposed) {
            emitter.onNext(pendingCommands.removeFirst())
        }
    }.observeOn(AndroidSchedulers.mainThread())

    /** The tab the navigator is on, for the bottom navigation view to select. */
    @JvmField
    val tabReached: BehaviorSubject<Int> = BehaviorSubject.create()

    @JvmField
    var currentTab = -1

    /** The id of the view that holds the fragments. */
    @JvmField
    var container = 0

    val containerId: Int
        get() = container

    private var defaultTab = -1

    /** The fragment on top of the current tab's stack, once its transaction has run. */
    val currentFragment: Fragment?
        get() {
            val tag = tabStacks[currentTab]?.lastOrNull() ?: return null
            return activityDelegate?.fragmentManager?.F(tag.toString())
        }

    fun switchTab(tab: Int) {
        if (currentTab == tab) return
        setTab(tab)
        val stack = tabStacks.remove(tab)
        if (stack != null) {
            tabStacks[tab] = stack
            send(NavCommand.Show(stack.last()))
        } else {
            val root = rootFragment(tab)
            push(tab, root.fragment, root.detachable)
        }
    }

    /** Switches to the tab and adds the fragment on top of its stack. */
    fun pushFragment(tab: Int, fragment: Fragment, detachable: Boolean) {
        switchTab(tab)
        push(tab, fragment, detachable)
    }

    /** Shows the fragment as the new root of the current tab, removing that tab's stack. */
    fun showFragment(container: Int, fragment: Fragment, detachable: Boolean) {
        val tab = currentTab
        val removed = tabStacks.remove(tab) ?: mutableListOf()
        val tag = FragmentTag(fragment, detachable, null)
        tabStacks[tab] = mutableListOf(tag)
        send(NavCommand.ClearAndAdd(removed, NavCommand.Add(fragment, tag)))
    }

    fun navigateTo(container: Int, fragment: Fragment) {
        showFragment(container, fragment, true)
    }

    /**
     * Removes the current fragment and shows the one under it, or the top of the tab used
     * before when the tab's stack is at its root. False when there is nothing to go back to.
     */
    fun pop(): Boolean {
        val stack = tabStacks[currentTab] ?: return false
        if (stack.size == 1 && tabStacks.size == 1) return false
        val removed = stack.removeAt(stack.size - 1)
        if (stack.isEmpty()) tabStacks.remove(currentTab)
        val (tab, next) = tabStacks.entries.last()
        if (tab != currentTab) setTab(tab)
        send(NavCommand.Transition(next.last(), removed))
        return true
    }

    /** A tap on the bottom navigation view; tapping the current tab goes back to its root. */
    fun onNavigationItemSelected(tab: Int) {
        if (tab != currentTab) {
            switchTab(tab)
            return
        }
        val stack = tabStacks[tab] ?: return
        if (stack.size > 1) {
            val removed = stack.subList(1, stack.size).toList()
            stack.subList(1, stack.size).clear()
            send(NavCommand.ClearAndShow(removed, NavCommand.Show(stack[0])))
        }
    }

    private fun push(tab: Int, fragment: Fragment, detachable: Boolean) {
        val tag = FragmentTag(fragment, detachable, null)
        tabStacks.getOrPut(tab) { mutableListOf() }.add(tag)
        send(NavCommand.Add(fragment, tag))
    }

    private fun setTab(tab: Int) {
        currentTab = tab
        tabReached.onNext(tab)
    }

    private fun rootFragment(tab: Int): ScreenFragmentResult =
        rootFragmentsFactory.getValue(tab).invoke() as ScreenFragmentResult

    private fun send(command: NavCommand) {
        val request = CommandRequest(command, null)
        val emitter = commandEmitter
        if (emitter != null && !emitter.isDisposed) {
            emitter.onNext(request)
        } else {
            pendingCommands.addLast(request)
        }
    }

    private fun onCreate(
        fragmentContainer: Int,
        bottomNavigationView: BottomNavigationView,
        rootFragmentsFactory: Map<Int, () -> Any?>,
        defaultTab: Int,
        activity: FragmentActivity
    ) {
        this.container = fragmentContainer
        this.rootFragmentsFactory = rootFragmentsFactory
        this.defaultTab = defaultTab
        activityDelegate = ActivityDelegate(
            FragmentManagerSupplier(activity),
            activity.lifecycle,
            bottomNavigationView,
            this
        )
        // Fragments the fragment manager restored without a stack that knows them are removed.
        send(NavCommand.ClearExcept(tabStacks.values.flatten()))
        if (currentTab == -1) {
            switchTab(defaultTab)
        } else {
            tabReached.onNext(currentTab)
        }
    }

    companion object {
        /**
         * Returns the activity's navigator, set up for this activity; call it in every onCreate.
         * rootFragmentsFactory builds each tab's root screen.
         */
        @JvmStatic
        fun onCreate(
            fragmentContainer: Int,
            bottomNavigationView: BottomNavigationView,
            rootFragmentsFactory: Map<Int, () -> Any?>,
            defaultTab: Int,
            activity: FragmentActivity
        ): BottomNavigator {
            val navigator = ViewModelProvider(activity).get(BottomNavigator::class.java)
            navigator.onCreate(fragmentContainer, bottomNavigationView, rootFragmentsFactory, defaultTab, activity)
            return navigator
        }
    }
}
