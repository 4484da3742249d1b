/*
 * Opens the live screen through channel 1 with different links and checks what reaches the player,
 * the banner and the toasts. The player is inspected through Robolectric's VideoView shadow, and
 * through VideoView's private fields for the Referer header. One test serves pages from a local
 * HTTP server and waits for the screen's background fetch before checking the stream it found.
 */
package com.alneza.cricketlivetv.livestreaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.google.android.gms.ads.AdView;
import com.potyvideo.library.AndExoPlayerView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The live screen, opened from the picker's channel 1. */
public class LiveStreamingTest extends AppRun {
    private static VideoView video(LiveStreamingActivity live) {
        // AndExoPlayerView adds its VideoView as its only child, so child 0 is the view that
        // received the stream.
        return (VideoView) ((AndExoPlayerView) live.findViewById(R.id.matchPlayer)).getChildAt(0);
    }

    private static int state(LiveStreamingActivity live) {
        return shadowOf(video(live)).getCurrentVideoState();
    }

    @Test
    public void plainLinkPlaysWithBanner() throws Exception {
        LiveStreamingActivity live = openLiveScreen("http://127.0.0.1/live.m3u8").get();
        assertEquals("http://127.0.0.1/live.m3u8", shadowOf(video(live)).getVideoURIString());
        assertEquals(ShadowVideoView.START, state(live));
        assertTrue(((LinearLayout) live.findViewById(R.id.linerBanner)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void urlWithRefererPlaysWithRefererHeader() throws Exception {
        LiveStreamingActivity live = openLiveScreen("http://127.0.0.1/live.m3u8,http://ref.test/").get();
        VideoView video = video(live);
        // In a link of the form stream,referer the part before the comma becomes the URI and the
        // part after goes out as the Referer header, as mUri and mHeaders show.
        assertEquals(Uri.parse("http://127.0.0.1/live.m3u8"), ReflectionHelpers.getField(video, "mUri"));
        assertEquals(Map.of("Referer", "http://ref.test/"), ReflectionHelpers.getField(video, "mHeaders"));
        assertEquals(ShadowVideoView.START, state(live));
    }

    @Test
    public void pageLinkPlaysStreamFromClapprScriptOrSaysLinkIsDown() throws Exception {
        // Port 0 lets the system choose a free port, read back through getAddress() to build base.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        List<String> referers = new ArrayList<>();
        server.createContext("/", exchange -> {
            referers.add(exchange.getRequestHeaders().getFirst("Referer"));
            // Only /match serves a Clappr player script naming a stream under base; any other path
            // gets an Off air page with no stream, which leads to the link-down toast.
            String page = !exchange.getRequestURI().getPath().equals("/match") ? "<html><body>Off air</body></html>"
                    : "<html><body><script>\nvar player = new Clappr.Player({\n    source: \"" + base
                    + "/live/index.m3u8\",\n    parentId: \"#player\"\n});\n</script></body></html>";
            byte[] body = page.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html");
            // The UTF-8 byte count, not the string length, so the declared length matches what is
            // written.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // With three comma-separated parts the screen shows its progress and fetches the page,
            // sending the second part as Referer; the stream found in the script is then played
            // with the same header.
            LiveStreamingActivity live = openLiveScreen(base + "/match,http://ref.test/,x").get();
            assertEquals(View.VISIBLE, live.loadMatchProgress.getVisibility());
            waitForFetch(live);
            assertEquals("http://ref.test/", referers.get(0));
            VideoView video = video(live);
            assertEquals(Uri.parse(base + "/live/index.m3u8"), ReflectionHelpers.getField(video, "mUri"));
            assertEquals(Map.of("Referer", "http://ref.test/"), ReflectionHelpers.getField(video, "mHeaders"));

            LiveStreamingActivity down = openLiveScreen(base + "/off,http://ref.test/,x").get();
            waitForFetch(down);
            assertEquals("This link is temporarily down! try other links!", ShadowToast.getTextOfLatestToast());
        } finally {
            // Stops with no delay whether or not the asserts passed.
            server.stop(0);
        }
    }

    /** The fetch runs on AsyncTask's own thread; its result comes back through the main looper. */
    private static void waitForFetch(LiveStreamingActivity live) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about ten seconds. Each idle() runs what the fetch posted
        // back, and the loop ends once the progress view is no longer visible.
        for (int i = 0; i < 200 && live.loadMatchProgress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(View.GONE, live.loadMatchProgress.getVisibility());
    }

    @Test
    public void emptyLinkSaysNoLiveMatchWithoutBanner() throws Exception {
        LiveStreamingActivity live = openLiveScreen("").get();
        assertEquals("There's no live match at the moment, try back later!", ShadowToast.getTextOfLatestToast());
        // An empty link hides the player and adds no banner, so linerBanner stays empty.
        assertEquals(View.GONE, live.matchPlayer.getVisibility());
        assertEquals(0, ((LinearLayout) live.findViewById(R.id.linerBanner)).getChildCount());
    }

    @Test
    public void backArrowPauseAndDestroyStopPlayer() throws Exception {
        ActivityController<LiveStreamingActivity> screen = openLiveScreen("http://127.0.0.1/live.m3u8");
        LiveStreamingActivity live = screen.get();
        live.findViewById(R.id.imgBack).performClick();
        assertEquals(ShadowVideoView.STOP, state(live));

        // setSource starts playback again, so each later STOP can only come from the pause, then
        // from stop or destroy.
        live.matchPlayer.setSource("http://127.0.0.1/live.m3u8");
        screen.pause();
        assertEquals(ShadowVideoView.STOP, state(live));

        live.matchPlayer.setSource("http://127.0.0.1/live.m3u8");
        screen.stop().destroy();
        assertEquals(ShadowVideoView.STOP, state(live));
    }
}
