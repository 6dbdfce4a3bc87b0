// Stand-in for Firebase's inject.Provider as hd.b_2.
package hd;

public interface b_2 {
}
