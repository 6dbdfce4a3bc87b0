// Stand-in for Room's in-process MultiInstanceInvalidationService as androidx.room.b_2: c = registerCallback, a = broadcastInvalidation.
package androidx.room;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class b_2 {
    /** The client callback: a(tables) = onInvalidation. */
    public interface a_2 {
        void a(String[] tables);
    }

    private final Map<Integer, a_2> callbacks = new LinkedHashMap<>();
    private final Map<Integer, String> names = new LinkedHashMap<>();
    private int lastId;

    public synchronized int c(a_2 callback, String name) throws RemoteException {
        int id = ++lastId;
        callbacks.put(id, callback);
        names.put(id, name);
        return id;
    }

    /** Tells every other client of the same database that these tables changed. */
    public void a(int clientId, String[] tables) {
        List<a_2> targets = new ArrayList<>();
        synchronized (this) {
            String name = names.get(clientId);
            for (Map.Entry<Integer, a_2> entry : callbacks.entrySet()) {
                if (entry.getKey() != clientId && names.get(entry.getKey()).equals(name)) {
                    targets.add(entry.getValue());
                }
            }
        }
        for (a_2 target : targets) {
            target.a(tables);
        }
    }
}
