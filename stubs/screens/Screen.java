// Stand-in for a library screen object refreshed from a posted Runnable, as screens.Screen.
package screens;

public interface Screen {
    void refresh();
}
