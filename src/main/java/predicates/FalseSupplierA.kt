/*
 * Singleton zero-argument function that returns boxed false on every call.
 */
package predicates

/**
 * 恒假。
 */
object FalseSupplierA : () -> Any? {
    override fun invoke(): Any = false
}
