package app.episode

import androidx.appcompat.widget.AppCompatImageView
import app.viewbinding.ItemInfoBinding
import app.viewbinding.ListHeaderBinding

/**
 * The empty-state panel of the recent list: includedPanel, whose image is iconImage.
 */
internal val ListHeaderBinding.includeEmpty: ItemInfoBinding
    get() = includedPanel

internal val ItemInfoBinding.imageEmpty: AppCompatImageView
    get() = iconImage
