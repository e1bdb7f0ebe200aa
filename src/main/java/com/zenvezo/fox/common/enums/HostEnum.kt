/*
 * Enumerates four server environments; @Keep stops minification from renaming the constants.
 */
package com.zenvezo.fox.common.enums

import androidx.annotation.Keep

/**
 * 类描述：服务器环境枚举
 **/
@Keep
enum class HostEnum {
    LOCAL, TEST, ONLINE, HTTP
}
