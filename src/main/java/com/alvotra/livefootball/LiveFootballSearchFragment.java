/*
 * Runs the navigation drawer: a search box with a category spinner, plus toggles for popular teams
 * and popular competitions, all sharing one ListView and one SearchResultAdapter. Click and
 * selection listeners call back into performSearch, togglePopularTeam and
 * togglePopularCompetition, which move that single list into the panel being shown, clear the
 * adapter and start a PlayerTask or CompetitionTask whose callback refills it. panelOpen and
 * openPanel together record which panel is visible. onCreateView must run first, since it creates
 * every view and the adapter that the other methods use.
 */
package com.alvotra.livefootball;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.alvotra.livefootball.net.ScreenInfo;
import com.alvotra.livefootball.tasks.CompetitionTask;
import com.alvotra.livefootball.tasks.PlayerTask;
import com.alvotra.tennis.R;

/**
 * Fragment hosted by Live Football activity as navigation drawer.
 */
public class LiveFootballSearchFragment extends Fragment {
	/**
	 * Listener reference.
	 */
	SearchResultListener listener;
	/**
	 * Width of drawer. 
	 */
	int panelWidth = -1;
	/**
	 * Computes the drawer width once from the screen size.
	 * 
	 * @return Panel width in pixels.
	 */
	protected int getPanelWidth() {
		// -1 means not yet computed; the width is worked out on the first call and cached, so it
		// is not recomputed if the screen changes later.
		if(this.panelWidth == -1) {
			ScreenInfo sInfo = ScreenInfo.getInstance(getActivity());
			int screenWidth = sInfo.getWidth();
			int screenHeight = sInfo.getHeight();
			float baseWidth = -1;
			
			// The shorter side is used so the width is the same in both orientations: a 1080x1920
			// screen gives a base of 1080 either way.
			if(screenWidth > screenHeight)
				baseWidth = screenHeight;
			else
				baseWidth = screenWidth;
			
			// Tablets take half of the short side, other devices three quarters: 0.75 * 1080 = 810
			// px on that phone, 0.5 * 1600 = 800 px on a 1600x2560 tablet; the int cast drops any
			// fraction.
			float widthRatio = sInfo.isTablet() ? 0.50f : 0.75f;
			this.panelWidth = (int)(widthRatio * baseWidth);
		}
		
		return this.panelWidth;
	}
	/**
	 * Result list, moved into whichever panel is open.
	 */
	private ListView resultList;
	/**
	 * Search panels. 
	 */
	private LinearLayout searchResultPanel, popularTeamPanel, popularCompetitionPanel;
	/**
	 * Popular team and competition buttons.
	 */
	private TextView teamButton, competitionButton;
	/**
	 * Task instances for search content load.
	 */
	private PlayerTask teamTask;
	/**
	 * Each task field holds only the most recently started task, which the search methods replace
	 * on every new search.
	 */
	private CompetitionTask competitionTask;
	/**
	 * Holds current search category selection.
	 */
	int selectedCategory = 0;
	/**
	 * Adapter of the result list.
	 */
	SearchResultAdapter resultAdapter;
	/**
	 * Handle panel selections. 
	 */
	private boolean panelOpen = false;
	private EditText searchBox;
	/**
	 * The panel now shown, or null when none is; the methods below always set or clear it together
	 * with panelOpen.
	 */
	private View openPanel = null;
	
	/**
	 * Handle search-click event.
	 */
	final void performSearch() {
		// Only the blank check trims; the query is passed to the task exactly as typed.
		String queryKey = this.searchBox.getText().toString();
		
		// A blank query only shows a toast, leaving panels, the list and any running task
		// untouched.
		if(queryKey.trim().length() == 0)
			Toast.makeText(getActivity(), getActivity().getString(R.string.lfb_searchquery_empty_error), Toast.LENGTH_LONG).show();
		else {			
			InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(this.searchBox.getWindowToken(), 0);
			// Both popular toggles get the hide icon because the search results take the place of
			// whichever popular panel was open.
			this.competitionButton.setCompoundDrawablesWithIntrinsicBounds(
					getActivity().getResources().getDrawable(R.drawable.hide), null, null, null);
			this.teamButton.setCompoundDrawablesWithIntrinsicBounds(
					getActivity().getResources().getDrawable(R.drawable.hide), null, null, null);
			
			// When the search panel is already the open one, nothing moves and only the adapter is
			// cleared below.
			if(this.panelOpen) {
				if(this.openPanel != null && !this.openPanel.equals(this.searchResultPanel)) {
					this.openPanel.setVisibility(View.GONE);
					this.openPanel = this.searchResultPanel;
					this.searchResultPanel.setVisibility(View.VISIBLE);
					
					// A view can have only one parent and addView throws IllegalStateException
					// otherwise, so the list is detached from its current panel first.
					if(this.resultList.getParent() != null)
						((ViewGroup)this.resultList.getParent()).removeView(this.resultList);
					
					this.searchResultPanel.addView(this.resultList);
				}
			}
			else {
				this.panelOpen = true;
				this.openPanel = this.searchResultPanel;
				this.searchResultPanel.setVisibility(View.VISIBLE);
				
				if(this.resultList.getParent() != null)
					((ViewGroup)this.resultList.getParent()).removeView(this.resultList);
				
				this.searchResultPanel.addView(this.resultList);
			}
			
			// Cleared before the new task starts because the callbacks only append, so old rows
			// would otherwise stay above the new ones.
			this.resultAdapter.clearItems();
			
			if(this.selectedCategory == 0)
				this.searchTeams(queryKey);
			else
				this.searchCompetitions(queryKey);
		}
	}

