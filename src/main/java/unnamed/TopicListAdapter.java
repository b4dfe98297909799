/*
 * Binds a list of TopicListItem objects to rows of a topic feed owned by a CircleActivity. getView
 * inflates a row or reuses a recycled one, looks up its child views, and attaches new click
 * listeners bound to the current item. It then takes one of two paths. A null topic_id shows a
 * loading row, which asks the activity for more data once per load-more flag. Any other item fills
 * the author, time, follow button, best review, expandable text, like and comment counts, avatar
 * and a grid of up to nine photos, using setGridSize to make the grid slots square. Rows are
 * recycled, so each branch sets every visibility and every content field both ways.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import wellaza.CircleActivity;
import wellaza.bean.TopicListItem;
import wellaza.util.Common;
import wellaza.util.SharedPreferenceUtil;
import wellaza.util.ViewHolder;
import wellaza.view.TweetTextView;

import java.util.List;

/**
 * Each row is bound from one TopicListItem taken from the ArrayAdapter's list. The adapter keeps
 * no per-row state of its own, so everything a row shows is recomputed from its item on every
 * getView call.
 */
public class TopicListAdapter extends ArrayAdapter<TopicListItem> {

	/**
	 * Layout resource inflated when the ListView offers no recycled view; the same ID is also
	 * passed to the ArrayAdapter superclass.
	 */
	int layoutResource;
	/**
	 * Host screen, read on every getView call for the image loader, shared preferences, resources,
	 * the load-more flag and getData.
	 */
	final CircleActivity activity;

	/**
	 * Obtained once from the context in the constructor and reused for every inflation.
	 */
	LayoutInflater inflater;

	/**
	 * The context must be an Activity, because the constructor casts it to get its LayoutInflater;
	 * any other Context throws ClassCastException. The list goes to ArrayAdapter, and getItem
	 * reads from it.
	 */
	public TopicListAdapter(final CircleActivity activity,
			final Context context, final int layoutResource,
			final List<TopicListItem> objects) {

		super(context, layoutResource, objects);
		this.activity = activity;
		this.layoutResource = layoutResource;
		this.inflater = ((Activity) context).getLayoutInflater();
	}

