/*
 * Binds article comments to a row that shows avatar, nickname, text, relative comment time and a
 * like count. Reply and like taps are passed to a listener set from outside. The type string given
 * at construction decides whether the reply button is shown. The adapter takes no action on a
 * comment itself: the listener gets the bean, plus a position for likes, and does the work.
 */
package com.galnelor.patient.patientshealthy.adapter.comment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseAdapter;
import com.galnelor.patient.patientshealthy.bean.comment.GetForumArticleBean;
import com.galnelor.patient.patientshealthy.utils.TimeUtils;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.CircleImageView;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;

/**
 * 资讯详情评论列表
 */
public class NewsCommentAdapter extends BaseAdapter<GetForumArticleBean, BaseViewHolder> {

    private static final int STATE_NULL = 0;
    private static final int STATE_NONE = 1;
    private static final int STATE_EXPAND = 2;
    private static final int STATE_SHRINK = 3;

    private static final int MAX_LINE = 2;
    String type;

    /**
     * Both the reply and like handlers call this directly, so setOnDelListener must be called
     * before any row can be tapped.
     */
    private onSwipeListener mOnSwipeListener;

    /**
     * The row layout is always item_news_comment.
     */
    public NewsCommentAdapter(int layoutResId, String type) {
        super(R.layout.item_news_comment);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GetForumArticleBean bizBean) {

        // Read when the row is bound and captured by the like handler. A later bind of the same
        // holder replaces it.
        final int pos = helper.getAdapterPosition();
        View content = helper.getView(R.id.content);
        TextView tv_text = (TextView) helper.getView(R.id.tv_text);
        TextView tv_comment_time = (TextView) helper.getView(R.id.tv_comment_time);
        TextView tv_username = (TextView) helper.getView(R.id.tv_username);
        TextView tv_likes = (TextView) helper.getView(R.id.tv_likes);
        TextView tv_comment_reply = (TextView) helper.getView(R.id.tv_comment_reply);
        ImageView ivLikes = (ImageView) helper.getView(R.id.ivLikes);
        View llLikes = helper.getView(R.id.llLikes);
        CircleImageView iv_avatar = (CircleImageView) helper.getView(R.id.iv_avatar);

        // A null bean returns before any field or listener is set, so the row keeps what it showed
        // when last bound.
        if (bizBean == null) {
            return;
        }
        // Type "2" hides the reply button. The type is fixed for the adapter's life, so rows of
        // this adapter never need the button shown again.
        if (type.equals("2")) {
            tv_comment_reply.setVisibility(View.GONE);
        }
        tv_comment_time.setText(TimeUtils.getDescriptionTimeFromTimestamp(TimeUtils.stringToLong(bizBean.getCommentTime(), "yyyy-MM-dd HH:mm:ss")));
        // A non-empty avatar path loads from the network with banner_nor as placeholder. Otherwise
        // the pending request is cleared and banner_nor is shown, so a recycled row never keeps
        // another user's avatar.
        if (!TextUtils.isEmpty(bizBean.getHeadSculpture())) {
            ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), bizBean.getHeadSculpture(), iv_avatar, R.mipmap.banner_nor, new CenterCrop());
        } else {
            Glide.with(iv_avatar).clear(iv_avatar);
            iv_avatar.setImageResource(R.mipmap.banner_nor);
        }


        tv_username.setText(bizBean.getNickname());
        tv_text.setText(bizBean.getContent());
        // The like count with a label appended, as text.
        tv_likes.setText(bizBean.getLikeTimes() + "赞");
        TextUtils.isEmpty(bizBean.getHeadSculpture());

        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tv_comment_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnSwipeListener.onReply(bizBean);
            }
        });

        llLikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the bind-time position minus one. A row bound at adapter position 3
                // gives 2.
                mOnSwipeListener.onLike(bizBean, pos - 1);
            }
        });
    }

    /**
     * 设置评论点赞、回复监听器
     *
     * @param mOnDelListener
     */
    public void setOnDelListener(onSwipeListener mOnDelListener) {
        // Replaces any earlier listener. Only one listener is held at a time.
        this.mOnSwipeListener = mOnDelListener;
    }

    /**
     * 评论点赞、回复回调
     */
    public interface onSwipeListener {

        /**
         * Called with the comment whose reply button was tapped.
         */
        void onReply(GetForumArticleBean bizBean);

        /**
         * Called with the tapped comment and its bind-time adapter position minus one.
         */
        void onLike(GetForumArticleBean bizBean, int pos);
    }
}
