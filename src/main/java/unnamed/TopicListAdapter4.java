/*
 * Binds TopicListItem records to the rows of a list owned by a CircleFragment, reusing recycled
 * row views where the list offers them. Each row takes one of four forms chosen from the item: an
 * "ad" or "url" image banner, a placeholder for an item with no topic id, or a full topic entry
 * with author, text, best review, counters, follow button and up to nine photos. The fragment is
 * the shared state. Its imageLoader, context, resources and isListEnd flag are read here, and
 * getData is started from the placeholder row. Click handling is handed to listener objects built
 * from this adapter plus the item, position or views they act on, and these are attached again on
 * every bind.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import wellaza.R;
import wellaza.bean.TopicListItem;
import wellaza.fragment.CircleFragment;
import wellaza.util.Common;
import wellaza.util.ScreenInfo;
import wellaza.util.SharedPreferenceUtil;
import wellaza.util.ViewHolder;
import wellaza.view.TweetTextView;

import java.util.List;

/**
 * Array-backed adapter whose one row layout holds the views for every row form. getView hides and
 * shows sections of that layout for each item rather than inflating different layouts.
 */
public class TopicListAdapter4 extends ArrayAdapter<TopicListItem> {
    /**
     * Taken from the Activity passed to the constructor, and used to inflate a fresh row when the
     * list has none to recycle.
     */
    LayoutInflater inflater;
    /**
     * Row layout id. The same id is handed to ArrayAdapter as its text view resource, but getView
     * inflates it itself as the whole row.
     */
    int layoutResource;
    /**
     * Owning fragment. It supplies the image loader, context, resources and paging flag, and the
     * listeners can reach it through this adapter.
     */
    final CircleFragment fragment;

