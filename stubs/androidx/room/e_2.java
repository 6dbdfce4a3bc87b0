// Stand-in for Room's MultiInstanceInvalidationClient as androidx.room.e_2: a name, b tracker, d client id, e observer, f service, g callback.
package androidx.room;

import app.tasks.TableRunnable;

import java.util.Set;
import java.util.concurrent.Executor;

public final class e_2 {
    public final String a;
    public final c_2 b;
    public int d;
    public final c_2.c_3 e;
    public b_2 f;
    public final b_2.a_2 g;

    public e_2(String name, c_2 tracker, String[] tables, Executor executor) {
        this.a = name;
        this.b = tracker;
        this.e = new a(tables);
        this.g = changed -> executor.execute(new TableRunnable(0, this, changed));
    }

    /** The client's own observer: local changes go to the service for the other clients. */
    public final class a extends c_2.c_3 {
        a(String[] tables) {
            super(tables);
        }

        @Override
        public void a(Set<String> tables) {
            b_2 service = f;
            if (service != null) {
                service.a(d, tables.toArray(new String[0]));
            }
        }
    }
}
