package com.alvotra.livefootball;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvotra.livefootball.model.KeyValue;
import com.alvotra.livefootball.model.TextPair;
import com.alvotra.tennis.R;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

/**
 * List view adapter for search results.
 */
class SearchResultAdapter extends BaseAdapter {
	/**
	 * Used for populating or clearing async loading results.
	 */
	private List items = new LinkedList();
	/**
	 * Weak reference to context.
	 */
	private WeakReference contextRef;
	/**
	 * Owner.
	 */
	final LiveFootballSearchFragment fragment;
	
	/**
	 * List adapter constructor.
	 * 
	 * @param fragment Owner.
	 * @param context Context.
	 */
	public SearchResultAdapter(LiveFootballSearchFragment fragment, LiveFootballActivity context) {
		super();
		this.fragment = fragment;		
		this.contextRef = new WeakReference(context);
	}
	
	/**
	 * Empties the list and notifies observers, so the result rows vanish before a new load starts.
	 */
	public void clearItems() {
		this.items.clear();
		this.notifyDataSetChanged();
	}
	
	/**
	 * Add loaded items to the list. 
	 * 
	 * @param newItems New set of items to add.
	 */
	public void addItems(List newItems) {
		// Items are appended, never replaced. An empty list still notifies, and a null list throws
		// in the loop.
		for(Object obj : newItems)
			this.items.add(obj);
		
		this.notifyDataSetChanged();
	}
	
	/**
	 * @see android.widget.Adapter#getCount()
	 */
	public int getCount() {
		return this.items.size();
	}

	/**
	 * @see android.widget.Adapter#getItem(int)
	 */
	public Object getItem(int position) {
		return this.items.get(position);
	}

	/**
	 * @see android.widget.Adapter#getItemId(int)
	 */
	public long getItemId(int position) {
		// Every row reports ID 0, so the click listener looks items up by position instead.
		return 0;
	}

	/**
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		// A holder is built only for a newly inflated view. A recycled view reuses the holder kept
		// in its tag.
		if(convertView == null && this.contextRef != null && this.contextRef.get() != null) {
			convertView = LayoutInflater.from((Context)this.contextRef.get())
					.inflate(R.layout.livefootball_list_item, null);
			
			SearchResultHolder holder = new SearchResultHolder(this.fragment);
			holder.nameView = (TextView)convertView.findViewById(R.id.lbName);
			convertView.setTag(holder);
		}
		
		SearchResultHolder holder = (SearchResultHolder)convertView.getTag();
		Object o = this.items.get(position);
		
		// KeyValue rows show the value. Any other item is cast to TextPair and shows its second
		// part, so other types throw ClassCastException.
		if(o instanceof KeyValue) {
			KeyValue obj = (KeyValue)o;
			holder.nameView.setText(obj.getValue());
		}
		else {
			TextPair obj = (TextPair)o;
			holder.nameView.setText(obj.getSecond());
		}
		
		return convertView;
	}
}
