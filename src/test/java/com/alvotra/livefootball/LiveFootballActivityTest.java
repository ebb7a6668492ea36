/*
 * Robolectric tests of LiveFootballActivity that start it through its whole lifecycle and then
 * drive it from outside: menu clicks, the scroll listener, search result clicks, and task
 * callbacks called directly with hand-made TaskResults. Match pages are XML strings that are
 * gzip'd and parsed by XmlListStore with HighlightParser, then handed to MatchesLoadedCallback, so
 * the grid gets known rows without any network. Settings are planted in config.properties before
 * start, and private state is read through TestSupport.field. Since freshProcess makes tasks run
 * inline, idle() delivers their results, while idleFor advances the clock for the activity's
 * delayed steps.
 */
package com.alvotra.livefootball;

import static com.alvotra.livefootball.TestSupport.field;
import static com.alvotra.livefootball.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvotra.config.AppContext;
import com.alvotra.livefootball.model.ResultStatus;
import com.alvotra.livefootball.model.TaskResult;
import com.alvotra.livefootball.parser.HighlightParser;
import com.alvotra.livefootball.tasks.MatchTask;
import com.alvotra.livefootball.xml.store.XmlListStore;
import com.alvotra.tennis.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

@RunWith(RobolectricTestRunner.class)
public class LiveFootballActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each start() so that no AppContext or settings from an earlier test leak in,
        // and so that task results come back on idle().
        TestSupport.freshProcess();
    }

    private static LiveFootballActivity start() {
        // setup() runs create through resume and makes the activity visible, so its menu, grid
        // adapter and drawer exist and its first page load has begun.
        return Robolectric.buildActivity(LiveFootballActivity.class).setup().get();
    }

    private static void writeSettings(String settings) throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        // The activity reads its settings from this file, so writing it before start() decides
        // what that start sees.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "config.properties"))) {
            out.write(settings.getBytes("utf-8"));
        }
    }

    private static String match(String title, String competition, String dateModify, String thumb) {
        return "<Match><Title>" + title + "</Title><CompetitionName>" + competition
                + "</CompetitionName><HighlightUrl>http://www.youtube.com/watch?v=abc</HighlightUrl>"
                + "<DateModify>" + dateModify + "</DateModify><ThumbUrl>" + thumb + "</ThumbUrl></Match>";
    }

    /** A first page as the server sends it, gzip'd, through the program's own parser. */
    private static TaskResult page(String... matches) throws Exception {
        // Reading back through GZIPInputStream gives the parser the same kind of stream a download
        // would. Closing the gzip writer first writes its trailer; without it the read fails at
        // the end.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(("<Matches>" + String.join("", matches) + "</Matches>").getBytes("utf-8"));
        }
        TaskResult result = new TaskResult();
        result.setItems(XmlListStore.parse("Match", new HighlightParser(),
                new GZIPInputStream(new ByteArrayInputStream(bytes.toByteArray()))));
        result.setStatus(ResultStatus.Success);
        return result;
    }

    private static void showFirstPage(LiveFootballActivity activity, TaskResult result) {
        // Calling the callback directly puts exactly these items in the grid, with a fresh
        // MatchTask rather than the activity's loadTask.
        new MatchesLoadedCallback(activity, new MatchTask(), null).onWorkCompleted(result);
    }

    @Test
    public void startBuildsScreenAndOpensDrawerOnFirstStartOnly() {
        LiveFootballActivity activity = start();
        assertNotNull(((GridView) activity.findViewById(R.id.gridMatch)).getAdapter());
        assertNotNull(activity.findViewById(R.id.pnlPopularTeam));
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertEquals("Refresh", menu.findItem(LiveFootballActivity.REFRESH_CODE).getTitle().toString());
        // The first-start drawer opens after a delay: it is closed right after setup and open once
        // 500 ms of posted main-looper work has run.
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));
        // The address is hidden, so the first page fails with the load error.
        assertEquals(activity.getString(R.string.lfb_asynload_error), ShadowToast.getTextOfLatestToast());

        // There is no freshProcess between the two starts, so the first start's record of having
        // run still holds and the drawer stays shut.
        LiveFootballActivity again = start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(again.drawerLayout.isDrawerOpen(Gravity.START));
    }

    @Test
    public void firstPageFillsGridWithTitleCompetitionAndThumbnail() throws Exception {
        File thumb = new File(RuntimeEnvironment.getApplication().getCacheDir(), "thumb.png");
        try (FileOutputStream out = new FileOutputStream(thumb)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Universal Image Loader ignores init while a configuration is set, so destroying the one
        // left by an earlier test lets this start configure it afresh.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().destroy();
        LiveFootballActivity activity = start();
        // The middle Match has only a Title; the count of 2 below shows it is left out of the
        // grid.
        showFirstPage(activity, page(match("Final", "Cup", "2026-12-01", "file://" + thumb),
                "<Match><Title>broken</Title></Match>",
                match("Semi", "League", "2026-11-30", "")));

        GridView grid = activity.findViewById(R.id.gridMatch);
        assertEquals(2, grid.getAdapter().getCount());
        View row = grid.getAdapter().getView(0, null, grid);
        assertEquals("Final", ((TextView) row.findViewById(R.id.lbTitle)).getText().toString());
        assertEquals("Cup", ((TextView) row.findViewById(R.id.lbCompetitionName)).getText().toString());
        ImageView image = row.findViewById(R.id.imgThumb);
        // The bitmap is decoded off the main thread and set through the main looper, so each round
        // sleeps 50 ms and then idles. 100 rounds allow about 5 s, and a width of 8 tells the
        // file's bitmap apart from any placeholder.
        for (int i = 0; i < 100 && !(image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 8); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(8, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void scrollingNearTheEndAsksForNextPageAndAFailedPageStopsQuietly() throws Exception {
        LiveFootballActivity activity = start();
        showFirstPage(activity, page(match("Final", "Cup", "2026-12-01", ""),
                match("Semi", "League", "2026-11-30", "")));
        int toasts = ShadowToast.shownToastCount();
        // First visible 0, one visible and 2 in total puts the last row on screen, which the
        // listener takes as near the end; the null view passes, so only the numbers are used.
        new MatchScrollListener(activity).onScroll(null, 0, 1, 2);
        assertTrue(activity.loadingMore);
        MatchTask next = field(activity, "loadTask");
        // The next page's date cursor is the last row's DateModify, which is the second match's.
        assertEquals("2026-11-30", next.getDateModify());
        idle();
        // Idling delivers that page's failure: paging stops through hasMore, and no toast is
        // added, unlike a failed first page.
        assertFalse(activity.hasMore);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void refreshClearsFiltersAndReloadsFirstPage() throws Exception {
        LiveFootballActivity activity = start();
        activity.onTeamSelected("p7", "Player Seven");
        idle();
        int toasts = ShadowToast.shownToastCount();
        shadowOf(activity).clickMenuItem(LiveFootballActivity.REFRESH_CODE);
        // Refresh replaces loadTask with one that has no player, no player filter and no date
        // cursor, which is the unfiltered first page; its load error is the one new toast.
        MatchTask task = field(activity, "loadTask");
        assertNull(field(task, "playerId"));
        assertFalse((Boolean) field(task, "filterByPlayer"));
        assertNull(task.getDateModify());
        idle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void homeButtonOpensAndClosesDrawer() {
        LiveFootballActivity activity = start();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
    }

    @Test
    public void updateDialogShowsForNewerServerVersion() throws Exception {
        // The server's version is ahead of the app's at the second part, 15 against 14, which is
        // the case that must raise the dialog; is_first_times=false keeps the first-start drawer
        // out of this test.
        writeSettings("server_app_version=1.15.0.0\r\napp_version=1.14.4.1\r\nis_first_times=false");
        LiveFootballActivity activity = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.title_update_app), shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("1.15.0.0"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getString(R.string.app_uri), opened.getDataString());
    }

    @Test
    public void serverVersionAndAdsFlagAreStoredAndReadAtNextStart() throws Exception {
        LiveFootballActivity activity = start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.admobBottomBanner)).getChildCount());

        TaskResult version = new TaskResult();
        version.setStatus(ResultStatus.Success);
        version.setPayload("1.15.0.0");
        // Both callbacks get Success results as their tasks would send them; their effects are
        // checked only after freshProcess, so they outlive the AppContext singleton.
        new ServerVersionCallback(activity).onWorkCompleted(version);
        TaskResult ads = new TaskResult();
        ads.setStatus(ResultStatus.Success);
        ads.setPayload(Boolean.TRUE);
        new AdsSettingCallback(activity).onWorkCompleted(ads);

        TestSupport.freshProcess();
        LiveFootballActivity next = start();
        assertTrue(AppContext.getInstance().isAdsEnabled());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        FrameLayout banner = next.findViewById(R.id.admobBottomBanner);
        assertTrue(banner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);

        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Three seconds on, a second dialog that is not an AlertDialog shows over the update one;
        // back closes it, and interstitialAd is then not loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog first = ShadowDialog.getLatestDialog();
        assertFalse(first instanceof AlertDialog);
        assertTrue(first.isShowing());
        first.onBackPressed();
        assertFalse(first.isShowing());
        assertFalse(next.interstitialAd.isLoaded());

        // A RESULT_OK for REFRESH_CODE brings that dialog back about 3 s later: at 2900 ms the
        // latest dialog is still the first, and at 3000 ms a new one shows.
        next.onActivityResult(LiveFootballActivity.REFRESH_CODE, android.app.Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(first, ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pickingAResultClosesDrawerAndFiltersMatchesAlsoWhilePaging() throws Exception {
        LiveFootballActivity activity = start();
        LiveFootballSearchFragment fragment = field(activity, "galleryFragment");
        activity.drawerLayout.openDrawer(Gravity.START);
        com.alvotra.livefootball.model.KeyValue player = new com.alvotra.livefootball.model.KeyValue();
        player.setKey("p7");
        player.setValue("Player Seven");
        com.alvotra.livefootball.model.TextPair cup = new com.alvotra.livefootball.model.TextPair();
        cup.setFirst("c3");
        cup.setSecond("Cup");
        // Position 0 is a player (KeyValue) and position 1 a competition (TextPair); clicking each
        // sets the filter of its kind, and the null views show only the position is read.
        fragment.resultAdapter.addItems(Arrays.asList(player, cup));

        new SearchResultClickListener(fragment).onItemClick(null, null, 0, 0);
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
        MatchTask task = field(activity, "loadTask");
        assertEquals("p7", field(task, "playerId"));
        assertTrue((Boolean) field(task, "filterByPlayer"));
        idle();
        showFirstPage(activity, page(match("Final", "Cup", "2026-12-01", "")));
        // With one row, fully visible, the next page keeps the player filter and pages from that
        // row's DateModify.
        new MatchScrollListener(activity).onScroll(null, 0, 1, 1);
        MatchTask next = field(activity, "loadTask");
        assertEquals("p7", field(next, "playerId"));
        assertTrue((Boolean) field(next, "filterByPlayer"));
        assertEquals("2026-12-01", next.getDateModify());

        // The competition pick replaces the player filter rather than adding to it.
        new SearchResultClickListener(fragment).onItemClick(null, null, 1, 0);
        MatchTask byCompetition = field(activity, "loadTask");
        assertEquals("c3", field(byCompetition, "competitionId"));
        assertTrue((Boolean) field(byCompetition, "filterByCompetition"));
        assertFalse((Boolean) field(byCompetition, "filterByPlayer"));
    }

    @Test
    public void screenReportsItsNameToTheTracker() {
        LiveFootballActivity activity = start();
        // The test application's trackers keep the hits they send; "&cd" is the Google Analytics
        // screen name field, and only the app tracker exists.
        List<java.util.Map<String, String>> hits = ((AnalyticsSampleApp) activity.getApplication())
                .getTracker(TrackerType.APP_TRACKER).hits;
        assertEquals("LiveFootballActivity", hits.get(hits.size() - 1).get("&cd"));
        assertNull(((AnalyticsSampleApp) activity.getApplication()).getTracker(TrackerType.GLOBAL_TRACKER));
    }
}
