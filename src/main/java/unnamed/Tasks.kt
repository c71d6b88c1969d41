/*
 * Holds the app's coroutine bodies, each a suspend lambda class whose variant number, where read,
 * picks what it does; callers launch them in a scope. Most collect a view model's state or the
 * navigation flow and stay suspended while the scope lives, pushing each new value into views. The
 * saved-work path runs across classes: FragmentJob writes the files and inserts a gallery row,
 * CoroutineTask reloads or deletes rows into a GallerySelectionViewModel's items, and
 * GalleryCollectTask and HomeCollector variant 1 collect those items into adapters. ResultHolder
 * and GalleryItemHolder carry the current item between screens.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.MainActivity
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** The app's start: 0 opens the database (background), 1 prepares the cache and analytics (main). */
class StartupTask(private val app: Context, completion: Continuation<*>?, private val variant: Int) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Variant 0 reads writableDatabase only to force the database open, creating it if absent,
     * here rather than at the first query. Every other variant sets up the local cache and
     * analytics.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (variant == 0) {
            AppDatabase.executor.getInstance(app).openHelper.writableDatabase
        } else {
            LocalCache.init(app)
            FirebaseAnalytics.getInstance(app)
        }
    }
}

/** On each start (variant 1), MainActivity notes whether the camera permission is granted. */
class StartCollector(private val activity: MainActivity, completion: Continuation<*>?, private val variant: Int) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The variant is not read; each run replaces the granted flag with the result of the current
     * check.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.getPrimaryViewModel().permissionState.granted.value =
            ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED
    }
}

/**
 * Follows the current destination: the tab of home or effects takes the selected colour and icon,
 * and the bottom bar with the camera button shows on home, effects and the gallery only.
 */
class TabStateCollector(
    private val activity: MainActivity,
    private val selectedColor: Int,
    private val homeSelected: Drawable?,
    private val effectsUnselected: Drawable?,
    private val unselectedColor: Int,
    private val effectsSelected: Drawable?,
    private val homeUnselected: Drawable?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val home = activity.binding.homeButton as TextView
        val effects = activity.binding.effectsButton as TextView
        // collect suspends for as long as the scope lives and restyles both tabs on every
        // back-stack change.
        activity.navController.currentBackStackEntryFlow.collect { entry ->
            val id = entry.destination.id
            // Every destination other than effects, the gallery included, shows home as the
            // selected tab.
            val onEffects = id == R.id.effectsFragment
            home.setTextColor(if (onEffects) unselectedColor else selectedColor)
            home.setCompoundDrawablesWithIntrinsicBounds(null, if (onEffects) homeUnselected else homeSelected, null, null)
            effects.setTextColor(if (onEffects) selectedColor else unselectedColor)
            effects.setCompoundDrawablesWithIntrinsicBounds(null, if (onEffects) effectsSelected else effectsUnselected, null, null)
            if (id == R.id.homeFragment || onEffects || id == R.id.galleryFragment) {
                activity.showCameraButton()
            } else {
                activity.hideCameraButton()
            }
        }
    }
}

/** Loads the home feed (variant 1) from the shipped data file into the view model. */
class HomeLoader(private val viewModel: HomeViewModel, completion: Continuation<*>?, private val variant: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The variant is not read. Videos are read on the IO dispatcher and assigned before loaded
        // turns true, so a collector reacting to loaded sees the filled list.
        viewModel.videos = withContext(Dispatchers.IO) { viewModel.readVideos() }
        viewModel.loaded.value = true
    }
}

/**
 * Home's collectors: 0 fills the lists once the feed is loaded, 1 fills the "My gallery" row with
 * the saved works (as the gallery loads them, newest first), 2 reloads the feed (pull to refresh).
 */
