package flow.state

/**
 * The receiving end of a flow: kotlinx.coroutines' own collector.
 */
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
