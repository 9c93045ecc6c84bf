/*
 * Robolectric tests for the notification side: which items each app entry action yields, how state
 * changes print as JSON, and where influence ids land in outcome bodies. They also cover the saved
 * outcomes V2 flag, the intent that opens a notification, and how token requests are joined,
 * stored and then answered from the store. Most tests share the outcomes binding and build fresh
 * source bodies through body.
 */
package app.db

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Pair
import app.keyframe.FragmentLiveMapBinding
import builder.RequestBuilder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.FirebaseInstanceId
import com.onesignal.NotificationOpenedReceiver
import com.onesignal.OneSignal.AppEntryAction
import com.onesignal.r2_2
import com.onesignal.r3_2
import com.onesignal.s0_2
import com.onesignal.u3_2
import com.onesignal.x1_2
import iid.TokenResult
import influence.InfluenceChannel
import influence.InfluenceType
import items.AppOpenItem
import items.SessionItem
import measurement.RequestParams
import org.json.JSONArray
import org.json.JSONException
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import outcomes.OutcomeSource
import outcomes.SourceBody
import outcomes.UniqueOutcome
import prefs.OutcomePreferences
import storage.PreferencesStore
import time.TimeProvider
import java.util.ArrayDeque
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val started = Tasks.forResult<Any>(Unit)
    private val outcomes = FragmentLiveMapBinding<OutcomePreferences>(x1_2(), null as r3_2?, object : OutcomePreferences {})

    /**
     * Builds a fresh SourceBody with the given id arrays, null by default, so no test shares a
     * body with another.
     */
    private fun body(iam: JSONArray? = null, notifications: JSONArray? = null) =
        SourceBody().apply { inAppMessageIds = iam; notificationIds = notifications }

    @Test
    fun entryActionsGiveTheirItemsFromOneStore() {
        val provider = ActionItemProvider(object : PreferencesStore {}, x1_2(), TimeProvider())
        // APP_OPEN must give an AppOpenItem and a SessionItem sharing the provider's target; a
        // notification click gives only that same session item, and closing gives none.
        val open = provider.getItemsForAction(AppEntryAction.APP_OPEN)
        assertEquals(listOf(AppOpenItem::class, SessionItem::class), open.map { it::class })
        assertTrue(open.all { it.store === provider.target })
        assertEquals(listOf(open[1]), provider.getItemsForAction(AppEntryAction.NOTIFICATION_CLICK))
        assertEquals(emptyList<Any>(), provider.getItemsForAction(AppEntryAction.APP_CLOSE))

        // Kotlin's own null checks end their message with the parameter's name, so each case is
        // matched by the name its lambda leaves null.
        for ((name, make) in listOf<kotlin.Pair<String, () -> Unit>>(
            "entryAction" to { provider.getItemsForAction(null) },
            "logger" to { ActionItemProvider(null as PreferencesStore?, null, TimeProvider()) },
            "timeProvider" to { ActionItemProvider(null as PreferencesStore?, x1_2(), null) })) {
            assertTrue(assertThrows(NullPointerException::class.java) { make() }.message!!.endsWith("parameter $name"))
        }
    }

    @Test
    fun stateChangesPrintAsFromAndToAndRequestsAreCopies() {
        // Each state pair prints as a from object and a to object holding that state's fields.
        assertEquals("""{"from":{"areNotificationsEnabled":false},"to":{"areNotificationsEnabled":true}}""",
            ActionItemProvider(s0_2(false), s0_2(true)).toString())
        assertEquals("""{"from":{"userId":"a","isSubscribed":false},"to":{"userId":"b","isSubscribed":true}}""",
            ActionItemProvider(r2_2("a", false), r2_2("b", true)).toString())

        val stored = RequestBuilder()
        val params = RequestParams()
        // The request holds params under the given key while the builder passed in stays empty, so
        // the request works on a copy.
        val request = ActionItemProvider(stored, "purchase").createRequest(params)
        assertSame(params, request.params["purchase"])
        assertTrue(stored.params.isEmpty())
    }

    @Test
    fun influencesGoToTheirBodyAndAreListedByChannel() {
        // DIRECT puts the parsed ids into the direct body and leaves the indirect body null.
        val direct = outcomes.setInfluenceJson(InfluenceType.DIRECT, body(), body(), """["m1"]""", null)
        assertEquals("""["m1"]""" to null, direct.directBody.inAppMessageIds.toString() to direct.indirectBody)
        val kept = body()
        val existing = OutcomeSource(kept, null)
        // INDIRECT with an existing source updates and returns that same source, keeping its
        // direct body and filling its indirect one.
        assertSame(existing, outcomes.setInfluenceJson(InfluenceType.INDIRECT, body(), body(), """["m2"]""", existing))
        assertSame(kept, existing.directBody)
        assertEquals("""["m2"]""", existing.indirectBody.inAppMessageIds.toString())
        // UNATTRIBUTED must return the existing source; malformed JSON such as an unclosed bracket
        // throws JSONException.
        assertSame(existing, outcomes.setInfluenceJson(InfluenceType.UNATTRIBUTED, body(), body(), "[]", existing))
        assertThrows(JSONException::class.java) { outcomes.setInfluenceJson(InfluenceType.DIRECT, body(), body(), "[", null) }

        // For INDIRECT the session path stores notification ids on the indirect body and leaves
        // the direct body null.
        val session = outcomes.buildInfluenceSession(InfluenceType.INDIRECT, body(), body(), """["n1"]""")
        assertEquals("""["n1"]""" to null, session.indirectBody.notificationIds.toString() to session.directBody)
        assertThrows(JSONException::class.java) { outcomes.buildInfluenceSession(InfluenceType.DIRECT, body(), body(), "{") }

        val listed = ArrayList<UniqueOutcome>()
        // IAM ids are listed before notification ids, and the null among four ids is skipped,
        // leaving three outcomes.
        outcomes.addAllInfluences(listed, body(JSONArray().put("m1"), JSONArray().put("n1").put(null as Any?).put("n2")))
        assertEquals(listOf("m1" to InfluenceChannel.IAM, "n1" to InfluenceChannel.NOTIFICATION, "n2" to InfluenceChannel.NOTIFICATION),
            listed.map { it.id to it.channel })
    }

    @Test
    fun outcomesV2IsTheSavedFlag() {
        assertFalse(outcomes.isOutcomesV2Enabled())
        // commit writes synchronously, so the next read already sees true.
        context.getSharedPreferences(u3_2.a, Context.MODE_PRIVATE).edit().putBoolean("PREFS_OS_OUTCOMES_V2", true).commit()
        assertTrue(outcomes.isOutcomesV2Enabled())
    }

    @Test
    fun notificationOpensGoToTheDeclaredReceiver() {
        val intents = FragmentLiveMapBinding<Context>(context)
        // The intent must target NotificationOpenedReceiver, resolvable as an activity, and carry
        // id 12 with the single-top and clear-top flags.
        val intent = intents.buildNotificationIntent(12)
        assertEquals(NotificationOpenedReceiver::class.java.name, intent.component!!.className)
        assertNotNull(context.packageManager.resolveActivity(intent, 0))
        assertEquals(12, intent.getIntExtra("androidNotificationId", 0))
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.flags)

        // The pending intent must be an activity intent wrapping that same intent with request
        // code 7 and FLAG_IMMUTABLE among its flags.
        val pending = shadowOf(intents.createPendingIntent(7, intent))
        assertTrue(pending.isActivityIntent)
        assertSame(intent, pending.savedIntent)
        assertEquals(7, pending.requestCode)
        assertEquals(PendingIntent.FLAG_IMMUTABLE, pending.flags and PendingIntent.FLAG_IMMUTABLE)
    }

    @Test
    fun tokenRequestsAreJoinedSavedAndThenAnsweredFromTheStore() {
        val queue = ArrayDeque<Runnable>()
        // Executor work lands in the queue instead of running, so the test decides when pending
        // requests finish.
        val instanceId = FirebaseInstanceId(Executor { queue.add(it) })
        val binding = FragmentLiveMapBinding<String>(instanceId, "sender-1", "FCM")
        val first = binding.then(started) as Task<*>
        // A second call before the work runs returns the same task, which is also found under the
        // Pair of sender and scope.
        assertSame(first, binding.then(started))
        assertSame(first, instanceId.e.b[Pair("sender-1", "FCM")])
        while (queue.isNotEmpty()) queue.poll()!!.run()

        val result = first.result as TokenResult
        assertEquals(FirebaseInstanceId.j(), result.id)
        // The token starts with the id and a colon and is stored for the same sender and scope,
        // and the pending entry is gone once done.
        assertTrue(result.token.startsWith(FirebaseInstanceId.j() + ":"))
        assertEquals(result.token, FirebaseInstanceId.h("sender-1", "FCM").value)
        assertTrue(instanceId.e.b.isEmpty())

        val again = binding.then(started) as Task<*>
        // A repeat call is already complete and queues nothing, so it came from the store; a new
        // sender gets a different token.
        assertTrue(again.isComplete && queue.isEmpty())
        assertEquals(result.token, (again.result as TokenResult).token)
        val other = FragmentLiveMapBinding<String>(instanceId, "sender-2", "FCM").then(started) as Task<*>
        while (queue.isNotEmpty()) queue.poll()!!.run()
        assertNotEquals(result.token, (other.result as TokenResult).token)
    }
}
