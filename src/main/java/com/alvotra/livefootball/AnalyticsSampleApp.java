package com.alvotra.livefootball;

import android.app.Application;

import com.google.android.gms.a.c;
import com.google.android.gms.a.k;
import com.alvotra.tennis.R;

import java.util.HashMap;

public class AnalyticsSampleApp extends Application  {
	  HashMap trackers = new HashMap();

	  /**
	   * Returns the tracker of the given type, creating it on first use.
	   * Only the app tracker is supported; other types yield null.
	   */
	 synchronized k getTracker(TrackerType trackerId) {
	    if (!trackers.containsKey(trackerId)) {
	    	c analytics = c.a(this);
	        analytics.d().a(0);
	      // Other types are not cached, so the two calls above run again on every request for
	      // them.
	      if (trackerId != TrackerType.APP_TRACKER) {
	          return null;
	      }
	      k t = analytics.a(R.xml.analytics);
	      t.c(true);
	      trackers.put(trackerId, t);
	    }
	    return (k) trackers.get(trackerId);
	  }
	}
