package app.source

/**
 * Where a cached resource comes from; keys compare sources by equals.
 */
interface ResourceSource
