/* Stand-in for the Tencent LiteAV player (plain, not rebuilt): keeps the playing or paused state and renders nothing;
   while "playing" it reports the play time each second (event 2005, EVT_PLAY_PROGRESS_MS); the duration is unknown, so none is given. */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener mListener;
    private boolean mAutoPlay = true;
    private boolean mPlaying;
    private long mPlayedMs;
    private long mResumedAt;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mListener != null) {
                Bundle param = new Bundle();
                param.putInt("EVT_PLAY_PROGRESS_MS", (int) (mPlayedMs + SystemClock.uptimeMillis() - mResumedAt));
                mListener.onPlayEvent(TXVodPlayer.this, 2005, param);
            }
            mHandler.postDelayed(this, 1000);
        }
    };

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        mListener = listener;
    }

    /**
     * The url is ignored. startPlay only resets the counted time and, with auto-play on, starts
     * the one-second progress ticks, while the real player loads and decodes the stream.
     */
    public void startPlay(String url) {
        stopPlay(true);
        if (mAutoPlay) resume();
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void pause() {
        if (!mPlaying) return;
        mPlaying = false;
        mPlayedMs += SystemClock.uptimeMillis() - mResumedAt;
        mHandler.removeCallbacks(mTick);
    }

    public void resume() {
        if (mPlaying) return;
        mPlaying = true;
        mResumedAt = SystemClock.uptimeMillis();
        mHandler.postDelayed(mTick, 1000);
    }

    public void stopPlay(boolean clearLastFrame) {
        pause();
        mPlayedMs = 0;
    }
}
