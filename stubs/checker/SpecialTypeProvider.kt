// Stand-in for a kotlin-reflect type-checker interface as checker.SpecialTypeProvider (no members are used).
package checker

interface SpecialTypeProvider
