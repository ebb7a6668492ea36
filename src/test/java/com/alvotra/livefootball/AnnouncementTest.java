/*
 * Tests announcements end to end under Robolectric. One test saves an Announcement with
 * XmlListStore and parses it back with AnnouncementParser. The other feeds an announcement through
 * AnnouncementDialogListener as its task would, clicks the dialog's positive button, and checks
 * which intent was started for each action value.
 */
package com.alvotra.livefootball;

import static com.alvotra.livefootball.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.alvotra.announcement.Announcement;
import com.alvotra.announcement.AnnouncementParser;
import com.alvotra.config.AppContext;
import com.alvotra.livefootball.model.ResultStatus;
import com.alvotra.livefootball.model.TaskResult;
import com.alvotra.livefootball.xml.store.XmlListStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshProcess();
    }

    /**
     * Builds the same announcement with an empty share title and detail each time, varying only
     * the action.
     */
    private static Announcement announcement(int action) {
        Announcement a = new Announcement();
        a.setAnouncementId("7");
        a.setTitle("New season");
        a.setDetail("All the goals.");
        a.setTitleShare("");
        a.setDetailShare("");
        a.setPubDate("2026-12-01");
        a.setUri("http://example.com/season");
        a.setAction(action);
        a.setVerb("Open");
        return a;
    }

    @Test
    public void storedAnnouncementIsReadBackWithEveryField() throws Exception {
        Robolectric.buildActivity(LiveFootballActivity.class).setup();
        String file = AppContext.getInstance().getFilesDir() + "/anouncement.dat";
        // AnnouncementParser serves as both the ElementBuilder for save and the ElementParser for
        // parse, so parse is given the tag it emits, "Anouncement".
        XmlListStore.save(Collections.singletonList(announcement(1002)), new AnnouncementParser(), file);
        List items = XmlListStore.parse("Anouncement", new AnnouncementParser(), file);
        Announcement read = (Announcement) items.get(0);
        assertEquals(1, items.size());
        assertEquals("7", read.getAnouncementId());
        assertEquals("New season", read.getTitle());
        assertEquals("All the goals.", read.getDetail());
        assertEquals("2026-12-01", read.getPubDate());
        assertEquals("http://example.com/season", read.getUri());
        assertEquals(1002, read.getAction());
        assertEquals("Open", read.getVerb());
    }

    /** Delivers the announcement as its task does, clicks the button, returns what it started. */
    private static Intent clickButton(Announcement announcement) {
        LiveFootballActivity activity = Robolectric.buildActivity(LiveFootballActivity.class).setup().get();
        // Resetting here limits the shown-dialog count below to dialogs from this call.
        ShadowDialog.reset();
        TaskResult result = new TaskResult();
        result.setStatus(ResultStatus.Success);
        // singletonList rejects changes, so the items go into a modifiable ArrayList.
        result.setItems(new java.util.ArrayList(Collections.singletonList(announcement)));
        new AnnouncementDialogListener(activity).onWorkCompleted(result);
        idle();
        // The same result is delivered a second time, and the count check below expects one
        // dialog, so a repeated announcement must not be shown again.
        new AnnouncementDialogListener(activity).onWorkCompleted(result);
        idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New season", shadowOf(shown).getTitle().toString());
        // Idling after the click lets its work finish before the check that the fragment tagged
        // "1333" is gone.
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("1333"));
        // Returns null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void dialogShowsOnceAndItsButtonOpensTheUriSharesOrJustCloses() {
        // Action 1001 opens the uri with a view intent.
        Intent open = clickButton(announcement(1001));
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://example.com/season", open.getDataString());

        // Action 1002 shares: with empty share fields, the title becomes the subject, and the
        // detail, a newline and the uri become the text.
        Intent share = clickButton(announcement(1002));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("New season", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("All the goals.\nhttp://example.com/season", share.getStringExtra(Intent.EXTRA_TEXT));

        // The feed's own share text, where it gives one, is what is shared.
        Announcement withShareText = announcement(1002);
        withShareText.setTitleShare("Share the season");
        withShareText.setDetailShare("Every goal.");
        share = clickButton(withShareText);
        assertEquals("Share the season", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Every goal.\nhttp://example.com/season", share.getStringExtra(Intent.EXTRA_TEXT));

        // Action -1 only closes the dialog, so no activity is started.
        assertNull(clickButton(announcement(-1)));
    }
}
