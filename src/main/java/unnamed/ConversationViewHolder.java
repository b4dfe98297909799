/*
 * Holds the widgets for one conversation list row: avatars, group avatar, icons, name, subtitle,
 * time, count, provider container and the surrounding layouts. The fields are public and have no
 * accessors, so callers assign and read them directly, and the owning adapter is fixed at
 * construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import wellaza.adapter.ConversationListAdapterEx;
import wellaza.view.IMGroupAvatar;

import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.ProviderContainerView;

public class ConversationViewHolder {
    final ConversationListAdapterEx adapter;
    public AsyncImageView avatarView;
    public TextView countView;
    public ImageView iconView;
    public View itemView;
    public View leftView;
    public TextView nameView;
    public AsyncImageView secondAvatarView;
    public ImageView secondIconView;
    public LinearLayout bottomLayout;
    public TextView subtitleView;
    public TextView timeView;
    public ProviderContainerView providerView;
    public View rightView;
    public RelativeLayout topLayout;
    public IMGroupAvatar groupAvatarView;

    public ConversationViewHolder(ConversationListAdapterEx adapter) {
        this.adapter = adapter;
    }
}
