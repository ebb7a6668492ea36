package com.alvotra.livefootball;

import android.app.Application;

import com.alvotra.tennis.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Logger;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class AnalyticsSampleApp extends Application  {
	  HashMap trackers = new HashMap();

	  /**
	   * Returns the tracker of the given type, creating it on first use.
	   * Only the app tracker is supported; other types yield null.
	   */
	 synchronized Tracker getTracker(TrackerType trackerId) {
	    if (!trackers.containsKey(trackerId)) {
	    	GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
	        analytics.getLogger().setLogLevel(Logger.LogLevel.VERBOSE);
	      // Other types are not cached, so the two calls above run again on every request for
	      // them.
	      if (trackerId != TrackerType.APP_TRACKER) {
	          return null;
	      }
	      Tracker t = analytics.newTracker(R.xml.analytics);
	      t.enableAutoActivityTracking(true);
	      trackers.put(trackerId, t);
	    }
	    return (Tracker) trackers.get(trackerId);
	  }
	}
