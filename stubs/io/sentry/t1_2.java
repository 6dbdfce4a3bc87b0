// Stand-in for Sentry's ScopeCallback (run(scope)) as t1_2; implementors override one of the two forms.
package io.sentry;

public interface t1_2 {
    default void d(Scope scope) {
        d((s1_2) scope);
    }

    default void d(s1_2 scope) {
        d((Scope) scope);
    }
}
