// Stand-in for Crashlytics' ImmutableList as rc.PageLoadingHandler: an unmodifiable copy of a list.
package rc;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class PageLoadingHandler<E> extends AbstractList<E> {
    private final List<E> items;

    public PageLoadingHandler(List<E> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
