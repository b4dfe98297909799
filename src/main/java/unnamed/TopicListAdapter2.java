/*
 * Binds TopicListItem entries to rows of a list, filling a reused row view from one item on each
 * getView call. An item whose topic_id is null is not drawn as a post. Binding it asks the hosting
 * UserCircleActivity for more data once per load-more flag, and it switches which included
 * sub-layout is visible. Every other item gets author, text, counters, follow state, best reply,
 * circle label and a grid of up to nine photos. The adapter shares state with the activity: the
 * load-more flag, the imageLoader, image sizes and display options, and resources. Click handling
 * goes to listener objects built on each bind from this adapter and the item, so the icon, photo
 * slots and expand button never keep a listener from an earlier row.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import wellaza.UserCircleActivity;
import wellaza.bean.TopicListItem;
import wellaza.util.Common;
import wellaza.util.SharedPreferenceUtil;
import wellaza.util.ViewHolder;
import wellaza.view.TweetTextView;

import java.util.List;

/**
 * Rows come from the list handed to ArrayAdapter and are read through getItem(position). The list
 * widget may pass one row view back as convertView for a different position, so getView sets the
 * state of every child it touches in both branches of each condition.
 */
public class TopicListAdapter2 extends ArrayAdapter<TopicListItem> {
	/**
	 * Host screen. getView reads its imageLoader, resources and preference context, calls its
	 * getData, and reads and clears its load-more flag through static helpers on
	 * UserCircleActivity.
	 */
	final UserCircleActivity activity;
	 /**
	  * Obtained once from the Activity given as context and reused to inflate every new row.
	  */
	 LayoutInflater inflater;


	/**
	 * context must be an Activity, because the constructor casts it to reach the layout inflater;
	 * any other Context makes the cast throw ClassCastException. layout is handed to ArrayAdapter
	 * and also kept for getView's own inflation.
	 */
	public TopicListAdapter2(UserCircleActivity activity, Context context, int layout, List<TopicListItem> posts) {
		super(context, layout, posts);
		this.activity = activity;
		this.layoutResId = layout;
		inflater = ((Activity) context).getLayoutInflater();
	}
	/**
	 * Row layout id, inflated only when no reused view is supplied. Every id fetched in getView is
	 * expected in this layout, since the results are used without null checks.
	 */
	int layoutResId;
	

