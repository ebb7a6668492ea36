package com.alvotra.livefootball;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.lang.reflect.Field;

/**
 * Base class for all activities, adding action bar setup
 * and analytics support. 
 */
public class BaseLiveFootballActivity extends SherlockFragmentActivity {
	/**
	 * SDK version value from release, retrieved via Build class.
	 */
	public static final int sdkVersion = android.os.Build.VERSION.SDK_INT;
	/**
	 * Message handler for incoming messages. 
	 */
	@SuppressLint("HandlerLeak") private final Handler handler = new ActivityMessageHandler(this, Looper.getMainLooper());
	
	/**
	 * Override this if activity which extends this class could receive messages.
	 * 
	 * @param msg Incoming message.
	 */
	public void onMessage(Message msg) { }
	
	/**
	 * Activity initialization override. 
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Clear the permanent menu key flag so the overflow menu is always shown
		try { 
			ViewConfiguration config = ViewConfiguration.get(this);
			// Reaches a private field by reflection. If the field is absent or inaccessible, the
			// catch below absorbs the exception.
			Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey"); 
			
			if(menuKeyField != null) { 
				menuKeyField.setAccessible(true); 
				menuKeyField.setBoolean(config, false); 
			} 
		}
		catch(Exception ex) { 
			// A failure is only printed to stderr, and startup goes on with the platform's default
			// menu key behaviour.
			System.err.println(ex.getMessage()); 
		} 
		
		super.onCreate(savedInstanceState);
		this.getSupportActionBar().setDisplayShowHomeEnabled(true);
		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		// The cast requires the application class to be AnalyticsSampleApp; any other class throws
		// ClassCastException.
		Tracker t = ((AnalyticsSampleApp)getApplication()).getTracker(TrackerType.APP_TRACKER);
		
		// A null tracker skips reporting. The name sent is the simple class name of the concrete
		// subclass.
		if (t != null) {
			t.setScreenName(getClass().getSimpleName());
			t.send(new HitBuilders.ScreenViewBuilder().build());
		}
	}
	
	/**
	 * @see android.app.Activity#onKeyUp(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Only below Honeycomb does a released menu key open the options menu here and consume the
		// event.
		if(sdkVersion < Build.VERSION_CODES.HONEYCOMB && event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_MENU) {
        	this.openOptionsMenu();
        	return true;
		}
        else
        	return super.onKeyUp(keyCode, event);
    }
	
	/**
	 * Resource based title setter.
	 * 
	 * @param resId Resource ID.
	 */
	@Override
	public void setTitle(int resId) {
		// Resolves the string and forwards it to the CharSequence overload, so both setters end in
		// one place.
		this.setTitle(this.getString(resId));
	}
	
	/**
	 * Title setter.
	 * 
	 * @param title Title.
	 */
	@Override
	public void setTitle(CharSequence title) {	
		// If getSupportActionBar() returns null, the title is silently dropped.
		if(this.getSupportActionBar() != null)
			this.getSupportActionBar().setTitle(title);
	}
}