    public TopicListAdapter4(CircleFragment paramCircleFragment,
            Context context, int textViewResourceId, List<TopicListItem> objects) {
        super(context, textViewResourceId, objects);
        this.fragment = paramCircleFragment;
        this.layoutResource = textViewResourceId;
        // The context must be an Activity, because this cast throws ClassCastException otherwise.
        this.inflater = ((Activity) context).getLayoutInflater();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled. A non-null convertView still carries the visibility, text, images and
        // listeners of whatever item it last showed, so each branch below sets every part it
        // relies on instead of trusting the layout defaults.
        final TopicListItem item = getItem(position);
        // With attachToRoot false, the parent's layout params are applied without adding the view
        // to the parent, since the list view adds returned rows itself.
        if (convertView == null)
            convertView = this.inflater.inflate(this.layoutResource, parent, false);
        // Every child view is fetched up front through ViewHolder.get by id, whatever form this
        // row takes. Each branch uses only some of them.
        final TextView tv_name = ViewHolder.get(convertView, R.id.tv_user_name);
        final TextView tv_time = ViewHolder.get(convertView, R.id.tv_add_time);
        final RelativeLayout ll_photos = ViewHolder.get(convertView, R.id.rl_topic_photos);
        final TweetTextView tv_content = ViewHolder.get(convertView, R.id.tv_topic_content);
        final TextView tv_thumb = ViewHolder.get(convertView, R.id.like_count);
        final TextView tv_comment = ViewHolder.get(convertView, R.id.tv_review_count);
        final TextView tv_toggle = ViewHolder.get(convertView, R.id.tv_expand_toggle);
        final TextView tv_view = ViewHolder.get(convertView, R.id.tv_view_count);
        final TextView tv_subtitle = ViewHolder.get(convertView, R.id.tv_item_subtitle);

        // v and v1 are badge icons, switched on and off further down by is_vip and is_talent.
        final ImageView v = ViewHolder.get(convertView, R.id.iv_vip_badge);
        final ImageView v1 = ViewHolder.get(convertView, R.id.iv_talent_badge);

        final TextView pBestReviewPronName = ViewHolder.get(convertView, R.id.tv_best_review_name);
        final TweetTextView pBestReview = ViewHolder.get(convertView, R.id.tv_best_review);
        final RelativeLayout pBestReviewRela = ViewHolder.get(convertView, R.id.rl_best_review);

        final ImageView imageView_logo = ViewHolder.get(convertView, R.id.iv_user_logo);

        // Nine fixed photo slots. A topic with n photos, where n is 1 to 9, shows the first n
        // slots and hides the rest.
        final ImageView imageView1 = ViewHolder.get(convertView, R.id.iv_photo_1);
        final ImageView imageView2 = ViewHolder.get(convertView, R.id.iv_photo_2);
        final ImageView imageView3 = ViewHolder.get(convertView, R.id.iv_photo_3);
        final ImageView imageView4 = ViewHolder.get(convertView, R.id.iv_photo_4);
        final ImageView imageView5 = ViewHolder.get(convertView, R.id.iv_photo_5);
        final ImageView imageView6 = ViewHolder.get(convertView, R.id.iv_photo_6);
        final ImageView imageView7 = ViewHolder.get(convertView, R.id.iv_photo_7);
        final ImageView imageView8 = ViewHolder.get(convertView, R.id.iv_photo_8);
        final ImageView imageView9 = ViewHolder.get(convertView, R.id.iv_photo_9);
        // The follow label and its enclosing layout. The label's text and style follow is_mark,
        // and the layout's visibility follows the stored user id.
        final TextView pFollowTv = ViewHolder.get(convertView, R.id.tv_follow_btn);
        final RelativeLayout pFollowRela = ViewHolder.get(convertView, R.id.follow_layout);
        
        // GIF mark overlay. It is shown only in the single-photo case, when that photo's url ends
        // in ".gif".
        final ImageView gifIv = ViewHolder.get(convertView, R.id.iv_gif_sign);
        // Banner image, used only by the "ad" and "url" rows.
        final ImageView adIv = ViewHolder.get(convertView, R.id.iv_topic_ad);
        
        // Ad banner: it fills the screen width and scales its height to keep the image's aspect
        // ratio. For a 1080 px wide screen and an item of 640 by 360, the height is 1080 * 360 /
        // 640 = 388800 / 640 = 607 after integer division. Multiplying first keeps that precision,
        // whereas 360 / 640 on its own would give 0.
        if (TextUtils.equals(item.info_type, "ad")) {
            int width = ScreenInfo.getScreenInfo((Activity) fragment.context).widthPixels;
            int height = width * item.height / item.width;
            adIv.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            fragment.imageLoader.displayImage(item.img, adIv);
            // All three sections are set explicitly, because a recycled row may have had any of
            // them visible. Only include_guide, which holds the banner, stays shown here.
            convertView.findViewById(R.id.rl_topic).setVisibility(View.GONE);
            convertView.findViewById(R.id.rl_empty).setVisibility(View.GONE);
            convertView.findViewById(R.id.include_guide).setVisibility(View.VISIBLE);
            // The click listener goes on the whole row and replaces whatever listener a recycled
            // row had.
            convertView.setOnClickListener(new PostTopicGuideClickListener(this));
        } else if (TextUtils.equals(item.info_type, "url")) {
            int width = ScreenInfo.getScreenInfo((Activity) this.fragment.context).widthPixels;
            int height = width * item.height / item.width;
            adIv.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            fragment.imageLoader.displayImage(item.img, adIv);
            convertView.findViewById(R.id.rl_topic).setVisibility(View.GONE);
            convertView.findViewById(R.id.rl_empty).setVisibility(View.GONE);
            convertView.findViewById(R.id.include_guide).setVisibility(View.VISIBLE);
            convertView.setOnClickListener(new PostTopicClickListener2(this));
        } else if (item.topic_id == null) {
            if (fragment.isListEnd) {
                fragment.getData();
                fragment.isListEnd = false;
            }
            convertView.findViewById(R.id.rl_topic).setVisibility(View.GONE);
            convertView.findViewById(R.id.rl_empty).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.include_guide).setVisibility(View.GONE);
        } else {
            convertView.findViewById(R.id.rl_topic).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.rl_empty).setVisibility(View.GONE);
            convertView.findViewById(R.id.include_guide).setVisibility(View.GONE);
            
            
            // Listeners are rebuilt on every bind so that they capture this item and position, not
            // those of the item a recycled row showed before.
            imageView_logo.setOnClickListener(new UserProfileClickListener(this, item));
            tv_view.setOnClickListener(new EmptyClickListener2(this));
            
            // The comment counter's listener gets the position as well as the item.
            tv_comment.setOnClickListener(new TopicDetailPanOpenClickListener(this, item, position));
            
