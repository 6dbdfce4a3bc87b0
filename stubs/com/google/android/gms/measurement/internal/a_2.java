// Stand-in for an outlined string concatenation under com.google.android.gms.measurement.internal.a_2.
package com.google.android.gms.measurement.internal;

public final class a_2 {
    private a_2() {
    }

    public static String a(String first, String second) {
        return first + second;
    }
}
