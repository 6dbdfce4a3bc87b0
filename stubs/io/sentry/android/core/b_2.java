// Stand-in for Sentry Android's ActivityFramesTracker as android.core.b_2: a = its FrameMetricsAggregator.
package io.sentry.android.core;

import androidx.core.app.FrameMetricsAggregator;

public final class b_2 {
    public final FrameMetricsAggregator a;

    public b_2(FrameMetricsAggregator aggregator) {
        this.a = aggregator;
    }
}