class HomeCollector(
    private val fragment: com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.home.HomeFragment,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getHomeViewModel()
        when (variant) {
            // False values are skipped; every true value rebinds the lists and sets dataLoaded.
            0 -> viewModel.loaded.collect { loaded ->
                if (loaded) {
                    fragment.bindRecyclers()
                    fragment.dataLoaded = true
                }
            }
            1 -> {
                // This view model is scoped to the home fragment, so it is a separate instance
                // from any other screen's.
                val saved = androidx.lifecycle.ViewModelProvider(fragment)[GallerySelectionViewModel::class.java]
                // CoroutineTask variant 13 runs inline on the IO dispatcher so that items are
                // filled before the collector below starts.
                withContext(Dispatchers.IO) { CoroutineTask(saved, null, 13).invoke(this) }
                val adapter = GalleryAdapter(GalleryItemClickCallback(1, fragment))
                fragment.binding.rcvGallery.adapter = adapter
                // Each emission replaces the adapter's whole list.
                saved.items.state.collect { adapter.submit(it as List<*>) }
            }
            else -> {
                // Pull to refresh rereads the feed, rebinds the lists and then stops the spinner;
                // the loaded flag is left as it is.
                viewModel.videos = withContext(Dispatchers.IO) { viewModel.readVideos() }
                fragment.bindRecyclers()
                fragment.binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }
}

/** The player's tutorial (variant 1): shown once a run, for a few seconds or until tapped. */
class TutorialOverlayTask(
    private val fragment: com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.videoplayer.VideoPlayerFragment,
    private val overlay: android.view.View,
    completion: Continuation<*>?,
    variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // session holds the seen flag across screens, so after the first showing the overlay is
        // hidden at once.
        if (fragment.session.tutorialSeen) {
            overlay.visibility = android.view.View.GONE
            return
        }
        // The flag is set before the delay, so leaving during the three seconds still counts as
        // seen.
        fragment.session.tutorialSeen = true
        fragment.tutorialShown = true
        overlay.visibility = android.view.View.VISIBLE
        kotlinx.coroutines.delay(3000)
        overlay.visibility = android.view.View.GONE
    }
}

/**
 * The result screen's work: 6 shows the play icon while the video is paused; 7 saves the capture
 * into the gallery folder and the "gallery" table, then opens it after the result.
 */
class FragmentJob(
    private val fragment: com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.result.ResultFragment,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = fragment.binding
        if (variant == 6) {
            // playing == false treats a null value as not paused. The icon also needs a player to
            // exist.
            fragment.isVideoPlaying.state.collect { playing ->
                binding.iconPlay.visibility =
                    if (playing == false && fragment.player != null) android.view.View.VISIBLE else android.view.View.GONE
            }
            return
        }
        binding.savingIndicator.visibility = android.view.View.VISIBLE
        // The button is disabled so a second tap cannot start a second save. It is not re-enabled
        // here, because the screen navigates away.
        binding.btnSave.isEnabled = false
        val context = fragment.requireContext().applicationContext
        val item = withContext(Dispatchers.IO) { saveCapture(context) }
        binding.savingIndicator.visibility = android.view.View.GONE
        // The item now carries its database id and is stored before navigating.
        ResultHolder.currentItem.set(item)
        fragment.isLeaving = true
        fragment.videoPath?.let { fragment.deleteTempFile(it) }
        fragment.getNavController().navigate(R.id.detailAfterResultFragment)
    }

    private fun saveCapture(context: Context): com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItem {
        MainActivity.createGalleryFolder()
        // Files go to a TimeWarpScanGallery folder under the public Downloads directory.
        val folder = java.io.File(
            android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "TimeWarpScanGallery")
        val stamp = System.currentTimeMillis()
        val type = ResultHolder.itemType.get() as com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItemType
        // The thumbnail and the video share one millisecond stamp, which pairs them on disk; for
        // example, stamp 123 gives TWS_123.jpg and TWS_123.mp4.
        val thumb = java.io.File(folder, "TWS_$stamp.jpg")
        val picture = ResultHolder.bitmap.get() as android.graphics.Bitmap?
        var video: String? = null
        if (type == com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItemType.VIDEO) {
            val saved = java.io.File(folder, "TWS_$stamp.mp4")
            // overwrite = true replaces any file of the same name. Only VIDEO items get a video
            // copy; the others keep video null.
            java.io.File(ResultHolder.videoPath.get() as String).copyTo(saved, overwrite = true)
            video = saved.path
        }
        // The thumbnail is written as JPEG at quality 92 out of 100.
        picture?.let { bitmap -> thumb.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 92, it) } }
        // The item is built with id 0, then copied with the id that dao.insert returns, narrowed
        // to Int.
        val item = com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItem(0, thumb.path, type, video)
        val dao = AppDatabase.executor.getInstance(context).galleryDao
        val id = dao.insert(com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItemKt.asGalleryEntity(item))
        return item.copy(id = id.toInt())
    }
}

