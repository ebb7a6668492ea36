/*
 * Main screen: shows highlight matches in a one-column grid, loads them page by page through
 * MatchTask, and lets a drawer search fragment narrow the list to a team or competition. onCreate
 * first builds DesDecryptor's key from a raw resource. It then initializes AppContext and
 * reconciles the installed version with the stored and server versions. Next it starts background
 * tasks for the announcement, the server version and the ad setting. Last it sets up image
 * loading, drawer, grid and ads. MatchScrollListener and the load callbacks share the paging flags
 * hasMore and loadingMore; each new MatchTask copies the filter fields.
 */
package com.alvotra.livefootball;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.preference.PreferenceManager;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.alvotra.announcement.Announcement;
import com.alvotra.announcement.AnnouncementDialog;
import com.alvotra.config.AppContext;
import com.alvotra.livefootball.net.DesDecryptor;
import com.alvotra.livefootball.net.ScreenInfo;
import com.alvotra.livefootball.tasks.AnnouncementTask;
import com.alvotra.livefootball.tasks.BooleanCheckTask;
import com.alvotra.livefootball.tasks.MatchTask;
import com.alvotra.livefootball.tasks.OnAsyncWorkCompleted;
import com.alvotra.livefootball.tasks.StatusTextTask;
import com.alvotra.tennis.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public class LiveFootballActivity extends BaseLiveFootballActivity implements
		SearchResultListener {

	public ImageLoader imageLoader;
	private AdView bannerAd;
	private FrameLayout adContainer;
	private LiveFootballSearchFragment galleryFragment;
	private ViewGroup drawerGallery;
	DrawerLayout drawerLayout;
	ActionBarDrawerToggle drawerToggle;
	InterstitialAd interstitialAd;
	/**
	 * Pixel sizes computed by setupGrid; both stay 0 until it runs.
	 */
	private int columnWidth = 0;
	int imageHeight = 0;
	private GridView matchGrid;
	LiveFootballListAdapter matchAdapter;
	private MatchTask loadTask;
	/**
	 * Becomes false once a paging request fails, which stops MatchScrollListener from asking for
	 * more until a refresh or a new filter resets it.
	 */
	boolean hasMore = true;
	/**
	 * True while a next-page request is outstanding, so scrolling does not start a second one;
	 * MatchesLoadedCallback clears it on success.
	 */
	boolean loadingMore = false;
	/**
	 * Filter state copied into every MatchTask; the selection handlers set at most one of the two
	 * flags.
	 */
	private boolean filterByPlayer = false;
	private boolean filterByCompetition = false;
	private String playerId = null;
	private String competitionId = null;

	private final String bytesToString(byte[] data)
			throws UnsupportedEncodingException {
		return new String(data, "utf-8");
	}

	// Lets the scroll listener request the next page of matches.
	static void loadNextPage(LiveFootballActivity activity, String dateModify) {
		activity.reloadMatches(dateModify);
	}

	/**
	 * Cancels a still-running load so only the newest request delivers, then builds a new
	 * MatchTask. A null dateModify asks for the first page; otherwise it is the last item's date,
	 * used as the paging cursor. Filters and ids come from the fields, so callers set those first.
	 */
	@SuppressLint("NewApi")
	private void loadMatches(final String dateModify,
			boolean filterByPlayer, boolean filterByCompetition,
			final String playerId, final String competitionId) {
		if (this.loadTask != null
				&& this.loadTask.getStatus() == AsyncTask.Status.RUNNING) {
			this.loadTask.cancel(true);
		}
		this.loadTask = new MatchTask();
		if (dateModify != null) {
			this.loadTask.setDateModify(dateModify);
		}
		this.loadTask.setPlayerId(this.playerId);
		this.loadTask.setCompetitionId(this.competitionId);
		this.loadTask.setFilterByPlayer(this.filterByPlayer);
		this.loadTask.setFilterByCompetition(this.filterByCompetition);
		MatchTask task = this.loadTask;
		task.setOnAsyncWorkCompleted(new MatchesLoadedCallback(this, task, dateModify));
		// From Honeycomb on, execute() runs tasks one at a time, so the thread pool lets this load
		// run alongside the version, announcement and ad-setting tasks.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			task.execute();
		}
	}

	/**
	 * Copies the whole resource through a 4096-byte buffer until read returns -1 or 0, then
	 * returns the collected bytes.
	 */
	private final byte[] readRawResource(int resId) throws IOException {
		InputStream is = getResources().openRawResource(resId);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int bytesRead = 0;
		while ((bytesRead = is.read(buffer)) > 0) {
			baos.write(buffer, 0, bytesRead);
		}
		is.close();
		baos.flush();
		baos.close();
		return baos.toByteArray();
	}

	private void reloadMatches(String dateModify) {
		loadMatches(dateModify, this.filterByPlayer, this.filterByCompetition,
				this.playerId, this.competitionId);
	}

	/**
	 * Registers the toggle as the drawer listener and adds the search fragment to the drawer with
	 * this activity as its listener. It then posts DrawerStateSyncer so the indicator is synced
	 * after the layout pass.
	 */
	private void setupDrawer() {
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
		drawerToggle = new DrawerToggle(this, this, drawerLayout,
				R.drawable.ic_drawer, R.string.navigation_drawer_open,
				R.string.navigation_drawer_close);
		drawerLayout.setDrawerListener(drawerToggle);
		drawerGallery = (ViewGroup) findViewById(R.id.drawer_gallery);
		galleryFragment = new LiveFootballSearchFragment();
		galleryFragment.setListener(this);
		final FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
		fragmentTransaction.add(R.id.drawer_gallery, galleryFragment);
		fragmentTransaction.commit();
		drawerLayout.post(new DrawerStateSyncer(this));
	}

	/**
	 * Sizes one column from the shorter screen side, so it fits in either orientation, minus 10 dp
	 * on each side. At 320 dpi with a 720 px short side: gap = 2 × 20 = 40, column 680, image
	 * height 408 (60%), vertical spacing 20.
	 */
	private void setupGrid() {
		ScreenInfo screenInfo = ScreenInfo.getInstance(this);
		int gap = (int) (dpToPx(10) * 2);
		int width = screenInfo.getWidth();
		int height = screenInfo.getHeight();
		width = (width >= height ? height : width);
		this.columnWidth = width - gap;
		this.imageHeight = (int) (this.columnWidth * 0.6f);
		this.matchGrid.setNumColumns(1);
		this.matchGrid.setColumnWidth(columnWidth);
		this.matchGrid.setVerticalSpacing(gap / 2);
		this.matchAdapter = new LiveFootballListAdapter(this, this);
		matchGrid.setAdapter(matchAdapter);
		this.matchGrid.setOnItemClickListener(new MatchClickListener(this));
		this.matchGrid.setOnScrollListener(new MatchScrollListener(this));
	}

	@SuppressLint("NewApi")
	private void loadServerVersion() {
		StatusTextTask task = new StatusTextTask();
		task.setOnAsyncWorkCompleted(new ServerVersionCallback(
				this));
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			task.execute();
		}
	}

	@SuppressLint("NewApi")
	private void loadAdsSetting() {
		BooleanCheckTask task = new BooleanCheckTask();
		task.setOnAsyncWorkCompleted(new AdsSettingCallback(this));
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			task.execute();
		}
	}

	@SuppressLint("NewApi")
	private void loadAnnouncement() {
		AnnouncementTask task = new AnnouncementTask();
		task.setOnAsyncWorkCompleted(new AnnouncementDialogListener(this));
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			task.execute();
		}
	}

	/**
	 * Scales by densityDpi/160, the baseline density; at 480 dpi, 10 dp gives 30 px.
	 */
	float dpToPx(float dp) {
		Resources r = getResources();
		return ((float) r.getDisplayMetrics().densityDpi / 160) * dp;
	}

	/**
	 * Switches to team filtering: closes the drawer, empties the list, cancels any running load
	 * and resets paging, then requests the first page. Unlike loadMatches it calls execute(), and
	 * results go to PlayerMatchesLoadedCallback.
	 */
	@Override
	public void onTeamSelected(String playerId, String playerName) {
		this.filterByPlayer = true;
		this.filterByCompetition = false;
		this.playerId = playerId;
		this.competitionId = null;
		
		drawerLayout.closeDrawer(this.drawerGallery);
		matchAdapter.clearItems();
		if (this.loadTask != null
				&& this.loadTask.getStatus() == AsyncTask.Status.RUNNING) {
			this.loadTask.cancel(true);
		}
		this.hasMore = true;
		this.loadingMore = false;
		this.loadTask = new MatchTask();
		OnAsyncWorkCompleted matchesLoaded = new PlayerMatchesLoadedCallback(this, loadTask);
		this.loadTask.setPlayerId(this.playerId);
		this.loadTask.setCompetitionId(this.competitionId);
		this.loadTask.setFilterByPlayer(filterByPlayer);
		this.loadTask.setFilterByCompetition(filterByCompetition);
		this.loadTask.setOnAsyncWorkCompleted(matchesLoaded);
		this.loadTask.execute();
	}


	/**
	 * Menu id of the refresh item; MatchClickListener passes the same value, 1001, as its request
	 * code.
	 */
	static final int REFRESH_CODE = 1001;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, REFRESH_CODE, 0,
				R.string.lfb_reload_latest_highlights)
				.setIcon(R.drawable.ic_action_refresh)
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean handled = true;
		switch (item.getItemId()) {
		case android.R.id.home: {
			if (this.drawerLayout.isDrawerOpen(Gravity.START)) {
				this.drawerLayout.closeDrawer(Gravity.START);
			} else {
				this.drawerLayout.openDrawer(Gravity.START);
			}
			break;
		}
		// Refresh clears every filter and resets paging, then loads the first unfiltered page.
		case REFRESH_CODE: {
			this.filterByPlayer = false;
			this.filterByCompetition = false;
			this.playerId = null;
			this.competitionId = null;
			this.hasMore = true;
			this.loadingMore = false;
			reloadMatches(null);
			break;
		}
		default: {
			handled = super.onOptionsItemSelected(item);
		}
		}
		return handled;

	}

	/**
	 * Same sequence as onTeamSelected, but filters by competition and delivers to
	 * CompetitionMatchesLoadedCallback.
	 */
	@Override
	public void onCompetitionSelected(String competitionId,
			String competitionName) {
		this.filterByPlayer = false;
		this.filterByCompetition = true;
		this.playerId = null;
		this.competitionId = competitionId;
		
		drawerLayout.closeDrawer(this.drawerGallery);
		matchAdapter.clearItems();
		if (this.loadTask != null
				&& this.loadTask.getStatus() == AsyncTask.Status.RUNNING) {
			this.loadTask.cancel(true);
		}
		this.hasMore = true;
		this.loadingMore = false;
		this.loadTask = new MatchTask();
		OnAsyncWorkCompleted matchesLoaded = new CompetitionMatchesLoadedCallback(this, loadTask);
		this.loadTask.setPlayerId(this.playerId);
		this.loadTask.setCompetitionId(this.competitionId);
		this.loadTask.setFilterByPlayer(filterByPlayer);
		this.loadTask.setFilterByCompetition(filterByCompetition);
		this.loadTask.setOnAsyncWorkCompleted(matchesLoaded);
		this.loadTask.execute();
	}

	/**
	 * Runs whenever any started activity returns, since requestCode is not checked. With ads on,
	 * the interstitial is created on first need. If it holds no ad yet, one is requested with
	 * InterstitialAdListenerAlt; otherwise ActivityInterstitialRunnable is posted to run 3000 ms
	 * later.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(AppContext.getInstance().isAdsEnabled()) {
			if(interstitialAd == null) {
				interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId(getString(R.string.lfb_admob_fullscreen_key));
				
			}
			if(!interstitialAd.isLoaded()) {
				interstitialAd.setAdListener(new InterstitialAdListenerAlt(this));
				interstitialAd.loadAd(new AdRequest.Builder().build());
			} else {
				Handler h = new Handler();
				h.postDelayed(new ActivityInterstitialRunnable(this), 3000);
			}
		}
	}
	
	/**
	 * Order matters: AppContext.init must precede getInstance, which is null until then.
	 * setContentView must precede the view lookups, and matchGrid is assigned before setupGrid and
	 * the first reloadMatches.
	 */
	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);
		// Takes the characters of the raw resource at the positions listed in
		// DesDecryptor.keyTable and keeps only those valid in Java identifiers. The result becomes
		// DesDecryptor.secretKey. Any failure here returns from onCreate before the rest of the
		// setup.
		try {
			byte[] rawCert = readRawResource(
					getResources().getIdentifier("lisence", "drawable", 
					getPackageName()));
			String cert = bytesToString(rawCert);
			StringBuilder key = new StringBuilder();
			for(int i: DesDecryptor.keyTable) {
				char ch = cert.charAt(i);
				if(Character.isJavaIdentifierPart(ch)) {
					key.append(ch);
				}
			}
			DesDecryptor.secretKey = key.toString();
		} catch(Exception ex) {
			ex.printStackTrace();
			return;
		}
		
		AppContext.init(this);
		// Stays empty if the package lookup fails, which skips the stored-version update below.
		String currentVersion = "";
		try {
			currentVersion = this.getPackageManager().getPackageInfo
					(this.getPackageName(), 0).versionName;
		} catch(Exception ex) {
			ex.printStackTrace();
		}
		AppContext context = AppContext.getInstance();
		if(currentVersion.length() > 0) {
			if(!context.getAppVersion().equals(currentVersion)) {
				if(context.isNewerVersion(context.getAppVersion(), currentVersion)) {
					context.setAppVersion(currentVersion);
					context.save();
				}
			}
		}
		// If the server version differs and is newer than the installed one, an update dialog that
		// opens the app URI is shown. Otherwise the server version is set to the installed one, in
		// memory only, without save.
		if(context.isUpdateAvailable()) {
			if(context.isNewerVersion(currentVersion, context.getServerAppVersion())) {
				Announcement a = new Announcement();
				a.setDetail(String.format(getString(R.string.message_update_app), context.getServerAppVersion()));
				a.setPubDate(null);
				a.setTitle(getString(R.string.title_update_app));
				a.setUri(getString(R.string.app_uri));
				a.setAction(AnnouncementDialog.OPEN_URI);
				a.setVerb(getString(R.string.verb_update_app));
				Bundle mArgs = new Bundle();
				mArgs.putSerializable("BUNDLE_DATA_SERIALIZED", a);
				final AnnouncementDialog dlg = new AnnouncementDialog();
				dlg.setArguments(mArgs);
				dlg.showDialog(this.getSupportFragmentManager());
				
			} else {
				context.setServerAppVersion(currentVersion);
			}
		}
		
		loadAnnouncement();
		loadServerVersion();

		// The memory and disk caches are each 1024 × 1024 × 20 = 20,971,520 bytes; the shared
		// ImageLoader is initialized here before the grid is built.
		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).build();
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				getApplicationContext()).defaultDisplayImageOptions(defaultOptions)
				.memoryCache(new LruMemoryCache(
						1024 * 1024 * 20)).diskCacheSize(1024 * 1024 * 20)
				.build();
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(config);
		setContentView(R.layout.activity_livefootball);
		matchGrid = (GridView) findViewById(R.id.gridMatch);
		setupDrawer();
		setupGrid();
		reloadMatches(null);
		// Ads are set up only if the stored setting is on; loadAdsSetting below runs in every
		// case, with AdsSettingCallback receiving its result.
		if(context.isAdsEnabled()) {
			adContainer = (FrameLayout) findViewById(R.id.admobBottomBanner);
			bannerAd = new AdView(this);
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				        FrameLayout.LayoutParams.MATCH_PARENT);
			bannerAd.setLayoutParams(layoutParams);
			adContainer.addView(bannerAd);
			bannerAd.setAdUnitId(getString(R.string.lfb_admob_banner_key));
			bannerAd.setAdSize(AdSize.BANNER);
			bannerAd.loadAd(new AdRequest.Builder().build());
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getString(R.string.lfb_admob_fullscreen_key));
			interstitialAd.setAdListener(new InterstitialAdListener(this));
			interstitialAd.loadAd(new AdRequest.Builder().build());
		}
		loadAdsSetting();
		
		// The flag is committed before the drawer opens, so the delayed auto-open happens on the
		// first launch only.
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		if(!sp.getBoolean("navigation_drawer_learned", false)) {
			sp.edit().putBoolean("navigation_drawer_learned", true).commit();
			drawerLayout.postDelayed(new DrawerOpener(this), 500);
		}
	}

	/**
	 * Kills the whole process after destroy. This drops static state such as the AppContext
	 * instance and FootballClipActivity's cached filter lists, so the next launch starts from
	 * scratch.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Process.killProcess(Process.myPid());
	}

}
