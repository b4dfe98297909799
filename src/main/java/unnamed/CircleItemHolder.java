/*
 * Binds feed entries of type TopicListItem into recycled list rows for a host
 * CircleFragmentViewItem. getView picks one of several row sections from the item's info_type. Six
 * banner kinds (joblist, mall, group, tuhao, activelist, signlist) each show one image scaled to
 * screen width, userlist shows a strip of six avatars, a null topic_id shows a placeholder, and
 * anything else shows a full post with author, text, counters, best comment and a photo grid of up
 * to nine cells. A row view can be reused for a different item, so every path sets each section's
 * visibility and replaces the row's click listener. The host supplies context, image loader,
 * display options, photo size and list type, and is asked for more data when a flagged item is
 * bound.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import wellaza.R;
import wellaza.bean.TopicListItem;
import wellaza.util.Common;
import wellaza.util.ScreenInfo;
import wellaza.util.SharedPreferenceUtil;
import wellaza.util.ViewHolder;
import wellaza.view.CircleFragmentViewItem;
import wellaza.view.CircleImageView;
import wellaza.view.TweetTextView;

import java.util.List;

/**
 * One layout resource holds every section, and sections are switched on or off per item rather
 * than chosen by view type. Because ArrayAdapter's view type count is left as is, any recycled row
 * can arrive for any info_type, which is why each branch below resets the sections of all the
 * others.
 */
public class CircleItemHolder extends ArrayAdapter<TopicListItem> {
    /**
     * Taken from the Activity passed to the constructor; used only when the list offers no view to
     * reuse, so one inflater serves the adapter's whole life.
     */
    LayoutInflater inflater;
    /**
     * Resource id given to the constructor; the same id goes to ArrayAdapter and is used for every
     * row this adapter inflates.
     */
    int layoutId;
    /**
     * Host of the list. getView reads its context, image loader, display options, photo size and
     * list type through static accessors on CircleFragmentViewItem, and calls getData on it to
     * request more rows.
     */
    final CircleFragmentViewItem fragmentViewItem;
    /**
     * Holds the same host reference as fragmentViewItem; the constructor assigns both from one
     * argument.
     */
    final CircleFragmentViewItem owner;

    /**
     * The list is handed to ArrayAdapter, and getItem reads from it. context must be an Activity,
     * because the inflater is obtained through a cast that throws ClassCastException for any other
     * Context.
     */
    public CircleItemHolder(CircleFragmentViewItem circleFragmentViewItem, Context context, int resource, List<TopicListItem> list) {
        super(context, resource, list);
        this.fragmentViewItem = circleFragmentViewItem;
        this.owner = circleFragmentViewItem;
        this.layoutId = resource;
        this.inflater = ((Activity) context).getLayoutInflater();
    }

