// Stand-in for Crashlytics' CrashlyticsReportJsonTransform as sc.JsonAdapters: parseList reads a JSON array with a Callback (ObjectParser).
package sc;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rc.PageLoadingHandler;

public final class JsonAdapters {
    private JsonAdapters() {
    }

    public interface Callback {
        Object parse(JsonReader reader) throws IOException;
    }

    public static PageLoadingHandler<Object> parseList(JsonReader reader, Callback callback) throws IOException {
        List<Object> items = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            items.add(callback.parse(reader));
        }
        reader.endArray();
        return new PageLoadingHandler<>(items);
    }
}
