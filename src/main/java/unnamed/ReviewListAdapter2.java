/*
 * Binds each review of the topic to a recycled list row and wires its taps. The row's form depends
 * on review_id: null gives a loading footer that asks the activity for more reviews, and a value
 * ending in "-1" gives a write-comment prompt. Any other value gives a full review with author,
 * badges, like state, text and like count. A full review also shows an all-replies link when there
 * are more than two replies, and up to two nested replies as "name : text". Each tap goes to a
 * small listener holding this adapter and the row's item, which reaches the activity through it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import wellaza.TopicNewDetailActivity;
import wellaza.bean.TopicDetailReviewItem;
import wellaza.util.Common;
import wellaza.util.ViewHolder;
import wellaza.view.TweetTextView;

import java.util.List;

public class ReviewListAdapter2 extends ArrayAdapter<TopicDetailReviewItem>{
    /**
     * The detail screen that the listeners reach through this adapter; it also supplies image
     * loading and avatar options.
     */
    final TopicNewDetailActivity activity;
    /**
     * Layout inflated for each new row; the same resource id is also handed to the ArrayAdapter.
     */
    int layoutResId;
    LayoutInflater inflater;

    public ReviewListAdapter2(TopicNewDetailActivity activity, Context context, int resource, List<TopicDetailReviewItem> objects) {
        super(context, resource, objects);
        this.activity = activity;
        this.layoutResId = resource;
        // context must be an Activity, or this cast throws ClassCastException.
        inflater = ((Activity) context).getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Read before any null check, so a null entry throws NullPointerException at the review_id
        // test below.
        final TopicDetailReviewItem reviewItem = getItem(position);
        // A recycled row is reused as it is, so each branch below sets the visibility of the views
        // it relies on.
        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }
        // Every child is looked up for every row kind, even on the loading and prompt rows that
        // keep most of them hidden.
        TweetTextView content = ViewHolder.get(convertView, R.id.content);
        TextView reviewCount = ViewHolder.get(convertView, R.id.moreReview);
        TweetTextView firstReview = ViewHolder.get(convertView, R.id.firstReview);
        TweetTextView secondReview = ViewHolder.get(convertView, R.id.secondReview);
        RelativeLayout reviewLayout1 = ViewHolder.get(convertView, R.id.reviewLayout1);
        RelativeLayout reviewLayout2 = ViewHolder.get(convertView, R.id.reviewLayout2);
        ImageView vipImg = ViewHolder.get(convertView, R.id.vipImg);
        Button replyButton = ViewHolder.get(convertView, R.id.reply);
        final ImageView talentImg = ViewHolder.get(convertView, R.id.talentImg);
        final ImageView goodForMe = ViewHolder.get(convertView, R.id.goodForMe);
        TextView author = ViewHolder.get(convertView, R.id.author);
        TextView subtitle = ViewHolder.get(convertView, R.id.subtitle);
        TextView recommend = ViewHolder.get(convertView, R.id.recommend);
        TextView floor = ViewHolder.get(convertView, R.id.floor);
        TextView addTime = ViewHolder.get(convertView, R.id.addtime);
        LinearLayout reviewList = ViewHolder.get(convertView, R.id.reviewTip);
        RelativeLayout authorLayout = ViewHolder.get(convertView, R.id.authorLayout);
        ImageView logo = ViewHolder.get(convertView, R.id.logo);

        if (reviewItem.review_id == null) {
            // loading row: request more reviews and show only the loading footer
            TopicNewDetailActivity.loadReviewsFor(activity);
            convertView.findViewById(R.id.mainReview).setVisibility(View.GONE);
            convertView.findViewById(R.id.reviewEdit).setVisibility(View.GONE);
            convertView.findViewById(R.id.bottomLoading).setVisibility(View.VISIBLE);
        } else if (reviewItem.review_id.endsWith("-1")) {
            // placeholder row offering to write a comment
            convertView.findViewById(R.id.mainReview).setVisibility(View.GONE);
            convertView.findViewById(R.id.reviewEdit).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.bottomLoading).setVisibility(View.GONE);
            // A new listener is attached on each bind and replaces any listener left from an
            // earlier bind of this view.
            replyButton.setOnClickListener(new ReplyClickListener(ReviewListAdapter2.this));
        } else {
            convertView.findViewById(R.id.mainReview).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.reviewEdit).setVisibility(View.GONE);
            convertView.findViewById(R.id.bottomLoading).setVisibility(View.GONE);
            // Each badge is compared with the string "1". Null or any other value hides it, which
            // also clears a badge left by a recycled row.
            if ("1".equals(reviewItem.is_vip)) {
                vipImg.setVisibility(View.VISIBLE);
            } else {
                vipImg.setVisibility(View.GONE);
            }
            if ("1".equals(reviewItem.is_talent)) {
                talentImg.setVisibility(View.VISIBLE);
            } else {
                talentImg.setVisibility(View.GONE);
            }
            if ("1".equals(reviewItem.good_for_me)) {
                goodForMe.setImageResource(R.drawable.ic_like_pressed);
            } else {
                goodForMe.setImageResource(R.drawable.ic_like_normal);
            }
            author.setText(reviewItem.true_name);
            subtitle.setText(reviewItem.subtitle);
            addTime.setText(reviewItem.add_time);
            if ("1".equals(reviewItem.is_recommend)) {
                recommend.setBackgroundResource(R.drawable.bg_recommend_tag);
                recommend.setVisibility(View.VISIBLE);
            } else {
                recommend.setVisibility(View.GONE);
            }
            // When content is empty, the text from a recycled row is cleared.
            if (!TextUtils.isEmpty(reviewItem.content)) {
                // replaceAll takes a regex, and a plain newline matches itself, so "hi\nthere" is
                // shown as "hi there".
                String text = reviewItem.content.replaceAll("\n", " ");
                Common.setConTent(content, text);
            } else {
                Common.setConTent(content, "");
            }
            // The like count goes into the floor view. Null, empty or "0" hides it with INVISIBLE,
            // which keeps its space in the layout.
            if (!TextUtils.isEmpty(reviewItem.count_good) && !TextUtils.equals(reviewItem.count_good, "0")) {
                floor.setVisibility(View.VISIBLE);
                floor.setText(reviewItem.count_good);
            } else {
                floor.setVisibility(View.INVISIBLE);
            }
            // count_review must parse as an integer, or Integer.valueOf throws
            // NumberFormatException. For "5" the link is shown with 5 in its text; "2" or null
            // hide it.
            if (reviewItem.count_review != null && Integer.valueOf(reviewItem.count_review) > 2) {
                reviewCount.setText("查看全部" + reviewItem.count_review + "条回复");
                reviewCount.setVisibility(View.VISIBLE);
            } else {
                reviewCount.setVisibility(View.GONE);
            }
            // Attached before rlist is inspected; each listener reads its own index of rlist only
            // when tapped.
            reviewLayout1.setOnClickListener(new FirstReplyClickListener(ReviewListAdapter2.this, reviewItem));
            reviewLayout2.setOnClickListener(new SecondReplyClickListener(ReviewListAdapter2.this, reviewItem));
            // With no reply list, the all-replies link is hidden too, overriding the count check
            // above.
            if (reviewItem.rlist == null) {
                reviewCount.setVisibility(View.GONE);
                firstReview.setVisibility(View.GONE);
                secondReview.setVisibility(View.GONE);
                reviewList.setVisibility(View.GONE);
            } else if (reviewItem.rlist.size() > 2) {
                // When from and to ids match, the line is just "name : text" with no @-mention.
                if (TextUtils.equals(reviewItem.rlist.get(0).from_user_id, reviewItem.rlist.get(0).to_user_id)) {
                    String uname1 = reviewItem.rlist.get(0).from_user_name + " : ";
                    String text1 = reviewItem.rlist.get(0).content;
                    // The last argument is the length of the "name : " prefix, which is where the
                    // reply text starts.
                    Common.setConTent(activity, firstReview, uname1 + text1, uname1.length());
                } else {
                    String uname1 = reviewItem.rlist.get(0).from_user_name + " : ";

                    if (reviewItem.rlist.get(0).to_user_name != null) {
                        // Example: from "Amy" to "Bob" with content "hi" gives "Amy : @Bob hi".
                        // The bounds are 6 and 6 + 2 + 3 = 11, and 11 is where "hi" starts after
                        // "@Bob ".
                        String text1 = "@" + reviewItem.rlist.get(0).to_user_name
                                + " " + reviewItem.rlist.get(0).content;
                        Common.setConTent(activity, firstReview, uname1 + text1,
                                uname1.length(), uname1.length() + 2
                                        + reviewItem.rlist.get(0).to_user_name.length());
                    } else {
                        // Without a target name the mention is left out and only the prefix bound
                        // is passed.
                        String text1 = reviewItem.rlist.get(0).content;
                        Common.setConTent(activity, firstReview, uname1 + text1,
                                uname1.length());
                    }
                }
                firstReview.setVisibility(View.VISIBLE);

                // The second reply follows the same rules, using entry 1.
                if (TextUtils.equals(reviewItem.rlist.get(1).from_user_id, reviewItem.rlist.get(1).to_user_id)) {
                    String uname1 = reviewItem.rlist.get(1).from_user_name + " : ";
                    String text1 = reviewItem.rlist.get(1).content;
                    Common.setConTent(activity, secondReview, uname1 + text1, uname1.length());
                } else {
                    String uname1 = reviewItem.rlist.get(1).from_user_name + " : ";

                    if (reviewItem.rlist.get(1).to_user_name != null) {
                        String text1 = "@" + reviewItem.rlist.get(1).to_user_name
                                + " " + reviewItem.rlist.get(1).content;
                        Common.setConTent(activity, secondReview, uname1 + text1,
                                uname1.length(), uname1.length() + 2
                                        + reviewItem.rlist.get(1).to_user_name.length());
                    } else {
                        String text1 = reviewItem.rlist.get(1).content;
                        Common.setConTent(activity, secondReview, uname1 + text1,
                                uname1.length());
                    }
                }
                secondReview.setVisibility(View.VISIBLE);

                reviewList.setVisibility(View.VISIBLE);
            } else if (reviewItem.rlist.size() == 2) {
                if (TextUtils.equals(reviewItem.rlist.get(0).from_user_id, reviewItem.rlist.get(0).to_user_id)) {
                    String uname1 = reviewItem.rlist.get(0).from_user_name + " : ";
                    String text1 = reviewItem.rlist.get(0).content;
                    Common.setConTent(activity, firstReview, uname1 + text1, uname1.length());
                } else {
                    String uname1 = reviewItem.rlist.get(0).from_user_name + " : ";

                    if (reviewItem.rlist.get(0).to_user_name != null) {
                        String text1 = "@" + reviewItem.rlist.get(0).to_user_name
                                + " " + reviewItem.rlist.get(0).content;
                        Common.setConTent(activity, firstReview, uname1 + text1,
                                uname1.length(), uname1.length() + 2
                                        + reviewItem.rlist.get(0).to_user_name.length());
                    } else {
                        String text1 = reviewItem.rlist.get(0).content;
                        Common.setConTent(activity, firstReview, uname1 + text1,
                                uname1.length());
                    }
                }
                firstReview.setVisibility(View.VISIBLE);

                if (TextUtils.equals(reviewItem.rlist.get(1).from_user_id, reviewItem.rlist.get(1).to_user_id)) {
                    String uname1 = reviewItem.rlist.get(1).from_user_name + " : ";
                    String text1 = reviewItem.rlist.get(1).content;
                    Common.setConTent(activity, secondReview, uname1 + text1, uname1.length());
                } else {
                    String uname1 = reviewItem.rlist.get(1).from_user_name + " : ";

                    if (reviewItem.rlist.get(1).to_user_name != null) {
                        String text1 = "@" + reviewItem.rlist.get(1).to_user_name
                                + " " + reviewItem.rlist.get(1).content;
                        Common.setConTent(activity, secondReview, uname1 + text1,
                                uname1.length(), uname1.length() + 2
                                        + reviewItem.rlist.get(1).to_user_name.length());
                    } else {
                        String text1 = reviewItem.rlist.get(1).content;
                        Common.setConTent(activity, secondReview, uname1 + text1,
                                uname1.length());
                    }
                }
                secondReview.setVisibility(View.VISIBLE);

                reviewList.setVisibility(View.VISIBLE);
            } else if (reviewItem.rlist.size() == 1) {
                if (TextUtils.equals(reviewItem.rlist.get(0).from_user_id, reviewItem.rlist.get(0).to_user_id)) {
                    String uname1 = reviewItem.rlist.get(0).from_user_name + " : ";
                    String text1 = reviewItem.rlist.get(0).content;
                    Common.setConTent(activity, firstReview, uname1 + text1, uname1.length());
                } else {
                    String uname1 = reviewItem.rlist.get(0).from_user_name + " : ";

                    if (reviewItem.rlist.get(0).to_user_name != null) {
                        String text1 = "@" + reviewItem.rlist.get(0).to_user_name
                                + " " + reviewItem.rlist.get(0).content;
                        Common.setConTent(activity, firstReview, uname1 + text1,
                                uname1.length(), uname1.length() + 2
                                        + reviewItem.rlist.get(0).to_user_name.length());
                    } else {
                        String text1 = reviewItem.rlist.get(0).content;
                        Common.setConTent(activity, firstReview, uname1 + text1,
                                uname1.length());
                    }
                }
                firstReview.setVisibility(View.VISIBLE);
                secondReview.setVisibility(View.GONE);
                reviewList.setVisibility(View.VISIBLE);
            } else {
                reviewList.setVisibility(View.GONE);
                firstReview.setVisibility(View.GONE);
                secondReview.setVisibility(View.GONE);
            }
            // The link gets its listener even when it is hidden.
            reviewCount.setOnClickListener(new ReviewMoreClickListener(ReviewListAdapter2.this, reviewItem));
            authorLayout.setOnClickListener(new TopicGoodClickListener2(ReviewListAdapter2.this, reviewItem));
            // The avatar is loaded by the activity's image loader with the activity's avatar
            // options.
            activity.imageLoader.displayImage(reviewItem.logo, logo, TopicNewDetailActivity.getAvatarOptions(activity));
            logo.setOnClickListener(new TopicUserClickListener3(ReviewListAdapter2.this, reviewItem));
            // A tap elsewhere on a full review row goes to this listener; the loading and prompt
            // rows get no row listener in this bind.
            convertView.setOnClickListener(new TopicFeedbackClickListener2(ReviewListAdapter2.this, reviewItem));
        }
        // The same view is returned whether it was inflated or recycled.
        return convertView;
    }
}