	/**
	 * The ListView calls this for each visible position, possibly many times for the same
	 * position, and may pass a view last used for a different item. That is why every child is
	 * looked up, every listener replaced and every visibility set on each call, instead of relying
	 * on what the recycled view already shows.
	 */
	@Override
	public View getView(final int position, View view, final ViewGroup parent) {

		// The item is read once and captured by every listener created below.
		final TopicListItem item = getItem(position);

		// A null view means the ListView has nothing to recycle. Otherwise the given view, which
		// may have been bound to any item, is rebound in place.
		if (view == null) {
			// Passing the parent with attachToRoot false gives the root layout params that suit
			// the parent, while leaving the attaching to the ListView, which does not allow
			// children to be added directly.
			view = this.inflater.inflate(this.layoutResource, parent, false);
		}

		// All lookups happen before the placeholder check. The views used on every path must
		// therefore exist in every inflated row: the avatar, the view count, the nine photo slots,
		// the expand text and the gav icon.
		final TextView textViewName = ViewHolder.get(view,
				R.id.TextViewTopicUserName);

		final TextView textViewTime = ViewHolder.get(view,
				R.id.topic_send_time);
		final RelativeLayout linearLayoutImages = ViewHolder.get(view,
				R.id.topic_images_layout);
		
		final TweetTextView textViewTitle = ViewHolder.get(view,
				R.id.topic_content);
		final TextView textViewZanCount = ViewHolder.get(view,
				R.id.topic_zan_count);
		final TextView textViewPinglunCount = ViewHolder.get(view,
				R.id.topic_pinglun_count);
		final TextView textViewviewCount = ViewHolder.get(view,
				R.id.topic_view_count);
		final TextView textViewInfo = ViewHolder.get(view,
				R.id.topic_listitem_info);
		final ImageView imageViewPrivate = ViewHolder.get(view,
				R.id.IsPrivateUser);
		final ImageView imageViewYouDao = ViewHolder.get(view,
				R.id.IsYouDaoUser);
		final TextView textViewItemMore = ViewHolder.get(view,
				R.id.topic_listitem_more);

		final TextView textViewItemGav = ViewHolder.get(view,
				R.id.topic_listitem_gav);
		final TweetTextView textViewItemGavContent = ViewHolder.get(view,
				R.id.topic_listitem_gav_content);
		final RelativeLayout linearLayoutGav = ViewHolder.get(view,
				R.id.topic_listitem_gav_layout);
		
		
		final ImageView imageViewImageUser = ViewHolder.get(view,
				R.id.TopicListImagePeople);

		final ImageView ImageViewTopicImge0 = ViewHolder.get(view,
				R.id.topic_img0);
		final ImageView ImageViewTopicImge1 = ViewHolder.get(view,
				R.id.topic_img1);
		final ImageView ImageViewTopicImge2 = ViewHolder.get(view,
				R.id.topic_img2);
		final ImageView ImageViewTopicImge3 = ViewHolder.get(view,
				R.id.topic_img3);
		final ImageView ImageViewTopicImge4 = ViewHolder.get(view,
				R.id.topic_img4);
		final ImageView ImageViewTopicImge5 = ViewHolder.get(view,
				R.id.topic_img5);
		final ImageView ImageViewTopicImge6 = ViewHolder.get(view,
				R.id.topic_img6);
		final ImageView ImageViewTopicImge7 = ViewHolder.get(view,
				R.id.topic_img7);
		final ImageView ImageViewTopicImge8 = ViewHolder.get(view,
				R.id.topic_img8);
		
		final TextView textViewItemAttention = (TextView) ViewHolder.get(view,
				R.id.topic_listitem_attention);
		final RelativeLayout layoutItemAttention = ViewHolder.get(view,
				R.id.topic_listitem_attention_layout);
		final ImageView g_icon = (ImageView) ViewHolder.get(view, R.id.topic_img_g);

		// Listeners are created anew on every call and bound to the current item, so a recycled
		// row never acts on the item it showed before. Placeholder rows get them too.
		imageViewImageUser.setOnClickListener(new TopicUserClickListener(this, item));
		
		// The view-count listener takes only the adapter, not the item.
		textViewviewCount.setOnClickListener(new ViewCountClickListener(this));
		
		// Each photo slot gets its own listener class together with the item, and the pairing of
		// slot and class is fixed. Slots that the photo-count branches below set to GONE still
		// hold a listener but receive no taps.
		ImageViewTopicImge0.setOnClickListener(new FirstPhotoClickListener(this, item));
		ImageViewTopicImge1.setOnClickListener(new SecondPhotoClickListener(this, item));
		ImageViewTopicImge2.setOnClickListener(new ThirdPhotoClickListener(this, item));
		ImageViewTopicImge3.setOnClickListener(new FourthPhotoClickListener(this, item));
		ImageViewTopicImge4.setOnClickListener(new FifthPhotoClickListener(this, item));
		ImageViewTopicImge5.setOnClickListener(new SixthPhotoClickListener(this, item));
		ImageViewTopicImge6.setOnClickListener(new SeventhPhotoClickListener(this, item));
		ImageViewTopicImge7.setOnClickListener(new EighthPhotoClickListener(this, item));
		ImageViewTopicImge8.setOnClickListener(new NinthPhotoClickListener(this, item));

		// The expand listener receives both the content view and the expand text view, the same
		// two views that the isOpen branch below rewrites.
		textViewItemMore.setOnClickListener(new ExpandContentClickListener(this, item,
				textViewTitle, textViewItemMore));


		// The gif marker is hidden on every call and shown again only by the single-photo branch,
		// so a recycled row cannot keep the marker from an earlier gif post.
		g_icon.setVisibility(View.GONE);
		// Only a null topic_id selects the placeholder path; every other item is treated as a full
		// topic, with no further checks on its fields.
		if (item.topic_id == null) {
			// placeholder row at the end of the list: load the next page once
			if(CircleActivity.isLoadMoreNeeded(activity)){
				// The flag is cleared right after getData is requested, because getView may run
				// again for the placeholder during scrolling or relayout before new data arrives;
				// without the reset, each such call would start another fetch. This adapter never
				// sets the flag back to true, so a later fetch happens only after something else
				// sets it.
				activity.getData();
				CircleActivity.setLoadMoreNeeded(activity, false);
			}
			// The placeholder swaps the content area for the loading area and binds no content
			// fields.
			view.findViewById(R.id.topic_rl_content).setVisibility(View.GONE);
			view.findViewById(R.id.topic_rl_loading).setVisibility(View.VISIBLE);
		} else {
			
			
			
			// Content rows reverse both visibilities, since this view may have been a placeholder
			// before.
			view.findViewById(R.id.topic_rl_content).setVisibility(View.VISIBLE);
			view.findViewById(R.id.topic_rl_loading).setVisibility(View.GONE);
			// best_review must be non-null here. A review whose true_name is null hides the whole
			// review layout.
			if (item.best_review.true_name != null) {

				linearLayoutGav.setVisibility(View.VISIBLE);

				// Worked example: true_name "AB" and content "ok" give name "AB : " (length 5) and
				// content " ok". The combined text is "AB :  ok", and 5 is passed to
				// Common.setConTent as the index where the name part ends.
				final String name = item.best_review.true_name + " : ";
				final String content = " " + item.best_review.content;

				// Only an is_recommend of exactly "0" hides the label; any other value, null
				// included, shows it. INVISIBLE rather than GONE keeps the label's space in the
				// layout.
				if(TextUtils.equals(item.best_review.is_recommend, "0")){
					textViewItemGav.setVisibility(View.INVISIBLE);
				}else{
					textViewItemGav.setVisibility(View.VISIBLE);
				}
				
				Common.setConTent(activity, textViewItemGavContent, name
						+ content, name.length());
			} else {
				linearLayoutGav.setVisibility(View.GONE);

			}
			// Calling equals on the literal means null flags do no harm: a null is_vip hides the
			// badge, and the same holds for is_talent below.
			if ("1".equals(item.is_vip)) {
				imageViewPrivate.setVisibility(View.VISIBLE);
			} else {
				imageViewPrivate.setVisibility(View.GONE);
			}
			// Concatenating with an empty string hands setText a CharSequence, so the value is
			// never taken as a resource ID.
			textViewviewCount.setText(item.count_view + "");
			
			// Only "0" selects the not-yet-followed style ("+关注"); any other value, null included,
			// selects the followed style. Both branches set text, color and background, so none of
			// them carries over from a recycled row.
			if ("0".equals(item.is_mark)) {
				textViewItemAttention.setText("+关注");
				textViewItemAttention.setTextColor(activity.getResources()
						.getColor(R.color.positive));
				textViewItemAttention
						.setBackgroundResource(R.drawable.btn_blue_round_line);
			} else {
				textViewItemAttention.setText("已关注");
				textViewItemAttention.setTextColor(activity.getResources()
						.getColor(R.color.main_tab_item_color_normal_));
				textViewItemAttention.setBackgroundResource(R.drawable.btn_nostyle);
			
			}

			// Any publish_type other than "1", null included, shows the anonymous field instead of
			// true_name.
			if ("1".equals(item.publish_type))// 非匿名
			{
				textViewName.setText(item.true_name);
			} else {
				textViewName.setText(item.anonymous);
			}

			// The expand text shows only when is_full is "0"; null or any other value hides it.
			if ("0".equals(item.is_full)) {
				textViewItemMore.setVisibility(View.VISIBLE);
			} else {
				textViewItemMore.setVisibility(View.GONE);
			}

			if ("1".equals(item.is_talent)) {
				imageViewYouDao.setVisibility(View.VISIBLE);
			} else {
				imageViewYouDao.setVisibility(View.GONE);
			}
			textViewTime.setText(item.add_time_show);
			
			// Null and empty subtitles both clear the text explicitly, so a recycled row does not
			// keep an old subtitle.
			if (!TextUtils.isEmpty(item.subtitle)) {
				textViewInfo.setText(item.subtitle);
			} else {
				textViewInfo.setText("");
			}

			// The listener is set even when the layout is hidden just below; it only receives taps
			// while the layout is visible.
			layoutItemAttention.setOnClickListener(new PublisherClickListener(this, item, position));

			// The follow area is hidden for the user's own topics (the stored userId equals
			// item.user_id) and for anonymous ones (publish_type not "1"), so it shows only on
			// other users' named posts. equals is called on the stored value, so a null
			// item.user_id simply compares unequal.
			if (SharedPreferenceUtil.getInfoString(activity, "userId").equals(
					item.user_id) || !"1".equals(item.publish_type)) {
				layoutItemAttention.setVisibility(View.GONE);
			} else {
				layoutItemAttention.setVisibility(View.VISIBLE);

			}

			// Full text shows only when the item is open and is_full is not "1". Example: isOpen
			// true with is_full "0" shows all_content and the collapse label. is_full "1" always
			// shows content, and its expand text was already hidden above.
			if (item.isOpen && !"1".equals(item.is_full)) {
				Common.setConTentTopic(textViewTitle,
						item.all_content);
				textViewItemMore.setText("收起");
			} else {
				Common.setConTentTopic(textViewTitle,
						item.content);
				textViewItemMore.setText("展开全文");
			}

			// Example: count_good "12" shows "12", while "0", "" or null show the like label
			// ("赞"). isEmpty is checked first, so an empty string never reaches Integer.valueOf. A
			// non-numeric string makes Integer.valueOf throw NumberFormatException.
			if (!TextUtils.isEmpty(item.count_good) && Integer.valueOf(item.count_good) != 0) {
				textViewZanCount.setText(item.count_good + "");
			} else {
				textViewZanCount.setText("赞");
			}
			
			// This listener gets the count view itself, along with the position and the item.
			textViewZanCount.setOnClickListener(new LikeClickListener(this, position, textViewZanCount, item));
			// good_for_me is compared as an int: 1 picks the pressed icon, any other value the
			// normal one. Both branches set the icon, so a recycled row is always reset.
			if (item.good_for_me == 1){
				textViewZanCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pinglun_icon_zan_p, 0, 0, 0);

			}else {
				textViewZanCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pinglun_icon_zan, 0, 0, 0);

			}
			// Same rule as the like count: null, empty or zero show the comment label, other
			// numbers show themselves, and non-numeric text throws NumberFormatException.
			if (!TextUtils.isEmpty(item.count_review)) {
				if (Integer.valueOf(item.count_review) == 0) {
					textViewPinglunCount.setText("评论");
				} else {
					textViewPinglunCount.setText(item.count_review + "");
				}
			} else {
				textViewPinglunCount.setText("评论");
			}
			
