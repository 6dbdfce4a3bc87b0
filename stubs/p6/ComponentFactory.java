// Stand-in for Coil's default ImageLoader builder as p6.ComponentFactory.
package p6;

import android.content.Context;

public final class ComponentFactory {
    private ComponentFactory() {
    }

    /** Binds the component to the application context, or to context itself when it has none. */
    public static AppComponent create(Context context) {
        Context applicationContext = context.getApplicationContext();
        return new AppComponent(applicationContext != null ? applicationContext : context);
    }
}
