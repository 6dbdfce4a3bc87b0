/*
 * Groups small callback and formatting helpers under one class that implements five callback
 * interfaces: a cursor-has-rows predicate, a JSON reader that builds a ThreadInfo, a reset of a
 * Scope, a linear-to-sRGB curve and an uptime clock. The static methods are independent string and
 * hashing helpers. No state is kept between calls.
 */
package androidx.activity;

import android.database.Cursor;
import android.os.SystemClock;
import android.util.JsonReader;

import androidx.fragment.app.Fragment;

import a1.Drawer;

import c0.LogHelper;


import com.google.android.gms.internal.mlkit_translate.zzbs;

import io.sentry.IScopeObserver;
import io.sentry.Scope;
import io.sentry.r3_2;
import io.sentry.t1_2;

import io.sentry.transport.d_2;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

import app.callbacks.DoubleFunction;


import rc.PageLoadingHandler;
import rc.ThreadInfo;

import app.sort.Composer;
import app.sort.RecomposeScope;

import sc.JsonAdapters;

import y9.MessageStore;

public final class t implements DoubleFunction, MessageStore.MessageStoreListener, JsonAdapters.Callback, d_2, t1_2 {
    /**
     * Integer.hashCode returns the value itself, so this is (value + offset) * factor. For 3, 1,
     * 31 it gives 124, and int overflow wraps.
     */
    public static int hashStep(int value, int offset, int factor) {
        return (Integer.hashCode(value) + offset) * factor;
    }

    /**
     * The fragment goes in through StringBuilder.append(Object), so its toString text, or "null"
     * for null, sits between the two strings.
     */
    public static String concat(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String concat(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    /**
     * Returns the builder itself so callers can keep appending.
     */
    public static StringBuilder concatBuilder(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    /**
     * Calls draw on the materializer before opening the replaceable group with the given key.
     */
    public static void materializeAndStartGroup(int flags, Object materializer, Object updater, Object composer, int key) {
        Drawer.of(materializer).draw(updater, composer, flags);
        Composer.of(composer).startReplaceableGroup(key);
    }

    public static void putAnnotation(zzbs annotation, HashMap hashMap, zzbs value, HashMap source) {
        hashMap.put(annotation.annotationType(), value);
        Collections.unmodifiableMap(new HashMap<>(source));
    }

    /**
     * Any value other than 1, 2 or 3 yields the four-letter string "null", not a null reference.
     */
    public static String flexibilityName(int flexibility) {
        if (flexibility == 1) {
            return "INFLEXIBLE";
        }
        if (flexibility == 2) {
            return "FLEXIBLE_UPPER_BOUND";
        }
        if (flexibility != 3) {
            return "null";
        }
        return "FLEXIBLE_LOWER_BOUND";
    }

    @Override
    public Object apply(Object obj) {
        // True when the cursor holds at least one row. getCount does not move the cursor.
        return Boolean.valueOf(((Cursor) obj).getCount() > 0);
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String name = null;
        Integer importance = null;
        PageLoadingHandler frames = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            char branch = 65535;
            // Matches on the hash code and then equals, so a key that only shares a hash code
            // still falls to the default branch and is skipped.
            switch (nextName.hashCode()) {
                case 2125650548:
                    if (nextName.equals("importance")) {
                        branch = 0;
                        break;
                    }
                    break;
                case -1266514778:
                    if (nextName.equals("frames")) {
                        branch = 1;
                        break;
                    }
                    break;
                case 3373707:
                    if (nextName.equals("name")) {
                        branch = 2;
                        break;
                    }
                    break;
            }
            switch (branch) {
                case 0:
                    importance = Integer.valueOf(jsonReader.nextInt());
                    break;
                case 1:
                    frames = JsonAdapters.parseList(jsonReader, new LogHelper());
                    break;
                case 2:
                    String nextString = jsonReader.nextString();
                    Objects.requireNonNull(nextString, "Null name");
                    name = nextString;
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // The object is read to its end before validation, so all fields are consumed even when
        // the result is rejected.
        jsonReader.endObject();
        // Collects every missing field before failing. Missing importance and frames gives
        // "Missing required properties: importance frames".
        String missing = "";
        if (name == null) {
            missing = " name";
        }
        if (importance == null) {
            missing = missing.concat(" importance");
        }
        if (frames == null) {
            missing = com.google.android.gms.measurement.internal.a_2.a(missing, " frames");
        }
        if (missing.isEmpty()) {
            return new ThreadInfo(name, importance.intValue(), frames);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    @Override
    public void d(Scope scope) {
        scope.a = null;
        scope.d = null;
        scope.e = null;
        scope.f.clear();
        r3_2 breadcrumbs = scope.g;
        // d() runs on the breadcrumb object before that same object is handed to each observer.
        breadcrumbs.d();
        for (IScopeObserver scopeObserver : scope.k.getScopeObservers()) {
            scopeObserver.g(breadcrumbs);
        }
        scope.h.clear();
        scope.i.clear();
        scope.j.clear();
        scope.a();
        scope.q.clear();
    }

    @Override
    public double invoke(double value) {
        double divisor;
        double magnitude = value < 0.0d ? -value : value;
        // Linear to sRGB transfer curve
        if (magnitude >= 0.0031308049535603718d) {
            magnitude = Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d;
            divisor = 0.9478672985781991d;
        } else {
            divisor = 0.07739938080495357d;
        }
        // The curve is applied to the magnitude and the input's sign is put back. An input of 0.5
        // passes the threshold: 0.5^(1/2.4) is about 0.7492, minus 0.0521 is 0.6970, divided by
        // 0.9479 is about 0.7354. An input of -0.5 gives -0.7354, and values below the threshold
        // are multiplied by 12.92.
        return Math.copySign(magnitude / divisor, value);
    }

    @Override
    public long getCurrentTimeMillis() {
        // Milliseconds since boot, not counting deep sleep, and not wall-clock time.
        return SystemClock.uptimeMillis();
    }
}
