/*
 * Turns parallel arrays of title and subtitle strings into list rows, each with a thumbnail that a
 * ThumbnailLoader fetches by row position. getView reads the loader's cache directly. On a miss it
 * appends a LoadRequest to the loader's queue and starts or restarts the worker thread, which
 * later reports through an ImageViewCallback built from the thumbnail view and the position.
 * recycle and updateContext manage the loader's icon typed array.
 */
package com.mivorio.dev281355.app360589;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class DashboardAdapter extends BaseAdapter {

	private final Context context;
	private TypedArray icons;

	private ThumbnailLoader iconLoader = null;
	
	private Bitmap placeholder = null;
	
	private String[] titles;
	private String[] subtitles;
	protected final LayoutInflater inflater;

	private int placeholderColor;

	// default row layout and view ids
	protected int rowLayoutId;
	protected int thumbnailId;
	protected int titleId;
	protected int subtitleId;

	// when false, the subtitles are hidden
	private final boolean showSubtitles;

	/**
	 * The row layout and view ids are protected so a subclass constructor can replace them after
	 * super. subtitles needs at least as many entries as titles, because getView indexes both
	 * arrays with the same position.
	 */
	public DashboardAdapter(Context context) {
		
		this.context = context;
				
		inflater = LayoutInflater.from(context);
		rowLayoutId = R.layout.mivorio_dashboard_list_row;
		thumbnailId = R.id.dashboard_thumbnail;
		titleId = R.id.dashboard_title;
		subtitleId = R.id.dashboard_subtitle;
		showSubtitles = true;

		Resources res = context.getResources();

		if(null != res){

			titles = res.getStringArray(R.array.activity_000_titles);
			subtitles = res.getStringArray(R.array.activity_000_subtitles);

			iconLoader = new ThumbnailLoader(
					new LruDrawableCache(context), context);

			// Resources.getColor throws NotFoundException for a missing color, and the fallback
			// keeps construction from failing.
			try {
				placeholderColor = res.getColor(R.color.secondary_color);
			} catch (Resources.NotFoundException e) {
				placeholderColor = 0xFF0084C1;
			}
		} else {
			placeholderColor = 0xFF0084C1;
		}
	}
	
	/**
	 * Recycles the icon typed array that the loader holds. The loader keeps its reference to that
	 * array.
	 */
	public final void recycle(){
		if(icons != null){
			icons.recycle();
		}
		if(iconLoader != null){
			iconLoader.recycleTypedArray();
		}
	}
	
	/**
	 * Through reloadIcons, recycles the loader's current typed array and obtains a new one from
	 * the new context's resources. The loader's context reference stays unchanged.
	 */
	public final void updateContext(Context ctx){
		if(ctx != null && iconLoader != null){
			Resources res = ctx.getResources();
			if(res != null){
				iconLoader.reloadIcons(res);
			}
		}
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public Object getItem(int item) {
		return null;
	}

	@Override
	public long getItemId(int item) {
		// The id is the position itself, which stays stable because the arrays are fixed at
		// construction.
		return item;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getView(final int position, final View convertView,
			final ViewGroup parent) {

		View view = convertView;

		// Only freshly inflated rows get a new holder; recycled rows reuse the holder kept in
		// their tag.
		if (view == null) {
			view = inflater.inflate(rowLayoutId, parent, false);

			if (view != null) {
				DashboardViewHolder holder = new DashboardViewHolder();
				holder.titleView = view.findViewById(titleId);
				holder.subtitleView = view.findViewById(
						subtitleId);
				holder.thumbnailView = view.findViewById(
						thumbnailId);
				view.setTag(holder);
			}
		}

		if (view != null) {
			DashboardViewHolder holder = (DashboardViewHolder) view.getTag();
			if (holder != null) {
				if (holder.thumbnailView != null) {
					final ImageViewCallback c = new ImageViewCallback(
							holder.thumbnailView, position);
					// The thumbnail's tag records the position it is waiting for. The tag is set
					// back to null when a cached drawable is applied at once.
					holder.thumbnailView.setTag(Integer.valueOf(position));

					Drawable d = null;

					// getDrawable can still return null when the cache's context has been
					// collected. In that case the row falls through to a load request.
					if (iconLoader.cache.hasDrawable(position)) {
						d = iconLoader.cache.getDrawable(position);
					}

					// not cached: queue a load request and start the worker thread if needed
					if (d == null) {
						LoadRequest r = new LoadRequest(iconLoader);
						r.position = position;
						r.callback = c;

						iconLoader.queue.add(r);

						// A Thread can be started only once. A NEW thread is started, a TERMINATED
						// one is replaced by a fresh thread running the same worker, and a running
						// thread is left alone.
						if(iconLoader.thread.getState() == Thread.State.NEW){
							iconLoader.thread.start();
						} else if(iconLoader.thread.getState() == Thread.State.TERMINATED){
							iconLoader.thread = new Thread(
									iconLoader.worker);
							iconLoader.thread.start();
						}
					}
					
					if (d != null) {
						holder.thumbnailView.setImageDrawable(d);
						holder.thumbnailView.setTag(null);
					} else {
						// Clears any image left over from a recycled row until the icon arrives.
						holder.thumbnailView.setImageBitmap(null);
					}
				}
				if (holder.subtitleView != null) {
					String subtitle = subtitles[position];
					holder.subtitleView.setText(subtitle);
					
					// An empty subtitle hides its view, so rows without one take no space.
					if (!showSubtitles || subtitle.equals("")) {
						holder.subtitleView.setVisibility(View.GONE);
					} else {
						holder.subtitleView.setVisibility(View.VISIBLE);
					}
				}
				if (holder.titleView != null) {
					holder.titleView.setText(titles[position]);
				}
			}
		}

		return view;
	}

}
