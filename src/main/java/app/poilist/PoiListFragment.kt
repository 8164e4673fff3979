/*
 * Shows the saved points of interest as a list, loaded from a content provider through a cursor
 * loader, and lets the user select, delete, export, import and copy them from the options menu.
 * onCreateView inflates and checks the layout and stores the binding and host activity.
 * onViewCreated then wires the list, attaches the touch helper, starts or reuses loader 0 and sets
 * up the floating button. Selection state lives in the adapter's selectedPositions and editMode;
 * selectItem and clearSelection change it and invalidate the host's menu so that
 * onCreateOptionsMenu inflates the matching menu. onViewCreated reads binding and gpsAct, so it
 * must run after onCreateView and before onDestroyView.
 */
package app.poilist

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.emoji2.text.EmojiTextStrings
import android.view.GestureDetector
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.ItemTouchHelperGestureListener
import androidx.recyclerview.widget.ItemTouchHelper.RecoverAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.poi.contract.PoiLocations
import app.poi.contract.Waypoint
import app.task.TaskController
import app.task.DialogBuilder
import app.ui.CompatUtils
import bindings.FragmentLocationsBinding
import clicks.ClickHandler
import com.torretia.gpsstatus2.GPSStatus
import com.torretia.gpsstatus2.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.crashlytics.ktx.strings.CrashlyticsKtxStrings
import cursorloader.CursorLoader
import app.measurement.startup.SettingsHelper
import export.AdWrapper
import fragments.BaseFragment
import holders.DataHolder
import java.lang.reflect.Modifier
import loadermanager.LoaderInfo
import loadermanager.LoaderViewModel
import loading.PoiLoaderCallbacks
import platform.compat.PoiFormatter
import poi.PoiAdapter
import viewmodel.ControllerHolder
import androidx.viewbinding.ViewBindings
import app.savedstate.KeyStrings

class PoiListFragment : BaseFragment() {
    /**
     * Built with this fragment as its callback owner, but it only reacts to touches once
     * onViewCreated has attached it to the list.
     */
    @JvmField
    val itemTouchHelper = ItemTouchHelper(TouchHelperCallback(this))
    val adapter = PoiAdapter(TaskController(5, this))
    /**
     * Set in onCreateView and cleared in onDestroyView, so each binding!! read below throws
     * outside that window.
     */
    var binding: FragmentLocationsBinding? = null
    /**
     * Assigned in onCreateView from the host activity; any use before that throws because it is
     * lateinit.
     */
    lateinit var gpsAct: GPSStatus
    lateinit var dataHolder: DataHolder

