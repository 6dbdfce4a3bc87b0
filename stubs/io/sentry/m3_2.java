// Stand-in for Sentry's SpanContext as m3_2: the trace and span ids stored in trace.json.
package io.sentry;

public final class m3_2 {
    public final String traceId;
    public final String spanId;

    public m3_2(String traceId, String spanId) {
        this.traceId = traceId;
        this.spanId = spanId;
    }
}
