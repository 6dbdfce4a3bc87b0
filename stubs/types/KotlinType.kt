// Stand-in for kotlin-reflect's KotlinType under the renamed name types.KotlinType: equal when the class, arguments and nullability are.
package types

data class KotlinType(
    val fqName: String,
    val arguments: List<KotlinType> = emptyList(),
    val isMarkedNullable: Boolean = false,
)
