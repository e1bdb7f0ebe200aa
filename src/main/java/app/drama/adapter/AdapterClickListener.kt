/*
 * Forwards a click to the adapter's onItemClick with a position fixed at construction; kind 0
 * means DramaAdapter, any other kind DramaScoreAdapter.
 */
package app.drama.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AdapterClickListener(val adapter: RecyclerView.Adapter<*>, val position: Int, val kind: Int): View.OnClickListener {

    override fun onClick(v: View) {
        if (kind == 0) {
            (adapter as DramaAdapter).onItemClick(position)
        } else {
            (adapter as DramaScoreAdapter).onItemClick(position)
        }
    }
}
