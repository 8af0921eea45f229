/*
 * Binds home knowledge entries to rows. When a thumbnail path is present the row shows the
 * thumbnail on the right and loads the avatar; otherwise it hides the right image. Each row also
 * shows the title, an HTML-rendered abstract taken from content or tabloid, the author, a
 * descriptive audit time, and view and like counts. A tap first checks the stored userId. Category
 * "1" then opens the video screen. Any other category opens the image-text screen and posts a
 * VideotEvent with isStop on RxBus.
 */
package com.galnelor.patient.patientshealthy.adapter.home;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseAdapter;
import com.galnelor.patient.patientshealthy.bean.home.GetHomeForumKnowledgeListBean;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.module.content.ImgContentActivity;
import com.galnelor.patient.patientshealthy.module.content.VideoContentActivity;
import com.galnelor.patient.patientshealthy.module.login.LoginActivity;
import com.galnelor.patient.patientshealthy.rx.RxBus;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.utils.StringUtils;
import com.galnelor.patient.patientshealthy.utils.TimeUtils;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.CircleImageView;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;

import java.util.List;

/**
 * 康复/治疗知识内容
 */
public class ArticletemAdapter extends BaseAdapter<GetHomeForumKnowledgeListBean, BaseViewHolder> {
    /**
     * 是否是左图
     */
    private boolean isLift = true;

    public ArticletemAdapter(List<GetHomeForumKnowledgeListBean> healthyListByUserIdBeanList) {
        super(R.layout.item_news_article_img, healthyListByUserIdBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetHomeForumKnowledgeListBean item) {
        ImageView iv = (ImageView) helper.getView(R.id.iv_image_lift);
        ImageView iv_right = (ImageView) helper.getView(R.id.iv_image_right);
        CircleImageView img = helper.getView(R.id.iv_media);

        // A thumbnail path decides the row shape. With one, the right image shows the thumbnail
        // and the avatar is loaded. Without one, both pending loads are cancelled and the right
        // image is set GONE so it takes no space.
        if (item != null && !TextUtils.isEmpty(item.getThumbnailPath())) {
            iv_right.setVisibility(View.VISIBLE);
            String context1 = item.getThumbnailPath();
            if (!TextUtils.isEmpty(item.getThumbnailPath())) {
                ImageLoaderV4.getInstance().displayImageByNet(
                        UIUtils.getContext(), context1,
                        iv_right, R.mipmap.banner_nor, new CenterCrop());
                isLift = !isLift;
            }
            String context = item.getAvatarPath();
            ImageLoaderV4.getInstance().displayImageByNet(
                    UIUtils.getContext(), context,
                    img, R.mipmap.banner_nor, new CenterCrop());
        } else {
            // Clearing first keeps a recycled row from later receiving images meant for the
            // previous item.
            Glide.with(iv_right).clear(iv_right);
            iv_right.setVisibility(View.GONE);
            Glide.with(img).clear(img);
        }
        String title = item.getTitle();
        String tabloid = item.getTabloid();
        String content = item.getContent();
        item.getAuthor();
        String author = item.getCreatorName();
        String commentsamount = item.getComments() + "评论";
        String Svisibility = item.getAuditTime() + "";

        helper.setText(R.id.tvTitle, title);

        helper.setText(R.id.tv_title, title);
        // Content falls back to the tabloid when it is empty or null, and either one is parsed as
        // HTML so its markup shows as styled text.
        content = !TextUtils.isEmpty(content) ? content : tabloid;
        helper.setText(R.id.tv_abstract, Html.fromHtml(content));
        // The audit time is made a string, parsed in yyyy-MM-dd HH:mm:ss form and passed to
        // TimeUtils for a descriptive time.
        String timeString = TimeUtils.getDescriptionTimeFromTimestamp(TimeUtils.stringToLong(Svisibility, "yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tv_extra, author);
        helper.setText(R.id.tvTime, timeString);
        helper.setText(R.id.tvSee, "" + item.getTimes());


        // A null or empty like count shows as "0"; the view count above is concatenated as-is, so
        // a null prints as "null".
        helper.setText(R.id.tvLike, TextUtils.isEmpty(item.getLikeTimes()) ? "0" : item.getLikeTimes());

        helper.itemView.setOnClickListener(view -> {
            // The saved userId is read at tap time, and an empty value sends the user to login
            // instead of any content screen.
            String userId = SPUtils.getInstance("healthy_sp").getString("userId");
            if (StringUtils.isEmpty(userId)) {
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
            } else {
                // Category "1" opens the video screen with the article id and fixed type "1". Any
                // other category opens the image-text screen with the knowledge id and type "2",
                // so the two branches use different id fields.
                if (item.getCategory().equals("1")) {
                    VideoContentActivity.launch(item.getArticleId() + "", "1");
                } else {
                    Intent intent = new Intent();
                    intent.setClass(mContext, ImgContentActivity.class);
                    intent.putExtra("Video_id", item.getKnowledgeId() + "");
                    intent.putExtra("Video_img", item.getThumbnailPath());
                    intent.putExtra("Video_type", "2");
                    mContext.startActivity(intent);
                    // The stop event is posted only after the image-text screen is started, not in
                    // the video branch.
                    EventStop();
                }
            }

        });
    }

    /**
     * Posts a VideotEvent with isStop true on the shared RxBus for any subscriber; the adapter
     * keeps no state for it.
     */
    private void EventStop() {
        Event.VideotEvent event = new Event.VideotEvent();
        event.isStop = true;
        RxBus.INSTANCE.post(event);
    }
}
