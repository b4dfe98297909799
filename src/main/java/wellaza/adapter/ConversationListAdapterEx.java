package wellaza.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sea_monster.resource.Resource;

import wellaza.bean.UnreadResp;
import wellaza.util.ACache;
import wellaza.view.IMGroupAvatar;

import io.rong.imkit.RLog;
import io.rong.imkit.RongContext;
import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.ProviderContainerView;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;

import unnamed.ConversationViewHolder;

public class ConversationListAdapterEx  extends ConversationListAdapter {
    private Context context;
    public ConversationListAdapterEx(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected View newView(Context context, int position, ViewGroup group) {

        ConversationViewHolder groupViewHolder = new ConversationViewHolder(this);
        View result = LayoutInflater.from(this.context).inflate(R.layout.rc_item_conversation, null);

        groupViewHolder.itemView = findViewById(result, R.id.rc_item_conversation);
        groupViewHolder.leftView = findViewById(result, R.id.rc_left);
        groupViewHolder.rightView = findViewById(result, R.id.rc_right);
        groupViewHolder.avatarView = (AsyncImageView) findViewById(result, R.id.rc_left_iv);
        groupViewHolder.secondAvatarView = (AsyncImageView) findViewById(result, R.id.rc_right_iv);
        groupViewHolder.providerView = (ProviderContainerView) findViewById(result, R.id.rc_content);
        groupViewHolder.nameView = (TextView) findViewById(result, R.id.rc_left_unread_message);
        groupViewHolder.subtitleView = (TextView) findViewById(result, R.id.rc_right_unread_message);
        groupViewHolder.iconView = (ImageView) findViewById(result, R.id.rc_left_unread_message_notify);
        groupViewHolder.secondIconView = (ImageView) findViewById(result, R.id.rc_right_unread_message_notify);

        groupViewHolder.groupAvatarView = (IMGroupAvatar) result.findViewById(R.id.company_logo_im);
        groupViewHolder.timeView = (TextView)result.findViewById(R.id.company_name_im);
        groupViewHolder.countView = (TextView)result.findViewById(R.id.taihe_coin);
        groupViewHolder.topLayout = (RelativeLayout)result.findViewById(R.id.top_layout);
        groupViewHolder.bottomLayout = (LinearLayout)result.findViewById(R.id.bottom_layout);

        result.setTag(groupViewHolder);

        return result;
    }


    @Override
    protected void bindView(View v, int position, UIConversation data) {

        ConversationViewHolder holder = (ConversationViewHolder) v.getTag();

        if (data != null) {

            UnreadResp resp = (UnreadResp) ACache.get(context).getAsObject("unread_resp");
            if (position == 0) {
                //公司通知
                holder.bottomLayout.setVisibility(View.VISIBLE);
                holder.topLayout.setVisibility(View.GONE);
                if (resp != null && resp.list != null&&!TextUtils.equals("0", resp.list.system)) {
                    holder.countView.setVisibility(View.VISIBLE);
                    holder.countView.setText(resp.list.system);
                }else{
                    holder.countView.setVisibility(View.GONE);
                }
                holder.groupAvatarView.setBackgroundResource(R.drawable.symphony_im_company_notice);
                holder.timeView.setText(data.getUIConversationTitle());
            } else if (position == 1) {
                //partyjob 职位讨论
                holder.bottomLayout.setVisibility(View.VISIBLE);
                holder.topLayout.setVisibility(View.GONE);
                if (resp != null && resp.list != null && !TextUtils.equals("0", resp.list.circle)) {
                    holder.countView.setVisibility(View.VISIBLE);
                    holder.countView.setText(resp.list.circle);
                }else{
                    holder.countView.setVisibility(View.GONE);
                }
                holder.groupAvatarView.setBackgroundResource(R.drawable.symphony_im_partyjob);
                holder.timeView.setText(data.getUIConversationTitle());

            } else if (position == 2) {
                //我的客家赏
                holder.bottomLayout.setVisibility(View.VISIBLE);
                holder.topLayout.setVisibility(View.GONE);
                if (resp != null && resp.list != null && !TextUtils.isEmpty(resp.list.dashang) && !TextUtils.equals("0", resp.list.dashang)) {
                    holder.countView.setVisibility(View.VISIBLE);
                    holder.countView.setText(resp.list.dashang);
                }else{
                    holder.countView.setVisibility(View.GONE);
                }
                holder.groupAvatarView.setBackgroundResource(R.drawable.symphony_im_friends_coin_ordinary);
                holder.timeView.setText(data.getUIConversationTitle());
            }else {
                //用户和群组

                holder.bottomLayout.setVisibility(View.GONE);
                holder.topLayout.setVisibility(View.VISIBLE);

                IContainerItemProvider.ConversationProvider provider = RongContext.getInstance().getConversationTemplate(data.getConversationType().getName());

                provider.bindView(holder.providerView.inflate(provider), position, data);

                if (data.isTop()) {
                    holder.itemView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rc_item_top_list_selector));
                } else {
                    holder.itemView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rc_item_list_selector));
                }

