/*
 * Holds one user's profile: phone, appellation, gender, numeric user ID and real name.
 */
package com.zenvezo.fox.model

import androidx.annotation.Keep

@Keep
data class MineInfo(
    val phone:String,
    val appellation:String,
    val gender:Int,
    val userId:Int,
    val realName:String
)
