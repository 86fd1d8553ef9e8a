package unnamed

/** Names the files give to function types; Java implements some of them, so those are interfaces. */
fun interface ComposeCallback : () -> Unit

/**
 * This is a plain interface, not a fun interface, so a lambda of the same shape is not one of
 * these; it must be implemented.
 */
interface TwoArgFunction : (Any?, Any?) -> Any?

typealias ClickHandler2 = (Any?) -> Any?

typealias ZeroArgFunction = () -> Unit

typealias ComposableFunction3 = (Any?, Any?, Any?) -> Any?

typealias SlotContent4 = (Any?, Any?, Any?, Any?) -> Unit

/**
 * A composable lambda instance as the composable function type its slot expects; a plain JVM cast,
 * since a ComposableLambda is a function of several arities.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.asContent(): T = this as T

/** A `when` that met a value none of its branches take; the id is the compiler's merge id. */
class UnexpectedResultException(val id: Int) : NoWhenBranchMatchedException()
