// Stand-in for Firebase's inject.Deferred as hd.a_2: a_3 = DeferredHandler (a = handle the provider once available).
package hd;

public interface a_2 {
    interface a_3 {
        void a(b_2 provider);
    }
}
