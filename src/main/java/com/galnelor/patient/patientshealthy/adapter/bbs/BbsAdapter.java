/*
 * Binds forum and knowledge list entries to one of two row layouts: a picture-and-abstract row for
 * view type 0 and a video row for view type 1, both registered in the constructor. convert first
 * fills the fields both rows share: avatar, thumbnail, like, comment and view counts, and relative
 * time. It then fills the fields of the row's view type and attaches a tap listener. Both row
 * kinds tap the same way: the adapter's type string picks the article or knowledge id, a user with
 * no stored userId goes to the login screen, and anyone else opens the video or picture content
 * screen chosen by the entry's category.
 */
package com.galnelor.patient.patientshealthy.adapter.bbs;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseMultiItemAdapter;
import com.galnelor.patient.patientshealthy.bean.home.GetHomeForumKnowledgeListBean;
import com.galnelor.patient.patientshealthy.module.content.ImgContentActivity;
import com.galnelor.patient.patientshealthy.module.content.VideoContentActivity;
import com.galnelor.patient.patientshealthy.module.login.LoginActivity;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.utils.StringUtils;
import com.galnelor.patient.patientshealthy.utils.TimeUtils;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.CircleImageView;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;

import java.util.List;

public class BbsAdapter extends BaseMultiItemAdapter<GetHomeForumKnowledgeListBean, BaseViewHolder> {
    /**
     * View type keys passed to addItemType. The switch in convert uses the literals 0 and 1, so
     * these values must stay equal to those cases.
     */
    int TYPE_IMG = 0;
    int TYPE_VIDEO = 1;
    /**
     * Set once in the constructor. "1" makes taps use the article id and any other value the
     * knowledge id; it is also passed unchanged to the content screens.
     */
    String type;

    public BbsAdapter(List<GetHomeForumKnowledgeListBean> data, String type) {
        super(data);
        // Each view type gets its own layout, so an id looked up in the switch must exist in that
        // type's layout. Ids used before the switch must exist in both.
        addItemType(TYPE_IMG, R.layout.item_news_article_zhishi);
        addItemType(TYPE_VIDEO, R.layout.item_news_article_video);

        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GetHomeForumKnowledgeListBean item) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        CircleImageView iv_media = helper.getView(R.id.iv_media);

        String avatar = item.getAvatarPath();
        // The network load runs only for a non-empty path. Otherwise the view shows the default head.
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), avatar, iv_media, R.mipmap.mess_head, new CenterCrop());
        } else {
            // Clearing the Glide request on the recycled view stops an earlier load for another
            // entry from replacing the default head set next.
            Glide.with(iv_media).clear(iv_media);
            iv_media.setImageResource(R.mipmap.mess_head);
        }
        String bar = item.getThumbnailPath();
        // The thumbnail is loaded only for a non-empty path, with banner_nor as the placeholder.
        // For an empty path nothing is set here.
        if (!TextUtils.isEmpty(item.getThumbnailPath())) {
            ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), bar, iv_image, R.mipmap.banner_nor, new CenterCrop());
        }


        String extra = item.getAuthor();
        // Comment count with a label appended. Only the video row shows it, in tv_extra; the
        // picture row puts the author there instead.
        String comment = item.getComments() + "评论";
        // The creation time is made into a string, parsed with the "yyyy-MM-dd HH:mm:ss" pattern
        // into a timestamp, then turned into a relative description for tv_time.
        String time = TimeUtils.getDescriptionTimeFromTimestamp(TimeUtils.stringToLong("" + item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tvLike, item.getLikeTimes());
        // The empty-string prefix turns the count into text, so the CharSequence form of setText
        // is used for it.
        helper.setText(R.id.tvComment, "" + item.getComments());
        helper.setText(R.id.tv_time, time);
        helper.setText(R.id.tvSee, "" + item.getTimes());
        // The switch cases match TYPE_IMG and TYPE_VIDEO, and each adds the fields and tap
        // listener for its row kind.
        switch (helper.getItemViewType()) {
            case 0:
                String title = item.getTitle();
                String abstr = item.getTabloid();
                helper.setText(R.id.tv_title, title);
                helper.setText(R.id.tv_abstract, abstr);
                helper.setText(R.id.tv_extra, extra);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onClick(View v) {

                        int id;
                        // Type "1" uses the article id; every other type uses the knowledge id.
                        if (type.equals("1")) {
                            id = item.getArticleId();
                        } else {
                            id = item.getKnowledgeId();
                        }

                        // An empty stored userId means no signed-in user. The tap then opens only
                        // the login screen and no content screen.
                        String token = SPUtils.getInstance("healthy_sp").getString("userId");
                        if (StringUtils.isEmpty(token)) {
                            //登录页面
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        } else {

                            // Category "1" opens the video screen through its launch helper. Any
                            // other category opens the picture screen, passing the id as text, the
                            // thumbnail path and the adapter type as extras.
                            if (item.getCategory().equals("1")) {
                                VideoContentActivity.launch(id + "", type);
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(mContext, ImgContentActivity.class);
                                intent.putExtra("Video_id", id + "");
                                intent.putExtra("Video_img", item.getThumbnailPath());
                                intent.putExtra("Video_type", type);
                                mContext.startActivity(intent);
                            }
                        }


                    }
                });

                break;
            // The video row adds duration, creator name, the comment label and the title. Its tap
            // handling matches the picture row's step for step.
            case 1:
                if (StringUtils.isNotEmpty(item.getAuditTime())) {
                    // The audit time is converted only when non-empty, using the utilities in the
                    // time package, and then written to tv_video_time. Otherwise that label keeps
                    // its current text.
                    helper.setText(R.id.tv_video_time, com.galnelor.patient.patientshealthy.utils.time.TimeUtils.getTimeFromMillisecond(com.galnelor.patient.patientshealthy.utils.time.TimeUtils.timeStrToSecond(item.getAuditTime())));
                }
                helper.setText(R.id.tvAuthor, item.getCreatorName());
                helper.setText(R.id.tv_extra, comment);
                helper.setText(R.id.tv_title, item.getTitle());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onClick(View v) {

                        int id;
                        if (type.equals("1")) {
                            id = item.getArticleId();
                        } else {
                            id = item.getKnowledgeId();
                        }
                        String token = SPUtils.getInstance("healthy_sp").getString("userId");
                        if (StringUtils.isEmpty(token)) {
                            //登录页面
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        } else {

                            if (item.getCategory().equals("1")) {
                                VideoContentActivity.launch(id + "", type);
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(mContext, ImgContentActivity.class);
                                intent.putExtra("Video_id", id + "");
                                intent.putExtra("Video_img", item.getThumbnailPath());
                                intent.putExtra("Video_type", type);
                                mContext.startActivity(intent);

                            }
                        }
                    }
                });
                break;


        }
    }
}
