package app.episode

import app.grouped.adapter.GroupedAdapter

/**
 * The recent list's click listener: GroupedAdapter opens the tapped drama of this fragment's
 * sections.
 */
class GridItemListener(val fragment: EpisodeListFragment) : GroupedAdapter.ItemClickListener
