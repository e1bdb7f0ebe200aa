/*
 * Mutable holder for code, message type and phone; each field starts null.
 */
package com.zenvezo.fox.model

import androidx.annotation.Keep

@Keep
class LoginCodeBody {
    var code: String? = null // 短信验证码
    var msgType: String?=null
    var phone: String? = null
}
