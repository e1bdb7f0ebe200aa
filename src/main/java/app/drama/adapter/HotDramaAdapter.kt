/*
 * Shows a ranked list of DPDrama cards with a cover, title, description, rank badge, episode
 * status line and a heat figure computed from the clock and the item's numbers. setData replaces
 * the list and redraws all rows, data exposes that list, and onItemClick receives the tapped
 * position. Each bind enqueues its own Coil requests, one for the cover and one for the rank
 * image.
 */
package app.drama.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.FileUtils
import app.viewbinding.CardItemBinding
import com.bytedance.sdk.dp.DPDrama
import com.zenvezo.fox.R
import coil.Coil
import coil.request.ImageRequest

class HotDramaAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * List order is the displayed rank, so position 0 is drawn as first place.
     */
    var dramas: List<DPDrama> = ArrayList()

    var onItemClick: (Int) -> Unit = {}

    /**
     * Replaces the list and redraws every row.
     */
    fun setData(list: List<DPDrama>) {
        dramas = list
        notifyDataSetChanged()
    }

    fun data(): List<DPDrama> = dramas

    class DramaViewHolder(val binding: CardItemBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    override fun getItemCount(): Int {
        return dramas.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dramas[position]
        (holder as DramaViewHolder).binding.apply {
            // 加载封面，带占位图
            val coverLoader = Coil.imageLoader(iconImage.context)
            val coverRequest = ImageRequest.Builder(iconImage.context)
            coverRequest.data(item.coverImage)
            coverRequest.target(iconImage)
            coverRequest.placeholder(R.drawable.loading_default)
            coverLoader.enqueue(coverRequest.build())
            dateText.text = item.title
            titleText.text = item.desc

            // 前三名显示排名图标，其余显示序号背景
            val image = arrowImage
            val valueText = valueText
            // The first three positions hide valueText and load the first-, second- or third-place
            // drawable. From position 3 on, a numbered background is loaded and valueText shows
            // position + 1, so position 3 reads "4".
            when (position) {
                0 -> {
                    valueText.visibility = View.GONE
                    val loader = Coil.imageLoader(image.context)
                    val request = ImageRequest.Builder(image.context)
                    request.data(R.drawable.first)
                    request.target(image)
                    loader.enqueue(request.build())
                }
                1 -> {
                    valueText.visibility = View.GONE
                    val loader = Coil.imageLoader(image.context)
                    val request = ImageRequest.Builder(image.context)
                    request.data(R.drawable.second)
                    request.target(image)
                    loader.enqueue(request.build())
                }
                2 -> {
                    valueText.visibility = View.GONE
                    val loader = Coil.imageLoader(image.context)
                    val request = ImageRequest.Builder(image.context)
                    request.data(R.drawable.thr)
                    request.target(image)
                    loader.enqueue(request.build())
                }
                else -> {
                    // Both views are set visible here because a holder recycled from a top-three
                    // row still has valueText hidden.
                    image.visibility = View.VISIBLE
                    valueText.visibility = View.VISIBLE
                    val loader = Coil.imageLoader(image.context)
                    val request = ImageRequest.Builder(image.context)
                    request.data(R.drawable.bg_number)
                    request.target(image)
                    loader.enqueue(request.build())
                    valueText.text = (position + 1).toString()
                }
            }

            val status = dramas[position].status
            val statusText = statusText
            // A status of 0 shows the finished label with the total episode count; any other value
            // shows updated up to episode total.
            if (status == 0) {
                statusText.text = "已完结共${dramas[position].total}集"
            } else {
                statusText.text = "更新至${dramas[position].total}集"
            }

            // Dividing milliseconds by 1000 twice yields epoch time in units of 1000 seconds,
            // truncated.
            val currentTime = System.currentTimeMillis() / 1000 / 1000
            // Subtracts total, plus position times 100, plus index times 10000. For total 80,
            // position 4 and index 2 that is 80 + 400 + 20000 = 20480 taken from currentTime, so
            // later rows and larger index values show lower heat.
            val hot = currentTime - (dramas[position].total + position*100 + dramas[position].index * 1_0000)
            // Logs the same two addends used above, with position times 100 already folded into
            // the total term.
            FileUtils.log("currentTime = ${currentTime} total = ${dramas[position].total + position*100} index = ${dramas[position].index * 1_0000}")
            subtitleText.text = "热度：${hot}"
            // Clicks are taken on cardContent and report the position captured at bind time.
            cardContent.setOnClickListener { onItemClick(position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DramaViewHolder(
            CardItemBinding.inflate(
                LayoutInflater.from(parent.context), parent
            )
        )
    }

}
