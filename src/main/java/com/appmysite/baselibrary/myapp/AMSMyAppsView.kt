/*
 * A FrameLayout whose single ComposeView draws a search field, an action row and the apps as a
 * list or a grid. What is shown lives in Compose state (each adapter's apps, isGrid and
 * searchText), so assigning it redraws the screen without another setContent. List and grid each
 * have their own adapter, and submitData on one leaves the other empty until it gets data too.
 * Button and cell taps call this view's own methods or go straight to the listener.
 */
package com.appmysite.baselibrary.myapp

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import appitems.AmsItem
import appitems.AmsMyAppsListener
import model.AppModel
import search.SearchCallback

/**
 * The builder account's apps as a list or a grid, with a search box and the website, logout and
 * refresh actions. Each adapter shows what was last submitted to it; taps go to the listener.
 */
class AMSMyAppsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The apps one mode shows. */
    class AppsAdapter {
        /**
         * Backed by mutableStateOf, so submitData recomposes whichever mode reads this adapter.
         */
        var apps: List<AmsItem> by mutableStateOf(emptyList())
            private set

        /**
         * Replaces the whole list with data.apps, with nothing merged.
         */
        suspend fun submitData(data: AppModel) {
            apps = data.apps
        }
    }

    @JvmField val mainListAdapter = AppsAdapter()
    @JvmField val mainGridAdapter = AppsAdapter()

    var isGrid: Boolean by mutableStateOf(false)
        private set
    private var listener: AmsMyAppsListener? = null
    private var searchText by mutableStateOf("")
    private val composeView = ComposeView(context)

    init {
        addView(composeView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        composeView.setContent { Screen() }
    }

    fun setListener(listener: AmsMyAppsListener) {
        this.listener = listener
        // onAmsReady runs inside setListener after the field is set, so the listener can already
        // call back into this view.
        listener.onAmsReady()
    }

    fun showList() {
        // The flag changes before the listener hears of it, so the mode is already switched when
        // setupListView runs.
        isGrid = false
        listener?.setupListView()
    }

    fun showGrid() {
        isGrid = true
        listener?.setupGridView()
    }

    // The host filters by the text when it is a SearchCallback.
    fun search(text: String) {
        searchText = text
        // Without a SearchCallback host the text still shows in the field, but nothing is
        // filtered.
        val callback = listener as? SearchCallback ?: return
        // An emptied box, for example after deleting the last character, calls onClearSearch
        // instead of searching for empty text.
        if (text.isEmpty()) callback.onClearSearch() else callback.onSearchTextChanged(text)
    }

    fun openApp(item: AmsItem) {
        listener?.onAppClick(item)
    }

    @Composable
    private fun Screen() {
        Column(Modifier.fillMaxSize()) {
            // The field shows searchText, and each edit goes through search, which writes the
            // state that feeds the field back.
            TextField(searchText, { search(it) }, Modifier.fillMaxWidth().padding(8.dp), placeholder = { Text("Search apps") })
            Row(Modifier.fillMaxWidth()) {
                TextButton({ showList() }) { Text("List") }
                TextButton({ showGrid() }) { Text("Grid") }
                TextButton({ listener?.refreshPages() }) { Text("Refresh") }
                TextButton({ listener?.onOpenWebsite() }) { Text("Website") }
                TextButton({ listener?.onLogout() }) { Text("Logout") }
            }
            if (isGrid) {
                val apps = mainGridAdapter.apps
                // Three fixed columns, so 7 apps fill rows of 3, 3 and 1.
                LazyVerticalGrid(GridCells.Fixed(3)) {
                    items(apps.size) { index -> AppCell(apps[index]) }
                }
            } else {
                val apps = mainListAdapter.apps
                LazyColumn {
                    items(apps.size) { index -> AppCell(apps[index]) }
                }
            }
        }
    }

    @Composable
    private fun AppCell(item: AmsItem) {
        // A null name gives an empty row that can still be tapped.
        Text(item.name ?: "", Modifier.fillMaxWidth().clickable { openApp(item) }.padding(16.dp))
    }
}
