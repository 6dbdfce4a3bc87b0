// Stand-in for datatransport's TransportContext as r9.j_2: a backend name and a priority; e = withPriority.
package r9;

import o9.d_2;

public final class j_2 {
    public final String backendName;
    public final d_2 priority;

    public j_2(String backendName, d_2 priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public j_2 e(d_2 priority) {
        return new j_2(backendName, priority);
    }
}
