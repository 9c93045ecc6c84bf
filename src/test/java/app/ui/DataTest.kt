/*
 * Checks, under Robolectric, four separate pieces of the app's lower layers: the migration rules
 * of a database config and the statement reuse of an insertion adapter over an in-memory SQLite
 * table; how keyframes turn frame numbers into progress over a composition; how view walkers write
 * a view tree, and the roots of registered ad sessions, into nested JSON under "childViews"; and
 * how a sequence becomes a read-only list. The tests share no state except the SessionRegistry
 * singleton, which the view test fills, swaps out and then restores itself.
 */
package app.ui

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import app.db.BaseDatabase
import app.db.DatabaseConfig
import app.db.EntityInsertionAdapter
import app.keyframe.FragmentLiveMapBinding
import app.keyframe.FrameInfo
import app.keyframe.Keyframe
import app.ui.traversal.RootViewWalker
import app.ui.traversal.ViewGroupWalker
import app.util.collect.IterablesKt
import animation.Composition
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import registry.SessionRegistry
import sqliteframework.FrameworkStatement
import ui.ads.OmAdSession
import walking.ViewTreeWalker
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class DataTest {
    /**
     * Builds a config where only the downgrade and multi-instance flags vary, so each canMigrate
     * result below depends on those two flags and the version pair alone.
     */
    private fun config(preventDowngrade: Boolean, multiInstance: Boolean) = DatabaseConfig(null, "app.db", null, null,
        emptyList<Any>(), false, 2, Executor { }, Executor { }, false, multiInstance, preventDowngrade, emptySet<Any>(), null, null)

    /**
     * Inserts one name per row; bind throws on an empty name before anything is bound, which lets
     * the test check that a failed insert still gives back the shared statement.
     */
    private class NameAdapter(database: BaseDatabase) : EntityInsertionAdapter<String>(database) {
        override fun createQuery() = "INSERT INTO names (name) VALUES (?)"
        override fun bind(statement: FrameworkStatement, entity: String) {
            if (entity.isEmpty()) throw IllegalArgumentException("empty name")
            // SQLite placeholders are numbered from 1, so index 1 is the single "?" in
            // createQuery.
            statement.delegate.bindString(1, entity)
        }
    }

    @Test
    fun migrationsAndInsertsFollowTheirRules() {
        // A downgrade from version 3 to 2 is refused when preventDowngrade is set.
        assertFalse(config(preventDowngrade = true, multiInstance = true).canMigrate(3, 2))
        // In order: an upgrade from 2 to 3 is allowed; staying at 2 is refused when multiInstance
        // is false; the 3 to 2 downgrade is allowed once preventDowngrade is false.
        assertEquals(listOf(true, false, true), listOf(config(true, true).canMigrate(2, 3),
            config(true, false).canMigrate(2, 2), config(false, true).canMigrate(3, 2)))

        // A null path gives an in-memory database, so the table must be created here before any
        // insert.
        val sqlite = SQLiteDatabase.create(null)
        sqlite.execSQL("CREATE TABLE names (id INTEGER PRIMARY KEY, name TEXT NOT NULL)")
        val adapter = NameAdapter(BaseDatabase(sqlite))
        adapter.insert("Ada")
        adapter.insert("Grace")
        // The first acquire hands out the cached statement; a second acquire while it is held gets
        // a different one, and after a release the cached one comes back.
        val shared = adapter.acquire()
        assertSame(adapter.cachedStatement, shared)
        assertNotSame(shared, adapter.acquire())
        adapter.release(shared)
        assertSame(shared, adapter.acquire())
        // Releasing again leaves the shared statement free before the failing insert below.
        adapter.release(shared)

        // The message from bind passes through insert unchanged, and the lock reads false
        // afterwards, so a failed insert does not leave the cached statement held and "Linus" can
        // still be inserted.
        assertEquals("empty name", assertThrows(IllegalArgumentException::class.java) { adapter.insert("") }.message)
        assertFalse(adapter.lock.get())
        adapter.insert("Linus")
        // The empty name never reached the table, so reading by id gives exactly the three good
        // names in insert order; the sequence stops at the first null, when moveToNext returns
        // false.
        sqlite.rawQuery("SELECT name FROM names ORDER BY id", null).use { rows ->
            assertEquals(listOf("Ada", "Grace", "Linus"), generateSequence { if (rows.moveToNext()) rows.getString(0) else null }.toList())
        }
    }

    @Test
    fun keyframesSpanTheirShareOfTheComposition() {
        // The composition spans frames 0 to 60, so progress is frame / 60: 30 gives 0.5 and 45
        // gives 0.75.
        val composition = Composition(0f, 60f)
        val keyframe = Keyframe(composition, "a", "b", null, 30f, 45f)
        assertEquals(0.5f to 0.75f, keyframe.getStartProgress() to keyframe.getEndProgress())
        // End progress was already read above, and still reads 0.75 after endFrame becomes 60, so
        // the first computed value is kept.
        keyframe.endFrame = 60f
        assertEquals(0.75f, keyframe.getEndProgress())
        // The range includes its start and excludes its end: 0.5 and 0.74 are inside, 0.75 is not.
        assertTrue(keyframe.containsProgress(0.5f) && keyframe.containsProgress(0.74f) && !keyframe.containsProgress(0.75f))
        // With no end frame the keyframe runs to the end of the composition, progress 1.
        assertEquals(1f, Keyframe(composition, "b", "c", null, 45f, null).getEndProgress())
        // In this seven-argument form the last argument, 45, is the end frame, giving 45 / 60 =
        // 0.75.
        assertEquals(0.75f, Keyframe(composition, "b", "c", null, null, 30f, 45f).getEndProgress())
        // A keyframe holding only a value, with no composition, spans the whole range 0 to 1.
        val static = Keyframe("v")
        assertEquals(0f to 1f, static.getStartProgress() to static.getEndProgress())

        val binding = FragmentLiveMapBinding<String>("current" as Any)
        // updateKeyframe returns "current", and afterwards primary holds a FrameInfo carrying the
        // seven arguments in the order they were passed.
        assertEquals("current", binding.updateKeyframe(10f, 20f, "a", "b", 0.25f, 0.5f, 0.75f))
        val info = binding.primary as FrameInfo<*>
        assertEquals(listOf(10f, 20f, "a", "b", 0.25f, 0.5f, 0.75f), listOf(info.startFrame, info.endFrame,
            info.startValue, info.endValue, info.linearProgress, info.interpolatedProgress, info.overallProgress))
    }

    /**
     * Each view is laid out at width by 10, so its width can be read back from the JSON and tells
     * the views apart.
     */
    private fun view(z: Float, width: Int) = FrameLayout(RuntimeEnvironment.getApplication()).apply {
        this.z = z
        layout(0, 0, width, 10)
    }

    @Test
    fun viewTreesAreWalkedIntoJson() {
        val root = view(0f, 100)
        // The root gets three children: width 20 at z 2, width 30 at z 0 with one width-5 child,
        // and a GONE width 40 at z 1.
        val high = view(2f, 20)
        val low = view(0f, 30).apply { addView(view(0f, 5)) }
        root.addView(high)
        root.addView(low)
        root.addView(view(1f, 40).apply { visibility = View.GONE })
        val widths = { json: JSONObject -> (0 until json.getJSONArray("childViews").length()).map {
            json.getJSONArray("childViews").getJSONObject(it).getInt("width") } }

        val inOrder = JSONObject()
        // With both flags off, every child is listed in the order it was added, the GONE one
        // included.
        ViewGroupWalker().traverse(root, inOrder, ViewTreeWalker(), false, false)
        assertEquals(listOf(20, 30, 40), widths(inOrder))
        val byZ = JSONObject()
        // With both flags on, the GONE view is left out and the rest run by rising z: 30 (z 0)
        // before 20 (z 2); the width-5 grandchild sits nested under its parent.
        ViewGroupWalker().traverse(root, byZ, ViewTreeWalker(), true, true)
        assertEquals(listOf(30, 20), widths(byZ))
        assertEquals(listOf(5), widths(byZ.getJSONArray("childViews").getJSONObject(0)))
        // A null view gives zero bounds rather than an error.
        assertEquals("""{"x":0,"y":0,"width":0,"height":0}""", ViewGroupWalker().getBounds(null).toString())

        val shown = Robolectric.buildActivity(Activity::class.java).setup().get()
        val hidden = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webViews = listOf(WebView(shown), WebView(shown), WebView(hidden))
        shown.setContentView(FrameLayout(shown).apply { addView(webViews[0]); addView(webViews[1]) })
        hidden.setContentView(webViews[2].apply { alpha = 0f })
        val sessions = webViews.map { OmAdSession(null, it, "js", null, null, null, null) }
        SessionRegistry.instance.sessions.addAll(sessions)
        val roots = JSONObject()
        // A null root makes the walker start from the windows of the registered sessions; three
        // web views in two activities yield a single entry.
        RootViewWalker(ViewGroupWalker()).traverse(null, roots, ViewTreeWalker(), false, false)
        assertEquals(1, roots.getJSONArray("childViews").length())
        val registry = SessionRegistry.instance
        // With no registry the walker adds no "childViews" at all; the singleton is restored and
        // emptied before that assertion, so a failure cannot leave it null or filled for other
        // tests.
        SessionRegistry.instance = null
        val none = JSONObject()
        RootViewWalker(ViewGroupWalker()).traverse(null, none, ViewTreeWalker(), false, false)
        SessionRegistry.instance = registry
        registry.sessions.clear()
        assertFalse(none.has("childViews"))
    }

    @Test
    fun sequencesBecomeCompactLists() {
        // An empty sequence gives the shared empty list itself, not a new one.
        assertSame(java.util.Collections.emptyList<Int>(), IterablesKt.toList(sequenceOf<Int>()))
        assertEquals(listOf("one"), IterablesKt.toList(sequenceOf("one")))
        assertEquals(listOf(3, 1, 2), IterablesKt.toList(sequenceOf(3, 1, 2)))
        // Even a one-element result is read-only, so adding to it throws.
        assertThrows(UnsupportedOperationException::class.java) { (IterablesKt.toList(sequenceOf("one")) as MutableList).add("two") }
    }
}
