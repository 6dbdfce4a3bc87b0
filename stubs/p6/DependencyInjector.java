// Stand-in for Coil's ImageLoaderFactory as p6.DependencyInjector (implemented by an Application).
package p6;

public interface DependencyInjector {
    AppComponent createComponent();
}
