/*
 * Immutable record of numbers, flags, strings and a list of Jump entries, compared and copied by
 * value.
 */
package com.zenvezo.fox.model

import androidx.annotation.Keep

@Keep
data class InitApp(
    val dlOn: Boolean,
    val csNumber: String,
    val csNumDesc: String,
    val timeout: Int,
    val retry: Int,
    val home: List<String>,
    val into: Int,
    val jump: List<Jump>, // 跳转网址
    val laChecked: Boolean,
    val laShow: Boolean,
    val word: String,
    val wordUp: String,
    val front: String,
    val wordV: Int
)
