package storage

import com.tencent.mmkv.MMKV

/**
 * The app's key-value settings, kept in MMKV's default store (App.onCreate initialises MMKV).
 * Note that put takes the value first and the key second.
 */
object KvStore {

    fun store(): MMKV = MMKV.defaultMMKV()

    fun put(value: Any, key: String) {
        when (value) {
            is Int -> store().encode(key, value)
            is Boolean -> store().encode(key, value)
            is String -> store().encode(key, value)
            else -> throw IllegalArgumentException("unsupported value type for $key: ${value.javaClass.name}")
        }
    }

    fun getBoolean(key: String): Boolean = store().decodeBool(key, false)

    fun get(key: String, default: Int): Int = store().decodeInt(key, default)
}
