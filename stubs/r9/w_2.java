// Stand-in for datatransport's TransportRuntime as r9.w_2: a() = getInstance(), d = its uploader (a = logAndUpdateState, kept as a log of upload attempts).
package r9;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class w_2 {
    private static final w_2 INSTANCE = new w_2();

    public final Uploader d = new Uploader();

    private w_2() {
    }

    public static w_2 a() {
        return INSTANCE;
    }

    public static final class Uploader {
        public final List<j_2> contexts = new CopyOnWriteArrayList<>();
        public final List<Integer> attempts = new CopyOnWriteArrayList<>();

        /**
         * Records only; nothing is uploaded, unlike datatransport.
         */
        public synchronized void a(j_2 context, int attemptNumber) {
            contexts.add(context);
            attempts.add(attemptNumber);
        }
    }
}
