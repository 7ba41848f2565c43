package app.ads.dispatch

import adn.AdErrorInfo
import adn.ExpressAd
import adn.FullScreenAd
import adn.FullScreenAdLoader
import adn.InterstitialAd
import adn.InterstitialAdLoader
import adn.NativeAd
import adn.NativeAdListLoader
import adn.NativeAdListener
import adn.NativeAdLoader
import adn.RewardAd
import adn.RewardAdLoader
import adn.UnifiedNativeAd
import adn.UnifiedNativeAdListener

import android.net.Uri
import android.text.TextUtils
import android.util.LruCache
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.SharedHelpers

import app.io.ChannelMaskUtil

import cache.EntryCache

import collect.EntryChecks
import collect.FixedList
import collect.TrackList

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.valtaza.picselect.activity.PictureSelectActivity
import com.valtaza.picselect.fragment.SelectAllFragment
import com.valtaza.picselect.fragment.SelectPhotoFragment
import com.valtaza.picselect.fragment.SelectVideoFragment
import com.valtaza.ve.audio.AudioPlayerActivity
import com.valtaza.ve.audio.ExtractAudioOperationFragment
import com.valtaza.ve.audio.VideoExtractAudioActivity

import common.ParseFailures

import extractor.ExtractorOutput
import extractor.SampleOutput
import extractor.SeekIndex

import java.io.IOException
import java.net.BindException
import java.util.UUID

import listener.ResultListener

import log.AdLogger

import manifest.SegmentUri

import message.ChannelHandler

import okhttp3.Call
import okhttp3.EventListener

import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

import playback.SessionListener
import playback.StreamPlaybackException

import player.TimeUpdateTask

import position.PositionListener

import progress.ProgressController

import rtsp.HeaderNames
import rtsp.PeriodTask
import rtsp.RtpLoadTask
import rtsp.RtspChannel
import rtsp.RtspPeriod
import rtsp.RtspSource
import rtsp.RtspTrack
import rtsp.SessionTiming
import rtsp.TrackLoadInfo
import rtsp.TrackLoader
import rtsp.TrackTiming

import select.ItemSelectListener

import source.ChunkLoader
import source.FormatListener

import splash.SplashAdProvider

import stark.common.basic.device.DeviceCheckUtil
import stark.common.core.appconfig.AppConfig
import stark.common.core.splash.ADBaseSplashActivity

import task.ProgressCallback

import upstream.HeaderMapBuilder
import upstream.LoadCallback
import upstream.LoadRunner
import upstream.LoadTask
import upstream.SourceInputStream
import upstream.StreamParser

import xmlmanifest.ManifestParser
import xmlmanifest.StreamManifest

import flc.ast.R

/**
 * Implements many unrelated callback interfaces in one class;
 * [kind] selects the behaviour of a shared method and [target]
 * holds the object that method works on.
 */