	/**
	 * Inflates a row when needed and fetches every child. It then attaches fresh listeners and
	 * splits on whether the item has a topic_id. It returns the view it filled, newly inflated or
	 * reused.
	 */
	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		// The item is read once and passed to every listener built below.
		final TopicListItem post =getItem(position);
		if (convertView == null) {
			// Passing parent with attachToRoot false lets the row take layout params suited to the
			// list without being added to it here.
			convertView = inflater.inflate(layoutResId, parent, false);
		}
		// Each child comes from ViewHolder.get with the row and an id. The id rd_text2 feeds
		// tv_description, and the nine iv_ slots form the photo grid, matched to photos by index 0
		// to 8.
		TextView name = (TextView) ViewHolder.get(convertView,R.id.tv_name);
		TextView time = (TextView) ViewHolder.get(convertView,R.id.tv_time);
		RelativeLayout rd_main_pic_layout = (RelativeLayout) ViewHolder.get(convertView,R.id.rd_main_pic_layout);
		TweetTextView content = (TweetTextView) ViewHolder.get(convertView,R.id.tv_content);
		TextView tv_good = (TextView) ViewHolder.get(convertView,R.id.tv_good);
		TextView tv_reply = (TextView) ViewHolder.get(convertView,R.id.tv_reply);
		TextView tv_expand = (TextView) ViewHolder.get(convertView,R.id.tv_expand);
		TextView tv_view = (TextView) ViewHolder.get(convertView,R.id.tv_view);
		TextView tv_description = (TextView) ViewHolder.get(convertView,R.id.rd_text2);
		ImageView iv_author_vip = (ImageView) ViewHolder.get(convertView,R.id.iv_author_vip);
		ImageView iv_excellent = (ImageView) ViewHolder.get(convertView,R.id.iv_excellent);
		TextView tv_recommend = (TextView) ViewHolder.get(convertView,R.id.tv_recommend);
		TextView tvAppostCircle = (TextView) ViewHolder.get(convertView,R.id.tv_aposter_circle);
		TweetTextView tvBest_reply = (TweetTextView) ViewHolder.get(convertView,R.id.tv_best_reply);
		RelativeLayout rl_best_reply = (RelativeLayout) ViewHolder.get(convertView,R.id.rl_best_reply);
		ImageView icon = (ImageView) ViewHolder.get(convertView,R.id.iv_icon);
		ImageView iv_0 = (ImageView) ViewHolder.get(convertView,R.id.iv_0);
		ImageView iv_1 = (ImageView) ViewHolder.get(convertView,R.id.iv_1);
		ImageView iv_2 = (ImageView) ViewHolder.get(convertView,R.id.iv_2);
		ImageView iv_3 = (ImageView) ViewHolder.get(convertView,R.id.iv_3);
		ImageView iv_4 = (ImageView) ViewHolder.get(convertView,R.id.iv_4);
		ImageView iv_5 = (ImageView) ViewHolder.get(convertView,R.id.iv_5);
		ImageView iv_6 = (ImageView) ViewHolder.get(convertView,R.id.iv_6);
		ImageView iv_7 = (ImageView) ViewHolder.get(convertView,R.id.iv_7);
		ImageView iv_8 = (ImageView) ViewHolder.get(convertView,R.id.iv_8);
		TextView tv_follow = (TextView) ViewHolder.get(convertView,R.id.tv_follow);
		RelativeLayout rl_follow = (RelativeLayout) ViewHolder.get(convertView,R.id.rl_follow);
		final ImageView gifImage = (ImageView) ViewHolder.get(convertView,R.id.iv_gif);
		// These listeners are rebuilt on every bind, so a reused row never keeps one holding the
		// previous row's item.
		icon.setOnClickListener(new ProfileClickListener(this, post));
		tv_view.setOnClickListener(new EmptyClickListener(this));
		// Each photo slot gets its own listener class built from the adapter and the same item. No
		// index is passed, so any behavior tied to a slot lives in the class chosen for it.
		iv_0.setOnClickListener(new TopicPhotoFirstClickListener(this, post));
		iv_1.setOnClickListener(new TopicPhotoSecondClickListener(this, post));
		iv_2.setOnClickListener(new TopicPhotoThirdClickListener(this, post));
		iv_3.setOnClickListener(new TopicPhotoFourthClickListener(this,post));
		iv_4.setOnClickListener(new TopicPhotoFifthClickListener(this,post));
		iv_5.setOnClickListener(new TopicPhotoSixthClickListener(this,post));
		iv_6.setOnClickListener(new TopicPhotoSeventhClickListener(this,post));
		iv_7.setOnClickListener(new TopicPhotoClickListener2(this,post));
		iv_8.setOnClickListener(new TopicPhotoAltClickListener(this,post));
		// The expand listener receives the content view and the expand button itself, as well as
		// the item.
		tv_expand.setOnClickListener(new ExpandContentListener(this, post, content, tv_expand));	
		// Cleared first on every bind. Only the single-photo branch turns it back on, and only
		// when that photo's URL ends with .gif.
		gifImage.setVisibility(View. GONE);
		// An item with no topic_id starts the next fetch when drawn. None of the post fields below
		// are read for it.
		if (post.topic_id == null) {
			// 加载更多
			if (UserCircleActivity.canLoadMore(activity)) {
				activity. getData();
				UserCircleActivity.setCanLoadMore(activity, false);
			}
			// This row and a post row show opposite included layouts: here
			// include_dgc_list_no_login is hidden and include_dgc_list_topic_layout shown, and the
			// post branch swaps them. Both are set each time because the row may be reused.
			convertView.findViewById(R.id.include_dgc_list_no_login).setVisibility(View.GONE);
			convertView.findViewById(R.id.include_dgc_list_topic_layout).setVisibility(View.VISIBLE);
		} else {
			convertView.findViewById(R.id.include_dgc_list_no_login).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.include_dgc_list_topic_layout).setVisibility(View.GONE);
			// The best-reply block shows only when best_review.true_name is non-null. best_review
			// itself is read without a check.
			if (post.best_review.true_name != null) {
				rl_best_reply.setVisibility(View.VISIBLE);
				// Name prefix and body are joined into one string, and the prefix length is passed
				// along as the boundary. For true_name "ab" the prefix is "ab : ", of length 5.
				// Body "hi" becomes " hi", giving "ab :  hi" with 5 as the split point.
				String best_reply_name =  post.best_review.true_name+" : ";
				String best_reply_content=  " "+ post.best_review.content;
				// TextUtils.equals accepts null, so a null is_recommend counts as unequal to "0"
				// and shows the badge. INVISIBLE rather than GONE keeps the badge's space in the
				// layout.
				if (TextUtils.equals(post.best_review.is_recommend, "0")) {
					tv_recommend.setVisibility(View.INVISIBLE);
				} else {
					tv_recommend.setVisibility(View.VISIBLE);
				}
				Common.setConTent(activity, tvBest_reply, best_reply_name + best_reply_content,
						best_reply_name.length());
			} else {
				rl_best_reply.setVisibility(View.GONE);
			}
			// The label is shown for any group_id other than "0". The circle title is wrapped in #
			// marks and run through formatHtml with a fixed prefix, and Html.fromHtml renders the
			// markup that comes back.
			if (!TextUtils.equals("0", post.group_id)) {
				tvAppostCircle.setVisibility(View.VISIBLE);
				tvAppostCircle.setText(Html. fromHtml( UserCircleActivity.formatHtml(activity, "\u53d1\u8868\u5230 ",
						"#" + post.group_title + "#")));
			} else {
				tvAppostCircle.setVisibility(View.GONE);
			}
			// The listener is attached even when the label is hidden. A GONE view takes no taps,
			// so it only matters while the label is shown.
			tvAppostCircle.setOnClickListener(new CircleClickListener(this, post));
			// String flags such as is_vip, is_full, is_talent and is_mark are compared with the
			// literal on the left, so a null flag simply takes the else branch.
			if ("1".equals(post.is_vip)) {
				iv_author_vip.setVisibility(View.VISIBLE);
			} else {
				iv_author_vip.setVisibility(View.GONE);
			}
			// The toggle is visible only when is_full is exactly "0". Any other value, null
			// included, hides it.
			if ("0".equals(post.is_full)) {
				tv_expand.setVisibility(View.VISIBLE);
			} else {
				tv_expand.setVisibility(View.GONE);
			}
			if ("1".equals(post.is_talent)) {
				iv_excellent.setVisibility(View.VISIBLE);
			} else {
				iv_excellent.setVisibility(View.GONE);
			}
			// Concatenation with an empty string turns count_view into text for setText, whatever
			// its declared type.
			tv_view.setText("" + post.count_view);
			// Both branches set text, color and background together, so a reused row never mixes
			// the followed and not-followed looks. The labels are fixed escaped strings, and the
			// colors are theme_20 and theme_15.
			if ("0".equals(post.is_mark)) {
				tv_follow.setText("+\u5173\u6ce8");
				tv_follow.setTextColor(activity.getResources().getColor(R.color.theme_20));
				tv_follow.setBackgroundResource(R.drawable.bg_corner_eee);
			} else {
				tv_follow.setText("\u5df2\u5173\u6ce8");
				tv_follow.setTextColor(activity.getResources().getColor(R.color.theme_15));
				tv_follow.setBackgroundResource(R.drawable.bg_corner_eef4dd);
			}
			// publish_type "1" shows true_name. Every other value, null included, shows the
			// anonymous field instead.
			if ("1".equals(post.publish_type)) {
				name.setText(post.true_name);
			} else {
				name.setText(post.anonymous);
			}
			time.setText(post.add_time_show);
			// Empty text is set explicitly so a reused row does not keep the previous item's
			// subtitle.
			if (!TextUtils.isEmpty(post.subtitle)) {
				tv_description.setText(post.subtitle);
			} else {
				tv_description.setText("");
			}
			// Unlike most listeners here, the follow listener also receives the row position.
			rl_follow.setOnClickListener(new FollowClickListener2(this, post,position ));
			// Follow is offered only when publish_type is "1" and the item's user_id differs from
			// the stored userId. Stored "42" with user_id "42" hides it. user_id "7" with
			// publish_type "1" shows it.
			if (!SharedPreferenceUtil.getInfoString(activity, "userId").equals(
					post.user_id)
					&& "1".equals(post.publish_type)) {
				rl_follow.setVisibility(View.VISIBLE);
			} else {
				rl_follow.setVisibility(View.GONE);
			}
	
			
			// Full text appears only when isOpen is true and is_full is not "1". isOpen true with
			// is_full "0" shows all_content and the collapse label. isOpen true with is_full "1"
			// falls back to content and the expand label, and the toggle itself is hidden then.
			if (post.isOpen &&  !"1".equals(post.is_full)) {
				Common.setConTentTopic(content, post.all_content);
				tv_expand.setText("\u6536\u8d77");
			} else {
				Common.setConTentTopic(content, post.content);
				tv_expand.setText("\u5c55\u5f00\u5168\u6587");
			}

