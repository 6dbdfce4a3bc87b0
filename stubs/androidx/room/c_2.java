// Stand-in for Room's InvalidationTracker as androidx.room.c_2: j = observer map, a = addObserver, c_3 = Observer, d_2 = ObserverWrapper (b = notify by table names).
package androidx.room;

import androidx.arch.core.internal.SafeIterableMap;

import java.util.LinkedHashSet;
import java.util.Set;

public class c_2 {
    public final SafeIterableMap<c_3, d_2> j = new SafeIterableMap<>();

    public void a(c_3 observer) {
        synchronized (j) {
            // Room also starts tracking the tables here; this stub only stores the wrapper.
            j.putIfAbsent(observer, new d_2(observer));
        }
    }

    public abstract static class c_3 {
        public final String[] tables;

        protected c_3(String[] tables) {
            this.tables = tables.clone();
        }

        /** Called with the observed tables that were invalidated. */
        public abstract void a(Set<String> tables);
    }

    public static final class d_2 {
        public final c_3 observer;

        d_2(c_3 observer) {
            this.observer = observer;
        }

        public void b(String[] tables) {
            Set<String> invalidated = new LinkedHashSet<>();
            for (String table : tables) {
                for (String observed : observer.tables) {
                    if (observed.equalsIgnoreCase(table)) {
                        invalidated.add(observed);
                    }
                }
            }
            if (!invalidated.isEmpty()) {
                observer.a(invalidated);
            }
        }
    }
}
