/*
 * Runs one of four deferred actions chosen by the type code, each pairing a target with an
 * argument. They fan out invalidated table names to Room observers, resolve a pending single or
 * double click, deliver a one-time provided value to its waiting handler, and schedule a transport
 * job before releasing a CountDownLatch.
 */
package app.tasks;

import android.database.SQLException;
import android.view.View;

import clicks.ClickListener;
import clicks.ClickTracker;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import rc.b0_2;

public final class TableRunnable implements Runnable {
    public final int type;

    public final Object target;

    public final Object argument;

    public TableRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }


    @Override
    public final void run() {
        switch (type) {
            case 0:
                {
                    androidx.room.e_2 client = ((androidx.room.e_2) this.target);
                    String[] tables = (String[]) this.argument;
                    androidx.room.c_2 tracker = client.b;
                    // The observers receive a copy, so later changes to the caller's array cannot
                    // affect them.
                    String[] tablesCopy = tables.clone();
                    // Holding the lock on tracker.j stops other code that synchronizes on it from
                    // changing the map while this iterator walks it.
                    synchronized (tracker.j) {
                        Iterator iterator = tracker.j.iterator();

                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            androidx.room.c_2.c_3 observer = (androidx.room.c_2.c_3) entry.getKey();
                            androidx.room.c_2.d_2 wrapper = (androidx.room.c_2.d_2) entry.getValue();
                            // Every observer except those of type e_2.a is given the table names.
                            if (!(observer instanceof androidx.room.e_2.a)) {
                                wrapper.b(tablesCopy);
                            }
                        }

                        return;
                    }
                }

            case 1:
                {
                    ClickTracker clickTracker = (ClickTracker) this.target;
                    View view = (View) this.argument;
                    // The count sets the outcome. For example, 3 clicks give one onDoubleClick, 1
                    // click gives one onSingleClick, and 0 clicks call nothing.
                    if (clickTracker.clickCount >= 2) {
                        ClickListener listener = clickTracker.listener;
                        listener.onDoubleClick(view);
                    }

                    if (clickTracker.clickCount == 1) {
                        ClickListener listener = clickTracker.listener;
                        listener.onSingleClick(view);
                    }

                    // The count is reset in every case, so the next click sequence starts from
                    // zero.
                    clickTracker.clickCount = 0;
                    return;
                }

            case 2:
                {
                    jc.y_2 provider = ((jc.y_2) this.target);
                    hd.b_2 value = (hd.b_2) this.argument;
                    // provider.b equals the sentinel jc.y_2.d only before any value has been
                    // provided, so a second call throws.
                    if ((provider.b != jc.y_2.d)) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    hd.a_2.a_3 handler;
                    // Under the lock, the pending handler is taken out, its field is cleared, and
                    // the value is stored. The handler is then called after the lock is released.
                    synchronized ((provider)) {
                        hd.a_2.a_3 pending = provider.a;
                        provider.a = null;
                        provider.b = value;
                        handler = pending;
                    }
                    handler.a(value);
                    return;
                }
            default:
                vc.b_2 sender = ((vc.b_2) target);
                CountDownLatch latch = (CountDownLatch) argument;
                try {
                    o9.f_2<b0_2> transport = sender.g;
                    o9.d_2 priority = o9.d_2.HIGHEST;
                    // Only a TransportImpl is accepted, as the message states. Any other transport
                    // throws IllegalArgumentException.
                    if (!(transport instanceof r9.u_2)) {
                        throw new IllegalArgumentException("Expected instance of TransportImpl.");
                    }
                    // Builds the context at HIGHEST priority and passes it with the number 1 to
                    // the scheduler.
                    r9.j_2 context = ((r9.u_2) transport).a.e(priority);
                    r9.w_2.a().d.a(context, 1);
                } catch (SQLException e) {
                    // ignored; the latch is counted down either way
                }
                // Runs after success or an SQLException, so a thread waiting on the latch is
                // released in both cases.
                latch.countDown();
        }
    }
}
