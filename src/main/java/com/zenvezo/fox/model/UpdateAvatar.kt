/*
 * Carries a required avatar value plus optional profile fields that stay null unless a caller
 * supplies them.
 */
package com.zenvezo.fox.model

import androidx.annotation.Keep

@Keep
data class UpdateAvatar(
    val avatar: String,
    val birthday: String? = null,
    val briefDesc: String? = null,
    val gender: Int? = null,
    val nickname: String? = null,
    val phone: String? = null,
    val realName: String? = null,
    val userId: Int? = null
)
