/*
 * Drives FootballClipActivity against canned pages from StubProxyServer, which the HTTP stack
 * reaches as a proxy through system properties set in setUp and cleared in tearDown. Each test
 * passes links in the intent extra and lets queued work finish with idle. It then checks the URI
 * the shadow VideoView received, the latest toast, or the tracker hits.
 */
package com.alvotra.livefootball;

import static com.alvotra.livefootball.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alvotra.tennis.R;
import com.sun.net.httpserver.HttpServer;
import stubserver.StubProxyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.Map;

/** The clip screen, reaching the feeds and clip pages through the stub server as its proxy. */
@RunWith(RobolectricTestRunner.class)
public class FootballClipActivityTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshProcess();
        // Both source lists are static, so they are emptied to keep entries from earlier tests
        // out.
        FootballClipActivity.dailymotionSources.clear();
        FootballClipActivity.vkSources.clear();
        // Port 0 takes any free port; the port actually bound is read back from the server address
        // below.
        server = StubProxyServer.start(0, new File("stubs/hosts"));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void tearDown() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        // A delay of 0 stops the server at once.
        server.stop(0);
    }

    /**
     * Links go in as a String array under the activity's intent key, and idle lets the queued work
     * run before the test reads any state.
     */
    private static FootballClipActivity play(String... links) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FootballClipActivity.class)
                .putExtra("____VIDEO_LINK", links);
        FootballClipActivity activity = Robolectric.buildActivity(FootballClipActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static String playing(FootballClipActivity activity) {
        // Null when nothing has been set on the video view.
        return shadowOf(activity.videoView).getVideoURIString();
    }

    @Test
    public void dailymotionLinkIsResolvedFromItsPageToTheVideoView() {
        FootballClipActivity activity = play("http://www.dailymotion.com/video/x2kq3ab");
        assertEquals("http://media.dailymotion.example/video/x2kq3ab/480.mp4", playing(activity));
        // The progress view is hidden once the video has been set.
        assertEquals(View.GONE, activity.progressView.getVisibility());
    }

    @Test
    public void vkLinkIsResolvedFromItsPageToTheVideoView() {
        FootballClipActivity activity = play("http://vk.com/video_ext.php?oid=-1&id=171&hash=9f");
        assertEquals("http://cs1.vk.example/u1/video/171.480.mp4", playing(activity));
    }

    @Test
    public void youtubeLinksReachThePlayerWithTheirVideoId() {
        // Each pair holds a link form and the id the player view should show: an embed path, a
        // watch query with extra parameters, and a v path with a query.
        String[][] forms = {
                {"http://www.youtube.com/embed/a_1-B", "a_1-B"},
                {"http://www.youtube.com/watch?v=Zx9&t=3", "Zx9"},
                {"http://www.youtube.com/v/q7Rk?version=3", "q7Rk"}};
        for (String[] form : forms) {
            FootballClipActivity activity = play(form[0]);
            assertEquals(form[1], ((TextView) activity.findViewById(R.id.youtubeplayer)).getText().toString());
            // These links go to the player view, so the video view never receives a URI.
            assertNull(playing(activity));
        }
    }

    @Test
    public void completionPlaysTheNextLink() {
        FootballClipActivity activity = play("http://www.dailymotion.com/video/x2kq3ab",
                "http://media.example/direct.mp4");
        // A simulated completion moves to the next link; firing it again on the last link keeps
        // playing that link.
        shadowOf(activity.videoView).getOnCompletionListener().onCompletion(null);
        assertEquals("http://media.example/direct.mp4", playing(activity));
        shadowOf(activity.videoView).getOnCompletionListener().onCompletion(null);
        assertEquals("http://media.example/direct.mp4", playing(activity));
    }

    @Test
    public void pageWithoutAVideoShowsTheResolveError() {
        // The stub serves this page without a video, so nothing plays and the resolve error toast
        // appears.
        FootballClipActivity activity = play("http://www.dailymotion.com/video/x0removed");
        assertNull(playing(activity));
        assertEquals(activity.getString(R.string.lfb_resolve_uri_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clipScreenReportsItsNameToTheTracker() {
        FootballClipActivity activity = play("http://media.example/direct.mp4");
        List<Map<String, String>> hits = ((AnalyticsSampleApp) activity.getApplication())
                .getTracker(TrackerType.APP_TRACKER).hits;
        // The latest hit's "&cd" field must carry the activity's simple class name.
        assertEquals("FootballClipActivity", hits.get(hits.size() - 1).get("&cd"));
    }
}
