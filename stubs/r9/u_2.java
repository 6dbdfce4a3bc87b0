// Stand-in for datatransport's TransportImpl as r9.u_2: a = its TransportContext.
package r9;

import o9.f_2;

public final class u_2<T> implements f_2<T> {
    public final j_2 a;

    public u_2(j_2 context) {
        this.a = context;
    }
}