    /**
     * Fills one row. It reuses or inflates the view, may ask the host for more data, then branches
     * on info_type so that exactly one section is visible, and returns the view it filled. Every
     * visibility, text and listener a branch touches is set in both directions, because the row
     * may still carry state from the item it showed last.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // Read from the adapter's backing list at the position the ListView asks for; the item is
        // dereferenced at once, so a null entry in the list throws NullPointerException.
        TopicListItem topicListItem = getItem(position);
        // A null convertView means no recycled row is available. Inflating with the parent and
        // attachToRoot false gives the new view LayoutParams suited to the list while leaving it
        // to the ListView to add the view.
        if (convertView == null) {
            convertView = this.inflater.inflate(this.layoutId, viewGroup, false);
        }

        // Every child used by any branch is looked up here through ViewHolder.get on each bind,
        // including ones the chosen branch never touches; the locals below are the handles the
        // branches use.
        TextView wang_tv = ViewHolder.get(convertView, R.id.wang_tv);
        TextView adapter_circle_item_tv_time = ViewHolder.get(convertView, R.id.adapter_circle_item_tv_time);
        RelativeLayout adapter_circle_item_rl_imgs = ViewHolder.get(convertView,R.id.adapter_circle_item_rl_imgs);
        // Post text view; it receives either the short content or all_content depending on isOpen
        // and is_full, and is also handed to the expand listener.
        TweetTextView adapter_circle_item_tv_text = ViewHolder.get(convertView,R.id.adapter_circle_item_tv_text);

        TextView adapter_circle_item_tv_like = ViewHolder.get(convertView, R.id.adapter_circle_item_tv_like);
        TextView adapter_circle_item_tv_comment = ViewHolder.get(convertView, R.id.adapter_circle_item_tv_comment);
        // Expand toggle for the post text; visibility follows is_full and its label follows the
        // open state.
        TextView adapter_circle_item_tv_del = ViewHolder.get(convertView, R.id.adapter_circle_item_tv_del);
        TextView adapter_circle_item_myTv_views = ViewHolder.get(convertView, R.id.adapter_circle_item_myTv_views);
        TextView adapter_circle_tv_distance = ViewHolder.get(convertView, R.id.adapter_circle_tv_distance);
        TextView adapter_circle_item_tv_character = ViewHolder.get(convertView, R.id.adapter_circle_item_tv_character);
        
        // Badge shown only when is_vip is "1".
        ImageView adapter_circle_item_iv_img_v = ViewHolder.get(convertView, R.id.adapter_circle_item_iv_img_v);
        
        // Badge shown only when is_talent is "1".
        ImageView adapter_circle_item_iv_img_isday = ViewHolder.get(convertView, R.id.adapter_circle_item_iv_img_isday);
        
        // Label inside the best-comment area; "0" in best_review.is_recommend makes it INVISIBLE,
        // which keeps its space, any other value makes it VISIBLE.
        TextView adapter_circle_item_rl_add_attention_text = ViewHolder.get(convertView, R.id.adapter_circle_item_rl_add_attention_text);
        TextView adapter_circle_item_tv_group = ViewHolder.get(convertView, R.id.adapter_circle_item_tv_group);
        
        // Best-comment text and its container; the container is hidden when best_review has no
        // true_name.
        TweetTextView adapter_circle_item_tweet_best_comment = ViewHolder.get(convertView, R.id.adapter_circle_item_tweet_best_comment);
        RelativeLayout adapter_circle_item_rl_best_comment = (RelativeLayout)ViewHolder.get(convertView, R.id.adapter_circle_item_rl_best_comment);
        
        // Poster avatar, loaded with the host's logo options; its tap opens the poster through its
        // own listener.
        ImageView adapter_circle_item_iv_head = (ImageView) ViewHolder.get(convertView, R.id.adapter_circle_item_iv_head);
        // Nine grid cells for post photos; the grid branches below set size, scale type,
        // placeholder, visibility and URL for each of them.
        ImageView adapter_circle_item_iv_img1 = (ImageView) ViewHolder.get(convertView, R.id.adapter_circle_item_iv_img1);
        ImageView adapter_circle_item_iv_img2 = (ImageView) ViewHolder.get(convertView, R.id.adapter_circle_item_iv_img2);
        ImageView adapter_circle_item_iv_img3 = (ImageView) ViewHolder.get(convertView, R.id.adapter_circle_item_iv_img3);
        ImageView adapter_circle_item_iv_img4 = (ImageView) ViewHolder.get(convertView, R.id.adapter_circle_item_iv_img4);
        ImageView adapter_circle_item_iv_img5 = (ImageView) ViewHolder.get(convertView, R.id.adapter_circle_item_iv_img5);
        ImageView adapter_circle_item_iv_img6 = (ImageView) ViewHolder.get(convertView, R.id.adapter_circle_item_iv_img6);
        ImageView adapter_circle_item_iv_img7 = (ImageView) ViewHolder.get(convertView, R.id.adapter_circle_item_iv_img7);
        ImageView adapter_circle_item_iv_img8 = (ImageView) ViewHolder.get(convertView, R.id.adapter_circle_item_iv_img8);
        ImageView adapter_circle_item_iv_img9 = (ImageView) ViewHolder.get(convertView, R.id.adapter_circle_item_iv_img9);
        //关注身份
        TextView adapter_circle_item_tv_follow = (TextView) ViewHolder.get(convertView, R.id.adapter_circle_item_tv_follow);
        // Tap target for following the poster; its visibility depends on the stored userId,
        // publish_type and the host's list type.
        RelativeLayout adapter_circle_item_ll_follow = (RelativeLayout) ViewHolder.get(convertView, R.id.adapter_circle_item_ll_follow);
        /* gif */
        ImageView adapter_circle_item_iv_img_gif = ViewHolder.get(convertView, R.id.adapter_circle_item_iv_img_gif);
        // Banner images for the six single-image info_type branches; each is resized to full
        // screen width before its URL is loaded.
        ImageView adapter_circle_item_job_img = (ImageView) ViewHolder.get(convertView, R.id.adapter_circle_item_job_img);
        ImageView adapter_circle_item_mall_img = (ImageView) ViewHolder.get(convertView, R.id.adapter_circle_item_mall_img);
        ImageView adapter_circle_item_group_img = (ImageView) ViewHolder.get(convertView, R.id.adapter_circle_item_group_img);
        ImageView adapter_circle_item_tuhao_img = (ImageView) ViewHolder.get(convertView, R.id.adapter_circle_item_tuhao_img);
        ImageView adapter_circle_item_active_img = (ImageView) ViewHolder.get(convertView, R.id.adapter_circle_item_active_img);
        ImageView adapter_circle_item_signIn_img = (ImageView) ViewHolder.get(convertView, R.id.adapter_circle_item_signIn_img);
        // Six round avatars filled only in the userlist branch, all sized from the same fraction
        // of the screen width.
        CircleImageView adapter_circle_item_tv_new_user_1 = (CircleImageView) ViewHolder.get(convertView, R.id.adapter_circle_item_tv_new_user_1);
        CircleImageView adapter_circle_item_tv_new_user_2 = (CircleImageView) ViewHolder.get(convertView, R.id.adapter_circle_item_tv_new_user_2);
        CircleImageView adapter_circle_item_tv_new_user_3 = (CircleImageView) ViewHolder.get(convertView, R.id.adapter_circle_item_tv_new_user_3);
        CircleImageView adapter_circle_item_tv_new_user_4 = (CircleImageView) ViewHolder.get(convertView, R.id.adapter_circle_item_tv_new_user_4);
        CircleImageView adapter_circle_item_tv_new_user_5 = (CircleImageView) ViewHolder.get(convertView, R.id.adapter_circle_item_tv_new_user_5);
        CircleImageView adapter_circle_item_tv_new_user_6 = (CircleImageView) ViewHolder.get(convertView, R.id.adapter_circle_item_tv_new_user_6);
        // Caption of the userlist section, set from the item's msg.
        TextView adapter_circle_item_tv_user_list = (TextView) ViewHolder.get(convertView, R.id.adapter_circle_item_tv_user_list);
        
