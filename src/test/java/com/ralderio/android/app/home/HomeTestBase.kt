package com.ralderio.android.app.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ralderio.android.app.main.MainFlowTest
import com.ralderio.android.requireChildNavController
import org.robolectric.shadows.ShadowDialog

/**
 * MainFlowTest's helpers, also reaching into the dialogs that are showing (the property picker, the
 * passcode dialog, the pickers of a ClickToSelectEditText), and the home screen's nav controllers.
 */
abstract class HomeTestBase : MainFlowTest() {

    private fun roots(): List<View> = listOf(activity.window.decorView) +
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

    private fun tree(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(tree(view.getChildAt(i)))
    }

    private fun shown() = roots().asSequence().flatMap { tree(it) }.filter { it.isShown }

    /** The shown view with the id, in the activity or a dialog; in [within] when given. */
    fun find(id: Int, within: View? = null): View = await("view ${activity.resources.getResourceEntryName(id)}") {
        (within?.let { tree(it).filter { v -> v.isShown } } ?: shown()).firstOrNull { it.id == id }
    }

    fun tap(id: Int, within: View? = null) = find(id, within).performClick()

    fun enter(id: Int, text: String, within: View? = null) = (find(id, within) as TextView).setText(text)

    /** Waits until a shown TextView, in the activity or a dialog, holds the text. */
    fun see(text: String): TextView = try {
        var tries = 0
        await("text \"$text\"") {
            shown().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text } ?: null.also {
                // As a user scrolls a list to look for a row, each miss brings the next item into view.
                shown().filterIsInstance<androidx.recyclerview.widget.RecyclerView>().toList().forEach { list ->
                    list.adapter?.itemCount?.takeIf { it > 0 }?.let { list.scrollToPosition(tries % it) }
                }
                tries++
            }
        }
    } catch (e: IllegalStateException) {
        throw IllegalStateException("${e.message}; texts shown: ${shown().filterIsInstance<TextView>().map { it.text }.toList()}; lists: " +
            shown().filterIsInstance<androidx.recyclerview.widget.RecyclerView>().map { "${it.adapter?.itemCount} items, ${it.childCount} rows, ${it.width}x${it.height}" +
                " attached ${it.isAttachedToWindow} requested ${it.isLayoutRequested} manager ${it.layoutManager} parents " +
                generateSequence(it.parent as? View) { p -> p.parent as? View }.map { p -> "${p.javaClass.simpleName} ${p.width}x${p.height} ${p.isLayoutRequested}" }.toList() }.toList())
    }

    fun seen(text: String) = shown().filterIsInstance<TextView>().any { it.text.toString() == text }

    /** The list row (a direct child of a RecyclerView or the device strip) that shows the text. */
    fun row(text: String): View {
        var view: View = see(text)
        while (view.parent is View && (view.parent as View).let { it !is androidx.recyclerview.widget.RecyclerView && it !is com.google.android.flexbox.FlexboxLayout }) {
            view = view.parent as View
        }
        return view
    }

    /** The shown view with the id in the list row that shows the text, looked up afresh until found. */
    fun inRow(text: String, id: Int): View = await("view ${activity.resources.getResourceEntryName(id)} in row \"$text\"") {
        shown().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }?.let { label ->
            var view: View = label
            while (view.parent is View && (view.parent as View) !is androidx.recyclerview.widget.RecyclerView) view = view.parent as View
            tree(view).firstOrNull { it.id == id && it.isShown }
        }
    }

    /** Picks the item with the text in the list dialog that is showing. */
    fun pick(item: String) {
        val dialog = await("list dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as? AlertDialog }
        val list = dialog.listView
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == item }
        list.performItemClick(null, index, index.toLong())
    }

    fun home() = screen(MyHomeNavFragment::class.java)

    /** The main tab graph's controller, which holds the home screen. */
    fun homeNav(): NavController = NavHostFragment.findNavController(home())

    /** The home screen's centre pane. */
    fun centerNav(): NavController = home().requireChildNavController("center")

    /** Waits until the controller's current destination is the one with the id. */
    fun at(nav: () -> NavController, id: Int) = await("destination ${activity.resources.getResourceEntryName(id)}") {
        nav().currentDestination?.takeIf { it.id == id }
    }
}
