package com.zenvezo.fox.view

import androidx.appcompat.widget.AppCompatImageView
import app.viewbinding.LoginFormBinding

/**
 * The detail screen's collect button: the binding's clearImage.
 */
internal val LoginFormBinding.imageCollect: AppCompatImageView
    get() = clearImage
