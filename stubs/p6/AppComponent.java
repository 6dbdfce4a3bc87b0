// Stand-in for Coil's ImageLoader as p6.AppComponent: the shared component bound to the application context.
package p6;

import android.content.Context;

public final class AppComponent {
    public final Context context;

    public AppComponent(Context context) {
        this.context = context;
    }
}
