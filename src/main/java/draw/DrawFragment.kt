package draw

import com.zenvezo.fox.view.DramaTabFragment

/**
 * The draw-feed fragment handed out by MediaServiceImpl.getDrawFragment(): the recommended feed.
 */
typealias DrawFragment = DramaTabFragment
