// Stand-in for kotlin.jvm.internal.Ref.IntRef under the R8 name ef.y_2 (element renamed n).
package ef;

public final class y_2 {
    public int n;
}
