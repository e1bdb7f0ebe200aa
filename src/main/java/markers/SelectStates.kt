package markers

/**
 * The states a select passes through: REGISTERING its clauses, then COMPLETED or CANCELLED.
 */
enum class SelectStates {
    REGISTERING,
    COMPLETED,
    CANCELLED
}