    override fun onViewCreated(view: View) {
        enableOptionsMenu()
        (binding!!.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(gpsAct)
        (binding!!.recyclerView as RecyclerView).adapter = this.adapter

        // attach the touch helper to the list, detaching it from any previous one
        val helper = itemTouchHelper
        // Compared with the new list so that a second call on the same RecyclerView leaves the
        // helper's listeners and decoration as they are.
        val oldRecyclerView = helper.mRecyclerView
        val recyclerView = binding!!.recyclerView as RecyclerView
        if (oldRecyclerView != recyclerView) {
            val touchListener = helper.mOnItemTouchListener
            if (oldRecyclerView != null) {
                oldRecyclerView.removeItemDecoration(helper)
                // helper.mRecyclerView still points at the old list here, because it is reassigned
                // only after this block.
                helper.mRecyclerView.removeOnItemTouchListener(touchListener)
                helper.mRecyclerView.removeOnChildAttachStateChangeListener(helper)
                val recoverAnimations = helper.mRecoverAnimations
                val recoverCount = recoverAnimations.size
                repeat(recoverCount) {
                    // Walks from the last animation to the first; with 3 pending it visits indices
                    // 2, 1, then 0, cancelling each and letting the callback reset its view.
                    val recoverAnimation = recoverAnimations[recoverCount - 1 - it] as RecoverAnimation
                    recoverAnimation.cancel()
                    helper.mCallback.clearView(helper.mRecyclerView, recoverAnimation.mViewHolder)
                }
                recoverAnimations.clear()
                // Resets the drag state that still referred to rows of the old list.
                helper.mOverdrawChild = null
                val velocityTracker = helper.mVelocityTracker
                if (velocityTracker != null) {
                    // The tracker is recycled before its reference is dropped, so a later gesture
                    // must obtain a new one.
                    velocityTracker.recycle()
                    helper.mVelocityTracker = null
                }
                val gestureListener = helper.mItemTouchHelperGestureListener
                if (gestureListener != null) {
                    // Stops the old listener from starting a drag on a long press that is still
                    // queued.
                    gestureListener.mShouldReactToLongPress = false
                    helper.mItemTouchHelperGestureListener = null
                }
                if (helper.mGestureDetector != null) {
                    helper.mGestureDetector = null
                }
            }
            // This is assigned first because the reads and registrations below all go through
            // helper.mRecyclerView.
            helper.mRecyclerView = recyclerView
            val resources = recyclerView.resources
            // Both swipe velocity limits come from dimension resources, so they scale with screen
            // density.
            helper.mSwipeEscapeVelocity =
                resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity)
            helper.mMaxSwipeVelocity =
                resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity)
            // The touch slop is the distance a finger must move before the helper treats the
            // gesture as a drag or swipe.
            helper.mSlop = ViewConfiguration.get(helper.mRecyclerView.context).scaledTouchSlop
            // Registering as an item decoration lets the helper draw the moving row, and the child
            // attach listener lets it track rows entering and leaving.
            helper.mRecyclerView.addItemDecoration(helper)
            helper.mRecyclerView.addOnItemTouchListener(touchListener)
            helper.mRecyclerView.addOnChildAttachStateChangeListener(helper)
            helper.mItemTouchHelperGestureListener = ItemTouchHelperGestureListener(helper)
            // The detector feeds long presses from the list's context into the new gesture
            // listener created just above.
            helper.mGestureDetector =
                GestureDetector(helper.mRecyclerView.context, helper.mItemTouchHelperGestureListener)
        }