			// The avatar is loaded through the activity's image loader, with options fetched from
			// the activity on each call and a listener that is given the avatar view.
			activity.imageLoader.displayImage(item.logo, imageViewImageUser,
					CircleActivity.getAvatarOptions(activity), new AvatarLoadListener(this, imageViewImageUser));

			// Photo counts 1 to 9 each have their own branch, which loads photo i into slot i. A
			// list of any other non-zero size makes the layout visible without touching any slot.
			if (item.photos != null && item.photos.size() > 0) {
				linearLayoutImages.setVisibility(View.VISIBLE);
				if (item.photos != null && item.photos.size() == 1) {
					// Single photo: slots 1 to 8 are hidden and reset to bg_image, so images from
					// a recycled multi-photo row neither show nor stay in them.
					ImageViewTopicImge1.setVisibility(View.GONE);
					ImageViewTopicImge1.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge2.setVisibility(View.GONE);
					ImageViewTopicImge2.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge3.setVisibility(View.GONE);
					ImageViewTopicImge3.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge4.setVisibility(View.GONE);
					ImageViewTopicImge4.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge5.setVisibility(View.GONE);
					ImageViewTopicImge5.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge6.setVisibility(View.GONE);
					ImageViewTopicImge6.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge7.setVisibility(View.GONE);
					ImageViewTopicImge7.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge8.setVisibility(View.GONE);
					ImageViewTopicImge8.setImageResource(R.drawable.bg_image);

					// Unlike the grid branches, this branch does not resize slot 0 or set its
					// scale type, so it keeps whatever size and scale type the view already has.
					ImageViewTopicImge0.setVisibility(View.VISIBLE);
					ImageViewTopicImge0.setImageResource(R.drawable.bg_image);
					// Only the single-photo case checks for a ".gif" ending, and small_url must be
					// non-null here. endsWith is case-sensitive, so ".GIF" does not show the
					// marker.
					if(item.photos.get(0).small_url.endsWith(".gif")){
						g_icon.setVisibility(View.VISIBLE);
					}
					// The single photo uses its own display options and a load listener given the
					// item and the slot; the grid slots load without a listener.
					activity.imageLoader.displayImage(item.photos.get(0).small_url,
							ImageViewTopicImge0, CircleActivity.getSingleImageOptions(activity),
							new SinglePhotoLoadListener(this, item, ImageViewTopicImge0));

				} else if (item.photos != null && item.photos.size() == 2) {
					// Each multi-photo branch builds one square LayoutParams, using the grid size
					// for both width and height, and copies that size onto each visible slot. The
					// slots sit in a RelativeLayout, so each keeps its own params and XML rules.
					LayoutParams mParams = new LayoutParams(
							CircleActivity.getGridImageSize(activity),
							CircleActivity.getGridImageSize(activity));

					// Two photos: slots 0 and 1 are made square, set to CENTER_CROP and shown, and
					// slots 2 to 8 are hidden. bg_image is set before each load, so the slot shows
					// it instead of a recycled bitmap until the loader replaces it.
					setGridSize(ImageViewTopicImge0, mParams);
					ImageViewTopicImge0
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge0.setVisibility(View.VISIBLE);
					ImageViewTopicImge0.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge1, mParams);
					ImageViewTopicImge1
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge1.setVisibility(View.VISIBLE);
					ImageViewTopicImge1.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge2.setVisibility(View.GONE);
					ImageViewTopicImge2.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge3.setVisibility(View.GONE);
					ImageViewTopicImge3.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge4.setVisibility(View.GONE);
					ImageViewTopicImge4.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge5.setVisibility(View.GONE);
					ImageViewTopicImge5.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge6.setVisibility(View.GONE);
					ImageViewTopicImge6.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge7.setVisibility(View.GONE);
					ImageViewTopicImge7.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge8.setVisibility(View.GONE);
					ImageViewTopicImge8.setImageResource(R.drawable.bg_image);

					// The branch's size check guarantees that indexes 0 and 1 exist.
					activity.imageLoader.displayImage(item.photos.get(0).small_url,
							ImageViewTopicImge0, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(1).small_url,
							ImageViewTopicImge1, CircleActivity.getGridImageOptions(activity));

				} else if (item.photos != null && item.photos.size() == 3) {
					// Three photos: slots 0 to 2 are squared and shown, and the other six are
					// hidden.
					LayoutParams mParams = new LayoutParams(
							CircleActivity.getGridImageSize(activity),
							CircleActivity.getGridImageSize(activity));

					setGridSize(ImageViewTopicImge0, mParams);
					ImageViewTopicImge0
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge0.setVisibility(View.VISIBLE);
					ImageViewTopicImge0.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge1, mParams);
					ImageViewTopicImge1
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge1.setVisibility(View.VISIBLE);
					ImageViewTopicImge1.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge2, mParams);
					ImageViewTopicImge2
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge2.setVisibility(View.VISIBLE);
					ImageViewTopicImge2.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge3.setVisibility(View.GONE);
					ImageViewTopicImge3.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge4.setVisibility(View.GONE);
					ImageViewTopicImge4.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge5.setVisibility(View.GONE);
					ImageViewTopicImge5.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge6.setVisibility(View.GONE);
					ImageViewTopicImge6.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge7.setVisibility(View.GONE);
					ImageViewTopicImge7.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge8.setVisibility(View.GONE);
					ImageViewTopicImge8.setImageResource(R.drawable.bg_image);

					// Loads start only after every slot's size and visibility is settled; photos 0
					// to 2 fill slots 0 to 2.
					activity.imageLoader.displayImage(item.photos.get(0).small_url,
							ImageViewTopicImge0, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(1).small_url,
							ImageViewTopicImge1, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(2).small_url,
							ImageViewTopicImge2, CircleActivity.getGridImageOptions(activity));

				} else if (item.photos != null && item.photos.size() == 4) {
					// Four photos: four slots are squared and shown, and slots 4 to 8, five in
					// all, are hidden.
					LayoutParams mParams = new LayoutParams(
							CircleActivity.getGridImageSize(activity),
							CircleActivity.getGridImageSize(activity));

					setGridSize(ImageViewTopicImge0, mParams);
					ImageViewTopicImge0
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge0.setVisibility(View.VISIBLE);
					ImageViewTopicImge0.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge1, mParams);
					ImageViewTopicImge1
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge1.setVisibility(View.VISIBLE);
					ImageViewTopicImge1.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge2, mParams);
					ImageViewTopicImge2
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge2.setVisibility(View.VISIBLE);
					ImageViewTopicImge2.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge3, mParams);
					ImageViewTopicImge3
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge3.setVisibility(View.VISIBLE);
					ImageViewTopicImge3.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge4.setVisibility(View.GONE);
					ImageViewTopicImge4.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge5.setVisibility(View.GONE);
					ImageViewTopicImge5.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge6.setVisibility(View.GONE);
					ImageViewTopicImge6.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge7.setVisibility(View.GONE);
					ImageViewTopicImge7.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge8.setVisibility(View.GONE);
					ImageViewTopicImge8.setImageResource(R.drawable.bg_image);

					activity.imageLoader.displayImage(item.photos.get(0).small_url,
							ImageViewTopicImge0, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(1).small_url,
							ImageViewTopicImge1, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(2).small_url,
							ImageViewTopicImge2, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(3).small_url,
							ImageViewTopicImge3, CircleActivity.getGridImageOptions(activity));

				} else if (item.photos != null && item.photos.size() == 5) {
					// Five photos: slots 0 to 4 are shown and slots 5 to 8 hidden, so every slot
					// is set either way on each call.
					LayoutParams mParams = new LayoutParams(
							CircleActivity.getGridImageSize(activity),
							CircleActivity.getGridImageSize(activity));

					setGridSize(ImageViewTopicImge0, mParams);
					ImageViewTopicImge0
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge0.setVisibility(View.VISIBLE);
					ImageViewTopicImge0.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge1, mParams);
					ImageViewTopicImge1
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge1.setVisibility(View.VISIBLE);
					ImageViewTopicImge1.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge2, mParams);
					ImageViewTopicImge2
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge2.setVisibility(View.VISIBLE);
					ImageViewTopicImge2.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge3, mParams);
					ImageViewTopicImge3
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge3.setVisibility(View.VISIBLE);
					ImageViewTopicImge3.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge4, mParams);
					ImageViewTopicImge4
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge4.setVisibility(View.VISIBLE);
					ImageViewTopicImge4.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge5.setVisibility(View.GONE);
					ImageViewTopicImge5.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge6.setVisibility(View.GONE);
					ImageViewTopicImge6.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge7.setVisibility(View.GONE);
					ImageViewTopicImge7.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge8.setVisibility(View.GONE);
					ImageViewTopicImge8.setImageResource(R.drawable.bg_image);

					activity.imageLoader.displayImage(item.photos.get(0).small_url,
							ImageViewTopicImge0, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(1).small_url,
							ImageViewTopicImge1, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(2).small_url,
							ImageViewTopicImge2, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(3).small_url,
							ImageViewTopicImge3, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(4).small_url,
							ImageViewTopicImge4, CircleActivity.getGridImageOptions(activity));

				} else if (item.photos != null && item.photos.size() == 6) {
					// Six photos: six slots are squared and loaded, and the last three are hidden
					// and reset to bg_image.
					LayoutParams mParams = new LayoutParams(
							CircleActivity.getGridImageSize(activity),
							CircleActivity.getGridImageSize(activity));

					setGridSize(ImageViewTopicImge0, mParams);
					ImageViewTopicImge0
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge0.setVisibility(View.VISIBLE);
					ImageViewTopicImge0.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge1, mParams);
					ImageViewTopicImge1
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge1.setVisibility(View.VISIBLE);
					ImageViewTopicImge1.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge2, mParams);
					ImageViewTopicImge2
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge2.setVisibility(View.VISIBLE);
					ImageViewTopicImge2.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge3, mParams);
					ImageViewTopicImge3
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge3.setVisibility(View.VISIBLE);
					ImageViewTopicImge3.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge4, mParams);
					ImageViewTopicImge4
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge4.setVisibility(View.VISIBLE);
					ImageViewTopicImge4.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge5, mParams);
					ImageViewTopicImge5
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge5.setVisibility(View.VISIBLE);
					ImageViewTopicImge5.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge6.setVisibility(View.GONE);
					ImageViewTopicImge6.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge7.setVisibility(View.GONE);
					ImageViewTopicImge7.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge8.setVisibility(View.GONE);
					ImageViewTopicImge8.setImageResource(R.drawable.bg_image);

					activity.imageLoader.displayImage(item.photos.get(0).small_url,
							ImageViewTopicImge0, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(1).small_url,
							ImageViewTopicImge1, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(2).small_url,
							ImageViewTopicImge2, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(3).small_url,
							ImageViewTopicImge3, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(4).small_url,
							ImageViewTopicImge4, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(5).small_url,
							ImageViewTopicImge5, CircleActivity.getGridImageOptions(activity));

				} else if (item.photos != null && item.photos.size() == 7) {
					// Seven photos: slots 0 to 6 are shown, and only slots 7 and 8 are hidden.
					LayoutParams mParams = new LayoutParams(
							CircleActivity.getGridImageSize(activity),
							CircleActivity.getGridImageSize(activity));

					setGridSize(ImageViewTopicImge0, mParams);
					ImageViewTopicImge0
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge0.setVisibility(View.VISIBLE);
					ImageViewTopicImge0.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge1, mParams);
					ImageViewTopicImge1
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge1.setVisibility(View.VISIBLE);
					ImageViewTopicImge1.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge2, mParams);
					ImageViewTopicImge2
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge2.setVisibility(View.VISIBLE);
					ImageViewTopicImge2.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge3, mParams);
					ImageViewTopicImge3
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge3.setVisibility(View.VISIBLE);
					ImageViewTopicImge3.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge4, mParams);
					ImageViewTopicImge4
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge4.setVisibility(View.VISIBLE);
					ImageViewTopicImge4.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge5, mParams);
					ImageViewTopicImge5
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge5.setVisibility(View.VISIBLE);
					ImageViewTopicImge5.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge6, mParams);
					ImageViewTopicImge6
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge6.setVisibility(View.VISIBLE);
					ImageViewTopicImge6.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge7.setVisibility(View.GONE);
					ImageViewTopicImge7.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge8.setVisibility(View.GONE);
					ImageViewTopicImge8.setImageResource(R.drawable.bg_image);

					activity.imageLoader.displayImage(item.photos.get(0).small_url,
							ImageViewTopicImge0, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(1).small_url,
							ImageViewTopicImge1, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(2).small_url,
							ImageViewTopicImge2, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(3).small_url,
							ImageViewTopicImge3, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(4).small_url,
							ImageViewTopicImge4, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(5).small_url,
							ImageViewTopicImge5, CircleActivity.getGridImageOptions(activity));
					activity.imageLoader.displayImage(item.photos.get(6).small_url,
							ImageViewTopicImge6, CircleActivity.getGridImageOptions(activity));

				} else if (item.photos != null && item.photos.size() == 8) {
					// Eight photos: slots 0 to 7 are shown, and only slot 8 is hidden.
					LayoutParams mParams = new LayoutParams(
							CircleActivity.getGridImageSize(activity),
							CircleActivity.getGridImageSize(activity));

					setGridSize(ImageViewTopicImge0, mParams);
					ImageViewTopicImge0
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge0.setVisibility(View.VISIBLE);
					ImageViewTopicImge0.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge1, mParams);
					ImageViewTopicImge1
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge1.setVisibility(View.VISIBLE);
					ImageViewTopicImge1.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge2, mParams);
					ImageViewTopicImge2
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge2.setVisibility(View.VISIBLE);
					ImageViewTopicImge2.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge3, mParams);
					ImageViewTopicImge3
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge3.setVisibility(View.VISIBLE);
					ImageViewTopicImge3.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge4, mParams);
					ImageViewTopicImge4
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge4.setVisibility(View.VISIBLE);
					ImageViewTopicImge4.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge5, mParams);
					ImageViewTopicImge5
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge5.setVisibility(View.VISIBLE);
					ImageViewTopicImge5.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge6, mParams);
					ImageViewTopicImge6
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge6.setVisibility(View.VISIBLE);
					ImageViewTopicImge6.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge7, mParams);
					ImageViewTopicImge7
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge7.setVisibility(View.VISIBLE);
					ImageViewTopicImge7.setImageResource(R.drawable.bg_image);

					ImageViewTopicImge8.setVisibility(View.GONE);
					ImageViewTopicImge8.setImageResource(R.drawable.bg_image);

					activity.imageLoader.displayImage(item.photos.get(0).small_url,
							ImageViewTopicImge0, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(1).small_url,
							ImageViewTopicImge1, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(2).small_url,
							ImageViewTopicImge2, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(3).small_url,
							ImageViewTopicImge3, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(4).small_url,
							ImageViewTopicImge4, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(5).small_url,
							ImageViewTopicImge5, CircleActivity.getGridImageOptions(activity));
					activity.imageLoader.displayImage(item.photos.get(6).small_url,
							ImageViewTopicImge6, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(7).small_url,
							ImageViewTopicImge7, CircleActivity.getGridImageOptions(activity));

				} else if (item.photos != null && item.photos.size() == 9) {
					// Nine photos: every slot is squared and shown, so nothing is hidden in this
					// branch.
					LayoutParams mParams = new LayoutParams(
							CircleActivity.getGridImageSize(activity),
							CircleActivity.getGridImageSize(activity));

					setGridSize(ImageViewTopicImge0, mParams);
					ImageViewTopicImge0
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge0.setVisibility(View.VISIBLE);
					ImageViewTopicImge0.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge1, mParams);
					ImageViewTopicImge1
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge1.setVisibility(View.VISIBLE);
					ImageViewTopicImge1.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge2, mParams);
					ImageViewTopicImge2
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge2.setVisibility(View.VISIBLE);
					ImageViewTopicImge2.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge3, mParams);
					ImageViewTopicImge3
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge3.setVisibility(View.VISIBLE);
					ImageViewTopicImge3.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge4, mParams);
					ImageViewTopicImge4
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge4.setVisibility(View.VISIBLE);
					ImageViewTopicImge4.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge5, mParams);
					ImageViewTopicImge5
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge5.setVisibility(View.VISIBLE);
					ImageViewTopicImge5.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge6, mParams);
					ImageViewTopicImge6
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge6.setVisibility(View.VISIBLE);
					ImageViewTopicImge6.setImageResource(R.drawable.bg_image);

					setGridSize(ImageViewTopicImge7, mParams);
					ImageViewTopicImge7
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge7.setVisibility(View.VISIBLE);
					ImageViewTopicImge7.setImageResource(R.drawable.bg_image);

					// Slot 8 is squared only here, because nine is the only count that uses it.
					setGridSize(ImageViewTopicImge8, mParams);
					ImageViewTopicImge8
							.setScaleType(ScaleType.CENTER_CROP);
					ImageViewTopicImge8.setVisibility(View.VISIBLE);
					ImageViewTopicImge8.setImageResource(R.drawable.bg_image);

					activity.imageLoader.displayImage(item.photos.get(0).small_url,
							ImageViewTopicImge0, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(1).small_url,
							ImageViewTopicImge1, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(2).small_url,
							ImageViewTopicImge2, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(3).small_url,
							ImageViewTopicImge3, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(4).small_url,
							ImageViewTopicImge4, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(5).small_url,
							ImageViewTopicImge5, CircleActivity.getGridImageOptions(activity));
					activity.imageLoader.displayImage(item.photos.get(6).small_url,
							ImageViewTopicImge6, CircleActivity.getGridImageOptions(activity));

					activity.imageLoader.displayImage(item.photos.get(7).small_url,
							ImageViewTopicImge7, CircleActivity.getGridImageOptions(activity));
					// Index 8 is the last; with nine ImageView slots, the grid holds at most nine
					// photos.
					activity.imageLoader.displayImage(item.photos.get(8).small_url,
							ImageViewTopicImge8, CircleActivity.getGridImageOptions(activity));

				}
			} else {
				// Without photos, the whole image layout is hidden, so slot contents left from a
				// recycled row stay out of sight.
				linearLayoutImages.setVisibility(View.GONE);
			}

			// The row click listener is attached only to content rows, and receives the item and
			// its position.
			view.setOnClickListener(new ItemClickListener(this, item, position));

		}

		// Returns the recycled view that was passed in, or the newly inflated one.
		return view;
	}

	// Copies the square size onto the slot's own params, keeping its layout rules.
	private static void setGridSize(final ImageView imageView, final LayoutParams size) {
		// The slot must already have layout params, as it does when inflated inside the row
		// layout; a slot without params would throw NullPointerException here.
		final ViewGroup.LayoutParams params = imageView.getLayoutParams();
		params.width = size.width;
		params.height = size.height;
		// setLayoutParams is called even though params is the same object, because changing width
		// and height alone does not make the view request a new layout.
		imageView.setLayoutParams(params);
	}
}
