// Stand-in for a kotlin-reflect type-checker interface under the renamed name checker.SpecialTypeProvider (no members are used).
package checker

interface SpecialTypeProvider
