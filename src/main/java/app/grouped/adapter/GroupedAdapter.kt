/*
 * Flattens sections (each a header row, its child rows and a footer row) into one RecyclerView
 * position list, and maps positions back to a section, a row type and a child index. Subclasses
 * supply section and child counts and bind rows through the abstract hooks. A self-registered data
 * observer marks the layout dirty on any notify call, and getItemCount rebuilds it lazily.
 * getItemViewType records the position it was asked about, and onCreateViewHolder reuses that
 * position to pick a layout, so they must run in that order. Tapping a child row opens the drama
 * detail screen for the matching entry in the listener fragment's adapter.
 */
package app.grouped.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.episode.GridItemListener
import app.grouped.holder.GroupedViewHolder
import app.grouped.model.Section
import com.zenvezo.fox.R
import com.zenvezo.fox.view.DramaApiDetailActivity

abstract class GroupedAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rebuilt wholesale by rebuildSections; every position lookup below walks this list from the
     * start.
     */
    val sections: ArrayList<Section> = ArrayList()
    val useDataBinding = false
    /**
     * Checked only when binding child rows; the click handler casts it to GridItemListener.
     */
    var clickListener: ItemClickListener? = null
    /**
     * Position from the latest getItemViewType call, read back by onCreateViewHolder to choose a
     * layout.
     */
    var lastPosition = 0
    /**
     * Set by DataObserver after any notify call so the next getItemCount rebuilds sections first.
     */
    var dirty = false

    init {
        // Registering on itself means the adapter's own notify calls reach DataObserver and mark
        // it dirty.
        registerAdapterDataObserver(DataObserver())
    }

    inner class DataObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            dirty = true
        }

        override fun onItemRangeChanged(startPos: Int, itemCount: Int) {
            dirty = true
        }

        override fun onItemRangeInserted(startPos: Int, itemCount: Int) {
            dirty = true
        }

        override fun onItemRangeRemoved(startPos: Int, itemCount: Int) {
            dirty = true
        }

        /**
         * Payload changes go to the plain range handler, so they also just set dirty.
         */
        override fun onItemRangeChanged(startPos: Int, itemCount: Int, payload: Any?) {
            onItemRangeChanged(startPos, itemCount)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Builds sections on attach so counts exist before the first layout pass.
        rebuildSections()
    }

    /**
     * Reads the section count, then for each section in order calls both init hooks and reads its
     * child count. Every section is stored with a header and a footer, so a section with 2
     * children takes 4 rows.
     */
    fun rebuildSections() {
        sections.clear()
        val sectionCount = getSectionCount()
        for (i in 0 until sectionCount) {
            onSectionInit()
            onSectionBegin()
            val childCount = getChildCount(i)
            // every section gets a header and a footer row
            sections.add(Section(true, true, childCount))
        }
        dirty = false
    }

    override fun getItemCount(): Int {
        if (dirty) {
            rebuildSections()
        }
        // Sum of all section sizes; sections with 2 and 1 children give 4 + 3 = 7 rows.
        val totalItems = rowsBefore(sections.size)
        return if (totalItems > 0) totalItems else 0
    }

    /**
     * Child count plus one row each for header and footer; out-of-range indexes count as 0.
     */
    fun sectionSize(sectionIndex: Int): Int {
        if (sectionIndex < 0 || sectionIndex >= sections.size) {
            return 0
        }
        val section = sections[sectionIndex]
        var count = section.childCount
        if (section.hasHeader) {
            count++
        }
        if (section.hasFooter) {
            count++
        }
        return count
    }

    /**
     * Total rows of sections whose index is below position, i.e. the first flat position of
     * section position; passing sections.size gives the full count.
     */
    fun rowsBefore(position: Int): Int {
        var rows = 0
        for (i in 0 until sections.size) {
            if (i + 0 < position) {
                rows += sectionSize(i)
            } else {
                break
            }
        }
        return rows
    }

    /**
     * Flat position of a section's header, or -1 for an out-of-range index or a section without a
     * header.
     */
    fun headerPosition(sectionIndex: Int): Int {
        if (sectionIndex < 0 || sectionIndex >= sections.size) {
            return -1
        }
        return if (sections[sectionIndex].hasHeader) rowsBefore(sectionIndex) else -1
    }

    /**
     * Walks cumulative section sizes until position falls inside one; with sizes 4 and 3, position
     * 4 maps to section 1 and 7 or more to -1.
     */
    fun sectionOf(position: Int): Int {
        var rows = 0
        for (i in 0 until sections.size) {
            rows += sectionSize(i)
            if (position < rows) {
                return i
            }
        }
        return -1
    }

    /**
     * The returned R.integer id doubles as the view type; positions past the last row fall through
     * to type_empty.
     */
    fun typeOf(position: Int): Int {
        var rows = 0
        for (i in 0 until sections.size) {
            val section = sections[i]
            if (section.hasHeader) {
                rows++
                if (position < rows) {
                    return R.integer.type_header
                }
            }
            rows += section.childCount
            if (position < rows) {
                return R.integer.type_child
            }
            if (section.hasFooter) {
                rows++
                if (position < rows) {
                    return R.integer.type_footer
                }
            }
        }
        return R.integer.type_empty
    }

    /**
     * With a header, 3 children and a footer in section 0, rows is 5, so position 1 gives 3 - 4 +
     * 1 = 0, position 3 gives 2, and the header at 0 gives -1.
     */
    fun childIndex(sectionIndex: Int, position: Int): Int {
        if (sectionIndex < 0 || sectionIndex >= sections.size) {
            return -1
        }
        // counts back from the end of the section, skipping the footer row
        val rows = rowsBefore(sectionIndex + 1)
        val section = sections[sectionIndex]
        val footerCount = if (section.hasFooter) 1 else 0
        val index = section.childCount - (rows - position) + footerCount
        return if (index >= 0) index else -1
    }

    /**
     * Stores the position for onCreateViewHolder, then passes header, footer and child ids
     * through; anything else gets the superclass default type.
     */
    override fun getItemViewType(position: Int): Int {
        lastPosition = position
        val sectionIndex = sectionOf(position)
        val type = typeOf(position)

        return when (type) {
            R.integer.type_header -> R.integer.type_header
            R.integer.type_footer -> R.integer.type_footer
            R.integer.type_child -> {
                childIndex(sectionIndex, position)
                R.integer.type_child
            }
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == R.integer.type_empty) {
            val view = LayoutInflater.from(context).inflate(R.layout.grouped_empty, parent, false)
            return GroupedViewHolder(view)
        }

        // useDataBinding is fixed at false, so the plain inflate branch is the one taken.
        return if (useDataBinding) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                layoutFor(lastPosition, viewType),
                parent,
                false
            )
            GroupedViewHolder(binding.root)
        } else {
            val view = LayoutInflater.from(context).inflate(layoutFor(lastPosition, viewType), parent, false)
            GroupedViewHolder(view)
        }
    }

    /**
     * Picks the layout from the row type at position after calling the matching subclass hook;
     * viewType is not read, and other types give 0.
     */
    fun layoutFor(position: Int, viewType: Int): Int {
        val type = typeOf(position)
        return when (type) {
            R.integer.type_header -> {
                onHeaderSelected()
                R.layout.adapter_header
            }
            R.integer.type_footer -> {
                onFooterSelected()
                R.layout.adapter_footer
            }
            R.integer.type_child -> {
                onChildTypeSelected()
                R.layout.item_collect
            }
            else -> 0
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Only staggered grids need this: headers and footers span every column, so each section
        // starts on its own line.
        if (holder.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val position = holder.layoutPosition
            val type = typeOf(position)
            if (type == R.integer.type_header || type == R.integer.type_footer) {
                val params = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                params.isFullSpan = true
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = typeOf(position)
        val sectionIndex = sectionOf(position)
        // The cast relies on onCreateViewHolder building only GroupedViewHolder instances.
        val abstractHolder = holder as GroupedViewHolder

        when (type) {
            R.integer.type_header -> bindHeader(abstractHolder, sectionIndex)
            R.integer.type_footer -> bindFooter()
            R.integer.type_child -> {
                val childIdx = childIndex(sectionIndex, position)
                if (clickListener != null) {
                    holder.itemView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            if (clickListener != null) {
                                // Recomputed from the holder's current layout position at click
                                // time, since rows may have shifted after binding.
                                val clickedSection = sectionOf(holder.layoutPosition)
                                val clickedChild = childIndex(clickedSection, holder.layoutPosition)

                                // Ignores clicks on rows that no longer map to a child of an
                                // existing section.
                                if (clickedSection >= 0 && clickedSection < sections.size && clickedChild >= 0 && clickedChild < sections[clickedSection].childCount) {
                                    // opens the detail screen for the clicked drama of the listener's fragment
                                    val gridListener = (clickListener as GridItemListener).fragment
                                    // Reuses the same section and child indexes on the fragment
                                    // adapter's sections2, so both must list entries in the same
                                    // order.
                                    val dramaIndex = gridListener.mAdapter.sections2[clickedSection].entries[clickedChild].drama?.index
                                    val context = gridListener.requireContext()
                                    val intent = Intent(context, DramaApiDetailActivity::class.java)

                                    val outerDrama = gridListener.mAdapter.sections2[clickedSection].entries[clickedChild].drama
                                    // The drama object goes to the activity through a static
                                    // field, set before the intent starts.
                                    DramaApiDetailActivity.outerDrama = outerDrama
                                    // Fixed extras; only the duration extra varies, carrying the
                                    // clicked drama's index, which may be null.
                                    intent.putExtra("key_drama_unlock_index", 100)
                                    intent.putExtra("key_drama_mode", "specific")
                                    intent.putExtra("key_drama_free_set", 1000)
                                    intent.putExtra("key_drama_lock_set", 10)
                                    intent.putExtra("drama_current_duration", dramaIndex)
                                    intent.putExtra("key_drama_infinite_scroll_enabled", false)
                                    intent.putExtra("key_drama_custom_report_enabled", false)
                                    intent.putExtra("key_drama_hide_left_top_tips", false)
                                    context.startActivity(intent)
                                }
                            }
                        }
                    })
                }
                bindChild(abstractHolder, sectionIndex, childIdx)
            }
        }
    }

    /**
     * onSectionInit then onSectionBegin run once per section, before getChildCount for it.
     */
    abstract fun onSectionInit()
    abstract fun onSectionBegin()
    abstract fun getSectionCount(): Int
    abstract fun getChildCount(sectionIndex: Int): Int
    /**
     * Called from layoutFor when a holder of that row type is created.
     */
    abstract fun onHeaderSelected()
    abstract fun onFooterSelected()
    abstract fun onChildTypeSelected()
    abstract fun bindHeader(view: GroupedViewHolder, sectionIndex: Int)
    abstract fun bindFooter()
    abstract fun bindChild(holder: GroupedViewHolder, sectionIndex: Int, childIndex: Int)

    /**
     * Has no members; the click handler casts the instance to GridItemListener.
     */
    interface ItemClickListener
}
