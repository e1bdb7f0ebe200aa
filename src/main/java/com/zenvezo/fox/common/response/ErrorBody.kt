/*
 * A string code and message pair, carried as errBody in UploadFileResponse.
 */
package com.zenvezo.fox.common.response

import androidx.annotation.Keep

@Keep
data class ErrorBody(
    val code: String,
    val msg: String,
)
