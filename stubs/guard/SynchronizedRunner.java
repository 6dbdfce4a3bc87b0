// Stand-in for datatransport's SynchronizationGuard under the renamed name guard.SynchronizedRunner: Block = CriticalSection (flush = execute).
package guard;

public interface SynchronizedRunner {
    interface Block {
        Object flush();
    }
}
