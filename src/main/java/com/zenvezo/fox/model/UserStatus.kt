/*
 * Wraps one integer user type value, which has no default.
 */
package com.zenvezo.fox.model

import androidx.annotation.Keep

@Keep
data class UserStatus(
    val userType:Int
)
