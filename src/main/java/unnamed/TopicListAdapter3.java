/*
 * Binds TopicListItem rows into a list for UserDynamicInfoActivity, either as a topic row or, when
 * topic_id is null, as a loading row that may call the activity's getData. Each row comes from the
 * inflater for layoutResId, or is a recycled view the list passes back. Before new images load,
 * each bind sets visibility and a default drawable on the photo slots it uses. Taps go to small
 * listener objects that receive this adapter, and some also get the item or position, so they
 * reach the activity through the package-visible activity field. Images load through the
 * activity's imageLoader, with values from its static accessors p, t and q.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import wellaza.UserDynamicInfoActivity;
import wellaza.bean.TopicListItem;
import wellaza.util.Common;
import wellaza.util.ViewHolder;

import java.util.List;

/**
 * An ArrayAdapter whose backing list is the one given to the constructor, so that list decides row
 * count and order through getItem. The loading row lives in that same list as an item whose
 * topic_id is null.
 */
public class TopicListAdapter3
  extends ArrayAdapter<TopicListItem>
{
  /**
   * Owning activity. The click listeners created in getView reach it through the adapter, for
   * example to call startActivity, and getView uses its imageLoader, getData and static accessors.
   */
  final UserDynamicInfoActivity activity;
  /**
   * Layout resource inflated for every new row; the same id also goes to ArrayAdapter as its
   * resource argument, so one layout serves both topic and loading rows.
   */
  int layoutResId;
  /**
   * Taken from the context at construction; the cast means the context argument must be an
   * Activity, or the constructor fails with ClassCastException.
   */
  LayoutInflater inflater;

  /**
   * The two activity-like arguments have separate roles: peripheraltypelist becomes the activity
   * field used by listeners and image loading, while context feeds ArrayAdapter and supplies the
   * inflater. Because the List is raw, element types are not checked here, yet getView treats
   * every element as a TopicListItem.
   */
  public TopicListAdapter3(UserDynamicInfoActivity peripheraltypelist, Context context, int type, List arraylist)
  {
    super(context, type, arraylist);
    this.activity = peripheraltypelist;
    this.layoutResId = type;
    this.inflater = ((Activity) context).getLayoutInflater();
  }

  /**
   * Builds one row in a fixed order: fetch the item, reuse or inflate the view, look up the
   * children, attach fresh listeners, hide the GIF mark, then fill either the loading layout or
   * the content layout. Listeners are attached before that branch, so even a loading row's hidden
   * children get new ones.
   */
  @Override
  public View getView(final int position, View view, ViewGroup parent)
  {
    // Fetched by position from the adapter's list; a null topic_id on it selects the loading
    // layout below.
    final TopicListItem item = getItem(position);
    // A non-null view is a recycled row already inflated from layoutResId, so only a null one is
    // inflated; attachToRoot false leaves adding the row to the list.
    if (view == null)
    {
      view = this.inflater.inflate(this.layoutResId, parent, false);
    }
    // Children are found through ViewHolder.get on whichever view is being bound, so these lookups
    // must come after the inflate step above.
    TextView truename = ViewHolder.get(view, R.id.tv_user_name);
    TextView addtimeshow = ViewHolder.get(view, R.id.tv_add_time);
    RelativeLayout photo = ViewHolder.get(view, R.id.rl_topic_photos);
    TextView content = ViewHolder.get(view, R.id.tv_topic_content);
    final TextView countgood = ViewHolder.get(view, R.id.like_count);
    TextView countreview = ViewHolder.get(view, R.id.tv_review_count);
    final TextView friendinfo = ViewHolder.get(view, R.id.tv_view_count);
    ImageView logo = ViewHolder.get(view, R.id.iv_user_logo);
    ImageView photo0 = ViewHolder.get(view, R.id.iv_photo_1);
    ImageView photo1 = ViewHolder.get(view, R.id.iv_photo_2);
    ImageView photo2 = ViewHolder.get(view, R.id.iv_photo_3);
    ImageView photo3 = ViewHolder.get(view, R.id.iv_photo_4);
    ImageView photo4 = ViewHolder.get(view, R.id.iv_photo_5);
    ImageView photo5 = ViewHolder.get(view, R.id.iv_photo_6);
    ImageView photo6 = ViewHolder.get(view, R.id.iv_photo_7);
    ImageView photo7 = ViewHolder.get(view, R.id.iv_photo_8);
    ImageView photo8 = ViewHolder.get(view, R.id.iv_photo_9);
    TextView photo1Count = ViewHolder.get(view, R.id.tv_follow_btn);
    ImageView ivGifSign = ViewHolder.get(view, R.id.iv_gif_sign);

    // A new listener is built on every bind rather than once per view, because a recycled row
    // would otherwise still open the author of the item it showed before.
    logo.setOnClickListener(new FriendProfileClickListener2(this, item));

    // NoOpClickListener3 is given only the adapter, with no item or position.
    friendinfo.setOnClickListener(new NoOpClickListener3(this));

    // All nine photo slots get a listener on every bind, whatever the photo count; a slot set to
    // GONE below takes up no layout space and receives no taps.
    photo0.setOnClickListener(new TopicPhotoPosition0Listener(this, item));

    photo1.setOnClickListener(new TopicPhotoPosition1Listener(this, item));

    photo2.setOnClickListener(new TopicPhotoPosition2Listener(this, item));

    photo3.setOnClickListener(new TopicPhotoPosition3Listener(this, item));

    photo4.setOnClickListener(new TopicPhotoPosition4Listener(this, item));

    photo5.setOnClickListener(new TopicPhotoPosition5Listener(this, item));

    photo6.setOnClickListener(new TopicPhotoPosition6Listener(this, item));

    photo7.setOnClickListener(new TopicPhotoPosition7Listener(this, item));

    photo8.setOnClickListener(new TopicPhotoPosition8Listener(this, item));

    // Hidden on every bind and shown again only in the single-photo branch for a .gif URL, so a
    // recycled row never keeps the mark from an earlier item.
    ivGifSign.setVisibility(View.GONE);

    // An item without topic id is the load-more row
    if (item.topic_id == null)
    {
      // Only when j(activity) returns true are getData and then a(activity, false) called; binding
      // the loading row while j returns false only switches the layouts below.
      if (UserDynamicInfoActivity.j(activity) == true)
      {
        activity.getData();
        UserDynamicInfoActivity.a(activity, false);
      }
      // Shows the loading layout and hides the topic content; the recycled row's texts and photos
      // are not cleared, only hidden along with item_content_layout.
      view.findViewById(R.id.item_content_layout).setVisibility(View.GONE);
      view.findViewById(R.id.item_loading_layout).setVisibility(View.VISIBLE);
    } else
    {
      // Topic rows switch the two layouts back, which matters when this view was last bound as the
      // loading row.
      view.findViewById(R.id.item_content_layout).setVisibility(View.VISIBLE);
      view.findViewById(R.id.item_loading_layout).setVisibility(View.GONE);
      truename.setText(item.true_name);
      addtimeshow.setText(item.add_time_show);
      // FriendInfoClickListener3 is given only the adapter, with no item or position.
      photo1Count.setOnClickListener(new FriendInfoClickListener3(this));
      content.setText(item.content);

      // The number shows only when count_good is non-empty and parses to something other than
      // zero; otherwise the label 赞 shows. For example "12" gives 12, while "0", "" or null give
      // 赞. A non-numeric value such as "1k" makes Integer.valueOf throw NumberFormatException.
      if ((TextUtils.isEmpty(item.count_good) == false) && (Integer.valueOf(item.count_good).intValue() != 0))
      {
        countgood.setText("" + item.count_good);
      } else
      {
        countgood.setText("赞");
      }
      // The like listener gets the position, this TextView and the item, so it is rebuilt on each
      // bind to match the row's current contents.
      countgood.setOnClickListener(new GoodStatusClickListener(this, position, countgood, item));

      // Only good_for_me equal to 1 picks the pressed icon; 0 or any other value gets the normal
      // one, drawn to the left of the text.
      if (item.good_for_me == 1)
      {
        countgood.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_pressed, 0, 0, 0);
      } else
      {
        countgood.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_normal, 0, 0, 0);
      }
      // An empty or null count_review sets blank text, so a recycled row loses the previous item's
      // count; unlike count_good it is shown without parsing, so "0" displays as 0.
      if (TextUtils.isEmpty(item.count_review) == false)
      {
        countreview.setText("" + item.count_review);
      } else
      {
        countreview.setText("");
      }

      // The avatar loads on every content bind into the recycled logo view, with LogoLoadCallback
      // given this adapter and that same ImageView.
      activity.imageLoader.displayImage(item.logo, logo, UserDynamicInfoActivity.p(activity), new LogoLoadCallback(this, logo));

      // A null or empty photos list hides the whole photo area in the else below; one or more
      // entries show it, and the size then picks the layout.
      if ((item.photos != null) && (item.photos.size() > 0))
      {
        photo.setVisibility(View.VISIBLE);
        // Any size other than one takes the grid path; exactly one photo takes the else branch at
        // the end. The grid branches below each handle one size from two to nine.
        if ((item.photos != null) && (item.photos.size() != 1))
        {
          // Every grid branch follows the same steps: give the first n slots shared params,
          // CENTER_CROP and the default drawable, hide the rest with the default drawable, then
          // load small_url of photos 0 to n-1 into slots 0 to n-1. With two photos, slots 0 and 1
          // show photos 0 and 1 and slots 2 to 8 are GONE.
          if (item.photos.size() == 2)
          {
            // Width and height both come from s(activity), so each cell is square; the right
            // margin is 8dp turned into pixels by Common.dip2px. One params object is shared by
            // every visible slot in the branch.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(UserDynamicInfoActivity.s(activity), UserDynamicInfoActivity.s(activity));
            params.rightMargin = Common.dip2px(activity, 8.0F);
            photo0.setLayoutParams(params);
            photo0.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo0.setVisibility(View.VISIBLE);
            photo0.setImageResource(R.drawable.ic_topic_image_default);

            photo1.setLayoutParams(params);
            photo1.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo1.setVisibility(View.VISIBLE);
            photo1.setImageResource(R.drawable.ic_topic_image_default);

            // Hidden slots still get the default drawable, dropping any bitmap the recycled row
            // held.
            photo2.setVisibility(View.GONE);
            photo2.setImageResource(R.drawable.ic_topic_image_default);

            photo3.setVisibility(View.GONE);
            photo3.setImageResource(R.drawable.ic_topic_image_default);

            photo4.setVisibility(View.GONE);
            photo4.setImageResource(R.drawable.ic_topic_image_default);

            photo5.setVisibility(View.GONE);
            photo5.setImageResource(R.drawable.ic_topic_image_default);

            photo6.setVisibility(View.GONE);
            photo6.setImageResource(R.drawable.ic_topic_image_default);

            photo7.setVisibility(View.GONE);
            photo7.setImageResource(R.drawable.ic_topic_image_default);

            photo8.setVisibility(View.GONE);
            photo8.setImageResource(R.drawable.ic_topic_image_default);

            // Photo i goes to slot i; grid loads pass no loading listener, unlike the single-photo
            // load further down.
            activity.imageLoader.displayImage(item.photos.get(0).small_url, photo0, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(1).small_url, photo1, UserDynamicInfoActivity.t(activity));
          } else if (item.photos.size() == 3)
          {
            // Three photos: same steps, with slots 0 to 2 visible and slots 3 to 8 hidden.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(UserDynamicInfoActivity.s(activity), UserDynamicInfoActivity.s(activity));
            params.rightMargin = Common.dip2px(activity, 8.0F);
            photo0.setLayoutParams(params);
            photo0.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo0.setVisibility(View.VISIBLE);
            photo0.setImageResource(R.drawable.ic_topic_image_default);

            photo1.setLayoutParams(params);
            photo1.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo1.setVisibility(View.VISIBLE);
            photo1.setImageResource(R.drawable.ic_topic_image_default);

            photo2.setLayoutParams(params);
            photo2.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo2.setVisibility(View.VISIBLE);
            photo2.setImageResource(R.drawable.ic_topic_image_default);

            photo3.setVisibility(View.GONE);
            photo3.setImageResource(R.drawable.ic_topic_image_default);

            photo4.setVisibility(View.GONE);
            photo4.setImageResource(R.drawable.ic_topic_image_default);

            photo5.setVisibility(View.GONE);
            photo5.setImageResource(R.drawable.ic_topic_image_default);

            photo6.setVisibility(View.GONE);
            photo6.setImageResource(R.drawable.ic_topic_image_default);

            photo7.setVisibility(View.GONE);
            photo7.setImageResource(R.drawable.ic_topic_image_default);

            photo8.setVisibility(View.GONE);
            photo8.setImageResource(R.drawable.ic_topic_image_default);

            activity.imageLoader.displayImage(item.photos.get(0).small_url, photo0, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(1).small_url, photo1, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(2).small_url, photo2, UserDynamicInfoActivity.t(activity));
          } else if (item.photos.size() == 4)
          {
            // Four photos: slots 0 to 3 visible, 4 to 8 hidden, and photos 0 to 3 loaded in order.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(UserDynamicInfoActivity.s(activity), UserDynamicInfoActivity.s(activity));
            params.rightMargin = Common.dip2px(activity, 8.0F);
            photo0.setLayoutParams(params);
            photo0.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo0.setVisibility(View.VISIBLE);
            photo0.setImageResource(R.drawable.ic_topic_image_default);

            photo1.setLayoutParams(params);
            photo1.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo1.setVisibility(View.VISIBLE);
            photo1.setImageResource(R.drawable.ic_topic_image_default);

            photo2.setLayoutParams(params);
            photo2.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo2.setVisibility(View.VISIBLE);
            photo2.setImageResource(R.drawable.ic_topic_image_default);

            photo3.setLayoutParams(params);
            photo3.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo3.setVisibility(View.VISIBLE);
            photo3.setImageResource(R.drawable.ic_topic_image_default);

            photo4.setVisibility(View.GONE);
            photo4.setImageResource(R.drawable.ic_topic_image_default);

            photo5.setVisibility(View.GONE);
            photo5.setImageResource(R.drawable.ic_topic_image_default);

            photo6.setVisibility(View.GONE);
            photo6.setImageResource(R.drawable.ic_topic_image_default);

            photo7.setVisibility(View.GONE);
            photo7.setImageResource(R.drawable.ic_topic_image_default);

            photo8.setVisibility(View.GONE);
            photo8.setImageResource(R.drawable.ic_topic_image_default);

            activity.imageLoader.displayImage(item.photos.get(0).small_url, photo0, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(1).small_url, photo1, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(2).small_url, photo2, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(3).small_url, photo3, UserDynamicInfoActivity.t(activity));
          } else if (item.photos.size() == 5)
          {
            // Five photos: slots 0 to 4 visible and 5 to 8 hidden; the visible slots share one new
            // params object.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(UserDynamicInfoActivity.s(activity), UserDynamicInfoActivity.s(activity));
            params.rightMargin = Common.dip2px(activity, 8.0F);
            photo0.setLayoutParams(params);
            photo0.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo0.setVisibility(View.VISIBLE);
            photo0.setImageResource(R.drawable.ic_topic_image_default);

            photo1.setLayoutParams(params);
            photo1.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo1.setVisibility(View.VISIBLE);
            photo1.setImageResource(R.drawable.ic_topic_image_default);

            photo2.setLayoutParams(params);
            photo2.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo2.setVisibility(View.VISIBLE);
            photo2.setImageResource(R.drawable.ic_topic_image_default);

            photo3.setLayoutParams(params);
            photo3.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo3.setVisibility(View.VISIBLE);
            photo3.setImageResource(R.drawable.ic_topic_image_default);

            photo4.setLayoutParams(params);
            photo4.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo4.setVisibility(View.VISIBLE);
            photo4.setImageResource(R.drawable.ic_topic_image_default);

            photo5.setVisibility(View.GONE);
            photo5.setImageResource(R.drawable.ic_topic_image_default);

            photo6.setVisibility(View.GONE);
            photo6.setImageResource(R.drawable.ic_topic_image_default);

            photo7.setVisibility(View.GONE);
            photo7.setImageResource(R.drawable.ic_topic_image_default);

            photo8.setVisibility(View.GONE);
            photo8.setImageResource(R.drawable.ic_topic_image_default);

            activity.imageLoader.displayImage(item.photos.get(0).small_url, photo0, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(1).small_url, photo1, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(2).small_url, photo2, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(3).small_url, photo3, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(4).small_url, photo4, UserDynamicInfoActivity.t(activity));
          } else if (item.photos.size() == 6)
          {
            // Six photos: slots 0 to 5 visible, 6 to 8 hidden.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(UserDynamicInfoActivity.s(activity), UserDynamicInfoActivity.s(activity));
            params.rightMargin = Common.dip2px(activity, 8.0F);
            photo0.setLayoutParams(params);
            photo0.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo0.setVisibility(View.VISIBLE);
            photo0.setImageResource(R.drawable.ic_topic_image_default);

            photo1.setLayoutParams(params);
            photo1.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo1.setVisibility(View.VISIBLE);
            photo1.setImageResource(R.drawable.ic_topic_image_default);

            photo2.setLayoutParams(params);
            photo2.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo2.setVisibility(View.VISIBLE);
            photo2.setImageResource(R.drawable.ic_topic_image_default);

            photo3.setLayoutParams(params);
            photo3.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo3.setVisibility(View.VISIBLE);
            photo3.setImageResource(R.drawable.ic_topic_image_default);

            photo4.setLayoutParams(params);
            photo4.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo4.setVisibility(View.VISIBLE);
            photo4.setImageResource(R.drawable.ic_topic_image_default);

            photo5.setLayoutParams(params);
            photo5.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo5.setVisibility(View.VISIBLE);
            photo5.setImageResource(R.drawable.ic_topic_image_default);

            photo6.setVisibility(View.GONE);
            photo6.setImageResource(R.drawable.ic_topic_image_default);

            photo7.setVisibility(View.GONE);
            photo7.setImageResource(R.drawable.ic_topic_image_default);

            photo8.setVisibility(View.GONE);
            photo8.setImageResource(R.drawable.ic_topic_image_default);

            activity.imageLoader.displayImage(item.photos.get(0).small_url, photo0, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(1).small_url, photo1, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(2).small_url, photo2, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(3).small_url, photo3, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(4).small_url, photo4, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(5).small_url, photo5, UserDynamicInfoActivity.t(activity));
          } else if (item.photos.size() == 7)
          {
            // Seven photos: slots 0 to 6 visible, 7 and 8 hidden.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(UserDynamicInfoActivity.s(activity), UserDynamicInfoActivity.s(activity));
            params.rightMargin = Common.dip2px(activity, 8.0F);
            photo0.setLayoutParams(params);
            photo0.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo0.setVisibility(View.VISIBLE);
            photo0.setImageResource(R.drawable.ic_topic_image_default);

            photo1.setLayoutParams(params);
            photo1.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo1.setVisibility(View.VISIBLE);
            photo1.setImageResource(R.drawable.ic_topic_image_default);

            photo2.setLayoutParams(params);
            photo2.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo2.setVisibility(View.VISIBLE);
            photo2.setImageResource(R.drawable.ic_topic_image_default);

            photo3.setLayoutParams(params);
            photo3.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo3.setVisibility(View.VISIBLE);
            photo3.setImageResource(R.drawable.ic_topic_image_default);

            photo4.setLayoutParams(params);
            photo4.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo4.setVisibility(View.VISIBLE);
            photo4.setImageResource(R.drawable.ic_topic_image_default);

            photo5.setLayoutParams(params);
            photo5.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo5.setVisibility(View.VISIBLE);
            photo5.setImageResource(R.drawable.ic_topic_image_default);

            photo6.setLayoutParams(params);
            photo6.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo6.setVisibility(View.VISIBLE);
            photo6.setImageResource(R.drawable.ic_topic_image_default);

            photo7.setVisibility(View.GONE);
            photo7.setImageResource(R.drawable.ic_topic_image_default);

            photo8.setVisibility(View.GONE);
            photo8.setImageResource(R.drawable.ic_topic_image_default);

            activity.imageLoader.displayImage(item.photos.get(0).small_url, photo0, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(1).small_url, photo1, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(2).small_url, photo2, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(3).small_url, photo3, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(4).small_url, photo4, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(5).small_url, photo5, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(6).small_url, photo6, UserDynamicInfoActivity.t(activity));
          } else if (item.photos.size() == 8)
          {
            // Eight photos: slots 0 to 7 visible and only slot 8 hidden.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(UserDynamicInfoActivity.s(activity), UserDynamicInfoActivity.s(activity));
            params.rightMargin = Common.dip2px(activity, 8.0F);
            photo0.setLayoutParams(params);
            photo0.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo0.setVisibility(View.VISIBLE);
            photo0.setImageResource(R.drawable.ic_topic_image_default);

            photo1.setLayoutParams(params);
            photo1.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo1.setVisibility(View.VISIBLE);
            photo1.setImageResource(R.drawable.ic_topic_image_default);

            photo2.setLayoutParams(params);
            photo2.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo2.setVisibility(View.VISIBLE);
            photo2.setImageResource(R.drawable.ic_topic_image_default);

            photo3.setLayoutParams(params);
            photo3.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo3.setVisibility(View.VISIBLE);
            photo3.setImageResource(R.drawable.ic_topic_image_default);

            photo4.setLayoutParams(params);
            photo4.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo4.setVisibility(View.VISIBLE);
            photo4.setImageResource(R.drawable.ic_topic_image_default);

            photo5.setLayoutParams(params);
            photo5.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo5.setVisibility(View.VISIBLE);
            photo5.setImageResource(R.drawable.ic_topic_image_default);

            photo6.setLayoutParams(params);
            photo6.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo6.setVisibility(View.VISIBLE);
            photo6.setImageResource(R.drawable.ic_topic_image_default);

            photo7.setLayoutParams(params);
            photo7.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo7.setVisibility(View.VISIBLE);
            photo7.setImageResource(R.drawable.ic_topic_image_default);

            photo8.setVisibility(View.GONE);
            photo8.setImageResource(R.drawable.ic_topic_image_default);

            activity.imageLoader.displayImage(item.photos.get(0).small_url, photo0, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(1).small_url, photo1, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(2).small_url, photo2, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(3).small_url, photo3, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(4).small_url, photo4, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(5).small_url, photo5, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(6).small_url, photo6, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(7).small_url, photo7, UserDynamicInfoActivity.t(activity));
          } else if (item.photos.size() == 9)
          {
            // Nine photos fill every slot, so none is hidden and all nine loads run; nine is the
            // largest size this chain handles.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(UserDynamicInfoActivity.s(activity), UserDynamicInfoActivity.s(activity));
            params.rightMargin = Common.dip2px(activity, 8.0F);
            photo0.setLayoutParams(params);
            photo0.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo0.setVisibility(View.VISIBLE);
            photo0.setImageResource(R.drawable.ic_topic_image_default);

            photo1.setLayoutParams(params);
            photo1.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo1.setVisibility(View.VISIBLE);
            photo1.setImageResource(R.drawable.ic_topic_image_default);

            photo2.setLayoutParams(params);
            photo2.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo2.setVisibility(View.VISIBLE);
            photo2.setImageResource(R.drawable.ic_topic_image_default);

            photo3.setLayoutParams(params);
            photo3.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo3.setVisibility(View.VISIBLE);
            photo3.setImageResource(R.drawable.ic_topic_image_default);

            photo4.setLayoutParams(params);
            photo4.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo4.setVisibility(View.VISIBLE);
            photo4.setImageResource(R.drawable.ic_topic_image_default);

            photo5.setLayoutParams(params);
            photo5.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo5.setVisibility(View.VISIBLE);
            photo5.setImageResource(R.drawable.ic_topic_image_default);

            photo6.setLayoutParams(params);
            photo6.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo6.setVisibility(View.VISIBLE);
            photo6.setImageResource(R.drawable.ic_topic_image_default);

            photo7.setLayoutParams(params);
            photo7.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo7.setVisibility(View.VISIBLE);
            photo7.setImageResource(R.drawable.ic_topic_image_default);

            photo8.setLayoutParams(params);
            photo8.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo8.setVisibility(View.VISIBLE);
            photo8.setImageResource(R.drawable.ic_topic_image_default);

            activity.imageLoader.displayImage(item.photos.get(0).small_url, photo0, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(1).small_url, photo1, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(2).small_url, photo2, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(3).small_url, photo3, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(4).small_url, photo4, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(5).small_url, photo5, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(6).small_url, photo6, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(7).small_url, photo7, UserDynamicInfoActivity.t(activity));

            activity.imageLoader.displayImage(item.photos.get(8).small_url, photo8, UserDynamicInfoActivity.t(activity));
          }
        } else
        {
          // Exactly one photo: slots 1 to 8 are hidden with the default drawable and slot 0 alone
          // is shown; unlike the grid branches, no new layout params or scale type are set on it
          // here.
          photo1.setVisibility(View.GONE);
          photo1.setImageResource(R.drawable.ic_topic_image_default);

          photo2.setVisibility(View.GONE);
          photo2.setImageResource(R.drawable.ic_topic_image_default);

          photo3.setVisibility(View.GONE);
          photo3.setImageResource(R.drawable.ic_topic_image_default);

          photo4.setVisibility(View.GONE);
          photo4.setImageResource(R.drawable.ic_topic_image_default);

          photo5.setVisibility(View.GONE);
          photo5.setImageResource(R.drawable.ic_topic_image_default);

          photo6.setVisibility(View.GONE);
          photo6.setImageResource(R.drawable.ic_topic_image_default);

          photo7.setVisibility(View.GONE);
          photo7.setImageResource(R.drawable.ic_topic_image_default);

          photo8.setVisibility(View.GONE);
          photo8.setImageResource(R.drawable.ic_topic_image_default);

          photo0.setVisibility(View.VISIBLE);
          photo0.setImageResource(R.drawable.ic_topic_image_default);

          // The GIF mark depends only on small_url ending in lowercase .gif; a name ending in .GIF
          // does not match, since endsWith is case-sensitive.
          if (item.photos.get(0).small_url.endsWith(".gif"))
            ivGifSign.setVisibility(View.VISIBLE);

          // Unlike the grid loads, this call uses q(activity) and a PhotoLoadingListener2 that
          // receives the adapter, the item and slot 0.
          activity.imageLoader.displayImage(item.photos.get(0).small_url, photo0, UserDynamicInfoActivity.q(activity), new PhotoLoadingListener2(this, item, photo0));
        }
      } else
      {
        // No photos: only the container is hidden; the nine slots inside keep their last state but
        // stay invisible with it.
        photo.setVisibility(View.GONE);
      }

      // Only topic rows get a row click listener, carrying the item and position; the loading
      // branch sets none.
      view.setOnClickListener(new TopicDetailClickListener2(this, item, position));
    }

    // Returned whether reused or newly inflated, so the list can recycle it on a later call.
    return view;
  }
}
