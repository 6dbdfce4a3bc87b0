// Stand-in for Sentry's SentryOptions: the logger, the cache folder and the scope observers.
package io.sentry;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SentryOptions {
    /**
     * By default this writes to android.util.Log; Sentry's own default logger drops every message.
     */
    private ILogger logger = (level, message, throwable) ->
            Log.println(level == z2_2.ERROR ? Log.ERROR : Log.DEBUG, "Sentry",
                    throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));

    private String cacheDirPath;

    private final List<IScopeObserver> scopeObservers = new CopyOnWriteArrayList<>();

    public ILogger getLogger() {
        return logger;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public String getCacheDirPath() {
        return cacheDirPath;
    }

    public void setCacheDirPath(String cacheDirPath) {
        this.cacheDirPath = cacheDirPath;
    }

    public List<IScopeObserver> getScopeObservers() {
        return scopeObservers;
    }

    public void addScopeObserver(IScopeObserver observer) {
        scopeObservers.add(observer);
    }
}
