// Stand-in for Coil's ImageLoaderFactory under the renamed name p6.DependencyInjector (implemented by an Application).
package p6;

public interface DependencyInjector {
    AppComponent createComponent();
}
