/*
 * Shows numbered TheaterBean entries, each with a lock icon when locked and a highlighted label
 * for the one currently being watched. setItems copies a new collection in and redraws everything;
 * writing to items directly skips the redraw. Clicks go to the onItemClick property with the bound
 * position.
 */
package app.drama.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvezo.fox.R
import com.zenvezo.fox.bean.TheaterBean
import app.viewbinding.ImageLabelItemBinding

class TheaterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = mutableListOf<TheaterBean>()

    var onItemClick: (position: Int) -> Unit = {}

    /**
     * Replaces the items and redraws the list.
     */
    fun setItems(list: Collection<TheaterBean>) {
        // Copies the collection, so later changes to the caller's list do not reach the adapter.
        items = list.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ImageLabelItemBinding.inflate(inflater, parent, false)
        return TheaterViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TheaterViewHolder
        val item = items[position]
        holder.binding.apply {
            labelText.text = item.number.toString()
            // Visibility is set on every bind so a recycled row never keeps the lock icon of an
            // earlier item.
            if (items[position].isLock) {
                iconImage.visibility = View.VISIBLE
            } else if (!items[position].isLock) {
                iconImage.visibility = View.GONE
            }
            // The background and text color are set in both branches so recycled views always
            // show the right shape and color.
            if (items[position].isCurrentLook) {
                val drawable = ContextCompat.getDrawable(holder.itemView.context, R.drawable.shape_720dp_solid_fb3b00)
                labelText.background = drawable
                val color: Int = ContextCompat.getColor(holder.itemView.context, R.color.white)
                labelText.setTextColor(color)
            } else if (!items[position].isCurrentLook) {
                val drawable = ContextCompat.getDrawable(holder.itemView.context, R.drawable.shape_720dp_solid_cccccc)
                labelText.background = drawable
                labelText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.text_home_table))

            }
            // The lambda captures this bind's position; notifyDataSetChanged in setItems rebinds
            // the visible rows so their captured positions stay current.
            contentLayout.setOnClickListener { onItemClick(position) }
        }
    }

    class TheaterViewHolder(val binding: ImageLabelItemBinding) : RecyclerView.ViewHolder(binding.rootView)
}
