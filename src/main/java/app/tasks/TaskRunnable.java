/*
 * Runs one of five deferred actions chosen by the type code, each taking a target and an argument.
 * The actions forward an Event to its handler, start frame-metrics collection for an Activity,
 * store the result of a Sentry integration call, or write a map under the name tags.json through a
 * cache.
 */
package app.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;

import androidx.core.app.FrameMetricsAggregator;

import events.Event;
import events.EventHandler;

import io.sentry.m0_2;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // this branch always ends in a NullPointerException
                throw null;

            case 1:
                // Forwards the event to the handler unchanged.
                EventHandler handler = (EventHandler) this.target;
                Event event = (Event) this.argument;
                handler.handle(event);
                return;

            case 2:
                io.sentry.android.core.b_2 collector = (io.sentry.android.core.b_2) this.target;
                Activity activity = (Activity) this.argument;
                FrameMetricsAggregator.a_2 aggregator = collector.a.a;
                // The HandlerThread and Handler are static and are created on first use only, so
                // every aggregator shares one background thread for frame-metrics callbacks.
                if (FrameMetricsAggregator.a_2.e == null) {
                    FrameMetricsAggregator.a_2.e = new HandlerThread("FrameMetricsAggregator");
                    FrameMetricsAggregator.a_2.e.start();
                    FrameMetricsAggregator.a_2.f = new Handler(FrameMetricsAggregator.a_2.e.getLooper());
                }

                // Covers 9 slots, 0 through 8 inclusive. A slot gets a new SparseIntArray only if
                // its bit is set in mask a and it is still empty. For example, mask 5 (bits 0 and
                // 2) fills b[0] and b[2]. Arrays that already exist are kept, so earlier data
                // survives another call.
                for (int index = 0; index <= 8; ++index) {
                    if (aggregator.b[index] == null && (aggregator.a & 1 << index) != 0) {
                        aggregator.b[index] = new SparseIntArray();
                    }
                }

                // Passing the shared Handler makes the listener's callbacks run on the
                // FrameMetricsAggregator thread.
                activity.getWindow().addOnFrameMetricsAvailableListener(aggregator.d, FrameMetricsAggregator.a_2.f);
                // A weak reference keeps this tracking list from holding the activity in memory.
                aggregator.c.add(new WeakReference<>(activity));
                return;

            case 3:
                {
                    final io.sentry.android.core.o_2 integration = (io.sentry.android.core.o_2) this.target;
                    final m0_2 payload = (m0_2) argument;
                    // Replaces integration.e with the result of f, called with the payload, true
                    // and null.
                    integration.e = integration.f(payload, true, null);
                    return;
                }
            default:
                ((io.sentry.cache.f_2) target).i((Map) argument, "tags.json");
        }
    }
}