        // create the POI loader with id 0, or reuse the existing one
        val loaderViewModel = ControllerHolder(getViewModelStore(), LoaderViewModel.FACTORY)
            .get(LoaderViewModel::class.java) as LoaderViewModel
        // Refuses re-entry: the flag is true only while the try block below is building a loader.
        if (loaderViewModel.creatingLoader) {
            throw IllegalStateException("Called while creating a loader")
        }
        // The loader table is not synchronized, so it may only be read and changed on the main
        // thread.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw IllegalStateException("initLoader must be called on the main thread")
        }
        val loaders = loaderViewModel.loaders
        // Loader id 0 is the only id used here; onDestroy looks up the same id.
        val existing = loaders.get(0, null) as LoaderInfo?
        val info = existing ?: try {
            // The finally block clears this flag again even if building the loader throws.
            loaderViewModel.creatingLoader = true
            (binding!!.progressBar as ProgressBar).visibility = View.VISIBLE
            val context = requireContext()
            // Queries every POI row under CONTENT_URI with the COLUMNS projection.
            val loader = CursorLoader(context, PoiLocations.CONTENT_URI, COLUMNS)
            // Throws if the loader class is a non-static inner member class.
            if (CursorLoader::class.java.isMemberClass &&
                !Modifier.isStatic(CursorLoader::class.java.modifiers)
            ) {
                throw IllegalArgumentException(
                    "Object returned from onCreateLoader must not be a non-static inner member class: $loader"
                )
            }
            // Stores the new entry under id 0 so that later calls reuse it instead of querying
            // again.
            LoaderInfo(loader).also { loaders.put(0, it) }
        } finally {
            loaderViewModel.creatingLoader = false
        }
        val callbacks = PoiLoaderCallbacks(info.loader, this)
        // The new callbacks are registered before the previous ones are removed, and info.observer
        // still holds the previous callbacks at this point.
        info.observe(this, callbacks)
        val previousCallbacks = info.observer
        if (previousCallbacks != null) {
            info.removeObserver(previousCallbacks)
        }
        info.lifecycleOwner = this
        // Recording the new callbacks lets the next call to onViewCreated find and remove them.
        info.observer = callbacks

        (binding!!.fab as FloatingActionButton).setOnClickListener(ClickHandler(3, this))
    }

    /**
     * A null item starts edit mode through updateSelection; otherwise the item is found by
     * equality in pois and its row is marked and redrawn.
     */
    fun selectItem(item: Waypoint?) {
        gpsAct.setSelectionMode(true)
        with(adapter) {
            if (item == null) {
                updateSelection()
            } else {
                val newPos = pois.indexOf(item)
                selectedPositions.put(newPos, true)
                notifyItemChanged(newPos)
            }
            editMode = true
        }
        // Rebuilding the menu makes onCreateOptionsMenu switch to the action-mode menu now that
        // editMode is true.
        gpsAct.invalidateOptionsMenu()
    }

    fun clearSelection() {
        with(adapter)
        {
            editMode = false
            selectedPositions.clear()
            // Every row may have been selected, so the whole list is redrawn instead of single
            // items.
            notifyDataSetChanged()
        }

        gpsAct.setSelectionMode(false)
        gpsAct.invalidateOptionsMenu()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Must be cast before anything else runs, because the options menu and the selection
        // methods all use gpsAct.
        gpsAct = getHostActivity() as GPSStatus
        val view = inflater.inflate(R.layout.fragment_locations, container, false)
        // missingId is always the id being looked up next, so a failed lookup names the view that
        // is absent; for example, if the ad holder is found but no fab exists, the message names
        // fab_poilist.
        var missingId = R.id.ad_holder
        val adHolder = ViewBindings.findChildViewById(view, R.id.ad_holder) as FrameLayout?
        if (adHolder != null) {
            missingId = R.id.fab_poilist
            val fab = ViewBindings.findChildViewById(view, R.id.fab_poilist) as FloatingActionButton?
            if (fab != null) {
                missingId = R.id.pb_poilist
                val progressBar = ViewBindings.findChildViewById(view, R.id.pb_poilist) as ProgressBar?
                if (progressBar != null) {
                    missingId = R.id.rv_poilist
                    val recyclerView =
                        ViewBindings.findChildViewById(view, R.id.rv_poilist) as RecyclerView?
                    if (recyclerView != null) {
                        missingId = R.id.tv_poilist_empty
                        val emptyView =
                            ViewBindings.findChildViewById(view, R.id.tv_poilist_empty) as TextView?
                        if (emptyView != null) {
                            // The layout's root must be a RelativeLayout, or this cast throws.
                            val root = view as RelativeLayout
                            binding = FragmentLocationsBinding(
                                root, adHolder, fab, progressBar, recyclerView, emptyView, 1
                            )
                            return root
                        }
                    }
                }
            }
        }
        // Reached only when one of the five required child views is not in the inflated layout.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /** The screen is gone: its loader stops watching the POI rows. */
    fun onDestroy() {
        // Uses the same view model store and loader id 0 as onViewCreated; if no loader was ever
        // made, nothing is stopped.
        val loaderViewModel = ControllerHolder(getViewModelStore(), LoaderViewModel.FACTORY)
            .get(LoaderViewModel::class.java) as LoaderViewModel
        (loaderViewModel.loaders.get(0, null) as LoaderInfo?)?.loader?.stopLoading()
    }

    override fun onDestroyView() {
        called = true
        // Dropping the binding releases the old view tree; it is rebuilt by the next onCreateView.
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_start_edit_mode -> {
                selectItem(null)
                gpsAct.invalidateOptionsMenu()
                adapter.updateSelection()
            }

            // Selecting all goes through the adapter alone; the menu stays as it is.
            R.id.menu_pois_select_all -> adapter.updateSelection()

            R.id.menu_pois_delete -> {
                val builder = DialogBuilder(gpsAct)
                builder.setTitle(R.string.delete)
                builder.setMessage(R.string.delete_location_title)
                // Sets the icon on the builder's params directly, which the builder has no setter
                // for here.
                builder.params.iconId = R.drawable.ic_delete_tinted
                builder.setPositiveButton(
                    android.R.string.ok,
                    DialogClickListener(0, this)
                )
                builder.setNegativeButton(
                    android.R.string.cancel,
                    DialogButtonHandler(0)
                )
                val dialog = builder.create()
                // Positions the dialog at the host's dialogX and dialogY, with the fractions
                // truncated to whole pixels.
                SettingsHelper.addDecorLayoutListener(dialog, gpsAct.dialogX.toInt(), gpsAct.dialogY.toInt())
                dialog.show()
            }
            R.id.menu_pois_export -> {
                // Export is offered only when unlocked; otherwise a dialog tagged "export" is
                // shown in its place.
                if (CompatUtils.isUnlocked()) {
                    // The selected items are captured when the menu item is chosen, so later
                    // selection changes do not reach the export.
                    val adWrapper = AdWrapper(gpsAct, adapter.getSelectedItems())
                    val builder = DialogBuilder(gpsAct)
                    val params = builder.params
                    params.view = null
                    params.viewLayoutResId = R.layout.dialog_export
                    params.title = gpsAct.getString(R.string.menu_pois_export)
                    val okText = gpsAct.getString(android.R.string.ok)
                    val okListener = DialogClickListener(2, adWrapper)
                    params.positiveButtonText = okText
                    params.positiveButtonListener = okListener
                    params.negativeButtonText = gpsAct.getString(android.R.string.cancel)
                    // With no listener, cancel simply closes the dialog.
                    params.negativeButtonListener = null
                    val dialog = builder.create()
                    SettingsHelper.addDecorLayoutListener(dialog, gpsAct.dialogX.toInt(), gpsAct.dialogY.toInt())
                    dialog.show()
                } else {
                    CompatUtils.showGoProDialog(gpsAct, "export")
                }
            }
            R.id.menu_pois_import -> {
                if (CompatUtils.isUnlocked()) {
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                        addCategory(CrashlyticsKtxStrings.openableCategory)
                        type = EmojiTextStrings.anyMimeType
                    }
                    // The chosen document comes back to the host activity's result handling under
                    // request code 3, not to this fragment.
                    gpsAct.startActivityForResult(intent, 3)
                } else {
                    CompatUtils.showGoProDialog(gpsAct, "import")
                }
            }
            R.id.menu_copy_to_clipboard -> {
                with(StringBuilder()) {
                    adapter.getSelectedItems().forEach {
                        // Each selected item adds its CSV text with no separator added here; an
                        // empty selection yields an empty clip.
                        this.append(PoiFormatter.getCSVFromLocation(it))
                    }
                    val clipboard =
                        gpsAct.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData =
                        ClipData.newPlainText(
                            requireContext().resources.getString(R.string.my_location),
                            this
                        )
                    // Replaces whatever the clipboard held before; the clip's label comes from
                    // R.string.my_location.
                    clipboard.setPrimaryClip(clip)
                    PoiFormatter.showToast(gpsAct, R.string.toast_locations_to_clipboard)
                }
            }
        }

        return false
    }

    override fun onCreateOptionsMenu(menu: Menu) {

        // The menu is cleared first, because inflating into it adds items to those already there.
        menu.clear()
        when {
            // editMode, set by selectItem and reset by clearSelection, picks the action-mode menu
            // over the normal list menu.
            adapter.editMode -> gpsAct.menuInflater.inflate(
                R.menu.fragment_locations_actionmode,
                menu
            )
            else -> gpsAct.menuInflater.inflate(R.menu.fragment_locations_menu, menu)
        }
    }

    companion object {
        /**
         * The projection handed to the CursorLoader in onViewCreated, which includes the _id row
         * key.
         */
        @JvmField
        val COLUMNS = arrayOf(
            "_id",
            "name",
            "description",
            "latitude",
            "longitude",
            "altitude",
            "url",
            "range",
            "datum",
            KeyStrings.colorColumn,
            "selection",
            "state",
            "user_order",
            "created_on",
            "modified_on"
        )
    }
}
