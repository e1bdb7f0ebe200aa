package queue

/**
 * A fixed-size block of cells in a linked queue; [S] is the concrete segment type.
 */
abstract class Segment<S : Segment<S>>
