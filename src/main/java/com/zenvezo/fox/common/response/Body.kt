/*
 * Pairs a file browse URL with a save path; UploadFileResponse holds a list of these.
 */
package com.zenvezo.fox.common.response

import androidx.annotation.Keep

@Keep
data class Body(
    val fileBrowseUrl: String,
    val fileSavePath: String,
)
