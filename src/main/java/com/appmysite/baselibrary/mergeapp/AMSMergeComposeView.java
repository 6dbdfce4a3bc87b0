package com.appmysite.baselibrary.mergeapp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Merge-app screen of the library; the app reads only its class-init marker.
 */
public class AMSMergeComposeView extends FrameLayout {
    public static int CLASS_INIT = 0;

    /**
     * Only the XML-style constructor exists, so callers must pass both arguments.
     */
    public AMSMergeComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
