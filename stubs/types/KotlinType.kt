// Stand-in for kotlin-reflect's KotlinType as types.KotlinType: the type TranslationHelper.isSameType compares with equals.
package types

class KotlinType
