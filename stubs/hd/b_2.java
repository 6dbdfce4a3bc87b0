// Stand-in for Firebase's inject.Provider under its renamed name hd.b_2.
package hd;

public interface b_2 {
}