            // Each of the nine slots gets its own listener class built with the item. They are
            // attached even to slots that the photo logic below then hides.
            imageView1.setOnClickListener(new TopicPhotoPreviewListener0(this, item));
            imageView2.setOnClickListener(new TopicPhotoPreviewListener1(this, item));
            imageView3.setOnClickListener(new TopicPhotoPreviewListener2(this, item));
            imageView4.setOnClickListener(new TopicPhotoPreviewListener3(this, item));
            imageView5.setOnClickListener(new TopicPhotoPreviewListener4(this, item));
            imageView6.setOnClickListener(new TopicPhotoPreviewListener5(this, item));
            imageView7.setOnClickListener(new TopicPhotoPreviewListener6(this, item));
            imageView8.setOnClickListener(new TopicPhotoPreviewListener7(this, item));
            imageView9.setOnClickListener(new TopicPhotoPreviewListener8(this, item));
            // The toggle listener is given the content and toggle views along with the item.
            tv_toggle.setOnClickListener(new ContentExpandClickListener(this, item, tv_content, tv_toggle));
            
            // Reset before the photo logic, which turns it back on only for a single GIF photo, so
            // a recycled row does not keep a stale GIF mark.
            gifIv.setVisibility(View.GONE);
            
            // A best review is shown when its true_name is set, so item.best_review itself must be
            // non-null here. Otherwise the whole best review block is hidden.
            if (item.best_review.true_name != null) {
                pBestReviewRela.setVisibility(View.VISIBLE);
                // The name prefix and the content are joined into one string. For a true_name of
                // "AB" and a content of "hi", the text is "AB : " + " hi" = "AB :  hi", and the
                // prefix length passed along below is 5.
                String trueName = item.best_review.true_name + " : ";
                String dian = " " + item.best_review.content;
                // An is_recommend of exactly "0" keeps the name label at 20 by 8, sized through
                // Common.dip2px, and makes it INVISIBLE so it still takes up space. Any other
                // value, null included, gives it 30 by 15 with a right margin of 10, aligns it to
                // the parent's right edge and shows it.
                if (TextUtils.equals(item.best_review.is_recommend, "0")) {
                    RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(Common.dip2px(fragment.context, 20), Common.dip2px(fragment.context, 8));
                    pBestReviewPronName.setLayoutParams(param);
                    pBestReviewPronName.setVisibility(View.INVISIBLE);
                } else {
                    RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(Common.dip2px(fragment.context, 30), Common.dip2px(fragment.context, 15));
                    param.rightMargin = Common.dip2px(fragment.context, 10);
                    param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    pBestReviewPronName.setLayoutParams(param);
                    pBestReviewPronName.setVisibility(View.VISIBLE);
                }
                // The fragment's Activity, the joined text and the prefix length computed above
                // are passed together to Common.setConTent.
                Common.setConTent(this.fragment.getActivity(), pBestReview, trueName + dian, trueName.length());
            } else {
                pBestReviewRela.setVisibility(View.GONE);
            }
            
            // The view count is shown with a leading space. It is set on every bind, like every
            // other field below.
            tv_view.setText(" " + item.count_view);
            // Badges appear only for the exact string "1". Calling equals on the literal means a
            // null field simply counts as not set.
            if ("1".equals(item.is_vip))
                v.setVisibility(View.VISIBLE);
            else
                v.setVisibility(View.GONE);
            if ("1".equals(item.is_talent))
                v1.setVisibility(View.VISIBLE);
            else
                v1.setVisibility(View.GONE);
            
            // The expand toggle is shown only when is_full is exactly "0". Null or any other value
            // hides it.
            if ("0".equals(item.is_full))
                tv_toggle.setVisibility(View.VISIBLE);
            else
                tv_toggle.setVisibility(View.GONE);
            // An is_mark of "0" shows the "+关注" (follow) label with the mark_true colour and
            // background. Any other value, null included, shows "取消关注" (unfollow) with the
            // mark_false pair.
            if ("0".equals(item.is_mark)) {
                pFollowTv.setText("+关注");
                pFollowTv.setTextColor(fragment.getResources().getColor(R.color.topic_text_mark_true));
                pFollowTv.setBackgroundResource(R.drawable.shape_text_mark_true);
            } else {
                pFollowTv.setText("取消关注");
                pFollowTv.setTextColor(fragment.getResources().getColor(R.color.topic_text_mark_false));
                pFollowTv.setBackgroundResource(R.drawable.shape_text_mark_false);
            }
            