class AdEventDispatcher :
    PositionListener,
    SplashAdProvider,
    ChunkLoader,
    SessionListener,
    ExtractorOutput,
    LoadCallback,
    FormatListener,
    StreamParser,
    EventListener.Factory,
    NativeADUnifiedListener,
    UnifiedInterstitialADListener,
    NativeExpressMediaListener,
    RewardVideoADListener,
    ResultListener,
    OnItemClickListener,
    ItemSelectListener,
    ProgressCallback,
    PermissionUtils.OnExplainListener.ShouldRequest {
    /**
     * Each branch of a shared callback casts target to one fixed type without checking. A kind
     * that does not match the stored target throws ClassCastException.
     */
    @JvmField
    var kind: Int = 0

    @JvmField
    var target: Any? = null

    companion object {
        @JvmField
        @Volatile
        var instance: AdEventDispatcher? = null

        // Double-checked locking so the cache
        // is only created once.
        @JvmStatic
        fun getInstance(): AdEventDispatcher {
            if (instance == null) {
                synchronized(AdEventDispatcher::class.java) {
                    if (instance == null) {
                        val dispatcher = AdEventDispatcher(0, false)
                        // Cache size is an eighth of
                        // the maximum heap size
                        val cacheSize = (Runtime.getRuntime().maxMemory() / 8L).toInt()
                        // Example: a heap limit of 268435456 bytes gives a cacheSize of 33554432.
                        dispatcher.target = LruCache<Any, Any>(cacheSize)
                        instance = dispatcher
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * target stays null here, so it must be set before any method that casts it, as getInstance
     * does.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * The target built here must suit the later calls. Kind 13 serves addHeader and kind 17 serves
     * parseXml. Any kind not listed gets an EntryCache.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> target = SparseArray<Any?>()
            13 -> target = HeaderMapBuilder(18)
            // Wrapped in an unchecked exception, so a missing parser factory fails at
            // construction, not at the first parse.
            17 -> try {
                target = XmlPullParserFactory.newInstance()
            } catch (e: XmlPullParserException) {
                throw RuntimeException("Couldn't create XmlPullParserFactory instance", e)
            }
            else -> target = EntryCache(5, 1.0f, false)
        }
    }

    /**
     * Delegates to kind 13 so target is a HeaderMapBuilder before addHeader casts it. Session is
     * added only when sessionId is non-null. Example: ("agent", null, 3) adds only User-Agent and
     * CSeq "3".
     */
    constructor(userAgent: String, sessionId: String?, cSeq: Int) : this(13) {
        addHeader("User-Agent", userAgent)
        addHeader("CSeq", cSeq.toString())
        if (sessionId != null) {
            addHeader("Session", sessionId)
        }
    }

    constructor(uuid: UUID, value: Int, data: ByteArray) {
        kind = 1
        target = uuid
    }

    constructor(request: UtilsTransActivity.TransActivityDelegate, activity: UtilsTransActivity) {
        kind = 29
        target = activity
    }

    /**
     * Only kind 14 reacts, with an RtspPeriod as target. A failed RTP load is retried over the
     * fallback channel, and only while nothing has been read yet. Other kinds ignore the error.
     */
    override fun onLoadError(
        loadable: LoadTask,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
    ) {
        when (kind) {
            14 -> {
                val loadTask = loadable as RtpLoadTask
                val period = target as RtspPeriod
                // Once the read position is off zero, the error only cancels the loader that owns
                // the failed task. The channel switch below is tried only at position zero.
                if (period.getReadPositionUs() != 0L) {
                    var i = 0
                    while (true) {
                        val loaders = period.trackLoaders
                        if (i >= loaders.size) {
                            return
                        }
                        val loader = loaders[i] as TrackLoader
                        // Matched by reference, so the failed task must be the exact instance this
                        // loader holds.
                        if (loader.loadInfo.loadTask === loadTask) {
                            loader.cancelLoad()
                            return
                        }
                        i++
                    }
                }
                // The switch happens at most once per period. usingTcp is set at the end even when
                // no fallback factory exists, so a later error never rebuilds the loaders twice.
                if (!period.usingTcp) {
                    val client = period.client
                    // The control channel is reopened before the loaders are rebuilt. If closing
                    // or opening throws, the session fields below are not reset. The exception is
                    // stored on the listener's period, and the rebuild still goes ahead.
                    try {
                        client.close()
                        val channel = RtspChannel(ChannelHandler(client))
                        client.messageChannel = channel
                        channel.open(client.getSocket(client.uri))
                        client.keepAliveMonitor = null
                        client.pendingPause = false
                        client.sessionId = null
                    } catch (e: IOException) {
                        (client.sessionListener.target as RtspPeriod).playbackException =
                            StreamPlaybackException(e)
                    }
                    val factory = period.dataChannelFactory.createFallbackFactory()
                    if (factory == null) {
                        period.playbackException =
                            StreamPlaybackException("No fallback data channel factory for TCP retry")
                    } else {
                        val loaders = period.trackLoaders
                        val newLoaders = ArrayList<Any?>(loaders.size)
                        val selected = period.selectedLoadInfos
                        val newSelected = ArrayList<Any?>(selected.size)
                        // Each live loader is replaced at the same index i with a loader over the
                        // fallback factory, which starts at once. Canceled loaders are carried
                        // over unchanged. This keeps every index equal to the id used by
                        // getSampleQueue.
                        for (i in 0 until loaders.size) {
                            val loader = loaders[i] as TrackLoader
                            if (!loader.canceled) {
                                val loadInfo = loader.loadInfo
                                val newLoader = TrackLoader(period, loadInfo.track, i, factory)
                                newLoaders.add(newLoader)
                                val newLoadInfo = newLoader.loadInfo
                                val newLoadTask = newLoadInfo.loadTask
                                newLoader.runner.startLoading(newLoadTask, period.loaderCallback, 0)
                                // A selected load info moves to its replacement. Selections held
                                // by canceled loaders are dropped from the new list.
                                if (selected.contains(loadInfo)) {
                                    newSelected.add(newLoadInfo)
                                }
                            } else {
                                newLoaders.add(loader)
                            }
                        }
                        // The old list is copied before it is overwritten, so the old loaders are
                        // canceled only after trackLoaders and selectedLoadInfos point at the
                        // replacements.
                        val oldLoaders = FixedList.copyOf(loaders)
                        loaders.clear()
                        loaders.addAll(newLoaders)
                        selected.clear()
                        selected.addAll(newSelected)
                        for (i in 0 until oldLoaders.size) {
                            (oldLoaders[i] as TrackLoader).cancelLoad()
                        }
                    }
                    period.usingTcp = true
                }
            }
            else -> {}
        }
    }

    override fun onLoadCompleted(
        loadable: LoadTask,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        released: Boolean,
    ) {
    }

    override fun isSeekable(): Boolean = true

    /**
     * id is the loader's index in trackLoaders, the same index given to its TrackLoader. An id out
     * of range throws.
     */
    override fun getSampleQueue(
        id: Int,
        trackType: Int,
    ): SampleOutput {
        val loader = (target as RtspPeriod).trackLoaders[id] as TrackLoader
        return loader.sampleOutput
    }

    override fun getAdjustedSeekPositionUs(): Long = 0L

    /**
     * The minimum over loaders, skipping those that report Long.MIN_VALUE. If all do, or the array
     * is empty, the result is Long.MIN_VALUE. Example: [500, MIN, 300] gives 300.
     */
    override fun getReadPositionUs(): Long {
        val loaders = target as Array<ChunkLoader>
        var global = Long.MAX_VALUE
        for (loader in loaders) {
            val position = loader.getReadPositionUs()
            if (position != Long.MIN_VALUE) {
                global = Math.min(global, position)
            }
        }
        return if (global == Long.MAX_VALUE) {
            Long.MIN_VALUE
        } else {
            global
        }
    }

    override fun getDiscontinuityUs(
        positionUs: Long,
        durationUs: Long,
    ): Long = 1L

    override fun seekLoaders(positionUs: Long) {
        val loaders = target as Array<ChunkLoader>
        for (loader in loaders) {
            loader.seekLoaders(positionUs)
        }
    }

    /**
     * Requires kind 13 so that target is a HeaderMapBuilder. The name is trimmed and then
     * canonicalised, and the value is trimmed. Both are checked before anything is stored. A
     * repeated name appends instead of replacing. Example: adding "CSeq" with " 3 " and then "4"
     * stores ["3", "4"].
     */
    fun addHeader(
        headerName: String,
        value: String,
    ) {
        val name = HeaderNames.toCanonical(headerName.trim())
        val newValue = value.trim()
        val builder = target as HeaderMapBuilder
        EntryChecks.checkEntryNotNull(name, newValue)
        val entries = builder.entries
        var values = entries[name] as MutableCollection<Any?>?
        if (values == null) {
            values = ArrayList()
            entries[name] = values
        }
        values.add(newValue)
    }

    /**
     * Splits on the first colon plus at most one whitespace character. Lines without a colon, such
     * as a status line, are skipped. Example: "Transport: a:b" gives the name "Transport" and the
     * value "a:b".
     */
    fun parseHeaders(lines: List<*>) {
        for (i in 0 until lines.size) {
            val line = lines[i] as String
            val parts = line.split(":\\s?".toRegex(), limit = 2)
            if (parts.size == 2) {
                addHeader(parts[0], parts[1])
            }
        }
    }

    fun finishSplash() {
        (target as ADBaseSplashActivity)
            .goToMainActivity()
    }

    /**
     * kind decides the type of target. Any kind other than 5, 6 or 7 must hold a
     * SelectVideoFragment.
     */
    override fun openPreview(
        position: Int,
        item: Any?,
    ) {
        when (kind) {
            5 -> (target as PictureSelectActivity).refreshAllPosition()
            6 -> ((target as SelectAllFragment).activity as PictureSelectActivity).goPreview(0, position)
            7 -> ((target as SelectPhotoFragment).activity as PictureSelectActivity).goPreview(2, position)
            else -> ((target as SelectVideoFragment).activity as PictureSelectActivity).goPreview(1, position)
        }
    }

    /**
     * Applies a session reply's per-track timings to the running loaders. It also settles any
     * pending seek or a seek left over from the channel switch.
     */
    override fun updateSelection(
        startPositionUs: Long,
        trackTimings: FixedList,
    ) {
        val paths = ArrayList<String>(trackTimings.size)
        for (i in 0 until trackTimings.size) {
            val path = (trackTimings[i] as TrackTiming).uri.path
            // path!! throws if a timing URI has no path.
            paths.add(path!!)
        }
        val period = target as RtspPeriod
        // A selected track whose URI path is absent from the reply makes the source non-seekable.
        // It also drops a pending seek by clearing all three seek positions and flagging a
        // discontinuity.
        for (i in 0 until period.selectedLoadInfos.size) {
            val loadInfo = period.selectedLoadInfos[i] as TrackLoadInfo
            if (!paths.contains(loadInfo.loadTask.track.uri.path)) {
                val source = period.listener.target as RtspSource
                source.seekable = false
                source.update()
                if (period.isSeekPending()) {
                    period.discontinuityPending = true
                    period.requestedSeekPositionUs = -9223372036854775807L
                    period.pendingSeekPositionUs = -9223372036854775807L
                    period.pendingTcpRetrySeekPositionUs = -9223372036854775807L
                }
            }
        }
        // Unlike the path check above, this matches on the full URI against the first non-canceled
        // loader. A timing with no matching loader is skipped.
        for (i in 0 until trackTimings.size) {
            val timing = trackTimings[i] as TrackTiming
            val uri = timing.uri
            var loadTask: RtpLoadTask?
            var j = 0
            while (true) {
                val loaders = period.trackLoaders
                if (j >= loaders.size) {
                    loadTask = null
                    break
                }
                if (!(loaders[j] as TrackLoader).canceled) {
                    val loadInfo = (loaders[j] as TrackLoader).loadInfo
                    if (loadInfo.loadTask.track.uri.equals(uri)) {
                        loadTask = loadInfo.loadTask
                        break
                    }
                }
                j++
            }
            if (loadTask != null) {
                val rtpTimestamp = timing.rtpTimestamp
                // The RTP timestamp and sequence number seed the reader only before its first
                // packet. The timestamp is also skipped when it holds the sentinel
                // -9223372036854775807, which is Long.MIN_VALUE + 1.
                if (rtpTimestamp != -9223372036854775807L) {
                    val reader = loadTask.reader!!
                    if (!reader.firstPacketRead) {
                        loadTask.reader.firstTimestamp = rtpTimestamp
                    }
                }
                val sequenceNumber = timing.sequenceNumber
                val reader = loadTask.reader!!
                if (!reader.firstPacketRead) {
                    loadTask.reader.firstSequenceNumber = sequenceNumber
                }
                // The seek target is handed to the load task only when the requested and pending
                // positions are equal.
                if (period.isSeekPending()) {
                    if (period.requestedSeekPositionUs == period.pendingSeekPositionUs) {
                        val seekTimestamp = timing.rtpTimestamp
                        loadTask.seekPositionUs = startPositionUs
                        loadTask.seekRtpTimestamp = seekTimestamp
                    }
                }
            }
        }
        // With a seek pending, the equal case just clears both positions. Otherwise only the
        // requested position is cleared and the pending one is sought. Either way the leftover
        // retry seek below is not looked at in this call.
        if (period.isSeekPending()) {
            val requested = period.requestedSeekPositionUs
            val pending = period.pendingSeekPositionUs
            if (requested == pending) {
                period.requestedSeekPositionUs = -9223372036854775807L
                period.pendingSeekPositionUs = -9223372036854775807L
                return
            }
            period.requestedSeekPositionUs = -9223372036854775807L
            period.seekToUs(pending)
            return
        }
        // The retry seek position is used once, then cleared, so a later reply cannot seek to it
        // again.
        val retryPositionUs = period.pendingTcpRetrySeekPositionUs
        if (retryPositionUs != -9223372036854775807L) {
            period.seekToUs(retryPositionUs)
            period.pendingTcpRetrySeekPositionUs = -9223372036854775807L
        }
    }

    /**
     * The cause is kept only when one is given.
     */
    override fun setPendingError(
        cause: IOException?,
        message: String,
    ) {
        val error =
            if (cause == null) {
                IOException(message)
            } else {
                IOException(message, cause)
            }
        (target as RtspPeriod).preparationError = error
    }

    /**
     * Loader index i matches its place in trackLoaders only when the list starts empty;
     * getSampleQueue relies on that.
     */
    override fun onTracksLoaded(
        timing: SessionTiming,
        tracks: TrackList,
    ) {
        val period = target as RtspPeriod
        for (i in 0 until tracks.count) {
            val track = tracks[i] as RtspTrack
            val loader = TrackLoader(period, track, i, period.dataChannelFactory)
            period.trackLoaders.add(loader)
            val loadTask = loader.loadInfo.loadTask
            loader.runner.startLoading(loadTask, period.loaderCallback, 0)
        }
        val listener = period.listener
        val startTimeMs = timing.startTimeMs
        val stopTimeMs = timing.stopTimeMs
        val durationUs = ChannelMaskUtil.msToUs(stopTimeMs - startTimeMs)
        val source = listener.target as RtspSource
        source.durationUs = durationUs
        // seekable and live are always opposite, both decided by whether stopTimeMs holds the
        // sentinel -9223372036854775807.
        source.seekable = stopTimeMs != -9223372036854775807L
        source.live = stopTimeMs == -9223372036854775807L
        source.placeholder = false
        source.update()
    }

    /**
     * A denied result finishes the activity. Otherwise the permissions are requested with request
     * code 1.
     */
    override fun start(shouldRequest: Boolean) {
        val activity = target as UtilsTransActivity
        if (!shouldRequest) {
            activity.finish()
            return
        }
        // The pending request is PermissionUtils' private sInstance.mPermissionsRequest.
        val utils = PermissionUtils::class.java.getDeclaredField("sInstance").also { it.isAccessible = true }.get(null)
        val request = PermissionUtils::class.java.getDeclaredField("mPermissionsRequest").also { it.isAccessible = true }.get(utils)
        activity.requestPermissions((request as ArrayList<*>).toArray(arrayOfNulls<String>(0)), 1)
    }

    /**
     * Posted to the period's handler, so the work runs on that handler's thread rather than in
     * this callback.
     */
    override fun onFormatChanged() {
        val period = target as RtspPeriod
        period.handler.post(PeriodTask(period, 1))
    }

    override fun getStartTimeUs(index: Long): Long = 0L

    /**
     * Every call gets the same listener instance.
     */
    override fun create(call: Call): EventListener = target as EventListener

    /**
     * Same rule as getReadPositionUs, applied to buffered positions.
     */
    override fun getBufferedPositionUs(): Long {
        val loaders = target as Array<ChunkLoader>
        var global = Long.MAX_VALUE
        for (loader in loaders) {
            val position = loader.getBufferedPositionUs()
            if (position != Long.MIN_VALUE) {
                global = Math.min(global, position)
            }
        }
        return if (global == Long.MAX_VALUE) {
            Long.MIN_VALUE
        } else {
            global
        }
    }

    override fun getNextLoadPositionUs(
        positionUs: Long,
        currentTimeUs: Long,
    ): Long = currentTimeUs

    override fun getFirstAvailablePositionUs(
        positionUs: Long,
        durationUs: Long,
    ): Long = 0L

    override fun getSeekPositionUs(
        positionUs: Long,
        durationUs: Long,
    ): Long = -9223372036854775807L

    override fun getPlaylist(index: Long): SegmentUri = target as SegmentUri

    /**
     * True as soon as any loader is loading; an empty array gives false.
     */
    override fun isLoading(): Boolean {
        val loaders = target as Array<ChunkLoader>
        for (loader in loaders) {
            if (loader.isLoading()) {
                return true
            }
        }
        return false
    }

    /**
     * Kind 14: before preparation, the error is stored and never retried. After preparation, an
     * error caused by BindException is retried while loadRetryCount is below 3. Counts 0, 1 and 2
     * retry and the fourth such failure stops. The counter is shared across the period and never
     * reset here. Any other error becomes the playback exception with the track URI. Other kinds
     * serve the RTSP control channel: while it is open, the error goes to its message listener.
     */
    override fun onLoadFailed(
        loadable: LoadTask,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int,
    ): TimeUpdateTask {
        when (kind) {
            14 -> {
                val loadTask = loadable as RtpLoadTask
                val period = target as RtspPeriod
                if (!period.prepared) {
                    period.preparationError = error
                } else if (error.cause is BindException) {
                    if (period.loadRetryCount++ < 3) {
                        return LoadRunner.RETRY
                    }
                } else {
                    period.playbackException =
                        StreamPlaybackException(loadTask.track.uri.toString(), error)
                }
                return LoadRunner.DONT_RETRY
            }
            else -> {
                val channel = target as RtspChannel
                if (!channel.closed) {
                    val handler = channel.messageListener
                    handler.onReceivingFailed(error)
                }
                return LoadRunner.DONT_RETRY
            }
        }
    }

    override fun getPositionUs(
        positionUs: Long,
        durationUs: Long,
    ): Long = 0L

    /**
     * The target provider shows the ad only when ads are not blocked, splash ads are enabled and
     * the device check passes. Otherwise adnListener must hold an ADBaseSplashActivity so that
     * finishSplash can go straight to the main screen.
     */
    override fun showSplashAd(
        activity: ADBaseSplashActivity,
        ctnAD: FrameLayout,
        adId: String,
        adnListener: AdEventDispatcher,
    ) {
        val config = AppConfig.getInstance()
        if (!config.isAdBlocked(activity) &&
            config.isSplashAdEnabled() &&
            DeviceCheckUtil.isRealUserDevice()
        ) {
            (target as SplashAdProvider).showSplashAd(activity, ctnAD, adId, adnListener)
            return
        }
        adnListener.finishSplash()
    }

    override fun isReady(): Boolean =
        (target as SplashAdProvider).isReady()

    override fun getAdjustedPositionUs(positionUs: Long): Long = 1L

    /**
     * Ad events are forwarded only when the ad and its eventCallback both exist. Events that
     * arrive earlier are dropped.
     */
    override fun onADClick() {
        AdLogger.log("adn onADClick")
        val ad = (target as RewardAdLoader).ad
        if (ad != null && ad.eventCallback != null) {
            val array = SparseArray<Any?>()
            SharedHelpers.putEvent(60004, array, -99999987, -99999985, Void::class.java)
            ad.eventCallback.apply(array)
        }
    }

    /**
     * Kind 20 reads an InterstitialAdLoader; every other kind reads a FullScreenAdLoader.
     */
    override fun onADClicked() {
        when (kind) {
            20 -> {
                AdLogger.log("onADClicked")
                val ad = (target as InterstitialAdLoader).ad
                if (ad != null && ad.eventCallback != null) {
                    val array = SparseArray<Any?>()
                    SharedHelpers.putEvent(60004, array, -99999987, -99999985, Void::class.java)
                    ad.eventCallback.apply(array)
                }
            }
            else -> {
                AdLogger.log("onADClicked")
                val ad = (target as FullScreenAdLoader).ad
                if (ad != null && ad.eventCallback != null) {
                    val array = SparseArray<Any?>()
                    SharedHelpers.putEvent(60004, array, -99999987, -99999985, Void::class.java)
                    ad.eventCallback.apply(array)
                }
            }
        }
    }

    override fun onADClose() {
        AdLogger.log("adn onADClose")
        val ad = (target as RewardAdLoader).ad
        if (ad != null && ad.eventCallback != null) {
            val array = SparseArray<Any?>()
            SharedHelpers.putEvent(60006, array, -99999987, -99999985, Void::class.java)
            ad.eventCallback.apply(array)
        }
    }

    override fun onADClosed() {
        when (kind) {
            20 -> {
                AdLogger.log("onADClose")
                val ad = (target as InterstitialAdLoader).ad
                if (ad != null && ad.eventCallback != null) {
                    val array = SparseArray<Any?>()
                    SharedHelpers.putEvent(60006, array, -99999987, -99999985, Void::class.java)
                    ad.eventCallback.apply(array)
                }
            }
            else -> {
                AdLogger.log("onADClose")
                val ad = (target as FullScreenAdLoader).ad
                if (ad != null && ad.eventCallback != null) {
                    val array = SparseArray<Any?>()
                    SharedHelpers.putEvent(60006, array, -99999987, -99999985, Void::class.java)
                    ad.eventCallback.apply(array)
                }
            }
        }
    }

    override fun onADExpose() {
    }

    override fun onADExposure() {
        when (kind) {
            20 -> {
                AdLogger.log("onADExposure")
                val ad = (target as InterstitialAdLoader).ad
                if (ad != null && ad.eventCallback != null) {
                    val array = SparseArray<Any?>()
                    SharedHelpers.putEvent(60009, array, -99999987, -99999985, Void::class.java)
                    ad.eventCallback.apply(array)
                }
            }
            else -> {
                AdLogger.log("onADExposure")
                val ad = (target as FullScreenAdLoader).ad
                if (ad != null && ad.eventCallback != null) {
                    val array = SparseArray<Any?>()
                    SharedHelpers.putEvent(60009, array, -99999987, -99999985, Void::class.java)
                    ad.eventCallback.apply(array)
                }
            }
        }
    }

    /**
     * Kind 20 ignores this event.
     */
    override fun onADLeftApplication() {
        when (kind) {
            20 -> {}
            else -> {
                AdLogger.log("onADLeftApplication")
                val ad = (target as FullScreenAdLoader).ad
                if (ad != null && ad.eventCallback != null) {
                    val array = SparseArray<Any?>()
                    SharedHelpers.putEvent(60012, array, -99999987, -99999985, Void::class.java)
                    ad.eventCallback.apply(array)
                }
            }
        }
    }

    /**
     * Nothing happens without a loadCallback, not even creating the ad. The RewardAd is created
     * once and reused, so later callbacks report the same object.
     */
    override fun onADLoad() {
        AdLogger.log("adn onADLoad")
        val loader = target as RewardAdLoader
        if (loader.loadCallback != null) {
            if (loader.ad == null) {
                val rewardVideoAd = loader.rewardVideoAd
                val ad = RewardAd()
                ad.rewardVideoAd = rewardVideoAd
                loader.ad = ad
            }
            val array = SparseArray<Any?>()
            array.put(-99999987, 60000)
            array.put(-99999985, null)
            array.put(50005, loader.ad)
            loader.loadCallback.apply(array)
        }
    }

    /**
     * A null list reports nothing, while an empty list reports an empty ad list. Each entry is
     * wrapped unexposed, with a listener bound to that wrapper.
     */
    override fun onADLoaded(list: MutableList<NativeUnifiedADData?>?) {
        when (kind) {
            19 -> {
                AdLogger.log("onADLoaded native list = $list list.size = ${list?.size ?: 0}")
                val loader = target as NativeAdListLoader
                if (loader.loadCallback != null && list != null) {
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60000)
                    array.put(-99999985, null)
                    val ads = ArrayList<Any?>(list.size)
                    for (data in list) {
                        val ad = NativeAd()
                        ad.exposed = false
                        ad.listener = NativeAdListener(ad)
                        ad.adData = data
                        ads.add(ad)
                    }
                    array.put(50015, ads)
                    loader.loadCallback.apply(array)
                }
            }
            else -> {
                AdLogger.log("onADLoaded native list = $list list.size = ${list?.size ?: 0}")
                val loader = target as NativeAdLoader
                if (loader.loadCallback != null && list != null) {
                    val array = SparseArray<Any?>()
                    val ads = ArrayList<Any?>(list.size)
                    for (data in list) {
                        val ad = UnifiedNativeAd()
                        ad.exposed = false
                        ad.listener = UnifiedNativeAdListener(ad)
                        ad.adData = data
                        ads.add(ad)
                    }
                    array.put(50015, ads)
                    array.put(-99999987, 60000)
                    array.put(-99999985, null)
                    loader.loadCallback.apply(array)
                }
            }
        }
    }

    override fun onADOpened() {
        when (kind) {
            20 -> {}
            else -> {
                AdLogger.log("onADOpened")
                val ad = (target as FullScreenAdLoader).ad
                if (ad != null && ad.eventCallback != null) {
                    val array = SparseArray<Any?>()
                    SharedHelpers.putEvent(60011, array, -99999987, -99999985, Void::class.java)
                    ad.eventCallback.apply(array)
                }
            }
        }
    }

    /**
     * Kind 20 uses an InterstitialAdLoader; any other kind uses a FullScreenAdLoader. The ad is
     * created once, and onVideoCached reports the same object again under its own code.
     */
    override fun onADReceive() {
        when (kind) {
            20 -> {
                AdLogger.log("adn onADReceive")
                val loader = target as InterstitialAdLoader
                if (loader.loadCallback != null) {
                    if (loader.ad == null) {
                        val interstitialAd = loader.interstitialAd
                        val ad = InterstitialAd()
                        ad.interstitialAd = interstitialAd
                        loader.ad = ad
                    }
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60008)
                    array.put(-99999985, null)
                    array.put(50005, loader.ad)
                    loader.loadCallback.apply(array)
                }
            }
            else -> {
                AdLogger.log("adn onADReceive")
                val loader = target as FullScreenAdLoader
                if (loader.loadCallback != null) {
                    if (loader.ad == null) {
                        val interstitialAd = loader.interstitialAd
                        val ad = FullScreenAd()
                        ad.interstitialAd = interstitialAd
                        loader.ad = ad
                    }
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60008)
                    array.put(-99999985, null)
                    array.put(50005, loader.ad)
                    loader.loadCallback.apply(array)
                }
            }
        }
    }

    override fun onADShow() {
        AdLogger.log("adn onADShow")
        val ad = (target as RewardAdLoader).ad
        if (ad != null && ad.eventCallback != null) {
            val array = SparseArray<Any?>()
            SharedHelpers.putEvent(60002, array, -99999987, -99999985, Void::class.java)
            ad.eventCallback.apply(array)
        }
    }

    override fun onError(error: AdError) {
        AdLogger.log("adnOnError adError = $error")
        val loader = target as RewardAdLoader
        if (loader.loadCallback != null) {
            val array = SparseArray<Any?>()
            array.put(-99999987, 60001)
            array.put(-99999985, null)
            array.put(50006, AdErrorInfo(error))
            loader.loadCallback.apply(array)
        }
    }

    /**
     * target is another dispatcher whose target is the activity. TextUtils.isEmpty(null) is true,
     * so the message is the resource string.
     */
    override fun onFailure() {
        val owner = target as AdEventDispatcher
        (owner.target as VideoExtractAudioActivity).dismissDialog()
        ToastUtils.showShort(
            if (TextUtils.isEmpty(null)) {
                (owner.target as VideoExtractAudioActivity).getString(R.string.extract_fail)
            } else {
                null
            },
        )
    }

    /**
     * The adapter is redrawn only when the selection changes, but the selected format is updated
     * on every click.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val fragment = target as ExtractAudioOperationFragment
        val formatAdapter = fragment.mFormatAdapter
        if (formatAdapter.selectedPosition != position) {
            formatAdapter.selectedPosition = position
            formatAdapter.notifyDataSetChanged()
        }
        fragment.mSelAudioFormat =
            fragment.mFormatAdapter.getItem(position)
        fragment.updateSelFormatView(
            fragment.mSelAudioFormat,
        )
    }

    /**
     * Kinds 19, 20 and 21 report the error through their own loadCallback. Other kinds pass it to
     * NativeAdLoader.notifyError.
     */
    override fun onNoAD(adError: AdError) {
        when (kind) {
            19 -> {
                AdLogger.log("onNoAD adError = $adError")
                val loader = target as NativeAdListLoader
                if (loader.loadCallback != null) {
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60001)
                    array.put(-99999985, null)
                    array.put(50006, AdErrorInfo(adError))
                    loader.loadCallback.apply(array)
                }
            }
            20 -> {
                AdLogger.log("adnOnError adError = $adError")
                val loader = target as InterstitialAdLoader
                if (loader.loadCallback != null) {
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60001)
                    array.put(-99999985, null)
                    array.put(50006, AdErrorInfo(adError))
                    loader.loadCallback.apply(array)
                }
            }
            21 -> {
                AdLogger.log("adnOnError adError = $adError")
                val loader = target as FullScreenAdLoader
                if (loader.loadCallback != null) {
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60001)
                    array.put(-99999985, null)
                    array.put(50006, AdErrorInfo(adError))
                    loader.loadCallback.apply(array)
                }
            }
            else -> {
                AdLogger.log("onNoAD adError = $adError")
                NativeAdLoader.notifyError(target as NativeAdLoader, adError)
            }
        }
    }

    /**
     * Example: a currentPosition of 42 is shown as "42%".
     */
    override fun onProgress(currentPosition: Int) {
        val activity = (target as AdEventDispatcher).target as VideoExtractAudioActivity
        activity.showDialog(
            activity.getString(
                R.string.extract_progress,
                "$currentPosition%",
            ),
        )
    }

    override fun onRenderFail() {
    }

    override fun onRenderSuccess() {
    }

    /**
     * The reward map is stored with the event even when it is null.
     */
    override fun onReward(map: MutableMap<String, Any>?) {
        SharedHelpers.logValue("adn onReward map = ", map)
        val ad = (target as RewardAdLoader).ad
        if (ad != null && ad.eventCallback != null) {
            val array = SparseArray<Any?>()
            SharedHelpers.putEvent(60007, array, -99999987, -99999985, Void::class.java)
            array.put(50010, map)
            ad.eventCallback.apply(array)
        }
    }

    /**
     * With hasReqRet the player is opened for a result and this activity stays open. Otherwise the
     * activity finishes after starting the player.
     */
    override fun onSuccess(path: String) {
        val owner = target as AdEventDispatcher
        if ((owner.target as VideoExtractAudioActivity).hasReqRet) {
            AudioPlayerActivity.startForRet(owner.target as VideoExtractAudioActivity, path, 1)
            return
        }
        AudioPlayerActivity.start(owner.target as VideoExtractAudioActivity, path)
        (owner.target as VideoExtractAudioActivity).finish()
    }

    /**
     * Kind 21 ignores this event. Kind 20 reports an interstitial ad, and other kinds report a
     * reward ad, each created lazily as in onADReceive.
     */
    override fun onVideoCached() {
        when (kind) {
            20 -> {
                AdLogger.log("adn onVideoCached")
                val loader = target as InterstitialAdLoader
                if (loader.loadCallback != null) {
                    if (loader.ad == null) {
                        val interstitialAd = loader.interstitialAd
                        val ad = InterstitialAd()
                        ad.interstitialAd = interstitialAd
                        loader.ad = ad
                    }
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60003)
                    array.put(-99999985, null)
                    array.put(50005, loader.ad)
                    loader.loadCallback.apply(array)
                }
            }
            21 -> {}
            else -> {
                AdLogger.log("adn onVideoCached")
                val loader = target as RewardAdLoader
                if (loader.loadCallback != null) {
                    if (loader.ad == null) {
                        val rewardVideoAd = loader.rewardVideoAd
                        val ad = RewardAd()
                        ad.rewardVideoAd = rewardVideoAd
                        loader.ad = ad
                    }
                    val array = SparseArray<Any?>()
                    array.put(-99999987, 60003)
                    array.put(-99999985, null)
                    array.put(50005, loader.ad)
                    loader.loadCallback.apply(array)
                }
            }
        }
    }

    override fun onVideoComplete() {
        AdLogger.log("adn onVideoComplete")
        val ad = (target as RewardAdLoader).ad
        if (ad != null && ad.eventCallback != null) {
            val array = SparseArray<Any?>()
            SharedHelpers.putEvent(60005, array, -99999987, -99999985, Void::class.java)
            ad.eventCallback.apply(array)
        }
    }

    /**
     * A null error is still wrapped in AdErrorInfo.
     */
    override fun onVideoError(
        view: NativeExpressADView?,
        error: AdError?,
    ) {
        AdLogger.log("onVideoError nativeExpressADView = $view adError = $error")
        val ad = target as ExpressAd
        if (ad.eventCallback != null) {
            val array = SparseArray<Any?>()
            array.put(-99999987, 60010)
            array.put(-99999985, Void::class.java)
            array.put(50006, AdErrorInfo(error))
            ad.eventCallback.apply(array)
        }
    }

    override fun onVideoInit(view: NativeExpressADView?) {
    }

    override fun onVideoLoading(view: NativeExpressADView?) {
    }

    override fun onVideoPageClose(view: NativeExpressADView?) {
    }

    override fun onVideoPageOpen(view: NativeExpressADView?) {
    }

    override fun onVideoPause(view: NativeExpressADView?) {
    }

    override fun onVideoReady(
        view: NativeExpressADView?,
        duration: Long,
    ) {
    }

    override fun onVideoStart(view: NativeExpressADView?) {
    }

    override fun onChunkLoaded(seekIndex: SeekIndex) {
    }

    /**
     * A new parser is made from the shared factory on every call. With a null encoding the pull
     * parser detects the encoding itself. XmlPullParserException is turned into a
     * malformed-manifest failure, while I/O errors propagate unchanged.
     */
    override fun parseXml(
        uri: Uri,
        input: SourceInputStream,
    ): Any {
        try {
            val parser = (target as XmlPullParserFactory).newPullParser()
            parser.setInput(input, null)
            return ManifestParser(uri.toString()).parse(parser) as StreamManifest
        } catch (e: XmlPullParserException) {
            throw ParseFailures.malformedManifest(null, e)
        }
    }

    /**
     * Seek range, seek and flush all forward the position to the same dispatchTouchEvent.
     */
    override fun onSeekRange(
        positionUs: Long,
        durationUs: Long,
    ) {
        val controller = target as ProgressController
        controller.componentState.dispatchTouchEvent(controller, positionUs)
    }

    override fun onSeekTo(positionUs: Long) {
        val controller = target as ProgressController
        controller.componentState.dispatchTouchEvent(controller, positionUs)
    }

    /**
     * Repeats passes until a pass makes no progress, and returns true if any pass did. Each pass
     * loads the loaders sitting at the lowest buffered position, plus any at or behind positionUs.
     * Example: loaders buffered at 2 s and 5 s with positionUs 3 s; only the 2 s loader is asked
     * to load. Once every loader reports Long.MIN_VALUE, the loop stops.
     */
    override fun continueLoading(positionUs: Long): Boolean {
        var continued = false
        var madeProgress: Boolean
        do {
            val nextLoadPositionUs = getBufferedPositionUs()
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return continued
            }
            val loaders = target as Array<ChunkLoader>
            madeProgress = false
            for (loader in loaders) {
                val loaderPositionUs = loader.getBufferedPositionUs()
                if (loaderPositionUs == nextLoadPositionUs ||
                    (loaderPositionUs != Long.MIN_VALUE && loaderPositionUs <= positionUs)
                ) {
                    madeProgress = madeProgress or loader.continueLoading(positionUs)
                }
            }
            continued = continued or madeProgress
        } while (madeProgress)
        return continued
    }

    override fun onFlush(positionUs: Long) {
        val controller = target as ProgressController
        controller.componentState.dispatchTouchEvent(controller, positionUs)
    }

    override fun onStart() {
        val period = target as RtspPeriod
        period.handler.post(PeriodTask(period, 0))
    }

    override fun onVideoComplete(view: NativeExpressADView?) {
        AdLogger.log("onVideoComplete nativeExpressADView = $view")
        val ad = target as ExpressAd
        if (ad.eventCallback != null) {
            val array = SparseArray<Any?>()
            SharedHelpers.putEvent(60005, array, -99999987, -99999985, Void::class.java)
            ad.eventCallback.apply(array)
        }
    }

    override fun onVideoCached(view: NativeExpressADView?) {
    }
}
