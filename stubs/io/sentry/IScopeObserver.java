// Stand-in for Sentry's IScopeObserver: g = setBreadcrumbs.
package io.sentry;

public interface IScopeObserver {
    void g(r3_2 breadcrumbs);
}