	/**
	 * Handle popular team click.
	 * 
	 * @param view View reference.
	 */
	final void togglePopularTeam(View view) {
		// Clicking while the team panel is open closes it; while another panel is open, the drawer
		// switches to teams.
		if(this.panelOpen) {
			if(this.openPanel != null && this.openPanel.equals(this.popularTeamPanel)) {
				this.openPanel = null;
				this.panelOpen = false;
				this.teamButton.setCompoundDrawablesWithIntrinsicBounds(
						getActivity().getResources().getDrawable(R.drawable.hide), null, null, null);
				this.popularTeamPanel.setVisibility(View.GONE);
			}
			else {
				this.teamButton.setCompoundDrawablesWithIntrinsicBounds(
						getActivity().getResources().getDrawable(R.drawable.show), null, null, null);
				this.competitionButton.setCompoundDrawablesWithIntrinsicBounds(
						getActivity().getResources().getDrawable(R.drawable.hide), null, null, null);
				// Hides the search or competition panel that was showing before the team panel
				// replaces it.
				this.openPanel.setVisibility(View.GONE);
				this.openPanel = this.popularTeamPanel;
				this.popularTeamPanel.setVisibility(View.VISIBLE);
				
				if(this.resultList.getParent() != null)
					((ViewGroup)this.resultList.getParent()).removeView(this.resultList);
				
				this.resultAdapter.clearItems();
				this.popularTeamPanel.addView(this.resultList);
				// Passing null leaves the task without a query key.
				this.searchTeams(null);
			}
		}
		else {
			// With no panel open, the team panel opens and its list is loaded.
			this.panelOpen = true;
			this.teamButton.setCompoundDrawablesWithIntrinsicBounds(
					getActivity().getResources().getDrawable(R.drawable.show), null, null, null);
			this.openPanel = this.popularTeamPanel;
			this.popularTeamPanel.setVisibility(View.VISIBLE);
			
			if(this.resultList.getParent() != null)
				((ViewGroup)this.resultList.getParent()).removeView(this.resultList);
			
			this.resultAdapter.clearItems();
			this.popularTeamPanel.addView(this.resultList);
			this.searchTeams(null);
		}
	}
	
	/**
	 * Search team event initiation.
	 * 
	 * @param queryKey Search keyword.
	 */
	private void searchTeams(String queryKey) {
		// Only a task in the RUNNING state is cancelled; cancel(true) allows its worker thread to
		// be interrupted. A new instance is made each time because an AsyncTask can be executed
		// only once.
		if(this.teamTask != null && this.teamTask.getStatus() == AsyncTask.Status.RUNNING)
			this.teamTask.cancel(true);
		
		this.teamTask = new PlayerTask();
		
		if(queryKey != null)
			this.teamTask.setQueryKey(queryKey);
		
		// The callback is given this exact task so it can tell whether that task was later
		// cancelled.
		this.teamTask.setOnAsyncWorkCompleted(new TeamSearchCallback(this, this.teamTask));
		this.teamTask.execute();
	}
	
