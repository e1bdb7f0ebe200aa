/*
 * Cache key matching a resource by source, nullable tag and index; equals compares all three and
 * hashCode mixes them, a null tag hashing as 0.
 */
package app.cache

import app.source.ResourceSource

class ResourceKey(
    val source: ResourceSource,
    val tag: String?,
    val index: Int,
) : CacheKey() {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is ResourceKey
                && source == other.source
                && tag == other.tag
                && index == other.index
                )
    }

    override fun hashCode(): Int {
        return 31 * (31 * source.hashCode() + (tag?.hashCode() ?: 0)) + index.hashCode()
    }
}
