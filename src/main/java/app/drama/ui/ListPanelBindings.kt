package app.drama.ui

import androidx.appcompat.widget.AppCompatImageView
import app.viewbinding.ItemInfoBinding
import app.viewbinding.ListPanelBinding

/**
 * The empty-state panel of the collected list: includedPanel, whose image is iconImage.
 */
internal val ListPanelBinding.includeEmpty: ItemInfoBinding
    get() = includedPanel

internal val ItemInfoBinding.imageEmpty: AppCompatImageView
    get() = iconImage
