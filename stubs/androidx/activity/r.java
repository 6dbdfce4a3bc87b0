// Stand-in for string-concatenation helpers under the name androidx.activity.r.
package androidx.activity;

public final class r {
    private r() {
    }

    public static String b(String prefix, int value) {
        return prefix + value;
    }

    public static String c(String first, int firstValue, String second, int secondValue) {
        return first + firstValue + second + secondValue;
    }
}