        // 触动更新数据
        if(topicListItem.isNeedAdd && CircleFragmentViewItem.isLoadMoreEnabled(fragmentViewItem)){
        	 // Fires at most once per flagged item: getData asks the host for more rows, then the
        	 // host's load-more switch is turned off and the item's flag cleared. While the host's
        	 // switch stays off, no other flagged row starts another request, and this item cannot
        	 // trigger again even when its row is rebound.
        	 fragmentViewItem.getData();
        	 CircleFragmentViewItem.setLoadMoreEnabled(fragmentViewItem, false);
        	 topicListItem.isNeedAdd=false;
        }
        // Banner branch. The image height keeps the source aspect ratio at full screen width using
        // integer math: height 400 and width 800 on a 1080-pixel screen give 400*1080/800 = 540.
        // topicListItem.width must be non-zero, or the division throws ArithmeticException.
        if(TextUtils.equals(topicListItem.info_type, "joblist")){
        	// The host's context is cast to Activity to read the screen metrics, so the host must
        	// be attached to an Activity when rows are bound.
        	int width = ScreenInfo.getScreenInfo((Activity)CircleFragmentViewItem.getHostContext(fragmentViewItem)).widthPixels;
        	int heightPingmu = topicListItem.height * width / topicListItem.width;
        	// LinearLayout.LayoutParams are built here, so the banner image's parent in the row
        	// layout has to be a LinearLayout for the size to take effect.
        	adapter_circle_item_job_img.setLayoutParams(new LinearLayout.LayoutParams(width, heightPingmu));
        	// Banners load with the loader's default options; avatars, photos and the poster
        	// avatar pass explicit options from the host.
        	CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.img, adapter_circle_item_job_img);
        	// Each branch sets all nine sections explicitly, because the recycled row may still
        	// show the section of the item it last held.
        	convertView.findViewById(R.id.adapter_circle_item_ll_content).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_rl_none).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_mall).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_user_list).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_group).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_tuhao).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_active).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_signIn).setVisibility(View.GONE);
        	// The job section is made visible last, after every other section is hidden.
        	convertView.findViewById(R.id.adapter_circle_item_ll_job).setVisibility(View.VISIBLE);
        	// The row-level listener is replaced on every bind so a recycled row never keeps the
        	// previous item's action; this listener also receives the item.
        	convertView.setOnClickListener(new JobListClickListener(this,topicListItem));
        }else if(TextUtils.equals(topicListItem.info_type, "mall")){
        	int width = ScreenInfo.getScreenInfo((Activity)CircleFragmentViewItem.getHostContext(fragmentViewItem)).widthPixels;
        	int heightPingmu = topicListItem.height * width / topicListItem.width;
        	adapter_circle_item_mall_img.setLayoutParams(new LinearLayout.LayoutParams(width, heightPingmu));
        	CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.img, adapter_circle_item_mall_img);
        	convertView.findViewById(R.id.adapter_circle_item_ll_content).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_rl_none).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_job).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_mall).setVisibility(View.VISIBLE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_user_list).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_group).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_tuhao).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_active).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_signIn).setVisibility(View.GONE);
        	convertView.setOnClickListener(new StoreClickListener2(this));
        }else if(TextUtils.equals(topicListItem.info_type, "group")){
        	int width = ScreenInfo.getScreenInfo((Activity)CircleFragmentViewItem.getHostContext(fragmentViewItem)).widthPixels;
        	int heightPingmu = topicListItem.height * width / topicListItem.width;
        	adapter_circle_item_group_img.setLayoutParams(new LinearLayout.LayoutParams(width, heightPingmu));
        	CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.img, adapter_circle_item_group_img);
        	convertView.findViewById(R.id.adapter_circle_item_ll_content).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_rl_none).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_job).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_mall).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_user_list).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_group).setVisibility(View.VISIBLE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_tuhao).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_active).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_signIn).setVisibility(View.GONE);
        	convertView.setOnClickListener(new CircleRefreshClickListener2(this,topicListItem));
        }  else if(TextUtils.equals(topicListItem.info_type, "tuhao")){
        	int width = ScreenInfo.getScreenInfo((Activity)CircleFragmentViewItem.getHostContext(fragmentViewItem)).widthPixels;
        	int heightPingmu = topicListItem.height * width / topicListItem.width;
        	adapter_circle_item_tuhao_img.setLayoutParams(new LinearLayout.LayoutParams(width, heightPingmu));
        	CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.img, adapter_circle_item_tuhao_img);
        	convertView.findViewById(R.id.adapter_circle_item_ll_content).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_rl_none).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_job).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_mall).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_user_list).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_group).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_tuhao).setVisibility(View.VISIBLE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_active).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_signIn).setVisibility(View.GONE);
        	convertView.setOnClickListener(new RankRichClickListener(this));
        } else if(TextUtils.equals(topicListItem.info_type, "activelist")){
        	int width = ScreenInfo.getScreenInfo((Activity)CircleFragmentViewItem.getHostContext(fragmentViewItem)).widthPixels;
        	int heightPingmu = topicListItem.height * width / topicListItem.width;
        	adapter_circle_item_active_img.setLayoutParams(new LinearLayout.LayoutParams(width, heightPingmu));
        	CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.img, adapter_circle_item_active_img);
        	convertView.findViewById(R.id.adapter_circle_item_ll_content).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_rl_none).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_job).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_mall).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_user_list).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_group).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_tuhao).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_active).setVisibility(View.VISIBLE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_signIn).setVisibility(View.GONE);
        	convertView.setOnClickListener(new ActUserListClickListener(this));
        } else if(TextUtils.equals(topicListItem.info_type, "signlist")){
        	int width = ScreenInfo.getScreenInfo((Activity)CircleFragmentViewItem.getHostContext(fragmentViewItem)).widthPixels;
        	int heightPingmu = topicListItem.height * width / topicListItem.width;
        	adapter_circle_item_signIn_img.setLayoutParams(new LinearLayout.LayoutParams(width, heightPingmu));
        	CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.img, adapter_circle_item_signIn_img);
        	convertView.findViewById(R.id.adapter_circle_item_ll_content).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_rl_none).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_job).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_mall).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_user_list).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_group).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_tuhao).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_active).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_signIn).setVisibility(View.VISIBLE);
        	convertView.setOnClickListener(new RankSignInClickListener(this));
        }else if(TextUtils.equals(topicListItem.info_type, "userlist")){
        	adapter_circle_item_tv_user_list.setText(topicListItem.msg);
        	int width = ScreenInfo.getScreenInfo((Activity)CircleFragmentViewItem.getHostContext(fragmentViewItem)).widthPixels;
        	// Avatar side is 14% of screen width, truncated by the cast: 1080 * 0.14 = 151.2, so
        	// 151 pixels.
        	int size = (int) (width*0.14);
        	// One RelativeLayout.LayoutParams object is assigned to all six avatars, so each gets
        	// the same square size; this needs their parent to be a RelativeLayout.
        	RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(size, size);
        	adapter_circle_item_tv_new_user_1.setLayoutParams(l);
        	adapter_circle_item_tv_new_user_2.setLayoutParams(l);
        	adapter_circle_item_tv_new_user_3.setLayoutParams(l);
        	adapter_circle_item_tv_new_user_4.setLayoutParams(l);
        	adapter_circle_item_tv_new_user_5.setLayoutParams(l);
        	adapter_circle_item_tv_new_user_6.setLayoutParams(l);
        	// Avatars load with the host's photo options, the same options the multi-photo grid
        	// uses; entry k goes to avatar k+1.
        	CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.userlist.get(0).logo, adapter_circle_item_tv_new_user_1,CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
        	CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.userlist.get(1).logo, adapter_circle_item_tv_new_user_2,CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
        	CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.userlist.get(2).logo, adapter_circle_item_tv_new_user_3,CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
        	CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.userlist.get(3).logo, adapter_circle_item_tv_new_user_4,CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
        	CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.userlist.get(4).logo, adapter_circle_item_tv_new_user_5,CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
        	CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.userlist.get(5).logo, adapter_circle_item_tv_new_user_6,CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
        	convertView.findViewById(R.id.adapter_circle_item_ll_content).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_rl_none).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_job).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_mall).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_group).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_tuhao).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_active).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_signIn).setVisibility(View.GONE);
        	// The user-list section is made visible after all others are hidden.
        	convertView.findViewById(R.id.adapter_circle_item_ll_user_list).setVisibility(View.VISIBLE);
        	convertView.setOnClickListener(new NewUserListClickListener(this));
        } else {
	        // Any other info_type, null included, is treated as a post. A null topic_id marks an
	        // entry without post data, and only the rl_none placeholder section is shown for it.
	        if(topicListItem.topic_id == null){
	        	convertView.findViewById(R.id.adapter_circle_item_ll_content).setVisibility(View.GONE);
	        	convertView.findViewById(R.id.adapter_circle_item_rl_none).setVisibility(View.VISIBLE);
	        	convertView.findViewById(R.id.adapter_circle_item_ll_job).setVisibility(View.GONE);
	        	convertView.findViewById(R.id.adapter_circle_item_ll_mall).setVisibility(View.GONE);
	        	convertView.findViewById(R.id.adapter_circle_item_ll_user_list).setVisibility(View.GONE);
	        	convertView.findViewById(R.id.adapter_circle_item_ll_group).setVisibility(View.GONE);
	        	convertView.findViewById(R.id.adapter_circle_item_ll_tuhao).setVisibility(View.GONE);
	        	convertView.findViewById(R.id.adapter_circle_item_ll_active).setVisibility(View.GONE);
	        	convertView.findViewById(R.id.adapter_circle_item_ll_signIn).setVisibility(View.GONE);
	        	// Even the placeholder gets a fresh row listener so that the previous item's row
	        	// action is cleared.
	        	convertView.setOnClickListener(new NoOpClickListener4(this));
	        }else{
	    	// Post branch: only the content section is visible, and everything from here to the
	    	// end of the method fills it.
	    	convertView.findViewById(R.id.adapter_circle_item_ll_content).setVisibility(View.VISIBLE);
	    	convertView.findViewById(R.id.adapter_circle_item_rl_none).setVisibility(View.GONE);
	    	convertView.findViewById(R.id.adapter_circle_item_ll_job).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_mall).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_user_list).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_group).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_tuhao).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_active).setVisibility(View.GONE);
        	convertView.findViewById(R.id.adapter_circle_item_ll_signIn).setVisibility(View.GONE);
	    	
	        // Children that handle their own taps get listeners built for this item. A view with a
	        // click listener consumes the tap, so these taps do not reach the row listener set at
	        // the end of this branch.
	        adapter_circle_item_iv_head.setOnClickListener(new UserProfileClickListener2(this,topicListItem));
	        // The view counter gets its own listener instance, which also keeps its taps from
	        // reaching the row listener.
	        adapter_circle_item_myTv_views.setOnClickListener(new EmptyClickListener4(this));
	        // The comment counter's listener takes the position as well as the item, like the
	        // like, follow and row listeners.
	        adapter_circle_item_tv_comment.setOnClickListener(new TopicDetailClickListener4(this,position,topicListItem));
            // Each of the nine grid cells gets its own listener class, all built with the item;
            // they are attached even to cells the photo branches later hide.
            adapter_circle_item_iv_img1.setOnClickListener(new TopicPhotoClickListener3(this,topicListItem));
            adapter_circle_item_iv_img2.setOnClickListener(new TopicPhotoSecondClickListener2(this,topicListItem));
            adapter_circle_item_iv_img3.setOnClickListener(new TopicPhotoListener2(this,topicListItem));
            adapter_circle_item_iv_img4.setOnClickListener(new TopicPhotoListener3(this,topicListItem));
            adapter_circle_item_iv_img5.setOnClickListener(new TopicPhotoListener4(this,topicListItem));
            adapter_circle_item_iv_img6.setOnClickListener(new TopicPhotoListener5(this,topicListItem));
            adapter_circle_item_iv_img7.setOnClickListener(new TopicPhotoListener6(this,topicListItem));
            adapter_circle_item_iv_img8.setOnClickListener(new TopicPhotoListener7(this,topicListItem));
            adapter_circle_item_iv_img9.setOnClickListener(new TopicPhotoListener8(this,topicListItem));
            // The expand toggle's listener receives both the text view and the toggle itself so it
            // can change the text and the label directly.
            adapter_circle_item_tv_del.setOnClickListener(new ExpandContentListener2(this,topicListItem, adapter_circle_item_tv_text, adapter_circle_item_tv_del));
            // The gif marker is cleared on every bind; only the single-photo case further down can
            // show it again, so the reset must stay before that check.
            adapter_circle_item_iv_img_gif.setVisibility(View.GONE);
            
            // A group_id of "0" means no group. Any other value, null included, shows the label
            // the host's formatGroupText builds from the prefix and the title wrapped in #, parsed
            // as HTML.
            if (!TextUtils.equals("0",topicListItem.group_id)) {
            	adapter_circle_item_tv_group.setVisibility(View.VISIBLE);
				adapter_circle_item_tv_group.setText(Html.fromHtml(CircleFragmentViewItem.formatGroupText(fragmentViewItem, "来自 ", "#" + topicListItem.group_title + "#")));
			}else{
				adapter_circle_item_tv_group.setVisibility(View.GONE);
			}
            
            // This listener is attached whether or not the group label is visible.
            adapter_circle_item_tv_group.setOnClickListener(new CircleOpenListener(this, topicListItem));
            
            // best_review itself must be non-null, since it is dereferenced here; only its
            // true_name decides whether the best comment shows.
            if(topicListItem.best_review.true_name != null){
            	adapter_circle_item_rl_best_comment.setVisibility(View.VISIBLE);
            	// The name part ends with " : " and the content gets a leading space. Example:
            	// name Ann and content hi give "Ann :  hi", and 6, the length of "Ann : ", is
            	// passed so Common.setConTent knows where the name ends.
            	String bestCommentName = topicListItem.best_review.true_name+" : ";
            	String bestCommentContent = " "+topicListItem.best_review.content;
            	if(TextUtils.equals(topicListItem.best_review.is_recommend,"0")){
            		adapter_circle_item_rl_add_attention_text.setVisibility(View.INVISIBLE);
            	}else{
            		adapter_circle_item_rl_add_attention_text.setVisibility(View.VISIBLE);
            	}
            	
            	// The host's content context is passed to the helper together with the text view
            	// and the combined string.
            	Common.setConTent(CircleFragmentViewItem.getContentContext(fragmentViewItem),adapter_circle_item_tweet_best_comment,bestCommentName+bestCommentContent,bestCommentName.length());
            }else{
            	// Hiding the whole container is enough; the text inside keeps whatever it held and
            	// is not shown.
            	adapter_circle_item_rl_best_comment.setVisibility(View.GONE);
            }
            
            // The view count is shown as text with one leading space before it.
            adapter_circle_item_myTv_views.setText(" "+topicListItem.count_view);
            // "1".equals tolerates null, so a missing is_vip hides the badge rather than throwing.
            if("1".equals(topicListItem.is_vip)){
            	adapter_circle_item_iv_img_v.setVisibility(View.VISIBLE);
            }else{
            	adapter_circle_item_iv_img_v.setVisibility(View.GONE);
            }
            // Same rule for the is_talent badge: only "1" shows it.
            if("1".equals(topicListItem.is_talent)){
            	adapter_circle_item_iv_img_isday.setVisibility(View.VISIBLE);
            }else{
            	adapter_circle_item_iv_img_isday.setVisibility(View.GONE);
            }

        	// The expand toggle shows only when is_full is "0"; any other value, null included,
        	// hides it.
        	if("0".equals(topicListItem.is_full)){
        		adapter_circle_item_tv_del.setVisibility(View.VISIBLE);
        	}else{
        		adapter_circle_item_tv_del.setVisibility(View.GONE);
        	}
        	
            // Follow label: is_mark "0" shows the red prompt with button_background_new; any other
            // value, null included, shows the followed text in gray with
            // button_background_new_normal. Text, color and background are all set in both cases
            // so a recycled row cannot mix them.
            if("0".equals(topicListItem.is_mark)){
            	adapter_circle_item_tv_follow.setText("+关注");
            	// Colors are resolved through the host's context resources.
            	adapter_circle_item_tv_follow.setTextColor(CircleFragmentViewItem.getHostContext(fragmentViewItem).getResources().getColor(R.color.red));
            	adapter_circle_item_tv_follow.setBackgroundResource(R.drawable.button_background_new);
            }else{
            	adapter_circle_item_tv_follow.setText("已关注");
            	adapter_circle_item_tv_follow.setTextColor(CircleFragmentViewItem.getHostContext(fragmentViewItem).getResources().getColor(R.color.gray_line));
            	adapter_circle_item_tv_follow.setBackgroundResource(R.drawable.button_background_new_normal);
            }
            // publish_type "1" shows true_name; any other value shows the anonymous field instead.
            if ("1".equals(topicListItem.publish_type)) {
                wang_tv.setText(topicListItem.true_name);
            } else {
                wang_tv.setText(topicListItem.anonymous);
            }
            // add_time_show is shown as given, with no formatting here.
            adapter_circle_item_tv_time.setText(topicListItem.add_time_show);
            // An empty or null subtitle sets empty text so a recycled row does not keep the
            // previous item's subtitle.
            if(!TextUtils.isEmpty(topicListItem.subtitle)){

            	adapter_circle_item_tv_character.setText(topicListItem.subtitle);

            }else{
            	adapter_circle_item_tv_character.setText("");
            }
            // The follow listener receives the item and its position.
            adapter_circle_item_ll_follow.setOnClickListener(new FollowUserListener(this,topicListItem,position));
            // The follow area shows only when the stored userId differs from the poster's user_id
            // and publish_type is "1". The stored value is dereferenced with equals, so
            // getInfoString must return a non-null string here.
            if(!SharedPreferenceUtil.getInfoString(CircleFragmentViewItem.getHostContext(fragmentViewItem),"userId").equals(topicListItem.user_id) && "1".equals(topicListItem.publish_type) ){
            	adapter_circle_item_ll_follow.setVisibility(View.VISIBLE);
            }else{
            	adapter_circle_item_ll_follow.setVisibility(View.GONE);
            }
            // In the "new" list the row shows distance and hides follow. In every other list type
            // distance is hidden and follow keeps what the check above decided.
            if(TextUtils.equals("new", CircleFragmentViewItem.getListType(fragmentViewItem))){
            	adapter_circle_tv_distance.setVisibility(View.VISIBLE);
            	adapter_circle_item_ll_follow.setVisibility(View.GONE);
            }else{
            	adapter_circle_tv_distance.setVisibility(View.GONE);
            }
            // Distance text is set whatever its visibility; dist and dist_unit are joined with no
            // separator, so 2.3 and km give 2.3km.
            adapter_circle_tv_distance.setText(topicListItem.dist + topicListItem.dist_unit);
            // Full text shows only when the item is open and is_full is not "1"; otherwise the
            // short content shows, and the toggle label is set to match. Example: isOpen true with
            // is_full "0" shows all_content and 收起; with is_full "1" the short content shows
            // whatever isOpen says.
            if(topicListItem.isOpen && !"1".equals(topicListItem.is_full) ){
            	Common.setConTentTopic(adapter_circle_item_tv_text,topicListItem.all_content);
            	adapter_circle_item_tv_del.setText("收起");
            }else{
            	Common.setConTentTopic(adapter_circle_item_tv_text,topicListItem.content);
            	adapter_circle_item_tv_del.setText("展开全文");
            }

            // An empty or zero like count shows the 赞 label; otherwise the raw string is shown. A
            // non-numeric count makes Integer.valueOf throw NumberFormatException. Example: "0"
            // shows the label, "12" shows 12.
            if(TextUtils.isEmpty(topicListItem.count_good) || Integer.valueOf(topicListItem.count_good)==0){
            	adapter_circle_item_tv_like.setText("赞");
            }else{
            	adapter_circle_item_tv_like.setText(""+topicListItem.count_good);
            }
            // The like listener receives the counter view so it can change the count and heart
            // icon in place, plus the position and item.
            adapter_circle_item_tv_like.setOnClickListener(new LikeTopicListener(this,position,adapter_circle_item_tv_like,topicListItem));
            // good_for_me equal to 1 puts the red heart at the left of the count; any other value
            // puts the plain heart there. Both cases set the drawable so recycling cannot leave
            // the wrong one.
            if(topicListItem.good_for_me == 1){
        		adapter_circle_item_tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_nearby_heart_red, 0, 0, 0);
        	}else{
        		adapter_circle_item_tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_nearby_heart, 0, 0, 0);
        	}
            // The review count follows the same rule as likes, checked in two steps: empty, null,
            // or any value that parses to 0 (such as "00") shows the 评论 label; a non-numeric value
            // throws NumberFormatException.
            if(!TextUtils.isEmpty(topicListItem.count_review)){
            	if(Integer.valueOf(topicListItem.count_review)==0){
            		adapter_circle_item_tv_comment.setText("评论");
            	}else{
            		adapter_circle_item_tv_comment.setText(""+topicListItem.count_review);
            	}
            }else{
            	adapter_circle_item_tv_comment.setText("评论");
            }

            // The poster avatar loads with the host's logo options and a callback that gets the
            // avatar view.
            CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.logo, adapter_circle_item_iv_head,CircleFragmentViewItem.getLogoOptions(fragmentViewItem),new LogoLoadCallback2(this,adapter_circle_item_iv_head));
            // The photo area shows only for a non-empty photos list; null or empty hides it. Cells
            // are handled by exact count from 1 to 9, and a list longer than nine matches no
            // branch, so the cells keep what the previous bind left.
            if (topicListItem.photos != null && topicListItem.photos.size() > 0) {
                adapter_circle_item_rl_imgs.setVisibility(View.VISIBLE);

                // Single photo: cells 2 to 9 are hidden and reset to image_default, so a recycled
                // row does not flash old pictures. Cell 1 keeps its current size and scale type;
                // it loads with the single-photo options and PhotoLoadingListener4, which gets the
                // item and the cell.
                if(topicListItem.photos != null && (topicListItem.photos.size() == 1)){
                    adapter_circle_item_iv_img2.setVisibility(View.GONE);
                    adapter_circle_item_iv_img2.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img3.setVisibility(View.GONE);
                    adapter_circle_item_iv_img3.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img4.setVisibility(View.GONE);
                    adapter_circle_item_iv_img4.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img5.setVisibility(View.GONE);
                    adapter_circle_item_iv_img5.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img6.setVisibility(View.GONE);
                    adapter_circle_item_iv_img6.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img7.setVisibility(View.GONE);
                    adapter_circle_item_iv_img7.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img8.setVisibility(View.GONE);
                    adapter_circle_item_iv_img8.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img9.setVisibility(View.GONE);
                    adapter_circle_item_iv_img9.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img1.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img1.setImageResource(R.drawable.image_default);
                    // The first photo's small_url must be non-null; a .gif suffix reveals the
                    // marker hidden earlier in this bind.
                    if(topicListItem.photos.get(0).small_url.endsWith(".gif")){
                    	adapter_circle_item_iv_img_gif.setVisibility(View.VISIBLE);
                    }
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(0).small_url, adapter_circle_item_iv_img1, CircleFragmentViewItem.getSinglePhotoOptions(fragmentViewItem), new PhotoLoadingListener4(this,topicListItem, adapter_circle_item_iv_img1));
                }else if(topicListItem.photos != null && topicListItem.photos.size() == 2 ){
                    // One params object is shared by all used cells; setting it here also replaces
                    // any size a previous single-photo bind left on cell 1.
                    RelativeLayout.LayoutParams imgparams = new RelativeLayout.LayoutParams(CircleFragmentViewItem.getPhotoSize(fragmentViewItem), CircleFragmentViewItem.getPhotoSize(fragmentViewItem));

                    adapter_circle_item_iv_img1.setLayoutParams(imgparams);
                    adapter_circle_item_iv_img1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img1.setVisibility(View.VISIBLE);
                    // The placeholder is set before loading so the cell shows image_default, not a
                    // recycled bitmap, until the new picture arrives.
                    adapter_circle_item_iv_img1.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img2.setLayoutParams(imgparams);
                    adapter_circle_item_iv_img2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img2.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img2.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img3.setVisibility(View.GONE);
                    adapter_circle_item_iv_img3.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img4.setVisibility(View.GONE);
                    adapter_circle_item_iv_img4.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img5.setVisibility(View.GONE);
                    adapter_circle_item_iv_img5.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img6.setVisibility(View.GONE);
                    adapter_circle_item_iv_img6.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img7.setVisibility(View.GONE);
                    adapter_circle_item_iv_img7.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img8.setVisibility(View.GONE);
                    adapter_circle_item_iv_img8.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img9.setVisibility(View.GONE);
                    adapter_circle_item_iv_img9.setImageResource(R.drawable.image_default);
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(0).small_url, adapter_circle_item_iv_img1, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(1).small_url, adapter_circle_item_iv_img2, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                }else if(topicListItem.photos != null && topicListItem.photos.size() == 3 ){
                    RelativeLayout.LayoutParams rl_img = new RelativeLayout.LayoutParams(CircleFragmentViewItem.getPhotoSize(fragmentViewItem), CircleFragmentViewItem.getPhotoSize(fragmentViewItem));

                    adapter_circle_item_iv_img1.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img1.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img1.setImageResource(R.drawable.image_default);

                    adapter_circle_item_iv_img2.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img2.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img2.setImageResource(R.drawable.image_default);

                    adapter_circle_item_iv_img3.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img3.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img3.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img4.setVisibility(View.GONE);
                    adapter_circle_item_iv_img4.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img5.setVisibility(View.GONE);
                    adapter_circle_item_iv_img5.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img6.setVisibility(View.GONE);
                    adapter_circle_item_iv_img6.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img7.setVisibility(View.GONE);
                    adapter_circle_item_iv_img7.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img8.setVisibility(View.GONE);
                    adapter_circle_item_iv_img8.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img9.setVisibility(View.GONE);
                    adapter_circle_item_iv_img9.setImageResource(R.drawable.image_default);
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(0).small_url, adapter_circle_item_iv_img1, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(1).small_url, adapter_circle_item_iv_img2, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(2).small_url, adapter_circle_item_iv_img3, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                }else if(topicListItem.photos != null && topicListItem.photos.size() == 4 ){
                    RelativeLayout.LayoutParams rl_img = new RelativeLayout.LayoutParams(CircleFragmentViewItem.getPhotoSize(fragmentViewItem), CircleFragmentViewItem.getPhotoSize(fragmentViewItem));
                    adapter_circle_item_iv_img1.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img1.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img1.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img2.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img2.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img2.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img3.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img3.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img3.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img4.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img4.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img4.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img4.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img5.setVisibility(View.GONE);
                    adapter_circle_item_iv_img5.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img6.setVisibility(View.GONE);
                    adapter_circle_item_iv_img6.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img7.setVisibility(View.GONE);
                    adapter_circle_item_iv_img7.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img8.setVisibility(View.GONE);
                    adapter_circle_item_iv_img8.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img9.setVisibility(View.GONE);
                    adapter_circle_item_iv_img9.setImageResource(R.drawable.image_default);
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(0).small_url, adapter_circle_item_iv_img1, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(1).small_url, adapter_circle_item_iv_img2, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(2).small_url, adapter_circle_item_iv_img3, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(3).small_url, adapter_circle_item_iv_img4, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                }else if(topicListItem.photos != null && topicListItem.photos.size()== 5 ){
                    RelativeLayout.LayoutParams rl_img = new RelativeLayout.LayoutParams(CircleFragmentViewItem.getPhotoSize(fragmentViewItem), CircleFragmentViewItem.getPhotoSize(fragmentViewItem));
                    adapter_circle_item_iv_img1.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img1.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img1.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img2.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img2.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img2.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img3.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img3.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img3.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img4.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img4.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img4.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img4.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img5.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img5.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img5.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img5.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img6.setVisibility(View.GONE);
                    adapter_circle_item_iv_img6.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img7.setVisibility(View.GONE);
                    adapter_circle_item_iv_img7.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img8.setVisibility(View.GONE);
                    adapter_circle_item_iv_img8.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img9.setVisibility(View.GONE);
                    adapter_circle_item_iv_img9.setImageResource(R.drawable.image_default);
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(0).small_url, adapter_circle_item_iv_img1, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(1).small_url, adapter_circle_item_iv_img2, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(2).small_url, adapter_circle_item_iv_img3, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(3).small_url, adapter_circle_item_iv_img4, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(4).small_url, adapter_circle_item_iv_img5, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                }else if(topicListItem.photos != null && topicListItem.photos.size() == 6 ){
                    RelativeLayout.LayoutParams rl_img = new RelativeLayout.LayoutParams(CircleFragmentViewItem.getPhotoSize(fragmentViewItem), CircleFragmentViewItem.getPhotoSize(fragmentViewItem));
                    adapter_circle_item_iv_img1.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img1.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img1.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img2.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img2.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img2.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img3.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img3.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img3.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img4.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img4.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img4.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img4.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img5.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img5.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img5.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img5.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img6.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img6.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img6.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img6.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img7.setVisibility(View.GONE);
                    adapter_circle_item_iv_img7.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img8.setVisibility(View.GONE);
                    adapter_circle_item_iv_img8.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img9.setVisibility(View.GONE);
                    adapter_circle_item_iv_img9.setImageResource(R.drawable.image_default);
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(0).small_url, adapter_circle_item_iv_img1, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(1).small_url, adapter_circle_item_iv_img2, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(2).small_url, adapter_circle_item_iv_img3, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(3).small_url, adapter_circle_item_iv_img4, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(4).small_url, adapter_circle_item_iv_img5, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(5).small_url, adapter_circle_item_iv_img6, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                }else if(topicListItem.photos != null && topicListItem.photos.size() == 7 ){
                    RelativeLayout.LayoutParams rl_img = new RelativeLayout.LayoutParams(CircleFragmentViewItem.getPhotoSize(fragmentViewItem), CircleFragmentViewItem.getPhotoSize(fragmentViewItem));
                    adapter_circle_item_iv_img1.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img1.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img1.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img2.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img2.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img2.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img3.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img3.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img3.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img4.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img4.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img4.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img4.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img5.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img5.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img5.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img5.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img6.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img6.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img6.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img6.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img7.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img7.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img7.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img7.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img8.setVisibility(View.GONE);
                    adapter_circle_item_iv_img8.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img9.setVisibility(View.GONE);
                    adapter_circle_item_iv_img9.setImageResource(R.drawable.image_default);
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(0).small_url, adapter_circle_item_iv_img1, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(1).small_url, adapter_circle_item_iv_img2, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(2).small_url, adapter_circle_item_iv_img3, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(3).small_url, adapter_circle_item_iv_img4, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(4).small_url, adapter_circle_item_iv_img5, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(5).small_url, adapter_circle_item_iv_img6, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(6).small_url, adapter_circle_item_iv_img7, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                }else if(topicListItem.photos != null && topicListItem.photos.size() == 8 ){
                    RelativeLayout.LayoutParams rl_img = new RelativeLayout.LayoutParams(CircleFragmentViewItem.getPhotoSize(fragmentViewItem), CircleFragmentViewItem.getPhotoSize(fragmentViewItem));
                    adapter_circle_item_iv_img1.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img1.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img1.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img2.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img2.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img2.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img3.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img3.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img3.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img4.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img4.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img4.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img4.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img5.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img5.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img5.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img5.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img6.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img6.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img6.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img6.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img7.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img7.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img7.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img7.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img8.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img8.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img8.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img8.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img9.setVisibility(View.GONE);
                    adapter_circle_item_iv_img9.setImageResource(R.drawable.image_default);
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(0).small_url, adapter_circle_item_iv_img1, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(1).small_url, adapter_circle_item_iv_img2, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(2).small_url, adapter_circle_item_iv_img3, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(3).small_url, adapter_circle_item_iv_img4, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(4).small_url, adapter_circle_item_iv_img5, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(5).small_url, adapter_circle_item_iv_img6, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(6).small_url, adapter_circle_item_iv_img7, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(7).small_url, adapter_circle_item_iv_img8, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                }else if(topicListItem.photos != null && topicListItem.photos.size() == 9 ){
                    RelativeLayout.LayoutParams rl_img = new RelativeLayout.LayoutParams(CircleFragmentViewItem.getPhotoSize(fragmentViewItem), CircleFragmentViewItem.getPhotoSize(fragmentViewItem));
                    adapter_circle_item_iv_img1.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img1.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img1.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img2.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img2.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img2.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img3.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img3.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img3.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img4.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img4.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img4.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img4.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img5.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img5.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img5.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img5.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img6.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img6.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img6.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img6.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img7.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img7.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img7.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img7.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img8.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img8.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img8.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img8.setImageResource(R.drawable.image_default);
                    adapter_circle_item_iv_img9.setLayoutParams(rl_img);
                    adapter_circle_item_iv_img9.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    adapter_circle_item_iv_img9.setVisibility(View.VISIBLE);
                    adapter_circle_item_iv_img9.setImageResource(R.drawable.image_default);
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(0).small_url, adapter_circle_item_iv_img1, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(1).small_url, adapter_circle_item_iv_img2, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(2).small_url, adapter_circle_item_iv_img3, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(3).small_url, adapter_circle_item_iv_img4, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(4).small_url, adapter_circle_item_iv_img5, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(5).small_url, adapter_circle_item_iv_img6, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(6).small_url, adapter_circle_item_iv_img7, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(7).small_url, adapter_circle_item_iv_img8, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                    CircleFragmentViewItem.getImageLoader(fragmentViewItem).displayImage(topicListItem.photos.get(8).small_url, adapter_circle_item_iv_img9, CircleFragmentViewItem.getPhotoOptions(fragmentViewItem));
                }
            } else {
                // No photos: the whole image area is hidden and none of the nine cells is touched.
                adapter_circle_item_rl_imgs.setVisibility(View.GONE);
            }
            // The row-level tap, set last in the post branch, opens the post with its position;
            // taps on children that have their own listeners do not reach it.
            convertView.setOnClickListener(new TopicDetailClickListener5(this,position,topicListItem));
	        }
        }
        // The same view, new or recycled, is returned once its sections, texts and listeners are
        // set.
        return convertView;
    }

}
