// Stand-in for ML Kit translate's shaded @Protobuf annotation zzbs.
package com.google.android.gms.internal.mlkit_translate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface zzbs {
}
