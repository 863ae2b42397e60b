/*
 * Plays one fixed video with TXVodPlayer inside videoView and drives a custom control bar: a back
 * button, a play/pause icon, a progress bar and two time labels. initData attaches the player to
 * the view, starts auto-play and registers a listener that turns progress events into seconds for
 * the bar and the labels. Tapping the video or the startIv icon toggles between pause and resume.
 * The activity's pause, resume and destroy callbacks are forwarded to the video view, and on
 * destroy the player is stopped first.
 */
package com.zenberix.paopao.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.zenberix.commonsdk.base.BaseActivity
import com.zenberix.paopao.R
import com.zenberix.paopao.mvp.presenter.VideoPresenter

class VideoActivity : BaseActivity<VideoPresenter>() {

    val testUrl = "http://vfx.mtime.cn/Video/2019/03/18/mp4/190318231014076505.mp4"
    val videoView: TXCloudVideoView by lazy {
        findViewById<TXCloudVideoView>(R.id.videoView)
    }

    val txVodPlayer: TXVodPlayer by lazy {
        TXVodPlayer(this)
    }

    companion object {
        /**
         * Lets callers write VideoActivity(context) to open this screen. A null context does
         * nothing.
         */
        operator fun invoke(context: Context?) {
            context?.run {
                startActivity(Intent(context, VideoActivity::class.java))
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?) : Int {
        // Turns off the base class's dark status-bar font. initData also sets a light status-bar
        // font through ImmersionBar.
        isOpenBarDarkFont = false
        return R.layout.activity_video
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init()

        txVodPlayer.setPlayerView(videoView)
        // With auto-play on, the video begins as soon as startPlay has loaded it, with no extra
        // start call.
        txVodPlayer.setAutoPlay(true)
        txVodPlayer.startPlay(testUrl)

        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }

        videoView.setOnClickListener {
            stopOrPlay()
        }

        findViewById<ImageView>(R.id.startIv).setOnClickListener {
            stopOrPlay()
        }

        txVodPlayer.setVodListener(object : ITXVodPlayListener {
            override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
                // 2005: playback progress event
                if (event == 2005) {
                    param?.run {
                        // Both values arrive in milliseconds and are divided by 1000 using integer
                        // division. For example, 83500 ms becomes 83 s. The -1000 default turns
                        // into -1, so a missing duration is detected below as -1.
                        val startSecond  = getInt("EVT_PLAY_PROGRESS_MS", -1000) / 1000
                        val durationSecond = getInt("EVT_PLAY_DURATION_MS", -1000) / 1000

                        // With no duration known, both labels are reset to 00:00 and the progress
                        // bar is left as it is.
                        if (durationSecond == -1) {
                            findViewById<TextView>(R.id.startIndex).text = "00:00"
                            findViewById<TextView>(R.id.durationTv).text = "00:00"
                        } else {
                            // The bar's max and the duration label are rewritten only when the
                            // duration changes. Repeated progress events then update only the
                            // position and the elapsed-time label.
                            if (findViewById<ProgressBar>(R.id.progressView).max != durationSecond) {
                                findViewById<ProgressBar>(R.id.progressView).max = durationSecond
                                findViewById<TextView>(R.id.durationTv).text = formattedTime(durationSecond.toLong())
                            }
                            findViewById<ProgressBar>(R.id.progressView).progress = startSecond
                            findViewById<TextView>(R.id.startIndex).text = formattedTime(startSecond.toLong())
                        }
                    }
                }
            }

            override fun onNetStatus(player: TXVodPlayer?, param: Bundle?) {

            }
        })
    }

    override fun onPause() {
        super.onPause()
        videoView.onPause()
    }

    override fun onResume() {
        super.onResume()
        videoView.onResume()
    }


    override fun onDestroy() {
        super.onDestroy()
        txVodPlayer.stopPlay(true) // true代表清除最后一帧画面
        // The player is stopped before the video view it draws into is destroyed.
        videoView.onDestroy()
    }

    private fun stopOrPlay() {
        // The icon always shows the action the next tap will take. After pausing it shows start,
        // and after resuming it shows stop.
        if (txVodPlayer.isPlaying) {
            txVodPlayer.pause()
            findViewById<ImageView>(R.id.startIv).setImageResource(R.mipmap.start)
        } else {
            txVodPlayer.resume()
            findViewById<ImageView>(R.id.startIv).setImageResource(R.mipmap.stop)
        }

    }

    /**
     * Splits a count of seconds into hours, minutes and seconds, and shows hours only when they
     * are nonzero. For example, 3725 gives 1 h, 2 min, 5 s, so "01:02:05". 83 gives 0 h, 1 min, 23
     * s, so "01:23".
     */
    fun formattedTime(second: Long): String {
        val hour = second / 60 / 60
        val minute = (second - hour * 60 * 60) / 60
        val sec = second - hour * 60 * 60 - minute * 60

        val formatTime: String
        if (hour == 0L) {
            formatTime = asTwoDigit(minute) + ":" + asTwoDigit(sec)
        } else {
            formatTime = asTwoDigit(hour) + ":" + asTwoDigit(minute) + ":" + asTwoDigit(sec)
        }
        return formatTime
    }

    private fun asTwoDigit(s: Long): String {
        // Adds a leading zero below 10. For example, 7 becomes "07" and 12 stays "12".
        return (if (s < 10) "0" else "") + s
    }

}
