/*
 * Shows the user's apps in an AMS apps view and answers that view's callbacks. On view creation it
 * restores the master token if needed, builds a Retrofit service, repository and view model,
 * starts list-mode collection of the view model's apps flow, and watches the token state so that a
 * successful result logs out. Grid and list modes swap a single collector job that feeds the
 * matching adapter. App clicks, logout and the main-activity callback store client credentials
 * before starting MainActivity.
 */
package myapps

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.splash.coroutines.MyAppsViewModel
import app.garvaro.android.MainActivity
import app.garvaro.android.MainApplication
import app.garvaro.android.R
import app.garvaro.android.network.APIData
import appitems.AmsItem
import appitems.AmsMyAppsListener
import com.appmysite.baselibrary.myapp.AMSMyAppsView
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import repository.AppRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import search.SearchCallback
import common.AppSettings
import settings.Session

class MyAppsFragment : Fragment(), AmsMyAppsListener, SearchCallback {
    lateinit var myAppsView: AMSMyAppsView
    lateinit var viewModel: MyAppsViewModel
    private var appsJob: Job? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty or "0" token counts as unset and is reloaded from the stored admin_token; a
        // missing entry leaves it as "".
        if (Session.masterToken == "" || Session.masterToken == "0") {
            val app = (requireContext().applicationContext as MainApplication)
            Session.masterToken = app.preferences().sharedPrefs.getString("admin_token", "") ?: ""
        }
        // The view must be set before setupListView runs, because the collectors read myAppsView
        // each time they emit.
        myAppsView = view.findViewById(R.id.ams_my_app)!!
        myAppsView.setListener(this)
        val builderRequest = Retrofit.Builder().apply {
            baseUrl(Session.baseUrl)
            addConverterFactory(GsonConverterFactory.create(Gson()))
            client(
                OkHttpClient.Builder().apply {
                    // Logs each request's method, URL and answer code; headers and bodies, which carry
                    // tokens and client secrets, are left out.
                    addInterceptor(
                        HttpLoggingInterceptor().apply {
                            level = HttpLoggingInterceptor.Level.BASIC
                        },
                    )
                }.build(),
            )
        }
        val retrofit = builderRequest.build()
        val service = retrofit.create(ApiService::class.java)
        val repository =
            AppRepository(service)
        // The repository is passed as the provider's factory, so it builds the view model; a view
        // model already held by this fragment's store is returned instead of a new one.
        viewModel =
            ViewModelProvider(
                this,
                repository,
            ).get(
                MyAppsViewModel::class.java,
            )
        viewModel.listener = this
        setupListView()
        viewModel.tokenState.observe(
            viewLifecycleOwner,
            Observer {
                // A successful token response here ends the session rather than refreshing it.
                if (it.isSuccessful) {
                    logout()
                }
            },
        )
    }

    override fun setupListView() {
        // Each call replaces the collector started earlier by either view mode; the view's scope
        // ends it when the view is destroyed.
        appsJob?.cancel()
        appsJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.appsFlow.collect(ListItemCollector(this@MyAppsFragment))
        }
    }

    /**
     * Clears the token in memory and in preferences, resets both client values to the "0" marker
     * that openMainActivity compares against, and restarts MainActivity.
     */
    fun logout() {
        logInfo("Custom", "Inside logout success")
        Session.masterToken = ""
        val app = (requireActivity().applicationContext as MainApplication)
        app.preferences().remove("admin_token")
        context?.let {
            AppSettings.saveClient(it, "0", "0")
        }
        val intent = Intent(requireContext(), MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK drops every activity of the old task, so Back cannot return to
        // this screen after logout.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        requireActivity().finish()
    }


    override fun onOpenWebsite() {
        AppSettings.openUrl(requireContext(), "https://app.builder.example/")
    }

    /**
     * Cancelling first keeps one collector alive, so the list adapter stops receiving values once
     * grid mode starts.
     */
    override fun setupGridView() {
        appsJob?.cancel()
        appsJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.appsFlow.collect(GridItemCollector(this@MyAppsFragment))
        }
    }

    override fun openMainActivity() {
        // Fall back to the default client credentials when none are stored yet
        if (requireContext().getSharedPreferences(
                APIData.PREFS,
                Context.MODE_PRIVATE,
            ).getString(
                "client_id",
                "0",
            ) == "0" &&
            requireContext().getSharedPreferences(
                APIData.PREFS,
                Context.MODE_PRIVATE,
            ).getString(
                "client_secret",
                "0",
            ) == "0"
        ) {
            AppSettings.saveClient(requireContext(), Session.clientId, Session.clientSecret)
        }
        startActivity(Intent(context, MainActivity::class.java))
    }

    /**
     * Both credentials must be non-null; a null one throws before anything is saved.
     */
    override fun onAppClick(amsItem: AmsItem) {
        val clientId = amsItem.clientId!!
        val clientSecret = amsItem.clientSecret!!
        AppSettings.saveClient(requireContext(), clientId, clientSecret)
        requireActivity().startActivity(Intent(context, MainActivity::class.java))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_my_apps, container, false)
    }

    override fun onLogout() {
        logout()
    }

    /**
     * Nothing to do when the view reports ready; setup happens in onViewCreated.
     */
    override fun onAmsReady() {
    }

    /**
     * Stores the query on the view model and closes the keyboard; the keyboard step is skipped
     * when the view or activity is already gone.
     */
    override fun onSearchTextChanged(text: String) {
        viewModel.searchText = text
        view?.let {
            activity?.let { activity ->
                val imm: InputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
    }

    override fun onClearSearch() {
        view?.let {
            activity?.let { activity ->
                val imm: InputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
        viewModel.searchText = ""
    }

    override fun refreshPages() {
        // Runs in the view model's scope, so the fetch outlives this fragment's view and is
        // cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.fetchPages()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
