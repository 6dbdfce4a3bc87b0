// Stand-in for androidx.core's FrameMetricsAggregator with short member names (a = the API 24 implementation a_2); replaces the real class.
package androidx.core.app;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class FrameMetricsAggregator {
    public final a_2 a;

    /** trackingFlags: bit i set = collect metric i (0 total, 1 input, 2 layout/measure, 3 draw, 4 sync, 5 command, 6 swap, 7 delay, 8 animation). */
    public FrameMetricsAggregator(int trackingFlags) {
        this.a = new a_2(trackingFlags);
    }

    public static final class a_2 {
        private static final int[] METRIC_IDS = {
            FrameMetrics.TOTAL_DURATION, FrameMetrics.INPUT_HANDLING_DURATION,
            FrameMetrics.LAYOUT_MEASURE_DURATION, FrameMetrics.DRAW_DURATION,
            FrameMetrics.SYNC_DURATION, FrameMetrics.COMMAND_ISSUE_DURATION,
            FrameMetrics.SWAP_BUFFERS_DURATION, FrameMetrics.UNKNOWN_DELAY_DURATION,
            FrameMetrics.ANIMATION_DURATION
        };

        public static HandlerThread e;
        public static Handler f;

        public final int a;
        /**
         * Nothing in this stub fills b, so the listener counts nothing, while the real add creates
         * an array for each tracked metric.
         */
        public final SparseIntArray[] b = new SparseIntArray[METRIC_IDS.length];
        public final ArrayList<WeakReference<Activity>> c = new ArrayList<>();

        /** Counts each frame's duration (rounded to whole milliseconds) into the arrays of the tracked metrics. */
        public final Window.OnFrameMetricsAvailableListener d = (window, frameMetrics, dropCount) -> {
            for (int index = 0; index < METRIC_IDS.length; index++) {
                SparseIntArray counts = b[index];
                if (counts != null) {
                    int millis = (int) ((frameMetrics.getMetric(METRIC_IDS[index]) + 500000L) / 1000000L);
                    counts.put(millis, counts.get(millis) + 1);
                }
            }
        };

        a_2(int trackingFlags) {
            this.a = trackingFlags;
        }
    }
}
