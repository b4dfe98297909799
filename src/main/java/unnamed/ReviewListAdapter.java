/*
 * Renders the all-feedback list. Each review becomes one line, either "name :  content" or "name :
 * @target content" when addressed to another user. The text is styled through Common.setConTent,
 * the avatar is loaded by the activity's image loader, and click listeners open the profile or
 * start a reply. An item with a null review_id acts as a load-more row: rendering it calls the
 * activity's loadMore and shows only the item layout.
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

import wellaza.TopicAllFeedbackActivity;
import wellaza.bean.TopicDetailReviewItemFeedback;
import wellaza.util.Common;
import wellaza.util.ViewHolder;
import wellaza.view.TweetTextView;

import java.util.List;

public class ReviewListAdapter extends ArrayAdapter<TopicDetailReviewItemFeedback> {
    /**
     * Kept so the listeners created for each row can reach the activity's input, image loader and
     * context.
     */
    final TopicAllFeedbackActivity activity;

    public ReviewListAdapter(TopicAllFeedbackActivity activity, Context context, int textViewResourceId, List<TopicDetailReviewItemFeedback> objects) {
        super(context, textViewResourceId, objects);
        this.activity = activity;
        this.itemLayoutRes = textViewResourceId;
        // The context must be an Activity, because it is cast to get its layout inflater.
        inflater = ((Activity) context).getLayoutInflater();
    }
    LayoutInflater inflater;
    int itemLayoutRes;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TopicDetailReviewItemFeedback feedback = getItem(position);
        // Recycled views are reused and only a null one is inflated; each visibility and listener
        // below is set on every call, so a reused row does not keep its previous state.
        if (convertView == null) {
            convertView = inflater.inflate(itemLayoutRes, parent, false);
        }
        TweetTextView tvReviewContent = ViewHolder.get(convertView,
                R.id.tv_review_content);
        ImageView ivReviewAvatar = ViewHolder.get(convertView,
                R.id.iv_avatar);
        // Drawing this row is what calls loadMore, so the next page is requested as soon as the
        // row is bound.
        if (feedback.review_id == null) {
            TopicAllFeedbackActivity.loadMore(activity);
            convertView.findViewById(R.id.ll_review_content).setVisibility(View.GONE);
            convertView.findViewById(R.id.item_layout).setVisibility(View.VISIBLE);
        } else {
            convertView.findViewById(R.id.ll_review_content).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.item_layout).setVisibility(View.GONE);
            // A review whose from and to ids match shows no @ mention; in this branch alone,
            // newlines in the name and content become spaces.
            if(android.text.TextUtils.equals(feedback.from_user_id,feedback.to_user_id)) {
                String strUserName = feedback.from_user_name.replace("\n", " ");
                strUserName +=" :  ";
                String content = feedback.content.replace("\n", " ");
                content = strUserName + content;
                // The last argument is the length of the name prefix, for example 7 for "Amy :  ".
                Common.setConTent(this.activity,tvReviewContent,content, strUserName.length());
            }
            else {
                String strUserName =feedback.from_user_name;
                strUserName +=" :  ";
                if(feedback.to_user_name!=null){
                    String content = "@"+feedback.to_user_name;
                    content = content+" "+feedback.content;
                    content = strUserName+content;
                    // Two indices bound the mention: with prefix "Amy :  " (7) and target "Bo",
                    // the second is 7 + 1 + 2 = 10, the end of "@Bo" in "Amy :  @Bo hi".
                    Common.setConTent(this.activity,tvReviewContent,content, strUserName.length(),strUserName.length()+ 1 + feedback.to_user_name.length());
                }else {

                    String content=feedback.content;
                    content = strUserName + content;
                    Common.setConTent(this.activity,tvReviewContent,content, strUserName.length());
                }
            }
            this.activity.imageLoader.displayImage(feedback.from_user_logo, ivReviewAvatar,
                    TopicAllFeedbackActivity.getDisplayOptions(activity));
            // New listeners are made on each bind so they capture this row's item rather than one
            // from a recycled view.
            ivReviewAvatar.setOnClickListener(new ReviewAvatarClickListener(this,feedback));
            convertView.setOnClickListener(new ReviewItemClickListener(this,feedback));
        }
        return convertView;
    }
}
