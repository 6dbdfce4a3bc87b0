// Stand-in for datatransport's Priority as o9.d_2.
package o9;

public enum d_2 {
    HIGHEST
}
