/*
 * Field names match the JSON keys NetworkResponse maps, typed here as a Body list and an
 * ErrorBody.
 */
package com.zenvezo.fox.common.response

import androidx.annotation.Keep

@Keep
data class UploadFileResponse(
    val body: List<Body>,
    val errCode: Int,
    val errMsg: String,
    val errBody: ErrorBody,
)
