package myapps

import kotlinx.coroutines.flow.FlowCollector
import model.AppModel

// Hands every emitted value to the list adapter of the fragment's apps view.
class ListItemCollector(private val fragment: MyAppsFragment) :
    FlowCollector<AppModel> {
    /**
     * Runs on the collecting coroutine; myAppsView must already be set.
     */
    override suspend fun emit(value: AppModel) {
        fragment.myAppsView.mainListAdapter.submitData(value)
    }
}
