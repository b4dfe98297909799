/*
 * Switches the detail screen into comment-writing mode when the write-comment row's button is
 * tapped. It resets two activity flags and swaps the toolbar for the input bar. It then focuses
 * the comment box with its hint, shows the keyboard and clears the pending text.
 */
package unnamed;

import android.view.View;

import wellaza.TopicNewDetailActivity;
import wellaza.util.KeyBoardUtil;

class ReplyClickListener implements View.OnClickListener {
    final ReviewListAdapter2 adapter;

    ReplyClickListener(ReviewListAdapter2 reviewListAdapter) {
        this.adapter = reviewListAdapter;
    }

    @Override
    public void onClick(View v) {
        TopicNewDetailActivity.setFirstLoad(adapter.activity, false);
        TopicNewDetailActivity.setBonusShown(adapter.activity, false);
        // The toolbar is hidden and the input bar shown together, so only one of the two bars is
        // visible.
        TopicNewDetailActivity.getToolbarLayout(adapter.activity).setVisibility(View.GONE);
        TopicNewDetailActivity.getInputBar(adapter.activity).setVisibility(View.VISIBLE);
        TopicNewDetailActivity.setLiked(adapter.activity, true);
        TopicNewDetailActivity.getCommentInput(adapter.activity).requestFocus();
        TopicNewDetailActivity.getCommentInput(adapter.activity).setHint("添加评论");
        KeyBoardUtil.showKeyBoard(adapter.activity);
        TopicNewDetailActivity.setPendingText(adapter.activity, "");
    }
}
