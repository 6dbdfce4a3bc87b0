// Stand-in for datatransport's Transport<T> as o9.f_2.
package o9;

public interface f_2<T> {
}
