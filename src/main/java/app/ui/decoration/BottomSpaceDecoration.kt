/*
 * Adds 50 dp of space under the last item of a RecyclerView and logs the last and current
 * positions for every item it measures.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.App
import app.util.FileUtils

@Suppress("DEPRECATION")
class BottomSpaceDecoration() : RecyclerView.ItemDecoration() {

    init {
        // The density is read here but not kept
        App.instance.resources.displayMetrics.density
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val lastItem = state.itemCount - 1
        // Uses the layout position, which can differ from the adapter position while changes are
        // pending.
        val currentItem = parent.getChildLayoutPosition(view)
        FileUtils.log("lastItem = $lastItem , currentItem = $currentItem")
        val adapter = parent.adapter
        if (lastItem == currentItem) {
            // Turns dp into pixels with rounding: at a density of 3.0, 50 × 3 + 0.5 = 150.5
            // becomes 150 px.
            outRect.bottom = (50 * App.instance.resources.displayMetrics.density + 0.5f).toInt()
        }
    }

}
