/*
 * Binds grouped rows: one header per DramaSection showing its title, and one child row per entry
 * with the same card fields and heat figure as DramaAdapter. Section and child counts come
 * straight from sections2, so it must hold every section before the grouped base queries them. The
 * lifecycle hooks are left empty, and no click listener is set on child rows.
 */
package app.drama.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import coil.load
import com.zenvezo.fox.R
import app.util.FileUtils
import app.grouped.adapter.GroupedAdapter
import model.DramaSection
import app.grouped.holder.GroupedViewHolder as BaseViewHolder

class DramaSectionAdapter(context: Context) : GroupedAdapter(context) {

    var sections2 = mutableListOf<DramaSection>()

    override fun onSectionInit() {

    }

    override fun getSectionCount(): Int {
        return sections2.size
    }

    override fun getChildCount(section: Int): Int {
        // Indexes sections2 directly, so a section number past its end throws.
        return sections2[section].entries.size
    }

    override fun onSectionBegin() {

    }

    override fun onHeaderSelected() {

    }

    override fun onChildTypeSelected() {

    }

    override fun onFooterSelected() {

    }

    override fun bindHeader(holder: BaseViewHolder, section: Int) {
        val title = sections2[section].title
        holder.setText(R.id.headerText, title)


    }

    override fun bindChild(holder: BaseViewHolder, section: Int, child: Int) {
        val entry = sections2[section].entries[child]
        // Arrow and value views are hidden on every bind, so recycled rows never show them.
        holder.get<View>(R.id.arrow_image).visibility = View.GONE
        holder.get<View>(R.id.value_text).visibility = View.GONE
        holder.get<ImageView>(R.id.image_cover).apply {
            val url = entry.drama?.coverImage
            load(url) {
                placeholder(R.drawable.placeholder)
                error(R.drawable.placeholder)
            }
        }
        holder.apply {
            val item = entry
            if (item.drama?.status == 0) {
                setText(R.id.status_text, "已完结共${item.drama?.total}集")
            } else {
                setText(R.id.status_text, "更新至${item.drama?.total}集")
            }
            setText(R.id.date_text, item.drama?.title)
            setText(R.id.title_text, "观看到第${item.drama?.index}集")



            val currentTime = (System.currentTimeMillis() / 1000 / 1000)
            // Uses the child index within the section, not an overall position, so the figure
            // restarts in each section; child 0 with total 12, index 3 and currentTime 2,000,000
            // gives 2,000,000 − 12 − 30,000 = 1,969,988.
            val content =
                currentTime - (child * 1000 + (sections2[section].entries[child].drama?.total ?: 0)) - ((sections2[section].entries[child].drama?.index ?: 0) * 10000)
            FileUtils.log("currentTime = $currentTime total = ${child * 1000 + (sections2[section].entries[child].drama?.total ?: 0)} index = ${(sections2[section].entries[child].drama?.index ?: 0) * 10000}")
            setText(R.id.subtitle_text, "热度：$content")
        }
    }

    override fun bindFooter() {

    }


}
