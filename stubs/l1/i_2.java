// Stand-in for Compose's colorspace DoubleFunction under its renamed name l1.i_2: f = invoke.
package l1;

public interface i_2 {
    double f(double x);
}
