/*
 * A FrameLayout with two full-size children: a SwipeRefreshLayout around the ComposeView, and a
 * centred offline TextView. reload and showOffline swap which of the two is visible. isOffline
 * reads that visibility back, so the offline state is kept only in the views themselves. The pull
 * listener is a CallbackAdapter built with this view, which is how a pull reaches the online or
 * offline handling.
 */
package com.appmysite.baselibrary.custompost;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.callbacks.CallbackAdapter;
import listeners.PostListListener;
import messages.AppMessages;

/**
 * Post list screen with swipe-to-refresh: a pull reloads it when online, otherwise the listener
 * hears onOffline and the offline message shows.
 */
public class AMSPostListComposeView extends FrameLayout {
    public static int CLASS_INIT = 0;

    public SwipeRefreshLayout swipeRefreshLayout;
    public Context context;
    public PostListListener listener;
    public final ComposeView composeView;
    private final TextView offlineView;

    public AMSPostListComposeView(Context context) {
        this(context, null);
    }

    public AMSPostListComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        composeView = new ComposeView(context);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.addView(composeView);
        swipeRefreshLayout.setOnRefreshListener(new CallbackAdapter(this, 0));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        offlineView = new TextView(context);
        offlineView.setGravity(Gravity.CENTER);
        // The text is set once here, so it is the message current when the view is built.
        offlineView.setText(AppMessages.INSTANCE.noInternetText());
        offlineView.setVisibility(View.GONE);
        // Added after the refresh layout, so it draws on top when visible.
        addView(offlineView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // Shows the posts again in place of the offline message.
    public void reload() {
        offlineView.setVisibility(View.GONE);
        composeView.setVisibility(View.VISIBLE);
    }

    public void showOffline() {
        // Hiding the ComposeView leaves the refresh layout in place, so a pull can still start
        // while offline.
        composeView.setVisibility(View.GONE);
        offlineView.setVisibility(View.VISIBLE);
    }

    /**
     * True from showOffline until the next reload.
     */
    public boolean isOffline() {
        return offlineView.getVisibility() == View.VISIBLE;
    }
}
