// Stand-in for Crashlytics' CrashlyticsReportWithSessionId as pc.y_2: b() = report file, c() = session id.
package pc;

import java.io.File;

public final class y_2 {
    private final String sessionId;
    private final File reportFile;

    public y_2(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    public File b() {
        return reportFile;
    }

    public String c() {
        return sessionId;
    }
}
