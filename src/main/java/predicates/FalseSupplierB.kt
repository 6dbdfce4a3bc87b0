/*
 * Singleton zero-argument function returning boxed false whenever it is invoked.
 */
package predicates

/**
 * 恒假。
 */
object FalseSupplierB : () -> Any? {
    override fun invoke(): Any = false
}
