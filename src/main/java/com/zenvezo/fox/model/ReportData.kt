/*
 * Wraps a list of ReportEvent entries as one data object.
 */
package com.zenvezo.fox.model

import androidx.annotation.Keep

@Keep
data class ReportData(
    val dataPointList:List<ReportEvent>
)
