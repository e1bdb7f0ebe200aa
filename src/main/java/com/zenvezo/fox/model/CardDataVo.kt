/*
 * Holds a user's identity-card details: number, name, birthday, gender, nation, address, office,
 * validity dates and front and back card strings; none defaulted.
 */
package com.zenvezo.fox.model

import androidx.annotation.Keep

@Keep
data class CardDataVo (
    val birthday: String,
    val effectiveDate: String,
    val expiredDate: String,
    val gender: Int,
    val id: Int,
    val idCardBack: String,
    val idCardFront: String,
    val idCardNo: String,
    val nation: String,
    val office: String,
    val realName: String,
    val residenceAddress: String,
    val userId: Int
)