            // A publish_type of "1" shows the author's true_name. Anything else shows the
            // anonymous field instead.
            if ("1".equals(item.publish_type)) {
                tv_name.setText(item.true_name);
            } else {
                tv_name.setText(item.anonymous);
            }
            tv_time.setText(item.add_time_show);
            // The subtitle is cleared explicitly when it is empty, so a recycled row does not show
            // the previous item's subtitle.
            if (!TextUtils.isEmpty(item.subtitle))
                tv_subtitle.setText(item.subtitle);
            else
                tv_subtitle.setText("");
            
            // The follow listener is attached whether or not the follow area ends up visible.
            pFollowRela.setOnClickListener(new FollowClickListener3(this, item, position));
            
            // The follow area is visible only when the stored userId differs from the item's
            // user_id and the topic uses the true name (publish_type "1"). A user's own topics and
            // anonymous topics hide it.
            if (!SharedPreferenceUtil.getInfoString(fragment.context, "userId")
                    .equals(item.user_id) && "1".equals(item.publish_type)) {
                pFollowRela.setVisibility(View.VISIBLE);
            } else {
                pFollowRela.setVisibility(View.GONE);
            }
            
            // The short content is shown when the item is not open or is_full is "1". Only an open
            // item whose is_full is not "1" shows all_content. For example, isOpen true with
            // is_full "0" gives all_content and the "收起" (collapse) label, while isOpen false
            // gives content and "展开全文" (expand full text).
            if (!item.isOpen || "1".equals(item.is_full)) {
                Common.setConTent(tv_content, item.content);
                tv_toggle.setText("展开全文");
            } else {
                Common.setConTent(tv_content, item.all_content);
                tv_toggle.setText("收起");
            }
            
            // A count that is empty or parses to 0 shows the "赞" (like) label instead of a number.
            // isEmpty is checked first, so a null count never reaches Integer.valueOf.
            if (TextUtils.isEmpty(item.count_good) || Integer.valueOf(item.count_good) == 0) {
                tv_thumb.setText("赞");
            } else {
                // The empty strings only turn the count into text, so "12" is shown as "12".
                tv_thumb.setText("" + item.count_good + "");
            }
            
            // The like listener gets the position, the counter view and the item, so it can act on
            // this row's counter.
            tv_thumb.setOnClickListener(new LikeClickListener2(this, position, tv_thumb, item));
            
