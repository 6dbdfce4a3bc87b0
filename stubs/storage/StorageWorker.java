// Stand-in for datatransport's WorkInitializer as storage.StorageWorker: store = the event store it cleans.
package storage;

public final class StorageWorker {
    public final Store store;

    public StorageWorker(Store store) {
        this.store = store;
    }

    public interface Store {
        void clean();
    }
}
