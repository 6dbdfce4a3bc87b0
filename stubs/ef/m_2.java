// Stand-in for kotlin.jvm.internal.Intrinsics.compare(int, int) as ef.m_2.h.
package ef;

public final class m_2 {
    private m_2() {
    }

    public static int h(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }
}
