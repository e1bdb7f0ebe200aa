package app.cache

/**
 * A key in a resource cache. Subclasses define equals and hashCode over what identifies the
 * entry.
 */
abstract class CacheKey
