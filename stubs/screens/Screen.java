// Stand-in for a library screen object refreshed from a posted Runnable, under the renamed name screens.Screen.
package screens;

public interface Screen {
    void refresh();
}
