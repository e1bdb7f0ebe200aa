/*
 * Shows a list of MineAgreement rows, each with its name and an icon chosen by row position rather
 * than by the item's data. The caller assigns agreements and onItemClick. onCreateViewHolder
 * inflates an ImageTextItemBinding, and onBindViewHolder fills it. Assigning a new agreements list
 * does not notify the adapter, so the caller must trigger the redraw itself.
 */
package app.drama.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.ImageTextItemBinding
import coil.Coil
import coil.request.ImageRequest
import com.zenvezo.fox.R
import com.zenvezo.fox.model.MineAgreement

/**
 * 协议列表：按位置显示图标和名称
 */
class AgreementAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemCount reads this list and onBindViewHolder indexes it by position, so an empty list
     * shows no rows.
     */
    var agreements: List<MineAgreement> = ArrayList()

    /**
     * Receives the adapter position of the tapped row; by default it does nothing.
     */
    var onItemClick: (Int) -> Unit = {}

    class AgreementViewHolder(val binding: ImageTextItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return agreements.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = agreements[position]
        (holder as AgreementViewHolder).binding.apply {
            labelText.text = item.name
            // 按位置设置图标
            val image = iconImage
            // Icons are tied to the first four slots: positions 0 to 3 each enqueue a Coil request
            // for their own drawable into iconImage, and any later position enqueues no request at
            // all.
            when (position) {
                0 -> {
                    val loader = Coil.imageLoader(image.context)
                    val request = ImageRequest.Builder(image.context)
                    request.data(R.drawable.eiu_user)
                    request.target(image)
                    loader.enqueue(request.build())
                }
                1 -> {
                    val loader = Coil.imageLoader(image.context)
                    val request = ImageRequest.Builder(image.context)
                    request.data(R.drawable.eiu_dsa)
                    request.target(image)
                    loader.enqueue(request.build())
                }
                2 -> {
                    val loader = Coil.imageLoader(image.context)
                    val request = ImageRequest.Builder(image.context)
                    request.data(R.drawable.eiu_sec)
                    request.target(image)
                    loader.enqueue(request.build())
                }
                3 -> {
                    val loader = Coil.imageLoader(image.context)
                    val request = ImageRequest.Builder(image.context)
                    request.data(R.drawable.eiu_suggestion)
                    request.target(image)
                    loader.enqueue(request.build())
                }
            }
            // The lambda captures the position passed to this bind, which the caller can use to
            // index agreements for the tapped item.
            contentLayout.setOnClickListener { onItemClick(position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AgreementViewHolder(
            ImageTextItemBinding.inflate(
                LayoutInflater.from(parent.context), parent,false
            )
        )
    }

}
