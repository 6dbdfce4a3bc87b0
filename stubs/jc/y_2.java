// Stand-in for Firebase's OptionalProvider as jc.y_2: a = pending handler, b = provider (d until provided).
package jc;

import hd.a_2;
import hd.b_2;

public final class y_2 {
    public static final b_2 d = new b_2() {
    };

    public a_2.a_3 a;
    public b_2 b = d;

    public y_2(a_2.a_3 handler) {
        this.a = handler;
    }
}
