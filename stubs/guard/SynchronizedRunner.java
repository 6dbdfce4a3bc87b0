// Stand-in for datatransport's SynchronizationGuard as guard.SynchronizedRunner: Block = CriticalSection (flush = execute).
package guard;

public interface SynchronizedRunner {
    interface Block {
        Object flush();
    }
}
