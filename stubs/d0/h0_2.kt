// Stand-in for Compose's default lazy item contentType lambda ({ null }) as d0.h0_2.
package d0

object h0_2 {
    @JvmField
    val n: (Int) -> Any? = { null }
}
