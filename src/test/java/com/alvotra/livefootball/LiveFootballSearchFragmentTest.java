/*
 * Robolectric tests of the drawer's search fragment. Each test starts LiveFootballActivity, takes
 * its galleryFragment and clicks the fragment's views by id, then checks panel visibility and
 * which of its search tasks was built. Task fields are read through TestSupport.field, and
 * background results arrive on idle().
 */
package com.alvotra.livefootball;

import static com.alvotra.livefootball.TestSupport.field;
import static com.alvotra.livefootball.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.alvotra.tennis.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveFootballSearchFragmentTest {
    private LiveFootballActivity activity;
    private LiveFootballSearchFragment fragment;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshProcess();
        activity = Robolectric.buildActivity(LiveFootballActivity.class).setup().get();
        fragment = field(activity, "galleryFragment");
        // start() itself toasts the failed first page; clearing the toasts limits
        // getTextOfLatestToast to what this test caused.
        ShadowToast.reset();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void searchNeedsAQueryAndItsCategoryPicksTeamsOrCompetitions() throws Exception {
        // With the query empty, the search stops at the toast: the result panel stays hidden and
        // no task is made.
        view(R.id.btnSearch).performClick();
        assertEquals(activity.getString(R.string.lfb_searchquery_empty_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, view(R.id.pnlSearchResult).getVisibility());
        assertNull(field(fragment, "teamTask"));

        ((EditText) view(R.id.txtSearchQuery)).setText("Real");
        // The spinner's first entry searches teams, so only teamTask is set.
        view(R.id.btnSearch).performClick();
        assertEquals(View.VISIBLE, view(R.id.pnlSearchResult).getVisibility());
        assertNotNull(field(fragment, "teamTask"));
        assertNull(field(fragment, "competitionTask"));
        idle();
        // The address is hidden: the search ends in the load error.
        assertEquals(activity.getString(R.string.lfb_asynload_error), ShadowToast.getTextOfLatestToast());

        Spinner category = (Spinner) view(R.id.spSearchCategory);
        category.setSelection(1);
        // idle() lets any selection callback the spinner posted run before the next click, so the
        // search sees entry 1, which searches competitions.
        idle();
        view(R.id.btnSearch).performClick();
        assertNotNull(field(fragment, "competitionTask"));
    }

    @Test
    public void popularButtonsOpenSwitchAndCloseTheirPanels() throws Exception {
        // One result list is shared between the panels: opening a panel moves the list into it,
        // which getParent checks.
        ListView results = field(fragment, "resultList");
        view(R.id.btnPopularTeam).performClick();
        assertEquals(View.VISIBLE, view(R.id.pnlPopularTeam).getVisibility());
        assertSame(view(R.id.pnlPopularTeam), results.getParent());

        view(R.id.btnPopularCompetition).performClick();
        assertEquals(View.GONE, view(R.id.pnlPopularTeam).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.pnlPopularCompetition).getVisibility());
        assertSame(view(R.id.pnlPopularCompetition), results.getParent());
        assertNotNull(field(fragment, "competitionTask"));

        // Clicking the open panel's own button closes it and leaves no panel open.
        view(R.id.btnPopularCompetition).performClick();
        assertEquals(View.GONE, view(R.id.pnlPopularCompetition).getVisibility());
        assertNull(field(fragment, "openPanel"));
    }
}
