// Stand-in for Sentry's CacheUtils as cache.b_2: a = delete, d = store as JSON, both under the options' cache folder.
package io.sentry.cache;

import com.google.gson.Gson;

import io.sentry.SentryOptions;
import io.sentry.z2_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public final class b_2 {
    private b_2() {
    }

    public static void a(SentryOptions options, String dirName, String fileName) {
        File dir = dir(options, dirName);
        if (dir == null) {
            return;
        }
        File file = new File(dir, fileName);
        if (file.exists() && !file.delete()) {
            options.getLogger().d(z2_2.ERROR, "Failed to delete: " + file.getAbsolutePath(), null);
        }
    }

    public static void d(SentryOptions options, Object value, String dirName, String fileName) {
        File dir = dir(options, dirName);
        if (dir == null) {
            return;
        }
        dir.mkdirs();
        File file = new File(dir, fileName);
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            // Gson writes the Java field names, unlike Sentry, which stores the entity through the
            // options' own JSON serializer.
            new Gson().toJson(value, writer);
        } catch (IOException | RuntimeException e) {
            options.getLogger().d(z2_2.ERROR, "Error persisting entity: " + fileName, e);
        }
    }

    /** The cache folder, or null when the options name none. */
    private static File dir(SentryOptions options, String dirName) {
        String cacheDirPath = options.getCacheDirPath();
        return cacheDirPath == null ? null : new File(cacheDirPath, dirName);
    }
}
