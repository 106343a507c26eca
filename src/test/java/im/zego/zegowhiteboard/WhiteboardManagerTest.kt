/*
 * Exercises the shared ZegoWhiteboardManager instance. Before each test, setUp sets a default
 * config and waits for init to report 0. newWhiteboardView waits for a created view. The tests
 * cover deleting the default cache folder, an animation that plays only after the engine's append
 * callback, a z-order that changes on an accepted switch but not on a refused one, and clearing
 * while deletion is disallowed.
 */
package im.zego.zegowhiteboard

import com.brivoro.sportsguide.main.ui.activity.waitFor
import im.zego.zegowhiteboard.core.CoreWhiteboardManager
import im.zego.zegowhiteboard.core.WhiteboardViewController
import im.zego.zegowhiteboard.model.ZegoWhiteboardViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The whiteboard manager on the whiteboard engine's stand-in, set up as the super board does with no cache path. */
@RunWith(RobolectricTestRunner::class)
class WhiteboardManagerTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * getInstance returns the same manager to every test, so the config and init run again before
     * each.
     */
    private val manager = ZegoWhiteboardManager.getInstance()

    @Before
    fun setUp() {
        manager.setConfig(ZegoWhiteboardConfig())
        var code: Int? = null
        manager.init(app) { code = it }
        waitFor { code != null }
        assertEquals(0, code)
    }

    @Test
    fun clearingTheCacheDeletesTheDefaultCacheFolder() {
        // With no cache path in the config, the folder is zegowhiteboard/cache under
        // getExternalFilesDir(null).
        val cache = File(app.getExternalFilesDir(null), "zegowhiteboard/cache")
        File(cache, "page.png").writeText("png")
        manager.clearCacheFolder()
        assertFalse(cache.exists())
    }

    @Test
    fun aDocumentAnimationPlaysOnceTheEngineHasAppendedIt() {
        val view = newWhiteboardView()
        val played = mutableListOf<String>()
        view.setAnimationListener { played += it }
        // playAnimation on its own plays nothing; the listener fires only when the dispatcher's
        // append callback for this whiteboard's id arrives.
        view.playAnimation("{\"step\":2}")
        // The engine answers the append with success.
        CoreWhiteboardManager.WhiteboardCallbackDispatcher()
            .onAppendH5Extra2(1, 0, view.whiteboardViewModel.whiteboardID, "{\"step\":2}")
        assertEquals(listOf("{\"step\":2}"), played)
    }

    @Test
    fun aWhiteboardIsBroughtToTheFrontOnlyWhenTheEngineAcceptsTheSwitch() {
        val view = newWhiteboardView()
        val model = view.whiteboardViewModel
        var code: Int? = null
        manager.switchWhiteboardView(model.whiteboardID) { c, _, _ -> code = c }
        waitFor { code != null }
        assertEquals(0, code)
        val front = model.zOrder
        // An accepted switch moves zOrder away from 0.
        assertNotEquals(0L, front)
        // The whiteboard is closed before the engine handles a second switch, which it refuses.
        code = null
        manager.switchWhiteboardView(model.whiteboardID) { c, _, _ -> code = c }
        manager.destroyWhiteboardView(model.whiteboardID) { _, _ -> }
        waitFor { code != null }
        assertNotEquals(0, code)
        // The refused switch leaves zOrder where the accepted one put it.
        assertEquals(front, model.zOrder)
    }

    @Test
    fun aUserAllowedToClearButNotToDeleteClearsTheWhiteboard() {
        val view = newWhiteboardView()
        view.addText("goal", 10, 20)
        // The controller's content view keeps one graph per drawn item, so the added text gives
        // one entry.
        val graphs = (view.getChildAt(0) as WhiteboardViewController).contentView.graphMap
        assertEquals(1, graphs.size)
        // isCanDelete is static on CoreWhiteboardManager and is set back to true right after
        // clear, so later tests are not affected.
        CoreWhiteboardManager.isCanDelete = false
        var code: Int? = null
        // code is asserted without waiting, so clear must call back before it returns.
        view.clear { code = it }
        CoreWhiteboardManager.isCanDelete = true
        assertEquals(0, code)
        assertEquals(0, graphs.size)
    }

    private fun newWhiteboardView(): ZegoWhiteboardView {
        var view: ZegoWhiteboardView? = null
        // The callback's view is null until the engine has created it.
        manager.createWhiteboardView(ZegoWhiteboardViewModel()) { _, v -> view = v }
        waitFor { view != null }
        return view!!
    }
}