	/**
	 * Handle popular competition click.
	 * 
	 * @param view View reference.
	 */
	final void togglePopularCompetition(View view) {
		// Works like togglePopularTeam, with the two buttons and panels swapped and a competition
		// search instead.
		if(this.panelOpen) {
			if(this.openPanel != null && this.openPanel.equals(this.popularCompetitionPanel)) {
				this.openPanel = null;
				this.panelOpen = false;
				this.competitionButton.setCompoundDrawablesWithIntrinsicBounds(
						getActivity().getResources().getDrawable(R.drawable.hide), null, null, null);
				this.popularCompetitionPanel.setVisibility(View.GONE);
			}
			else {
				this.competitionButton.setCompoundDrawablesWithIntrinsicBounds(
						getActivity().getResources().getDrawable(R.drawable.show), null, null, null);
				this.teamButton.setCompoundDrawablesWithIntrinsicBounds(
						getActivity().getResources().getDrawable(R.drawable.hide), null, null, null);
				this.openPanel.setVisibility(View.GONE);
				this.openPanel = this.popularCompetitionPanel;
				this.popularCompetitionPanel.setVisibility(View.VISIBLE);
				
				if(this.resultList.getParent() != null)
					((ViewGroup)this.resultList.getParent()).removeView(this.resultList);
				
				this.resultAdapter.clearItems();
				this.popularCompetitionPanel.addView(this.resultList);
				this.searchCompetitions(null);
			}
		}
		else {
			this.panelOpen = true;
			this.competitionButton.setCompoundDrawablesWithIntrinsicBounds(
					getActivity().getResources().getDrawable(R.drawable.show), null, null, null);
			this.openPanel = this.popularCompetitionPanel;
			this.popularCompetitionPanel.setVisibility(View.VISIBLE);
			
			if(this.resultList.getParent() != null)
				((ViewGroup)this.resultList.getParent()).removeView(this.resultList);
			
			this.resultAdapter.clearItems();
			this.popularCompetitionPanel.addView(this.resultList);
			this.searchCompetitions(null);
		}
	}
	
	/**
	 * Search competition event initiation.
	 * 
	 * @param queryKey Search keyword.
	 */
	private void searchCompetitions(String queryKey) {
		// Same replace-and-cancel order as searchTeams, for the competition task.
		if(this.competitionTask != null && this.competitionTask.getStatus() == AsyncTask.Status.RUNNING)
			this.competitionTask.cancel(true);
		
		this.competitionTask = new CompetitionTask();
		
		if(queryKey != null)
			this.competitionTask.setQueryKey(queryKey);
		
		this.competitionTask.setOnAsyncWorkCompleted(new CompetitionSearchCallback(this, this.competitionTask));
		this.competitionTask.execute();
	}
	
	/**
	 * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The FrameLayout wrapper gives the drawer content the fixed width from getPanelWidth
		// while its height matches the parent.
		FrameLayout pnlContent = new FrameLayout(getActivity());
		LinearLayout contentView = (LinearLayout)inflater.inflate(R.layout.livefootball_drawer, container, false);
		pnlContent.addView(contentView, new ViewGroup.LayoutParams(this.getPanelWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
		// Inflated without attaching so the toggle and search methods can place it inside
		// whichever panel they open.
		this.resultList = (ListView)inflater.inflate(R.layout.livefootball_list, container, false);
		// The cast requires the fragment to be hosted by a LiveFootballActivity, or it throws
		// ClassCastException.
		this.resultAdapter = new SearchResultAdapter(this, (LiveFootballActivity)getActivity());
		this.resultList.setAdapter(this.resultAdapter);
		
		this.resultList.setOnItemClickListener(new SearchResultClickListener(this));
		this.searchResultPanel = (LinearLayout)contentView.findViewById(R.id.pnlSearchResult);
		// All three panels start hidden, matching the initial panelOpen false and openPanel null.
		this.searchResultPanel.setVisibility(View.GONE);		
		this.popularTeamPanel = (LinearLayout)contentView.findViewById(R.id.pnlPopularTeam);
		this.popularTeamPanel.setVisibility(View.GONE);
		this.popularCompetitionPanel = (LinearLayout)contentView.findViewById(R.id.pnlPopularCompetition);
		this.popularCompetitionPanel.setVisibility(View.GONE);
		
		ImageView searchButton = (ImageView)contentView.findViewById(R.id.btnSearch);
		searchButton.setOnClickListener(new SearchButtonClickListener(this));
		this.teamButton = (TextView)contentView.findViewById(R.id.btnPopularTeam);
		this.teamButton.setOnClickListener(new PopularTeamClickListener(this));
		this.competitionButton = (TextView)contentView.findViewById(R.id.btnPopularCompetition);
		this.competitionButton.setOnClickListener(new PopularCompetitionClickListener(this));
		
		// The spinner's entries come from an array resource; its selected index ends up in
		// selectedCategory.
		Spinner categorySelection = (Spinner)contentView.findViewById(R.id.spSearchCategory);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
		        R.array.lfb_search_category, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		categorySelection.setAdapter(adapter);
		categorySelection.setOnItemSelectedListener(new CategorySelectedListener(this));
		this.searchBox = (EditText)contentView.findViewById(R.id.txtSearchQuery);
		return pnlContent;
	}
	
	/**
	 * Set search result listener.
	 * 
	 * @param listener Listener implementation.
	 */
	public void setListener(SearchResultListener listener) {
		// While no listener is set, clicks on result rows are ignored.
		this.listener = listener;
	}
}