            // A good_for_me of 1 puts the ic_thumb_y icon on the counter's left. Any other value
            // puts ic_thumb_p there, which also resets a recycled row's icon.
            if (item.good_for_me == 1) {
                tv_thumb.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_thumb_y,0,0,0);
            } else{
                tv_thumb.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_thumb_p,0,0,0);
            }
            
            // An empty or null review count clears the text rather than leaving a recycled row's
            // number.
            if (!TextUtils.isEmpty(item.count_review)) {
                tv_comment.setText("" + item.count_review + "");
            } else {
                tv_comment.setText("");
            }
            
            // The avatar is loaded with the fragment's rounded options and a listener that is
            // given the same ImageView.
            fragment.imageLoader.displayImage(item.logo, imageView_logo, CircleFragment.getRoundedImageOptions(fragment), new LogoLoadListener2(this, imageView_logo));
            
            // The photo grid is shown only for a non-null, non-empty list. Otherwise the whole
            // container is hidden.
            if (item.photos != null && item.photos.size() > 0) {
                ll_photos.setVisibility(View.VISIBLE);
                // One photo: slots 2 to 9 are hidden and reset to default_img, and slot 1 is shown
                // with default_img until the loader puts the photo there.
                if (item.photos == null || item.photos.size() == 1) {
                    imageView2.setVisibility(View.GONE);
                    imageView2.setImageResource(R.drawable.default_img);
                    imageView3.setVisibility(View.GONE);
                    imageView3.setImageResource(R.drawable.default_img);
                    imageView4.setVisibility(View.GONE);
                    imageView4.setImageResource(R.drawable.default_img);
                    imageView5.setVisibility(View.GONE);
                    imageView5.setImageResource(R.drawable.default_img);
                    imageView6.setVisibility(View.GONE);
                    imageView6.setImageResource(R.drawable.default_img);
                    imageView7.setVisibility(View.GONE);
                    imageView7.setImageResource(R.drawable.default_img);
                    imageView8.setVisibility(View.GONE);
                    imageView8.setImageResource(R.drawable.default_img);
                    imageView9.setVisibility(View.GONE);
                    imageView9.setImageResource(R.drawable.default_img);
                    imageView1.setVisibility(View.VISIBLE);
                    imageView1.setImageResource(R.drawable.default_img);
                    // The GIF mark depends on a case-sensitive ".gif" suffix of small_url, so a
                    // url ending in ".GIF" does not show it.
                    if(item.photos.get(0).small_url.endsWith(".gif")){
                        gifIv.setVisibility(View.VISIBLE);
                    }
                    // Only this single-photo case uses the default options and a loading listener
                    // built with the item and the view. The multi-photo cases use plain options
                    // and no listener.
                    fragment.imageLoader.displayImage(item.photos.get(0).small_url, imageView1,CircleFragment.getDefaultImageOptions(fragment),new PhotoLoadingListener3(this,item,imageView1));
                } else  if (item.photos.size() == 2) {
                    // One params object is shared by every shown slot in this branch, so all of
                    // them get the same square size.
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(CircleFragment.getSmallImageWidth(fragment), CircleFragment.getSmallImageWidth(fragment));
                    imageView1.setLayoutParams(lp);
                    imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView1.setVisibility(View.VISIBLE);
                    imageView1.setImageResource(R.drawable.default_img);
                    imageView2.setLayoutParams(lp);
                    imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView2.setVisibility(View.VISIBLE);
                    imageView2.setImageResource(R.drawable.default_img);
                    // Hidden slots are also reset to default_img, so a slot starts from that image
                    // whenever a later bind shows it again.
                    imageView3.setVisibility(View.GONE);
                    imageView3.setImageResource(R.drawable.default_img);
                    imageView4.setVisibility(View.GONE);
                    imageView4.setImageResource(R.drawable.default_img);
                    imageView5.setVisibility(View.GONE);
                    imageView5.setImageResource(R.drawable.default_img);
                    imageView6.setVisibility(View.GONE);
                    imageView6.setImageResource(R.drawable.default_img);
                    imageView7.setVisibility(View.GONE);
                    imageView7.setImageResource(R.drawable.default_img);
                    imageView8.setVisibility(View.GONE);
                    imageView8.setImageResource(R.drawable.default_img);
                    imageView9.setVisibility(View.GONE);
                    imageView9.setImageResource(R.drawable.default_img);
                    
                    // Photos load in list order into the shown slots, each with the fragment's
                    // plain options.
                    fragment.imageLoader.displayImage(item.photos.get(0).small_url, imageView1, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(1).small_url, imageView2, CircleFragment.getPlainImageOptions(fragment));
                } else if (item.photos.size() == 3) {
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(CircleFragment.getSmallImageWidth(fragment), CircleFragment.getSmallImageWidth(fragment));
                    
                    imageView1.setLayoutParams(lp);
                    imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView1.setVisibility(View.VISIBLE);
                    imageView1.setImageResource(R.drawable.default_img);
                    imageView2.setLayoutParams(lp);
                    imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView2.setVisibility(View.VISIBLE);
                    imageView2.setImageResource(R.drawable.default_img);
                    imageView3.setLayoutParams(lp);
                    imageView3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView3.setVisibility(View.VISIBLE);
                    imageView3.setImageResource(R.drawable.default_img);
                    // From here down this branch, slots 4 to 9 are hidden and given default_img.
                    imageView4.setVisibility(View.GONE);
                    imageView4.setImageResource(R.drawable.default_img);
                    imageView5.setVisibility(View.GONE);
                    imageView5.setImageResource(R.drawable.default_img);
                    imageView6.setVisibility(View.GONE);
                    imageView6.setImageResource(R.drawable.default_img);
                    imageView7.setVisibility(View.GONE);
                    imageView7.setImageResource(R.drawable.default_img);
                    imageView8.setVisibility(View.GONE);
                    imageView8.setImageResource(R.drawable.default_img);
                    imageView9.setVisibility(View.GONE);
                    imageView9.setImageResource(R.drawable.default_img);
                    // The slot index is the photo index plus one, so photos.get(2) goes into
                    // imageView3.
                    fragment.imageLoader.displayImage(item.photos.get(0).small_url, imageView1, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(1).small_url, imageView2, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(2).small_url, imageView3, CircleFragment.getPlainImageOptions(fragment));
                } else if (item.photos.size() == 4) {
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(CircleFragment.getSmallImageWidth(fragment), CircleFragment.getSmallImageWidth(fragment));
                    
                    imageView1.setLayoutParams(lp);
                    imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView1.setVisibility(View.VISIBLE);
                    imageView1.setImageResource(R.drawable.default_img);
                    imageView2.setLayoutParams(lp);
                    imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView2.setVisibility(View.VISIBLE);
                    imageView2.setImageResource(R.drawable.default_img);
                    imageView3.setLayoutParams(lp);
                    imageView3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView3.setVisibility(View.VISIBLE);
                    imageView3.setImageResource(R.drawable.default_img);
                    imageView4.setLayoutParams(lp);
                    imageView4.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView4.setVisibility(View.VISIBLE);
                    imageView4.setImageResource(R.drawable.default_img);
                    imageView5.setVisibility(View.GONE);
                    imageView5.setImageResource(R.drawable.default_img);
                    imageView6.setVisibility(View.GONE);
                    imageView6.setImageResource(R.drawable.default_img);
                    imageView7.setVisibility(View.GONE);
                    imageView7.setImageResource(R.drawable.default_img);
                    imageView8.setVisibility(View.GONE);
                    imageView8.setImageResource(R.drawable.default_img);
                    imageView9.setVisibility(View.GONE);
                    imageView9.setImageResource(R.drawable.default_img);
                    
                    // Four loads, for indexes 0 to 3, matching the four shown slots.
                    fragment.imageLoader.displayImage(item.photos.get(0).small_url, imageView1, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(1).small_url, imageView2, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(2).small_url, imageView3, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(3).small_url, imageView4, CircleFragment.getPlainImageOptions(fragment));
                } else if (item.photos.size() == 5) {
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(CircleFragment.getSmallImageWidth(fragment), CircleFragment.getSmallImageWidth(fragment));
                    
                    imageView1.setLayoutParams(lp);
                    imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView1.setVisibility(View.VISIBLE);
                    imageView1.setImageResource(R.drawable.default_img);
                    imageView2.setLayoutParams(lp);
                    imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView2.setVisibility(View.VISIBLE);
                    imageView2.setImageResource(R.drawable.default_img);
                    imageView3.setLayoutParams(lp);
                    imageView3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView3.setVisibility(View.VISIBLE);
                    imageView3.setImageResource(R.drawable.default_img);
                    imageView4.setLayoutParams(lp);
                    imageView4.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView4.setVisibility(View.VISIBLE);
                    imageView4.setImageResource(R.drawable.default_img);
                    imageView5.setLayoutParams(lp);
                    imageView5.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView5.setVisibility(View.VISIBLE);
                    imageView5.setImageResource(R.drawable.default_img);
                    imageView6.setVisibility(View.GONE);
                    imageView6.setImageResource(R.drawable.default_img);
                    imageView7.setVisibility(View.GONE);
                    imageView7.setImageResource(R.drawable.default_img);
                    imageView8.setVisibility(View.GONE);
                    imageView8.setImageResource(R.drawable.default_img);
                    imageView9.setVisibility(View.GONE);
                    imageView9.setImageResource(R.drawable.default_img);
                    
                    // Indexes 0 to 4 go into slots 1 to 5, so the highest index read is size minus
                    // one.
                    fragment.imageLoader.displayImage(item.photos.get(0).small_url, imageView1, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(1).small_url, imageView2, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(2).small_url, imageView3, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(3).small_url, imageView4, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(4).small_url, imageView5, CircleFragment.getPlainImageOptions(fragment));
                } else if (item.photos.size() == 6) {
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(CircleFragment.getSmallImageWidth(fragment), CircleFragment.getSmallImageWidth(fragment));
                    
                    imageView1.setLayoutParams(lp);
                    imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView1.setVisibility(View.VISIBLE);
                    imageView1.setImageResource(R.drawable.default_img);
                    imageView2.setLayoutParams(lp);
                    imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView2.setVisibility(View.VISIBLE);
                    imageView2.setImageResource(R.drawable.default_img);
                    imageView3.setLayoutParams(lp);
                    imageView3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView3.setVisibility(View.VISIBLE);
                    imageView3.setImageResource(R.drawable.default_img);
                    imageView4.setLayoutParams(lp);
                    imageView4.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView4.setVisibility(View.VISIBLE);
                    imageView4.setImageResource(R.drawable.default_img);
                    imageView5.setLayoutParams(lp);
                    imageView5.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView5.setVisibility(View.VISIBLE);
                    imageView5.setImageResource(R.drawable.default_img);
                    imageView6.setLayoutParams(lp);
                    imageView6.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView6.setVisibility(View.VISIBLE);
                    imageView6.setImageResource(R.drawable.default_img);
                    imageView7.setVisibility(View.GONE);
                    imageView7.setImageResource(R.drawable.default_img);
                    imageView8.setVisibility(View.GONE);
                    imageView8.setImageResource(R.drawable.default_img);
                    imageView9.setVisibility(View.GONE);
                    imageView9.setImageResource(R.drawable.default_img);
                    
                    // Six loads, for indexes 0 to 5.
                    fragment.imageLoader.displayImage(item.photos.get(0).small_url, imageView1, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(1).small_url, imageView2, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(2).small_url, imageView3, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(3).small_url, imageView4, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(4).small_url, imageView5, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(5).small_url, imageView6, CircleFragment.getPlainImageOptions(fragment));
                } else if (item.photos.size() == 7) {
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(CircleFragment.getSmallImageWidth(fragment), CircleFragment.getSmallImageWidth(fragment));
                    
                    imageView1.setLayoutParams(lp);
                    imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView1.setVisibility(View.VISIBLE);
                    imageView1.setImageResource(R.drawable.default_img);
                    imageView2.setLayoutParams(lp);
                    imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView2.setVisibility(View.VISIBLE);
                    imageView2.setImageResource(R.drawable.default_img);
                    imageView3.setLayoutParams(lp);
                    imageView3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView3.setVisibility(View.VISIBLE);
                    imageView3.setImageResource(R.drawable.default_img);
                    imageView4.setLayoutParams(lp);
                    imageView4.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView4.setVisibility(View.VISIBLE);
                    imageView4.setImageResource(R.drawable.default_img);
                    imageView5.setLayoutParams(lp);
                    imageView5.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView5.setVisibility(View.VISIBLE);
                    imageView5.setImageResource(R.drawable.default_img);
                    imageView6.setLayoutParams(lp);
                    imageView6.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView6.setVisibility(View.VISIBLE);
                    imageView6.setImageResource(R.drawable.default_img);
                    imageView7.setLayoutParams(lp);
                    imageView7.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView7.setVisibility(View.VISIBLE);
                    imageView7.setImageResource(R.drawable.default_img);
                    imageView8.setVisibility(View.GONE);
                    imageView8.setImageResource(R.drawable.default_img);
                    imageView9.setVisibility(View.GONE);
                    imageView9.setImageResource(R.drawable.default_img);
                    
                    // Seven loads, for indexes 0 to 6, in slot order.
                    fragment.imageLoader.displayImage(item.photos.get(0).small_url, imageView1, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(1).small_url, imageView2, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(2).small_url, imageView3, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(3).small_url, imageView4, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(4).small_url, imageView5, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(5).small_url, imageView6, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(6).small_url, imageView7, CircleFragment.getPlainImageOptions(fragment));
                } else if (item.photos.size() == 8) {
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(CircleFragment.getSmallImageWidth(fragment), CircleFragment.getSmallImageWidth(fragment));
                    
                    imageView1.setLayoutParams(lp);
                    imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView1.setVisibility(View.VISIBLE);
                    imageView1.setImageResource(R.drawable.default_img);
                    imageView2.setLayoutParams(lp);
                    imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView2.setVisibility(View.VISIBLE);
                    imageView2.setImageResource(R.drawable.default_img);
                    imageView3.setLayoutParams(lp);
                    imageView3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView3.setVisibility(View.VISIBLE);
                    imageView3.setImageResource(R.drawable.default_img);
                    imageView4.setLayoutParams(lp);
                    imageView4.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView4.setVisibility(View.VISIBLE);
                    imageView4.setImageResource(R.drawable.default_img);
                    imageView5.setLayoutParams(lp);
                    imageView5.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView5.setVisibility(View.VISIBLE);
                    imageView5.setImageResource(R.drawable.default_img);
                    imageView6.setLayoutParams(lp);
                    imageView6.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView6.setVisibility(View.VISIBLE);
                    imageView6.setImageResource(R.drawable.default_img);
                    imageView7.setLayoutParams(lp);
                    imageView7.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView7.setVisibility(View.VISIBLE);
                    imageView7.setImageResource(R.drawable.default_img);
                    imageView8.setLayoutParams(lp);
                    imageView8.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView8.setVisibility(View.VISIBLE);
                    imageView8.setImageResource(R.drawable.default_img);
                    imageView9.setVisibility(View.GONE);
                    imageView9.setImageResource(R.drawable.default_img);
                    
                    // Eight loads, for indexes 0 to 7.
                    fragment.imageLoader.displayImage(item.photos.get(0).small_url, imageView1, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(1).small_url, imageView2, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(2).small_url, imageView3, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(3).small_url, imageView4, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(4).small_url, imageView5, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(5).small_url, imageView6, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(6).small_url, imageView7, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(7).small_url, imageView8, CircleFragment.getPlainImageOptions(fragment));
                }else if (item.photos.size() == 9) {
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(CircleFragment.getSmallImageWidth(fragment), CircleFragment.getSmallImageWidth(fragment));
                    
                    imageView1.setLayoutParams(lp);
                    imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView1.setVisibility(View.VISIBLE);
                    imageView1.setImageResource(R.drawable.default_img);
                    imageView2.setLayoutParams(lp);
                    imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView2.setVisibility(View.VISIBLE);
                    imageView2.setImageResource(R.drawable.default_img);
                    imageView3.setLayoutParams(lp);
                    imageView3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView3.setVisibility(View.VISIBLE);
                    imageView3.setImageResource(R.drawable.default_img);
                    imageView4.setLayoutParams(lp);
                    imageView4.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView4.setVisibility(View.VISIBLE);
                    imageView4.setImageResource(R.drawable.default_img);
                    imageView5.setLayoutParams(lp);
                    imageView5.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView5.setVisibility(View.VISIBLE);
                    imageView5.setImageResource(R.drawable.default_img);
                    imageView6.setLayoutParams(lp);
                    imageView6.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView6.setVisibility(View.VISIBLE);
                    imageView6.setImageResource(R.drawable.default_img);
                    imageView7.setLayoutParams(lp);
                    imageView7.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView7.setVisibility(View.VISIBLE);
                    imageView7.setImageResource(R.drawable.default_img);
                    imageView8.setLayoutParams(lp);
                    imageView8.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView8.setVisibility(View.VISIBLE);
                    imageView8.setImageResource(R.drawable.default_img);
                    imageView9.setLayoutParams(lp);
                    imageView9.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView9.setVisibility(View.VISIBLE);
                    imageView9.setImageResource(R.drawable.default_img);
                    
                    // Nine loads, for indexes 0 to 8, one per slot.
                    fragment.imageLoader.displayImage(item.photos.get(0).small_url, imageView1, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(1).small_url, imageView2, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(2).small_url, imageView3, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(3).small_url, imageView4, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(4).small_url, imageView5, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(5).small_url, imageView6, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(6).small_url, imageView7, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(7).small_url, imageView8, CircleFragment.getPlainImageOptions(fragment));
                    fragment.imageLoader.displayImage(item.photos.get(8).small_url, imageView9, CircleFragment.getPlainImageOptions(fragment));
                }
   
            } else {
                // With no photos the container is GONE, so it takes no space in the row.
                ll_photos.setVisibility(View.GONE);
            }
            
            // The row click is set last in the topic branch and ties the whole row to this item
            // and position.
            convertView.setOnClickListener(new TopicDetailClickListener3(this, item, position));
        }
        // The same view instance is returned whether it was newly inflated or recycled.
        return convertView;
    }
}
