package com.alvotra.livefootball;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvotra.livefootball.model.ItemInfo;
import com.alvotra.tennis.R;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

/**
 * List view adapter for main screen.
 */
class LiveFootballListAdapter extends BaseAdapter {
	/**
	 * Used for populating or clearing async loading results.
	 */
	public List items = new LinkedList();
	/**
	 * Weak reference to context.
	 */
	private WeakReference contextRef;
	/**
	 * Owner.
	 */
	final LiveFootballActivity activity;
	
	/**
	 * List adapter constructor.
	 * 
	 * @param activity Owner.
	 * @param context Context.
	 */
	public LiveFootballListAdapter(LiveFootballActivity activity, Context context) {
		// Keeps only a weak reference to the context, so getView can inflate rows only while that
		// context is still reachable.
		super();
		this.activity = activity;
		this.contextRef = new WeakReference(context);
	}
	
	/**
	 * Empties the list and notifies observers, so the rows on screen are dropped at once.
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
		// Items are appended, never replaced. An empty list still triggers a notify, and a null
		// list throws in the loop.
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
		// Every row reports ID 0, so IDs cannot tell rows apart.
		return 0;
	}

	/**
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		// A holder is built only for a newly inflated view. A recycled view already carries its
		// holder in its tag.
		if(convertView == null && this.contextRef != null && this.contextRef.get() != null) {
			convertView = LayoutInflater.from((Context)this.contextRef.get())
					.inflate(R.layout.livefootball_item, null);
			
			LiveFootballItemHolder holder = new LiveFootballItemHolder(activity);
			holder.thumb = (ImageView)convertView.findViewById(R.id.imgThumb);
			holder.titleView = (TextView)convertView.findViewById(R.id.lbTitle);
			holder.competitionView = (TextView)convertView.findViewById(R.id.lbCompetitionName);
			holder.contentPanel = (FrameLayout)convertView.findViewById(R.id.pnlContent);
			// Forces the content panel height to the owner's imageHeight, so every row gets the
			// same height.
			holder.contentPanel.getLayoutParams().height = this.activity.imageHeight;
			convertView.setTag(holder);
		}
		
		LiveFootballItemHolder holder = (LiveFootballItemHolder)convertView.getTag();
		ItemInfo item = (ItemInfo)this.items.get(position);
		holder.competitionView.setText(item.getCompetitionName());
		holder.titleView.setText(item.getTitle());
		// Reset to the placeholder first, because a recycled view may still show the previous
		// row's image.
		holder.thumb.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.nothumb));
		
		// An empty thumbnail address keeps the placeholder. Otherwise the image loader shows the
		// thumbnail.
		if(item.getThumbUrl().length() > 0) 
			this.activity.imageLoader.displayImage(item.getThumbUrl(), holder.thumb);
		
		return convertView;
	}
}