/**
 * After a result: 0 hides the ad card once the user is premium, 1 marks the screen ready.
 */
class DetailAfterResultCoroutine(
    private val fragment: com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.detailafterresult.DetailAfterResultFragment,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Variant 1 only sets isReady. Every other variant collects premium and hides the ad card
        // once it turns true; nothing here shows the card again.
        if (variant == 1) {
            @Suppress("UNCHECKED_CAST")
            fragment.isReady.value = true
            return
        }
        (fragment.adViewModel.value as AdViewModel).premiumRepository.isPremium.collect { premium ->
            if (premium) (fragment.binding.adCard as android.view.View).visibility = android.view.View.GONE
        }
    }
}

/**
 * The gallery's database work (background): 13 loads the saved items, newest first; 14 deletes
 * the selected items' files and rows, reloads and leaves the selection mode; 15 deletes the item
 * shown in detail, then goes back.
 */
class CoroutineTask(private val target: Any, completion: Continuation<*>?, private val variant: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // target is the detail fragment for variant 15 and a GallerySelectionViewModel for every
        // other variant.
        if (variant == 15) {
            val fragment = target as com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.detailingallery.DetailInGalleryFragment
            val item = GalleryItemHolder.selected.get() as com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItem
            // Only this branch switches to IO itself; the others run on the dispatcher of whoever
            // launched them.
            withContext(Dispatchers.IO) { delete(fragment.requireContext(), listOf(item)) }
            // The shared selection is cleared before navigating back, so no screen reads the
            // deleted item.
            GalleryItemHolder.selected.set(null)
            fragment.getViewModel().navigateBack()
            return
        }
        val model = target as GallerySelectionViewModel
        // Variant 14 deletes the selected items, leaves selection mode and empties the selection,
        // then falls through to the reload below. Any variant other than 14 or 15 only reloads.
        if (variant == 14) {
            @Suppress("UNCHECKED_CAST")
            delete(model.getApplication(), model.selectedItems.value as List<com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItem>)
            model.selectionMode.updateState(null, false)
            model.selectedItems.updateState(null, emptyList<Any>())
        }
        // Rows from getAll are mapped in the order the dao returns them.
        model.items.updateState(null, AppDatabase.executor.getInstance(model.getApplication()).galleryDao.getAll().map {
            com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItem(it.id, it.thumbPath, it.type, it.videoPath)
        })
    }

    private fun delete(context: Context, items: List<com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItem>) {
        val dao = AppDatabase.executor.getInstance(context).galleryDao
        // For each item the thumbnail is deleted, then the video when present, then the row.
        // File.delete's result is not checked, so the row is deleted either way.
        for (item in items) {
            java.io.File(item.thumbPath).delete()
            item.videoPath?.let { java.io.File(it).delete() }
            dao.delete(item.id)
        }
    }
}

/** The gallery follows its view model: 1 the items, 2 the selection mode, 3 the selected items. */
class GalleryCollectTask(
    private val fragment: com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.gallery.GalleryFragment,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = fragment.getSelectionViewModel()
        when (variant) {
            // The empty view shows exactly when the list is empty.
            1 -> model.items.state.collect { items ->
                fragment.adapter.submit(items as List<*>)
                (fragment.binding.emptyFile as android.view.View).visibility =
                    if (items.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
            }
            // The emitted value is not used; each change calls updateSelectionUi.
            2 -> model.selectionMode.state.collect { fragment.updateSelectionUi() }
            else -> model.selectedItems.state.collect { fragment.adapter.select(it as List<*>) }
        }
    }
}
