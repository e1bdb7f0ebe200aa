/*
 * Pairs a size string with a mutable selection flag that starts false.
 */
package com.zenvezo.fox.model

import androidx.annotation.Keep

@Keep
data class PhoneStorage(
    val size:String,
    var isSelected:Boolean = false
)
