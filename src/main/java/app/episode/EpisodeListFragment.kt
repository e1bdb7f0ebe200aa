/*
 * Shows the drama sections from DramaViewModel in a list, or an empty-state image and title when
 * there are none. initData uses mAdapter, so initViews must have run first or the lateinit read
 * throws. Every emitted list replaces the adapter's data wholesale, and each resume asks the view
 * model to load again.
 */
package app.episode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import analytics.AnalyticsEvent
import app.drama.adapter.DramaSectionAdapter
import app.flow.collectOn
import app.home.tabs.DramaViewModel
import coil.Coil
import coil.request.ImageRequest
import app.ui.base.BaseFragment
import app.viewbinding.ListHeaderBinding
import com.zenvezo.fox.MyApplication
import com.zenvezo.fox.R
import com.umeng.analytics.MobclickAgent
import drama.db.CacheEntry

class EpisodeListFragment() : BaseFragment<ViewBinding>() {
    companion object {
        const val INDEX_NONE = 0
    }

    val viewModel: DramaViewModel by viewModels()
    lateinit var mAdapter: DramaSectionAdapter

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ListHeaderBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        // Created here and read in initData, which depends on this having run.
        mAdapter = DramaSectionAdapter(requireContext())
        (binding!! as ListHeaderBinding).recyclerView.adapter = mAdapter
    }

    override fun initData() {
        viewModel.sections.collectOn(this@EpisodeListFragment) {
            // A null list and an empty list both take the empty-state branch.
            if (!it.isNullOrEmpty()) {
                (binding!! as ListHeaderBinding).includeEmpty.contentLayout.visibility = View.GONE
                mAdapter.sections2 = it
                // The whole list is redrawn because sections2 was replaced rather than edited.
                mAdapter.notifyDataSetChanged()

                // Indexing the first section is only reached when the list is non-empty.
                val list: List<CacheEntry> = mAdapter.sections2[0].entries
                val map: MutableMap<String, Any> = LinkedHashMap()
                map["list"] = list
                // Sends one analytics event with the first section's entries under the key list.
                MobclickAgent.onEventObject(MyApplication.appContext(), AnalyticsEvent.EPISODE_LATELY.type, map)
            } else {
                (binding!! as ListHeaderBinding).includeEmpty.contentLayout.visibility = View.VISIBLE

                val imageView: AppCompatImageView = (binding!! as ListHeaderBinding).includeEmpty.imageEmpty
                // Loads the empty-state drawable into the image view through Coil's shared loader;
                // enqueue is asynchronous.
                val imageLoader = Coil.imageLoader(imageView.context)
                val builder = ImageRequest.Builder(imageView.context)
                builder.data(R.drawable.icon_tab0_empty)
                builder.target(imageView)
                imageLoader.enqueue(builder.build())
                (binding!! as ListHeaderBinding).includeEmpty.titleText.text = "暂无观看"
            }
        }
        // Set once, after the collector is registered; the listener is built with this fragment.
        mAdapter.clickListener = GridItemListener(this@EpisodeListFragment)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning to this screen reloads the
        // dramas.
        viewModel.loadDramas()
    }
}
