// Stand-in for Crashlytics' CrashlyticsReport as rc.b0_2.
package rc;

public abstract class b0_2 {
}
