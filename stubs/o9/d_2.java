// Stand-in for datatransport's Priority under its renamed name o9.d_2.
package o9;

public enum d_2 {
    HIGHEST
}
