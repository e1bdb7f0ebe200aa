/*
 * Wraps a list of MineAgreement entries in one read-only holder.
 */
package com.zenvezo.fox.model

import androidx.annotation.Keep

@Keep
data class AgreementList(val list: List<MineAgreement>) {
}
