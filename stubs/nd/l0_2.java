// Stand-in for firebase-messaging's WithinAppServiceConnection as nd.l0_2: a_2 = BindRequest (a intent, b task source).
package nd;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class l0_2 {
    private l0_2() {
    }

    public static final class a_2 {
        public final Intent a;
        public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();

        public a_2(Intent intent) {
            this.a = intent;
        }
    }
}