			// count_good must be empty, null or a decimal integer, since Integer.valueOf throws
			// NumberFormatException on other text. Empty or zero shows the fixed label. Otherwise
			// the original string is shown unchanged, so "05" parses to 5 and is displayed as
			// "05".
			if (TextUtils.isEmpty(post.count_good)
					|| (Integer.valueOf(post.count_good).intValue() == 0)) {
				tv_good.setText("\u8d5e");
			} else {
				tv_good.setText("" + post.count_good);
			}
			// The like listener receives tv_good itself, the position and the item.
			tv_good.setOnClickListener(new GoodClickListener(this,position,tv_good,post));
			// good_for_me equal to 1 selects the active icon; any other value selects the plain
			// one. The drawable goes on the left, and the three zeros leave the other sides empty.
			if (post.good_for_me == 1) {
				tv_good.setCompoundDrawablesWithIntrinsicBounds(R.drawable.topic_list_good_active, 0, 0, 0);
			} else {
				tv_good.setCompoundDrawablesWithIntrinsicBounds(R.drawable.topic_list_good, 0, 0, 0);
			}
			// Same rule as count_good. Null, empty, or a value that parses to 0 shows the fixed
			// label, and non-numeric text throws.
			if (!TextUtils.isEmpty(post.count_review)) {
				if (Integer.valueOf(post.count_review).intValue() == 0) {
					tv_reply.setText("\u8bc4\u8bba");
				} else {
					tv_reply.setText(""+ post.count_review);
				}
			} else {
				tv_reply.setText("\u8bc4\u8bba");
			}
			// The avatar loads asynchronously through the activity's imageLoader with its logo
			// options, and LogoLoadListener is built with the adapter and the icon view.
			activity.imageLoader.displayImage(post.logo,
					icon, UserCircleActivity.getLogoOptions(activity),
					new LogoLoadListener(this,icon));
			// A null or empty photo list hides the whole picture area. One photo takes the
			// single-image path, and two to nine fill the grid in order.
			if (post.photos != null && post.photos.size() > 0) {
				rd_main_pic_layout.setVisibility(View.VISIBLE);
				// The list is already known to be non-null here, so this test only separates one
				// photo from several.
				if (post.photos != null && post.photos.size() != 1) {
					// Each grid branch builds one square LayoutParams, getGridImageSize on each
					// side, and shares it among the visible slots. Slot i shows
					// photos.get(i).small_url, and later slots are hidden. Two photos show iv_0
					// and iv_1 and hide iv_2 to iv_8.
					if (post.photos.size() == 2) {
						RelativeLayout.LayoutParams lp = new RelativeLayout. LayoutParams(
								 UserCircleActivity.getGridImageSize(activity),
								 UserCircleActivity.getGridImageSize(activity));
						iv_0.setLayoutParams(lp);
						iv_0.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_0.setVisibility(View.VISIBLE);
						// The placeholder is set before displayImage so a reused slot does not
						// show the previous row's picture while the new one loads. Hidden slots
						// are reset too, so they start blank when shown again.
						iv_0.setImageResource(R.drawable.new_imageqqq);

						iv_1.setLayoutParams(lp);
						iv_1.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_1.setVisibility(View.VISIBLE);
						iv_1.setImageResource(R.drawable.new_imageqqq);

						iv_2.setVisibility(View.GONE);
						iv_2.setImageResource(R.drawable.new_imageqqq);

						iv_3.setVisibility(View.GONE);
						iv_3.setImageResource(R.drawable.new_imageqqq);

						iv_4.setVisibility(View.GONE);
						iv_4.setImageResource(R.drawable.new_imageqqq);

						iv_5.setVisibility(View.GONE);
						iv_5.setImageResource(R.drawable.new_imageqqq);

						iv_6.setVisibility(View.GONE);
						iv_6.setImageResource(R.drawable.new_imageqqq);

						iv_7.setVisibility(View.GONE);
						iv_7.setImageResource(R.drawable.new_imageqqq);

						iv_8.setVisibility(View.GONE);
						iv_8.setImageResource(R.drawable.new_imageqqq);
						// Loads start only after every slot is configured, and they use the grid
						// display options.
						activity.imageLoader.displayImage(post.photos.get(0).small_url, iv_0, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(1).small_url, iv_1, UserCircleActivity.getGridImageOptions(activity));
					} else if (post.photos.size() == 3) {
						RelativeLayout.LayoutParams lp = new RelativeLayout. LayoutParams(
								 UserCircleActivity.getGridImageSize(activity),
								 UserCircleActivity.getGridImageSize(activity));
						iv_0.setLayoutParams(lp);
						iv_0.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_0.setVisibility(View.VISIBLE);
						iv_0.setImageResource(R.drawable.new_imageqqq);

						iv_1.setLayoutParams(lp);
						iv_1.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_1.setVisibility(View.VISIBLE);
						iv_1.setImageResource(R.drawable.new_imageqqq);

						iv_2.setLayoutParams(lp);
						iv_2.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_2.setVisibility(View.VISIBLE);
						iv_2.setImageResource(R.drawable.new_imageqqq);

						iv_3.setVisibility(View.GONE);
						iv_3.setImageResource(R.drawable.new_imageqqq);

						iv_4.setVisibility(View.GONE);
						iv_4.setImageResource(R.drawable.new_imageqqq);

						iv_5.setVisibility(View.GONE);
						iv_5.setImageResource(R.drawable.new_imageqqq);

						iv_6.setVisibility(View.GONE);
						iv_6.setImageResource(R.drawable.new_imageqqq);

						iv_7.setVisibility(View.GONE);
						iv_7.setImageResource(R.drawable.new_imageqqq);

						iv_8.setVisibility(View.GONE);
						iv_8.setImageResource(R.drawable.new_imageqqq);
						activity.imageLoader.displayImage(post.photos.get(0).small_url, iv_0, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(1).small_url, iv_1, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(2).small_url, iv_2, UserCircleActivity.getGridImageOptions(activity));
					} else if (post.photos.size() == 4) {
						RelativeLayout.LayoutParams lp = new RelativeLayout. LayoutParams(
								 UserCircleActivity.getGridImageSize(activity),
								 UserCircleActivity.getGridImageSize(activity));
						iv_0.setLayoutParams(lp);
						iv_0.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_0.setVisibility(View.VISIBLE);
						iv_0.setImageResource(R.drawable.new_imageqqq);

						iv_1.setLayoutParams(lp);
						iv_1.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_1.setVisibility(View.VISIBLE);
						iv_1.setImageResource(R.drawable.new_imageqqq);

						iv_2.setLayoutParams(lp);
						iv_2.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_2.setVisibility(View.VISIBLE);
						iv_2.setImageResource(R.drawable.new_imageqqq);

						iv_3.setLayoutParams(lp);
						iv_3.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_3.setVisibility(View.VISIBLE);
						iv_3.setImageResource(R.drawable.new_imageqqq);

						iv_4.setVisibility(View.GONE);
						iv_4.setImageResource(R.drawable.new_imageqqq);

						iv_5.setVisibility(View.GONE);
						iv_5.setImageResource(R.drawable.new_imageqqq);

						iv_6.setVisibility(View.GONE);
						iv_6.setImageResource(R.drawable.new_imageqqq);

						iv_7.setVisibility(View.GONE);
						iv_7.setImageResource(R.drawable.new_imageqqq);

						iv_8.setVisibility(View.GONE);
						iv_8.setImageResource(R.drawable.new_imageqqq);
						activity.imageLoader.displayImage(post.photos.get(0).small_url,
								iv_0, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(1).small_url,
								iv_1, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(2).small_url,
								iv_2, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(3).small_url,
								iv_3, UserCircleActivity.getGridImageOptions(activity));
					} else if (post.photos.size() == 5) {
						RelativeLayout.LayoutParams lp = new RelativeLayout. LayoutParams(
								 UserCircleActivity.getGridImageSize(activity),
								 UserCircleActivity.getGridImageSize(activity));
						iv_0.setLayoutParams(lp);
						iv_0.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_0.setVisibility(View.VISIBLE);
						iv_0.setImageResource(R.drawable.new_imageqqq);

						iv_1.setLayoutParams(lp);
						iv_1.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_1.setVisibility(View.VISIBLE);
						iv_1.setImageResource(R.drawable.new_imageqqq);

						iv_2.setLayoutParams(lp);
						iv_2.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_2.setVisibility(View.VISIBLE);
						iv_2.setImageResource(R.drawable.new_imageqqq);

						iv_3.setLayoutParams(lp);
						iv_3.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_3.setVisibility(View.VISIBLE);
						iv_3.setImageResource(R.drawable.new_imageqqq);

						iv_4.setLayoutParams(lp);
						iv_4.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_4.setVisibility(View.VISIBLE);
						iv_4.setImageResource(R.drawable.new_imageqqq);

						iv_5.setVisibility(View.GONE);
						iv_5.setImageResource(R.drawable.new_imageqqq);

						iv_6.setVisibility(View.GONE);
						iv_6.setImageResource(R.drawable.new_imageqqq);

						iv_7.setVisibility(View.GONE);
						iv_7.setImageResource(R.drawable.new_imageqqq);

						iv_8.setVisibility(View.GONE);
						iv_8.setImageResource(R.drawable.new_imageqqq);
						activity.imageLoader.displayImage(post.photos.get(0).small_url,
								iv_0, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(1).small_url,
								iv_1, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(2).small_url,
								iv_2, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(3).small_url,
								iv_3, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(4).small_url,
								iv_4, UserCircleActivity.getGridImageOptions(activity));
					} else if (post.photos.size() == 6) {
						RelativeLayout.LayoutParams lp = new RelativeLayout. LayoutParams(
								 UserCircleActivity.getGridImageSize(activity),
								 UserCircleActivity.getGridImageSize(activity));
						iv_0.setLayoutParams(lp);
						iv_0.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_0.setVisibility(View.VISIBLE);
						iv_0.setImageResource(R.drawable.new_imageqqq);

						iv_1.setLayoutParams(lp);
						iv_1.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_1.setVisibility(View.VISIBLE);
						iv_1.setImageResource(R.drawable.new_imageqqq);

						iv_2.setLayoutParams(lp);
						iv_2.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_2.setVisibility(View.VISIBLE);
						iv_2.setImageResource(R.drawable.new_imageqqq);
						iv_3.setLayoutParams(lp);
						iv_3.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_3.setVisibility(View.VISIBLE);
						iv_3.setImageResource(R.drawable.new_imageqqq);

						iv_4.setLayoutParams(lp);
						iv_4.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_4.setVisibility(View.VISIBLE);
						iv_4.setImageResource(R.drawable.new_imageqqq);
						iv_5.setLayoutParams(lp);
						iv_5.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_5.setVisibility(View.VISIBLE);
						iv_5.setImageResource(R.drawable.new_imageqqq);

						iv_6.setVisibility(View.GONE);
						iv_6.setImageResource(R.drawable.new_imageqqq);

						iv_7.setVisibility(View.GONE);
						iv_7.setImageResource(R.drawable.new_imageqqq);

						iv_8.setVisibility(View.GONE);
						iv_8.setImageResource(R.drawable.new_imageqqq);
						activity.imageLoader.displayImage(post.photos.get(0).small_url,
								iv_0, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(1).small_url,
								iv_1, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(2).small_url,
								iv_2, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(3).small_url,
								iv_3, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(4).small_url,
								iv_4, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(5).small_url,
								iv_5, UserCircleActivity.getGridImageOptions(activity));
					} else if (post.photos.size() == 7) {
						RelativeLayout.LayoutParams lp = new RelativeLayout. LayoutParams(
								 UserCircleActivity.getGridImageSize(activity),
								 UserCircleActivity.getGridImageSize(activity));
						iv_0.setLayoutParams(lp);
						iv_0.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_0.setVisibility(View.VISIBLE);
						iv_0.setImageResource(R.drawable.new_imageqqq);

						iv_1.setLayoutParams(lp);
						iv_1.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_1.setVisibility(View.VISIBLE);
						iv_1.setImageResource(R.drawable.new_imageqqq);

						iv_2.setLayoutParams(lp);
						iv_2.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_2.setVisibility(View.VISIBLE);
						iv_2.setImageResource(R.drawable.new_imageqqq);
						iv_3.setLayoutParams(lp);
						iv_3.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_3.setVisibility(View.VISIBLE);
						iv_3.setImageResource(R.drawable.new_imageqqq);

						iv_4.setLayoutParams(lp);
						iv_4.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_4.setVisibility(View.VISIBLE);
						iv_4.setImageResource(R.drawable.new_imageqqq);

						iv_5.setLayoutParams(lp);
						iv_5.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_5.setVisibility(View.VISIBLE);
						iv_5.setImageResource(R.drawable.new_imageqqq);

						iv_6.setLayoutParams(lp);
						iv_6.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_6.setVisibility(View.VISIBLE);
						iv_6.setImageResource(R.drawable.new_imageqqq);

						iv_7.setVisibility(View.GONE);
						iv_7.setImageResource(R.drawable.new_imageqqq);

						iv_8.setVisibility(View.GONE);
						iv_8.setImageResource(R.drawable.new_imageqqq);
						activity.imageLoader.displayImage(post.photos.get(0).small_url,
								iv_0, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(1).small_url,
								iv_1, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(2).small_url,
								iv_2, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(3).small_url,
								iv_3, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(4).small_url,
								iv_4, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(5).small_url,
								iv_5, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(6).small_url,
								iv_6, UserCircleActivity.getGridImageOptions(activity));
					} else if (post.photos.size() == 8) {
						RelativeLayout.LayoutParams lp = new RelativeLayout. LayoutParams(
								 UserCircleActivity.getGridImageSize(activity),
								 UserCircleActivity.getGridImageSize(activity));
						iv_0.setLayoutParams(lp);
						iv_0.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_0.setVisibility(View.VISIBLE);
						iv_0.setImageResource(R.drawable.new_imageqqq);

						iv_1.setLayoutParams(lp);
						iv_1.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_1.setVisibility(View.VISIBLE);
						iv_1.setImageResource(R.drawable.new_imageqqq);

						iv_2.setLayoutParams(lp);
						iv_2.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_2.setVisibility(View.VISIBLE);
						iv_2.setImageResource(R.drawable.new_imageqqq);
						iv_3.setLayoutParams(lp);
						iv_3.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_3.setVisibility(View.VISIBLE);
						iv_3.setImageResource(R.drawable.new_imageqqq);

						iv_4.setLayoutParams(lp);
						iv_4.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_4.setVisibility(View.VISIBLE);
						iv_4.setImageResource(R.drawable.new_imageqqq);

						iv_5.setLayoutParams(lp);
						iv_5.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_5.setVisibility(View.VISIBLE);
						iv_5.setImageResource(R.drawable.new_imageqqq);

						iv_6.setLayoutParams(lp);
						iv_6.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_6.setVisibility(View.VISIBLE);
						iv_6.setImageResource(R.drawable.new_imageqqq);
						iv_7.setLayoutParams(lp);
						iv_7.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_7.setVisibility(View.VISIBLE);
						iv_7.setImageResource(R.drawable.new_imageqqq);

						iv_8.setVisibility(View.GONE);
						iv_8.setImageResource(R.drawable.new_imageqqq);
						activity.imageLoader.displayImage(post.photos.get(0).small_url,
								iv_0, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(1).small_url,
								iv_1, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(2).small_url,
								iv_2, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(3).small_url,
								iv_3, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(4).small_url,
								iv_4, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(5).small_url,
								iv_5, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(6).small_url,
								iv_6, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(7).small_url,
								iv_7, UserCircleActivity.getGridImageOptions(activity));
					} else if (post.photos.size() == 9) {
						RelativeLayout.LayoutParams lp = new RelativeLayout. LayoutParams(
								 UserCircleActivity.getGridImageSize(activity),
								 UserCircleActivity.getGridImageSize(activity));
						iv_0.setLayoutParams(lp);
						iv_0.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_0.setVisibility(View.VISIBLE);
						iv_0.setImageResource(R.drawable.new_imageqqq);

						iv_1.setLayoutParams(lp);
						iv_1.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_1.setVisibility(View.VISIBLE);
						iv_1.setImageResource(R.drawable.new_imageqqq);

						iv_2.setLayoutParams(lp);
						iv_2.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_2.setVisibility(View.VISIBLE);
						iv_2.setImageResource(R.drawable.new_imageqqq);
						iv_3.setLayoutParams(lp);
						iv_3.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_3.setVisibility(View.VISIBLE);
						iv_3.setImageResource(R.drawable.new_imageqqq);

						iv_4.setLayoutParams(lp);
						iv_4.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_4.setVisibility(View.VISIBLE);
						iv_4.setImageResource(R.drawable.new_imageqqq);

						iv_5.setLayoutParams(lp);
						iv_5.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_5.setVisibility(View.VISIBLE);
						iv_5.setImageResource(R.drawable.new_imageqqq);
						iv_6.setLayoutParams(lp);
						iv_6.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_6.setVisibility(View.VISIBLE);
						iv_6.setImageResource(R.drawable.new_imageqqq);
						iv_7.setLayoutParams(lp);
						iv_7.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_7.setVisibility(View.VISIBLE);
						iv_7.setImageResource(R.drawable.new_imageqqq);

						iv_8.setLayoutParams(lp);
						iv_8.setScaleType( ImageView.ScaleType.CENTER_CROP);
						iv_8.setVisibility(View.VISIBLE);
						iv_8.setImageResource(R.drawable.new_imageqqq);
						activity.imageLoader.displayImage(post.photos.get(0).small_url,
								iv_0, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(1).small_url,
								iv_1, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(2).small_url,
								iv_2, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(3).small_url,
								iv_3, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(4).small_url,
								iv_4, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(5).small_url,
								iv_5, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(6).small_url,
								iv_6, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(7).small_url,
								iv_7, UserCircleActivity.getGridImageOptions(activity));
						activity.imageLoader.displayImage(post.photos.get(8).small_url,
								iv_8, UserCircleActivity.getGridImageOptions(activity));
					}
				} else {
					// Single photo: the eight other slots are hidden and reset to the placeholder
					// before iv_0 is shown.
					iv_1.setVisibility(View.GONE);
					iv_1.setImageResource(R.drawable.new_imageqqq);

					iv_2.setVisibility(View.GONE);
					iv_2.setImageResource(R.drawable.new_imageqqq);

					iv_3.setVisibility(View.GONE);
					iv_3.setImageResource(R.drawable.new_imageqqq);

					iv_4.setVisibility(View.GONE);
					iv_4.setImageResource(R.drawable.new_imageqqq);

					iv_5.setVisibility(View.GONE);
					iv_5.setImageResource(R.drawable.new_imageqqq);

					iv_6.setVisibility(View.GONE);
					iv_6.setImageResource(R.drawable.new_imageqqq);

					iv_7.setVisibility(View.GONE);
					iv_7.setImageResource(R.drawable.new_imageqqq);

					iv_8.setVisibility(View.GONE);
					iv_8.setImageResource(R.drawable.new_imageqqq);

					iv_0.setVisibility(View.VISIBLE);
					iv_0.setImageResource(R.drawable.new_imageqqq);
					// endsWith is case-sensitive, so "a.gif" turns on the gif marker and "a.GIF"
					// does not.
					if (post.photos.get(0).small_url.endsWith(".gif")) {
						gifImage.setVisibility(View.VISIBLE);
					}
					// This path uses the single-image options instead of the grid options. It
					// passes a PhotoLoadingListener built from the adapter, the item and iv_0.
					activity.imageLoader.displayImage(post.photos.get(0).small_url,
							iv_0, UserCircleActivity.getSingleImageOptions(activity), new PhotoLoadingListener(this, post,
									iv_0));
				}
			} else {
				// With no photos the whole picture area goes, so the slot views inside need no
				// reset here.
				rd_main_pic_layout.setVisibility(View.GONE);

			}
			// Row taps get a listener holding the item and position. It is set only for rows whose
			// item has a topic_id.
			convertView.setOnClickListener(new TopicDetailClickListener(this,post,position));
		}
		// The same view is returned whether it was inflated or reused.
		return convertView;
	}
}
