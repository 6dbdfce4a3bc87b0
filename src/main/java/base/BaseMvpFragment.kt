/*
 * A base for fragments that own a view binding and a view model built from a presenter. The
 * binding is created in onCreateView and cleared in onDestroyView, so getBinding works only
 * between those two calls. onViewCreated registers a default-network callback, which onDestroyView
 * unregisters. A network loss followed by availability posts onNetworkRestored to the main thread.
 * getViewModel builds the model through a reflective factory and caches it in a field.
 */
package base

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.garvaro.android.base.AppDatabase
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import network.PageSource

/**
 * Fragment base: makes the view from its binding, its view model from its presenter, navigates in
 * its container and calls onNetworkRestored when the network comes back after a loss.
 */
abstract class BaseMvpFragment : Fragment() {
    private var binding: ViewBinding? = null
    private var viewModel: ViewModel? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    // When set, an error seen while offline reloads instead of showing the error.
    var reloadWhenOffline = false

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding
    abstract fun createPresenter(): BasePresenter
    abstract fun getViewModelClass(): Class<out ViewModel>
    abstract fun onTimeout()
    abstract fun reload()
    abstract fun setTitleBarListener(button: AMSTitleBar.LeftButton)
    abstract fun showLoading()
    abstract fun onNetworkRestored()
    abstract fun scrollToTop()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createBinding(inflater, container).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val manager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val main = Handler(Looper.getMainLooper())
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            // Only a return after a loss counts. The first onAvailable, which can follow
            // registration with no loss before it, is ignored.
            private var lost = false
            override fun onLost(network: Network) {
                lost = true
            }
            override fun onAvailable(network: Network) {
                if (lost) {
                    lost = false
                    // Network callbacks arrive off the main thread, so the restore is posted to
                    // the main looper.
                    main.post { if (view != null) onNetworkRestored() }
                }
            }
        }.also { manager.registerDefaultNetworkCallback(it) }
    }

    override fun onDestroyView() {
        // Unregisters the same callback object registered in onViewCreated. Nulling it afterwards
        // stops a second destroy from unregistering it again.
        networkCallback?.let {
            (requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
        }
        networkCallback = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Throws if called before onCreateView or after onDestroyView, because binding is null then.
     */
    fun getBinding(): ViewBinding = binding!!

    // The view model of getViewModelClass(), made with the presenter as its one argument.
    fun getViewModel(): ViewModel {
        // createPresenter runs only when no view model is cached in this fragment instance.
        viewModel?.let { return it }
        val presenter = createPresenter()
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Picks the first public constructor that has one parameter accepting the
                // presenter. When none matches, such as a view model taking two arguments, first
                // throws NoSuchElementException.
                val constructor = modelClass.constructors.first {
                    it.parameterTypes.size == 1 && it.parameterTypes[0].isInstance(presenter)
                }
                @Suppress("UNCHECKED_CAST")
                return constructor.newInstance(presenter) as T
            }
        }
        // ViewModelProvider keyed on this fragment returns an existing instance of the class if
        // its store already holds one, and the factory is not used then.
        return ViewModelProvider(this, factory).get(getViewModelClass()).also { viewModel = it }
    }

    fun pageViewModel(): ViewModel = getViewModel()

    fun showError() {
        Toast.makeText(requireContext(), "Something went wrong, please try again", Toast.LENGTH_LONG).show()
    }

    /**
     * Null when the fragment is not attached, because context is null then.
     */
    fun db(): AppDatabase? = context?.let { AppDatabase.getInstance(it) }

    fun pageSource(): PageSource? = PageSource(db())

    // MENU opens the activity's menu; any other button goes back one screen.
    fun handleLeftButton(button: AMSTitleBar.LeftButton, fragment: Fragment) {
        if (button == AMSTitleBar.LeftButton.MENU) {
            fragment.requireActivity().openOptionsMenu()
        } else {
            fragment.parentFragmentManager.popBackStack()
        }
    }

    // Shows fragment in this fragment's container; back returns here.
    fun navigateTo(fragment: Fragment) {
        // id is the container id this fragment was added with, so the new fragment takes its place
        // in the same container.
        parentFragmentManager.beginTransaction()
            .replace(id, fragment)
            .addToBackStack(null)
            .commit()
    }
}
