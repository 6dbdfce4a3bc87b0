// Stand-in for Crashlytics' CrashlyticsReport under its renamed name rc.b0_2.
package rc;

public abstract class b0_2 {
}
