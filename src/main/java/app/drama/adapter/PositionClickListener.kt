/*
 * Calls owner.onItemClick with the position fixed at construction.
 */
package app.drama.adapter

import android.view.View

class PositionClickListener(val owner: HotDramaAdapter, val position: Int): View.OnClickListener {

    override fun onClick(v: View) {
        owner.onItemClick(position)
    }
}
