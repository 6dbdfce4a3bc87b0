// Stand-in for Crashlytics' ReportQueue as vc.b_2: g = the transport reports go to.
package vc;

import o9.f_2;

import rc.b0_2;

public final class b_2 {
    public final f_2<b0_2> g;

    public b_2(f_2<b0_2> transport) {
        this.g = transport;
    }
}
