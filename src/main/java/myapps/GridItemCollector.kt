package myapps

import kotlinx.coroutines.flow.FlowCollector
import model.AppModel

// Hands every emitted value to the grid adapter of the fragment's apps view.
class GridItemCollector(private val fragment: MyAppsFragment) :
    FlowCollector<AppModel> {
    /**
     * Runs on the collecting coroutine; myAppsView must already be set.
     */
    override suspend fun emit(value: AppModel) {
        fragment.myAppsView.mainGridAdapter.submitData(value)
    }
}
