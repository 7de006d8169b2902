/*
 * Base for data-bound fragments: it inflates the layout once, keeps that root view across view
 * recreations, and binds the lazily fetched view model into it. onCreateView sets a flag that
 * onViewCreated reads to call onViewInflated after a fresh inflation or onViewRestored when the
 * cached root is reused, so subclasses must implement both. The companion asks the launcher to pin
 * a widget on API 26 and newer, and falls back to a status dialog and a toast otherwise; it also
 * blends two ARGB colours. The context and activity stored in onAttach back appContext and
 * hostActivity.
 */
package com.elrino.weatherapero.core

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.ui.dialog.AddWidgetStatusDialog
import analytics.AnalyticsHolder
import androidx.activity.addCallback
import androidx.lifecycle.ViewModel
import ui.WidgetActionReceiver

@Suppress("UNCHECKED_CAST")
abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel>(
    viewModelClass: Class<VM>,
    @LayoutRes private val layoutId: Int
) : Fragment() {
    /**
     * Resolved on first access by BaseFragmentViewModel2 and scoped to this fragment; it is null
     * when the host is not a BaseActivity, and that null is what gets bound into the layout.
     */
    val viewModel: VM? by lazy(BaseFragmentViewModel2(this, viewModelClass))


    /**
     * Written by onCreateView on every call and read by onViewCreated to choose between the two
     * subclass hooks.
     */
    private var viewCreated: Boolean = false
    /**
     * Root of the first inflation, returned again by later onCreateView calls, so the binding and
     * its views outlive each view lifecycle.
     */
    private var rootView: View? = null


    /**
     * Assigned only on the first onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B
    private lateinit var myActivity: Activity
    private lateinit var myContext: Context
    private var actionHelper: WidgetActionReceiver? = null
    private var addWidgetDialog: AddWidgetStatusDialog? = null
    fun hideKeyboard(view: EditText) {
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        myContext = context
        // The cast throws if the host context is not an Activity.
        myActivity = context as Activity
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.v("BaseFragment", "onCreateView: ")
        if (rootView == null) {
            // Inflate the layout once
            binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
            binding.lifecycleOwner = viewLifecycleOwner // Set lifecycle owner immediately
            binding.setVariable(0, viewModel) // Set view model immediately

            // setupViews runs only here, once per fragment instance, before onViewInflated.
            setupViews() // Perform initial setup for the new view
            rootView = binding.root
            viewCreated = true
        } else {
            // Skip initial setup since the view is being restored
            binding.lifecycleOwner = viewLifecycleOwner
            // The reused binding was given the new view lifecycle owner above, so observers follow
            // the current view; onViewRestored will run instead of onViewInflated.
            viewCreated = false
        }


        super.onCreateView(inflater, container, savedInstanceState)

        // rootView is non-null in both branches, so the cast cannot fail.
        return rootView as View
    }


    override fun onResume() {
        super.onResume()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (viewCreated) {
            onViewInflated()
        } else {
            onViewRestored()
        }
        viewCreated = true // Reset the flag
    }

    open fun setupViews() {
        // Override this method in subclasses to set up views and observers.
    }


    /**
     * Each call builds the dialog for its own status (a shown one is closed first). Exceptions
     * while showing are printed and not rethrown.
     */
    fun showAddWidgetDialog(status: Int) {
        try {
            addWidgetDialog?.dismiss()
            // The dialog's callback replaces the activity's content with HowToUseFragment.
            addWidgetDialog = AddWidgetStatusDialog(myContext, status,
                BaseFragmentShowDialogAddWidgetStatus1(this))
            addWidgetDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    abstract fun onViewInflated()


    abstract fun onViewRestored()

    fun navigateBack() {
        findNavController().popBackStack()
    }
    companion object {


        /**
         * The fragment is passed for its application context and for the fallback dialog. The
         * analytics event is logged when requestPinAppWidget returns true, meaning the request was
         * handed to the launcher, not that the user confirmed it.
         */
        fun requestAddWidget(context: BaseFragment<*, *>, widgetClass: Class<*>) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val appWidgetManager = AppWidgetManager.getInstance(context.appContext)
                val widgetProvider = ComponentName(context.appContext, widgetClass)
                if (appWidgetManager.isRequestPinAppWidgetSupported) {
                    val pinnedWidgetCallbackIntent =
                        Intent(context.appContext, widgetClass)

                    // With request code 0 and FLAG_UPDATE_CURRENT, repeated calls for the same
                    // widget class reuse one PendingIntent.
                    val successCallback = PendingIntent.getBroadcast(
                        context.appContext, 0,
                        pinnedWidgetCallbackIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    if (appWidgetManager.requestPinAppWidget(

                        widgetProvider, null,
                        successCallback
                    )) {
                        AnalyticsHolder.firebaseAnalytics?.logEvent("add_widget_success", null)
                    }

                } else {
                    context.showAddWidgetDialog(1)
                    Toast.makeText(
                        context.appContext,
                        R.string.devices_not_support,
                        Toast.LENGTH_SHORT
                    ).show()
                }

            } else {
                context.showAddWidgetDialog(1)
                Toast.makeText(
                    context.appContext,
                    R.string.devices_not_support,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        /**
         * Interpolates each ARGB channel linearly: ratio 0 gives colorAStart and 1 gives
         * colorAEnd. For example, at ratio 0.5 a red channel going from 255 to 0 gives 255 + (0 -
         * 255) * 0.5 = 127.5, which truncates to 127. Ratios outside 0..1 extrapolate past the
         * channel range.
         */
        fun blendColors(ratio: Float, colorAStart: Int, colorAEnd: Int): Int {
            val aStart = Color.alpha(colorAStart)
            val rStart = Color.red(colorAStart)
            val gStart = Color.green(colorAStart)
            val bStart = Color.blue(colorAStart)

            val aEnd = Color.alpha(colorAEnd)
            val rEnd = Color.red(colorAEnd)
            val gEnd = Color.green(colorAEnd)
            val bEnd = Color.blue(colorAEnd)

            val a = (aStart + (aEnd - aStart) * ratio).toInt()
            val r = (rStart + (rEnd - rStart) * ratio).toInt()
            val g = (gStart + (gEnd - gStart) * ratio).toInt()
            val b = (bStart + (bEnd - bStart) * ratio).toInt()

            return Color.argb(a, r, g, b)
        }
    }
    /**
     * Both accessors read lateinit fields set in onAttach and throw if used before attachment.
     */
    val hostActivity: Activity
        get() = myActivity

    val appContext: Context
        get() = myContext

    fun addBackPressedCallback(callback: () -> Unit) {
        // The fragment is the lifecycle owner, so the callback is active only while the fragment
        // is at least started and is removed on destroy; nothing is added when there is no
        // activity.
        activity?.onBackPressedDispatcher?.addCallback(this) { callback() }
    }
}
