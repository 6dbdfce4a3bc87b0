// Stand-in for kotlin.jvm.internal.Ref.IntRef as ef.y_2 (element as n).
package ef;

public final class y_2 {
    public int n;
}