                ConversationProviderTag tag = RongContext.getInstance().getConversationProviderTag(data.getConversationType().getName());

                if (tag.portraitPosition() == 1) {
                    holder.leftView.setVisibility(View.VISIBLE);

                    if (data.getConversationType().equals(Conversation.ConversationType.GROUP))
                        holder.avatarView.setDefaultDrawable(v.getContext().getResources().getDrawable(R.drawable.rc_default_group_portrait));
                    else if (data.getConversationType().equals(Conversation.ConversationType.DISCUSSION))
                        holder.avatarView.setDefaultDrawable(v.getContext().getResources().getDrawable(R.drawable.rc_default_discussion_portrait));
                    else
                        holder.avatarView.setDefaultDrawable(v.getContext().getResources().getDrawable(R.drawable.rc_default_portrait));

                    if (data.getIconUrl() != null)
                        holder.avatarView.setResource(new Resource(data.getIconUrl()));
                    else
                        holder.avatarView.setResource(null);

                    RLog.d(this, "bindView", "getUnReadMessageCount=" + data.getUnReadMessageCount());

                    if (data.getUnReadMessageCount() > 0) {
                        holder.iconView.setVisibility(View.VISIBLE);
                        if (data.getUnReadType().equals(UIConversation.UnreadRemindType.REMIND_WITH_COUNTING)) {
                            if (data.getUnReadMessageCount() > 99) {
                                holder.nameView.setText(context.getResources().getString(R.string.rc_message_unread_count));
                            } else {
                                holder.nameView.setText(Integer.toString(data.getUnReadMessageCount()));
                            }
                            holder.nameView.setVisibility(View.VISIBLE);
                            holder.iconView.setImageResource(R.drawable.rc_unread_bg);
                        } else {
                            holder.nameView.setVisibility(View.GONE);
                            holder.iconView.setImageResource(R.drawable.rc_unread_remind_icon);
                        }
                    } else {
                        holder.iconView.setVisibility(View.GONE);
                        holder.nameView.setVisibility(View.GONE);
                    }

                    holder.rightView.setVisibility(View.GONE);

                } else if (tag.portraitPosition() == 2) {

                    holder.rightView.setVisibility(View.VISIBLE);

                    if (data.getConversationType().equals(Conversation.ConversationType.GROUP))
                        holder.secondAvatarView.setDefaultDrawable(v.getContext().getResources().getDrawable(R.drawable.rc_default_group_portrait));
                    else if (data.getConversationType().equals(Conversation.ConversationType.DISCUSSION))
                        holder.secondAvatarView.setDefaultDrawable(v.getContext().getResources().getDrawable(R.drawable.rc_default_discussion_portrait));
                    else
                        holder.secondAvatarView.setDefaultDrawable(v.getContext().getResources().getDrawable(R.drawable.rc_default_portrait));

                    if (data.getIconUrl() != null)
                        holder.secondAvatarView.setResource(new Resource(data.getIconUrl()));
                    else
                        holder.secondAvatarView.setResource(null);

                    if (data.getUnReadMessageCount() > 0) {
                        holder.secondIconView.setVisibility(View.VISIBLE);
                        if (data.getUnReadType().equals(UIConversation.UnreadRemindType.REMIND_WITH_COUNTING)) {
                            holder.nameView.setVisibility(View.VISIBLE);
                            if (data.getUnReadMessageCount() > 99) {
                                holder.subtitleView.setText(context.getResources().getString(R.string.rc_message_unread_count));
                            } else {
                                holder.subtitleView.setText(Integer.toString(data.getUnReadMessageCount()));
                            }
                            holder.secondIconView.setImageResource(R.drawable.rc_unread_bg);
                        } else {
                            holder.nameView.setVisibility(View.GONE);
                            holder.secondIconView.setImageResource(R.drawable.rc_unread_remind_icon);
                        }
                    } else {
                        holder.iconView.setVisibility(View.GONE);
                        holder.nameView.setVisibility(View.GONE);
                    }

                    holder.leftView.setVisibility(View.GONE);
                } else if (tag.portraitPosition() == 3) {
                    holder.rightView.setVisibility(View.GONE);
                    holder.leftView.setVisibility(View.GONE);
                } else {
                    throw new IllegalArgumentException("the portrait position is wrong!");
                }
            }
        }
    }
    /*
     *公司信息 和职位信息和我的打赏不需要加入到群组纪录里
     */
    public  String getConversationIds(){
        String ids = "";
        for (int i=3;i<getCount();i++){
            String id = getItem(i).getConversationTargetId();
            if (!TextUtils.equals("-1", id)) {
                if (TextUtils.isEmpty(ids)) {
                    ids = ids + id;
                } else {
                    ids = ids + "," + id;
                }
            }
        }
        if (!TextUtils.isEmpty(ids)){
            ACache.get(context).put("tt_user_ids", ids);
        }
        return ids;
    }

}
