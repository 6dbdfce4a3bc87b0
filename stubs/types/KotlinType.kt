// Stand-in for kotlin-reflect's KotlinType under the renamed name types.KotlinType: the type TranslationHelper.isSameType compares with equals.
package types

class KotlinType
