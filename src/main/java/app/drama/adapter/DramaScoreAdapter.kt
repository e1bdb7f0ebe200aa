/*
 * Binds a list of DPDrama items into rows showing a cover, a title, an episode status line and a
 * star rating derived from the item's numbers. setData swaps the list and redraws every row. data
 * returns that same list, so a caller can map the position passed to onItemClick back to its
 * drama.
 */
package app.drama.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.ItemDetailBinding
import com.bytedance.sdk.dp.DPDrama
import com.zenvezo.fox.R
import java.util.Locale
import coil.Coil
import coil.request.ImageRequest

class DramaScoreAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced only through setData, which also redraws; getItemCount and onBindViewHolder both
     * read it.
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

    class DramaScoreViewHolder(val binding:ItemDetailBinding) :
            RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return dramas.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dramas[position]
        (holder as DramaScoreViewHolder).binding.apply {
            // 加载封面，占位图和错误图相同
            val coverLoader = Coil.imageLoader(iconImage.context)
            val coverRequest = ImageRequest.Builder(iconImage.context)
            coverRequest.data(item.coverImage)
            coverRequest.target(iconImage)
            coverRequest.placeholder(R.drawable.loading_drama)
            coverRequest.error(R.drawable.loading_drama)
            coverLoader.enqueue(coverRequest.build())

            // 标题
            subtitleText.text = item.title

            val status = dramas[position].status
            val statusText = detailText
            // A status of 0 shows the finished label with the total episode count; any other value
            // shows the label for updated up to episode total.
            if (status == 0) {
                statusText.text = "已完结共${dramas[position].total}集"
            } else {
                statusText.text = "更新至${dramas[position].total}集"
            }

            // 推荐指数：由集数 total 和 index 计算
            val score = 3.5f + (dramas[position].total / 100f) + (dramas[position].index / 10f)
            // The score is rounded to one decimal before matching, so it always lands on a tenth
            // the ranges can test. For total 80 and index 2 it is 3.5 + 0.8 + 0.2 = 4.5, which
            // gives "4.5". Any rounded value above 4.7 or below 3.0 falls through to "5".
            titleText.text = "推荐指数 " +
                            when(String.format(Locale.US, "%.1f", score).toFloat()) {
                                in 3.0f..3.2f -> "3"
                                in 3.3f..3.7f -> "3.5"
                                in 3.8f..4.2f -> "4"
                                in 4.3f..4.7f -> "4.5"
                                else -> "5"
                            } + " 星"

            // The tapped row reports the position captured when it was bound.
            contentLayout.setOnClickListener { onItemClick(position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DramaScoreViewHolder(
                ItemDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

}
