/*
 * Holds a user's short profile (avatar, description, gender, names, phone, id and type), every
 * field required.
 */
package com.zenvezo.fox.model

import androidx.annotation.Keep

@Keep
data class BriefInfo constructor(
    val avatar: String,
    val briefDesc: String,
    val gender: Int,
    val nickname: String,
    val phone: String,
    val realName: String,
    val userId: Int,
    val userType: Int
) {
}
