/*
 * Shows each CacheEntry as a card with its cover, status, title, watched episode and a computed
 * heat figure. The list is read straight from items, so callers that change it must notify the
 * adapter themselves. Each bind attaches an AdapterClickListener of kind 0, which calls back into
 * the onItemClick property with the bound position.
 */
package app.drama.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.zenvezo.fox.R
import app.util.FileUtils
import app.viewbinding.CardItemBinding
import drama.db.CacheEntry

class DramaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = mutableListOf<CacheEntry>()

    /**
     * Replaced by the screen to react to clicks; the default does nothing.
     */
    var onItemClick: (position: Int) -> Unit = {}

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds DramaViewHolder.
        holder as DramaViewHolder
        val item = items[position]
        holder.binding.apply {
            arrowImage.visibility = View.GONE
            valueText.visibility = View.GONE
            val url = item.drama?.coverImage
            iconImage.load(url) {
                placeholder(R.drawable.placeholder)
                error(R.drawable.placeholder)
            }
            // Status 0 picks the finished text; any other status, or a null drama, picks the
            // updating text.
            statusText.text = if (item.drama?.status == 0) {
                "已完结共${item.drama?.total}集"
            } else {
                "更新至${item.drama?.total}集"
            }
            dateText.text = item.drama?.title
            titleText.text = "观看到第${item.drama?.index}集"

            // Milliseconds are divided by a million, so 2,000,000,000,000 ms becomes 2,000,000.
            val currentTime = (System.currentTimeMillis()/1000/1000)

            // A null drama counts as total 0 and index 0. The value depends on position, so
            // moving an item changes its number. Example:
            // currentTime 1,000,000, position 2, total 30, index 5 gives 1,000,000 − 2,030 −
            // 50,000 = 947,970.
            val content = currentTime - (position*1000 + (items[position].drama?.total ?: 0)) - ((items[position].drama?.index ?: 0)*10000)
            FileUtils.log("currentTime = $currentTime total = ${position*1000 + (items[position].drama?.total ?: 0)} index = ${(items[position].drama?.index ?: 0)*10000}")
            subtitleText.text = "热度：$content"
            // The position is fixed now, so an item moved without rebinding still reports its old
            // index.
            cardContent.setOnClickListener(AdapterClickListener(this@DramaAdapter, position, 0))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CardItemBinding.inflate(inflater, parent)
        return DramaViewHolder(binding)
    }

    class DramaViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.rootView)
}
