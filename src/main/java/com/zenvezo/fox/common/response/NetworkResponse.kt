package com.zenvezo.fox.common.response

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * 类描述：通用接口返回结果对象
 */
@Keep
class NetworkResponse<T>: Serializable {
    // 错误码
    @SerializedName("errCode")
    val code: Int = -1

    // 错误提示信息
    @SerializedName("errMsg")
    var msg: String? = null
        /**
         * Private setter, so callers can read but not assign it.
         */
        private set

    // 返回数据
    @SerializedName("body")
    var data: T? = null
        private set

    /**
     * Carries no SerializedName, unlike the fields above.
     */
    var errBody: T? = null
        private set
}
