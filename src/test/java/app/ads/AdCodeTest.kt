/*
 * Robolectric tests for the ad code: field-format parcels read back, remote callback stubs and
 * adapters forward into one recording listener, and stub ad managers fail their loads through the
 * main looper. They also check that loadAd picks its thread by a switch and a cached flag, that
 * SCAR signals fill a SignalGroup, and that OM sessions, the listener registry and wrapped binders
 * keep what they are given. Tests share events through recorder, and resetSwitches clears the
 * loading property and the ServiceLocator cache after each test so no switch state leaks into the
 * next.
 */
package app.ads

import adapi.AdError
import adapi.AdEvent
import adapi.AdEventListener
import adapi.AdLifecycleListener
import adapi.FullScreenCallback
import adapi.LoadAdError
import adsupport.AdExecutors
import adsupport.Flags
import adsupport.LoadCallback
import adsupport.ListenerHolder
import adtypes.LoadRequest
import android.content.Context
import android.graphics.Paint
import android.os.BadParcelableException
import android.os.Binder
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.util.Base64
import android.view.ContextThemeWrapper
import androidx.appcompat.widget.c0_2
import androidx.lifecycle.r_2
import org.robolectric.RuntimeEnvironment
import app.ads.bridge.*
import app.ads.mediation.AdLoadCallbackAdapter as ScarCallback
import app.ads.mediation.ScarAdLoader
import com.google.android.gms.ads.g_2
import com.google.android.gms.ads.internal.client.e2_2
import com.google.android.gms.ads.internal.client.k0_2
import com.google.android.gms.ads.internal.client.y0_2
import com.google.android.gms.internal.ads.gb
import com.google.android.gms.internal.ads.wc
import com.weforyou.navicguide.R
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import pipeline.StateValue
import query.QueryInfo
import signals.SignalGroup
import statemap.StateMap
import ui.ads.AdListenerRegistry
import ui.ads.OmAdSession
import viewability.AdPartner
import viewability.CreativeType
import viewability.VerificationScriptResource
import wrapper.ValueWrapper
import wrapper.WrappedObject
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdCodeTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Each recorder callback appends one string, so a whole callback sequence is checked with one
     * list comparison; JUnit builds a new instance per test, so it starts empty.
     */
    private val events = mutableListOf<String>()

    /** Hears every kind of ad callback and writes down what it heard. */
    private val recorder = object : AdLifecycleListener(), FullScreenCallback, LoadCallback, AdEventListener, g_2.a_2 {
        override fun onAdClicked() { events += "clicked" }
        override fun onLoaded() { events += "loaded" }
        override fun onImpression() { events += "impression" }
        override fun onLoadFailed(error: LoadAdError) { events += "loadFailed:${error.code}:${error.message}" }
        override fun onOpened() { events += "opened" }
        override fun onClosed() { events += "closed" }
        // Records the cause's message rather than the error's own, so an error caused by timeout
        // gives showFailed:2:timeout.
        override fun onShowFailed(error: AdError) { events += "showFailed:${error.code}:${error.cause?.message}" }
        override fun onDismissed() { events += "dismissed" }
        override fun onShown() { events += "shown" }
        override fun onClicked() { events += "onClicked" }
        override fun onLoaded(ad: Any) { events += "loaded:$ad" }
        override fun onEvent(event: AdEvent) { events += "event:${event.code}:${event.domain}:${event.timestamp}" }
        override fun a() { events += "a" }
        override fun b() { events += "b" }
        override fun c() { events += "c" }
    }

    @After
    fun resetSwitches() {
        // The property and cache are process-wide, so without this reset a later loadAd would take
        // whichever thread this test chose.
        System.clearProperty("adsupport.BACKGROUND_LOADING")
        ServiceLocator.INSTANCE.cache.clear()
    }

    /**
     * Rewinds to 0 after writing because the creator reads from the current data position, which
     * writing left at the end.
     */
    private fun <T> roundTrip(value: Parcelable, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel)
    }

    /**
     * Pings are read back from the log lines Robolectric captured under the Ads tag.
     */
    private fun pings() = ShadowLog.getLogsForTag("Ads").map { it.msg }

    @Test
    fun safeParcelsReadBackWhatTheyWrote() {
        assertEquals(7, roundTrip(IntParcelable(7), IntParcelable.CREATOR).value)
        val pair = roundTrip(IntPairParcelable(3, -4), IntPairParcelable.CREATOR)
        assertEquals(3 to -4, pair.first to pair.second)
        assertEquals("text", roundTrip(StringParcelable("text"), StringParcelable.CREATOR).value)
        assertNull(roundTrip(StringParcelable(null), StringParcelable.CREATOR).value)
        val strings = roundTrip(StringPairParcelable("a", null), StringPairParcelable.CREATOR)
        assertEquals("a" to null, strings.first to strings.second)
        val flags = roundTrip(BooleanFlagsParcelable(true, false, true), BooleanFlagsParcelable.CREATOR)
        assertEquals(listOf(true, false, true), listOf(flags.startMuted, flags.customControlsRequested, flags.clickToExpandRequested))

        val binder = Binder()
        val error = roundTrip(AdErrorParcel(3, "No fill", "ads", AdErrorParcel(1, "cause", "net", null, null), binder), AdErrorParcel.CREATOR)
        assertEquals(listOf(3, "No fill", "ads", 1, "cause", "net"),
            listOf(error.code, error.message, error.domain, error.cause.code, error.cause.message, error.cause.domain))
        assertSame(binder, error.responseInfo)
    }

    @Test
    fun unknownFieldsAreSkippedAndReadingPastTheEndThrows() {
        val parcel = Parcel.obtain()
        // Builds the object by hand: a string field 9 and an unknown field 7 come before field 2,
        // so the reader must skip both by their sizes.
        val start = parcelwrite.FieldWriter.beginObject(parcel, 20293)
        parcelwrite.FieldWriter.writeString(parcel, 9, "from a newer writer", false)
        // Here the size sits in the header's upper 16 bits and the id in the lower ones, so (4 shl
        // 16) or 7 is a 4-byte field 7 with no separate size int, unlike FieldWriter's 0xffff
        // form.
        parcel.writeInt((4 shl 16) or 7)
        parcel.writeInt(99)
        parcel.writeInt((4 shl 16) or 2)
        parcel.writeInt(42)
        parcelwrite.FieldWriter.endObject(parcel, start)
        parcel.setDataPosition(0)
        assertEquals(42, IntParcelable.CREATOR.createFromParcel(parcel).value)

        val short = Parcel.obtain()
        short.writeInt(-0x10000 or 20293)
        // The object claims 4 bytes of content, but its one field needs 8, the header plus the
        // int, so reading that field runs past the end and must throw.
        short.writeInt(4)
        short.writeInt((4 shl 16) or 2)
        short.writeInt(42)
        short.setDataPosition(0)
        assertThrows(BadParcelableException::class.java) { IntParcelable.CREATOR.createFromParcel(short) }
    }

    @Test
    fun remoteCallbacksPassEachEventOn() {
        val stub = AdClickListenerStub { events += "handlerClick" }
        val data = Parcel.obtain()
        data.writeInterfaceToken("com.google.android.gms.ads.internal.client.IAdClickListener")
        val reply = Parcel.obtain()
        assertTrue(stub.transact(1, data, reply, 0))
        reply.setDataPosition(0)
        // readException throws if the stub wrote an exception into the reply, so getting past it
        // means code 1 succeeded.
        reply.readException()
        data.setDataPosition(0)
        // Code 2 is expected to be refused with false, and the lambda must not run again, leaving
        // one entry.
        assertFalse(stub.transact(2, data, Parcel.obtain(), 0))
        assertEquals(listOf("handlerClick"), events)

        // Every error callback below gets this error, so load failures show Network error and show
        // failures show the cause's timeout.
        val error = AdErrorParcel(2, "Network error", "ads", AdErrorParcel(5, "timeout", "net", null, null), null)
        events.clear()
        AdEventForwarder(recorder).V0(e2_2().apply { c = 4; d = "ads"; e_3 = 99L })
        AdListenerAdapter(recorder).apply { r(error); j(); zzc(); t(); F() }
        AdListenerWrapper(recorder).apply { u(); zzc(); x(); w(); Q(1); I(error); y(); z(); v() }
        AdLoadCallbackAdapter(recorder, "ad").apply { E2(error); zzc() }
        AdLoadCallbackAdapter(recorder, null).zzc()
        FullScreenCallbackAdapter(recorder).apply { x(); w(); j(); u(); m0(true) }
        // Twenty-three calls are expected to record exactly these seventeen entries in this order,
        // so several adapter methods must record nothing.
        assertEquals(listOf("event:4:ads:99", "showFailed:2:timeout", "impression", "dismissed", "shown", "onClicked",
            "clicked", "loaded", "impression", "loadFailed:2:Network error", "opened", "closed",
            "loadFailed:2:Network error", "loaded:ad", "c", "b", "a"), events)

        // With a null listener these adapters are expected to drop the call; only the full-screen
        // adapter throws, and the count stays 17.
        AdEventForwarder(null).V0(e2_2())
        AdListenerAdapter(null).r(error)
        AdListenerWrapper(null).I(error)
        AdLoadCallbackAdapter(null, "ad").E2(error)
        assertThrows(NullPointerException::class.java) { FullScreenCallbackAdapter(null).u() }
        assertEquals(17, events.size)
    }

    @Test
    fun eachFormatFallsBackToAStubManagerWhoseLoadFails() {
        // Variants 0, 1 and 2 map to the banner, app_open and interstitial flows; each must yield
        // a StubAdManager and a no_ads_fallback ping naming its flow.
        for ((variant, flow) in listOf(0 to "banner", 1 to "app_open", 2 to "interstitial")) {
            ShadowLog.clear()
            val manager = AdManagerCreator(SessionHolder.INSTANCE.clientFactory, context, AdSizeParcel(), "unit", gb(), variant).d(context, false)
            assertTrue(manager is StubAdManager)
            assertTrue(pings().any { it.startsWith("Pinging URL: https://localhost/gen_204?id=gmob-apps") && "action=no_ads_fallback" in it && "flow=$flow" in it })
        }
        val manager = AdManagerCreator(SessionHolder.INSTANCE.clientFactory, context, AdSizeParcel(), "unit", gb(), 1).a() as StubAdManager
        manager.v0(AdListenerWrapper(recorder))
        // The stub refuses the load at once and logs the Play services message, but its failure
        // callback is posted to the main looper, so events stays empty until the looper is idled.
        assertFalse(manager.S3(AdRequestParcel()))
        assertTrue(pings().any { "Google Play services is either missing or out of date" in it })
        assertEquals(emptyList<String>(), events)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("loadFailed:0:Google Play services is missing or out of date."), events)

        val client = object : k0_2 {
            override fun s1(c: ValueWrapper, s: AdSizeParcel, u: String, e: gb, v: Int) = "s1:$u:$v"
            override fun D0(c: ValueWrapper, s: AdSizeParcel, u: String, e: gb, v: Int) = "D0:$u:$v"
            override fun t3(c: ValueWrapper, s: AdSizeParcel, u: String, e: gb, v: Int) = "t3:$u:$v"
        }
        // Each client method echoes its name, unit and number, which shows the routing: variant 1
        // calls s1, 0 calls D0 and 2 calls t3.
        assertEquals(listOf("s1:unit:224400000", "D0:unit:224400000", "t3:unit:224400000"), listOf(1, 0, 2).map {
            AdManagerCreator(SessionHolder.INSTANCE.clientFactory, context, AdSizeParcel(), "unit", gb(), it).b(client)
        })
    }

    @Test
    fun loadAdChecksItsArgumentsAndFailsThroughTheFallback() {
        // A null context or unit id must fail with a NullPointerException whose message names the
        // argument.
        assertEquals("Context cannot be null.", assertThrows(NullPointerException::class.java) {
            AdLoader.loadAd(null, "unit", LoadRequest(), recorder) }.message)
        assertEquals("AdUnitId cannot be null.", assertThrows(NullPointerException::class.java) {
            AdLoader.loadAd(context, null, LoadRequest(), recorder) }.message)

        // Switch on, flag off (set before initialize): the calling thread loads.
        System.setProperty("adsupport.BACKGROUND_LOADING", "true")
        ServiceLocator.INSTANCE.cache[Flags.BACKGROUND_LOAD] = false
        ShadowLog.clear()
        AdLoader.loadAd(context, "unit", LoadRequest(), recorder)
        // The ping is already logged when loadAd returns, so the load ran on this thread; only the
        // failure callback waited.
        assertTrue(pings().any { "flow=app_open" in it })
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("loadFailed:0:Google Play services is missing or out of date."), events)

        // Switch and flag on (initialize's default): the background executor loads.
        ServiceLocator.INSTANCE.cache.clear()
        val gate = CountDownLatch(1)
        // The test relies on this blocked task holding the background executor, so no ping may
        // appear before the gate opens.
        AdExecutors.BACKGROUND.execute { gate.await() }
        ShadowLog.clear()
        AdLoader.loadAd(context, "unit", LoadRequest(), recorder)
        assertEquals(true, ServiceLocator.INSTANCE.cache[Flags.BACKGROUND_LOAD])
        assertTrue(pings().isEmpty())
        gate.countDown()
        val done = CountDownLatch(1)
        // A marker task queued after the load is awaited for up to 10 seconds, and then idling the
        // main looper delivers the failure.
        AdExecutors.BACKGROUND.execute { done.countDown() }
        assertTrue(done.await(10, TimeUnit.SECONDS))
        ShadowLooper.idleMainLooper()
        // Two entries: the first load's failure, since events was not cleared, plus this one.
        assertEquals(2, events.size)
        assertTrue(pings().any { "flow=app_open" in it })
    }

    @Test
    fun scarSignalsAreStoredByPlacementOrTheErrorIsKept() {
        val signals = c0_2(null, null)
        val infos = r_2()
        var left = 0
        // SignalGroup runs its lambda only when the count drops from 3 to zero, so left stays 0
        // until all three members leave.
        val group = SignalGroup(3) { left = 3 }
        ScarAdLoader(infos).loadAd(context, "inter", true, group, signals)
        ScarAdLoader(infos).loadAd(context, "reward", false, group, signals)
        // Each stored query must match its QueryInfo and decode from base64 to JSON naming the
        // format: INTERSTITIAL for true, REWARDED for false.
        for ((placement, format) in listOf("inter" to "INTERSTITIAL", "reward" to "REWARDED")) {
            val query = signals.b[placement]!!
            assertEquals(query, (infos.a[placement] as QueryInfo).query)
            assertTrue("\"format\":\"$format\"" in String(Base64.decode(query, Base64.DEFAULT)))
        }
        assertNotEquals(signals.b["inter"], signals.b["reward"])
        // Each loadAd left the group once, so 3 minus 2 leaves 1.
        assertEquals(1, group.pending.get())

        // The missing-placement report keeps its error text and leaves once more, so the count
        // reaches 0 and the lambda sets left to 3.
        ScarAdLoader(infos).reportMissingPlacement(context, false, group, signals)
        assertEquals("GMA v1950 - SCAR signal retrieval required a placementId", signals.c)
        assertEquals(3, left)

        // On a fresh one-member group, a failure must store its text and finish that group, whose
        // lambda resets left to 0.
        ScarCallback("p", app.keyframe.FragmentLiveMapBinding<Any>(SignalGroup(1) { left = 0 }, infos, signals)).onError("boom")
        assertEquals("boom" to 0, signals.c to left)
    }

    @Test
    fun omSessionsAreCheckedAndBuiltFromTheirDefaults() {
        val partner = object : AdPartner {}
        val resource = object : VerificationScriptResource {}
        assertEquals("Partner is null", assertThrows(IllegalArgumentException::class.java) {
            OmAdSession.createSession(null, "js", listOf(resource), null, null) }.message)
        assertEquals("OM SDK JS script content is null", assertThrows(IllegalArgumentException::class.java) {
            OmAdSession.createSession(partner, null, listOf(resource), null, null) }.message)
        assertEquals("VerificationScriptResources is null", assertThrows(IllegalArgumentException::class.java) {
            OmAdSession.createSession(partner, "js", null, null, null) }.message)
        // Expected: the partner, no web view, the script under contentUrl, CreativeType.NATIVE
        // under paint, and the resource list both as given and as the values of
        // scriptResourcesById; the last two arguments appear in none of these.
        val session = OmAdSession.createSession(partner, "js", listOf(resource), "a", "b")
        assertEquals(listOf(partner, null, "js", CreativeType.NATIVE, listOf(resource), listOf(resource)),
            listOf(session.partner, session.webView, session.contentUrl, session.paint, session.verificationScripts,
                (session.scriptResourcesById as Map<*, *>).values.toList()))

        // A default request has an empty access policy, no content request, the DEFAULT template
        // config and a settings value of 1.
        val request = OmAdSession().buildLoadRequest()
        assertEquals(listOf("", null, adsupport.TemplateConfig.DEFAULT, 1), listOf(request.accessPolicy,
            request.contentRequest, request.templateConfig, request.adEvents.settings.value))
        assertTrue(OmAdSession().newAdClient(context, gb()) is wc)

        // With a themed context the paint color must equal rangeFillColor from the theme's
        // materialCalendarStyle, which resolveStyle finds or throws naming calendar.
        val themed = ContextThemeWrapper(context, R.style.Theme_NavicGuide)
        val calendar = OmAdSession(themed)
        val style = themed.obtainStyledAttributes(
            theming.ThemeAttributes.resolveStyle(themed, R.attr.materialCalendarStyle, "calendar"),
            intArrayOf(R.attr.rangeFillColor))
        assertEquals(style.getColorStateList(0)!!.defaultColor, (calendar.paint as Paint).color)
        assertEquals("CalendarItemStyle", calendar.partner.javaClass.simpleName)
    }

    @Test
    fun listenerRegistryKeepsEachListenerWithItsExecutor() {
        val registry = AdListenerRegistry()
        val executor = Executor { it.run() }
        val listeners = listOf(object : adclient.AdListener {}, object : adsupport.AdFailedListener {},
            object : adsupport.AdImpressionListener {}, object : adsupport.AdOpenedListener {},
            object : adsupport.AdClickListener {}, object : com.google.android.gms.internal.ads.mh {},
            object : adsupport.AppEventListener {}, object : adsupport.VideoListener {}, object : adsupport.PaidEventListener {})
        // Every add returns the registry itself, so the nine calls chain back to that same object.
        assertSame(registry, registry.addAdListener(listeners[0] as adclient.AdListener, executor)
            .addAdFailedListener(listeners[1] as adsupport.AdFailedListener, executor)
            .addAdImpressionListener(listeners[2] as adsupport.AdImpressionListener, executor)
            .addAdOpenedListener(listeners[3] as adsupport.AdOpenedListener, executor)
            .addAdClickListener(listeners[4] as adsupport.AdClickListener, executor)
            .addAdCloseListener(listeners[5] as com.google.android.gms.internal.ads.mh, executor)
            .addAppEventListener(listeners[6] as adsupport.AppEventListener, executor)
            .addVideoListener(listeners[7] as adsupport.VideoListener, executor)
            .addPaidEventListener(listeners[8] as adsupport.PaidEventListener, executor))
        val sets = with(registry) { listOf(adListeners, adFailedListeners, adImpressionListeners, adOpenedListeners,
            adClickListeners, adCloseListeners, appEventListeners, videoListeners, paidEventListeners) }
        // The sets are listed in the listeners' order, so set i must hold exactly one holder that
        // pairs listener i with the shared executor.
        sets.forEachIndexed { i, set ->
            val holder = (set as Set<*>).single() as ListenerHolder
            assertSame(listeners[i], holder.listener)
            assertSame(executor, holder.executor)
        }
    }

    @Test
    fun wrappedBindersAndStateMapsComeBackAsTheyWent() {
        // Both readers are expected to return the very wrapper that was written, not a proxy.
        val wrapper = ValueWrapper(context)
        val parcel = Parcel.obtain()
        parcel.writeStrongBinder(wrapper)
        parcel.setDataPosition(0)
        assertSame(wrapper, ParcelReaderWithReply.readObjectWrapperWithReply(parcel, Parcel.obtain()))
        parcel.setDataPosition(0)
        assertSame(wrapper, ParcelReader.readObjectWrapper(parcel))
        assertNull(WrappedObject.Converter.fromBinder(null))

        val original = StateMap()
        val value = object : StateValue {}
        // apply must return a map holding the value and a true flag under key, while the original
        // map stays empty.
        val changed = MultiTypeHolder(original, "key").apply(value)
        assertEquals(mapOf("key" to value) to mapOf("key" to true), changed.values to changed.flags)
        assertTrue(original.values.isEmpty() && original.flags.isEmpty())

        // toString returns the remote call's text, or null when that call throws RemoteException.
        assertEquals("remote text", MultiTypeHolder(y0_2 { "remote text" }).toString())
        assertNull(MultiTypeHolder(y0_2 { throw RemoteException("gone") }).toString())
    }
}
