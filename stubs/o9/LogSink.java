// Stand-in for datatransport's Encoding as o9.LogSink: the name of an event payload encoding.
package o9;

public final class LogSink {
    public final String name;

    public LogSink(String name) {
        this.name = name;
    }
}
