/*
 * Small replacement for the AndExoPlayerView player library, which is not served here. It keeps
 * only the members LiveStreamingActivity calls and hands playback on to android.widget.VideoView.
 */
package com.potyvideo.library;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.HashMap;

public class AndExoPlayerView extends FrameLayout {
    private final VideoView videoView;

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSource(String source) {
        videoView.setVideoURI(Uri.parse(source));
        videoView.start();
    }

    /** The headers, such as Referer, go with every request for the stream. */
    public void setSource(String source, HashMap<String, String> extraHeaders) {
        videoView.setVideoURI(Uri.parse(source), extraHeaders);
        videoView.start();
    }

    public void stopPlayer() {
        videoView.stopPlayback();
    }
}
