// Stand-in for a string-concatenation helper under the name androidx.activity.q_2.
package androidx.activity;

public final class q_2 {
    private q_2() {
    }

    public static String b(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
