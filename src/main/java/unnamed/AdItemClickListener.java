/*
 * Opens the destination of one banner ad when it is tapped, reading the ad at a fixed position
 * from the fragment's ad list at the moment of the click. The ad's link_type picks the screen:
 * "url" opens a web page screen with title and address, "topic" opens a topic detail, and "group"
 * sets the discovery-page refresh flag and then opens a circle by id. Any other link_type,
 * including null, does nothing.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import wellaza.CircleActivity;
import wellaza.TopicNewDetailActivity;
import wellaza.UrlFragmentActivity;
import wellaza.bean.AdItem;
import wellaza.bean.CircleGroupItem;
import wellaza.fragment.CircleFragment;
import wellaza.util.SharedPreferenceUtil;

    class AdItemClickListener implements View.OnClickListener {
        final BannerPagerAdapter holder;

        /**
         * Index into the fragment's ad list. The list is fetched again on every read, so it must
         * still hold an entry at this index when the click happens, or get throws
         * IndexOutOfBoundsException.
         */
        final int position;

        AdItemClickListener(BannerPagerAdapter adapter, int position) {
            holder = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // TextUtils.equals is null-safe, so an ad with no link_type falls through all three
            // branches without an error.
            if (TextUtils.equals(CircleFragment.getAdItems(holder.fragment).get(position).link_type, "url")) {
                Intent intent = new Intent(holder.fragment.context, UrlFragmentActivity.class);
                intent.putExtra("title", CircleFragment.getAdItems(holder.fragment).get(position).title);
                intent.putExtra("url_string", CircleFragment.getAdItems(holder.fragment).get(position).link_url);
                holder.fragment.startActivity(intent);
            } else if (TextUtils.equals(CircleFragment.getAdItems(holder.fragment).get(position).link_type, "topic")) {
                Intent intent = new Intent(holder.fragment.context, TopicNewDetailActivity.class);
                // The ad's link_id serves as the topic id here and as the group id in the group
                // branch.
                intent.putExtra("topicId", CircleFragment.getAdItems(holder.fragment).get(position).link_id);
                intent.putExtra("from", "topic_new");
                holder.fragment.startActivity(intent);
            } else if (TextUtils.equals(CircleFragment.getAdItems(holder.fragment).get(position).link_type, "group")) {
                //发现页刷新
                SharedPreferenceUtil.putInfoBoolean(holder.fragment.activity, "isFindNeedRefresh", true);
                Intent intent = new Intent(holder.fragment.context, CircleActivity.class);
                // The group id is copied from link_id and is the only value passed to the circle
                // screen, under the extra "id".
                CircleGroupItem item = new CircleGroupItem();
                item.group_title = CircleFragment.getAdItems(holder.fragment).get(position).group_title;
                item.is_join = CircleFragment.getAdItems(holder.fragment).get(position).is_join;
                item.p_number = CircleFragment.getAdItems(holder.fragment).get(position).p_number;
                item.t_number = CircleFragment.getAdItems(holder.fragment).get(position).t_number;
                item.logo = CircleFragment.getAdItems(holder.fragment).get(position).logo;
                item.group_id = CircleFragment.getAdItems(holder.fragment).get(position).link_id;
                intent.putExtra("id", item.group_id);
                holder.fragment.startActivity(intent);
            }
        }
    }
