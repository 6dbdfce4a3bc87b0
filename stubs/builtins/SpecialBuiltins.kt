// Stand-in for kotlin-reflect's table of built-in members with special generic signatures as builtins.SpecialBuiltins.
package builtins

object SpecialBuiltins {
    /** Names of the collection members whose Java signatures take Object instead of the element type. */
    @JvmField
    val names: Set<String> = setOf(
        "contains", "containsAll", "remove", "removeAll", "retainAll",
        "indexOf", "lastIndexOf", "containsKey", "containsValue", "get", "getOrDefault",
    )

    /** The built-in collection classes that declare those members. */
    @JvmField
    val classes: Collection<String> = listOf(
        "kotlin.collections.Collection", "kotlin.collections.MutableCollection",
        "kotlin.collections.List", "kotlin.collections.MutableList",
        "kotlin.collections.Map", "kotlin.collections.MutableMap",
    )
}
