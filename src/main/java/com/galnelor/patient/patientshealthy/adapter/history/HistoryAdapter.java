/*
 * Binds each browsing-history entry to a draggable list row: the creator avatar and thumbnail load
 * over the network, the creator name is joined to a descriptive time, and the title is set. A tap
 * is routed on the stored login state. With no saved userId it opens login. Otherwise creator type
 * "1" opens the video screen and any other type opens the image-text screen. The type string given
 * to the constructor goes unchanged to whichever detail screen opens.
 */
package com.galnelor.patient.patientshealthy.adapter.history;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.bean.history.HistoryBean;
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

public class HistoryAdapter extends BaseItemDraggableAdapter<HistoryBean, BaseViewHolder> {

    /**
     * 图文
     */
    int TYPE_IMG = 0;

    /**
     * 视频
     */
    int TYPE_VIDEO = 1;

    /**
     * Passed as-is to both detail screens on tap; binding itself never reads it.
     */
    String type;

    public HistoryAdapter(List<HistoryBean> healthyListByUserIdBeanList, String type) {
        // Every row uses this one item layout, whatever kind of content it holds.
        super(R.layout.item_news_article_zhishi, healthyListByUserIdBeanList);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryBean item) {
        ImageView iv = (ImageView) helper.getView(R.id.iv_image);
        CircleImageView img = helper.getView(R.id.iv_media);
        String url = (String) item.getAvatarPath();
        // An empty or null avatar path skips the load and shows the default head image.
        if (!TextUtils.isEmpty(url)) {
            ImageLoaderV4.getInstance().displayImageByNet(
                    UIUtils.getContext(), url,
                    img, R.mipmap.mess_head, new CenterCrop());
        } else {
            // Cancelling the Glide request before setting the default keeps an earlier avatar load
            // for a recycled row from landing on top of it.
            Glide.with(img).clear(img);
            img.setImageResource(R.mipmap.mess_head);
        }
        String imgurl = item.getThumbnailPath();
        // The thumbnail loads only for a non-empty path, with banner_nor as the placeholder.
        if (!TextUtils.isEmpty(item.getThumbnailPath())) {
            ImageLoaderV4.getInstance().displayImageByNet(
                    UIUtils.getContext(), imgurl,
                    iv, R.mipmap.banner_nor, new CenterCrop());
        }

        // The author value is made a string by concatenation, so null becomes "null". It is then
        // parsed as a yyyy-MM-dd HH:mm:ss timestamp and handed to TimeUtils for a descriptive
        // time.
        String timeString = item.getAuthor()+"";
        String micId = TimeUtils.getDescriptionTimeFromTimestamp(TimeUtils.stringToLong(timeString,"yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tv_extra, item.getCreatorName() + " - " + micId);
        helper.setText(R.id.tv_title, item.getTitle() );
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View view) {
                int id = item.getForumId();
                // The login check runs on every tap, so a login or logout after the row was bound
                // takes effect without rebinding.
                String userId = SPUtils.getInstance("healthy_sp").getString("userId");
                if (StringUtils.isEmpty(userId)) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    if (item.getCreatorType().equals("1")) {
                        VideoContentActivity.launch(id+"", type);
                    } else {
                        // The image-text screen receives the forum id as a string, the thumbnail
                        // path and the list type under these Video_ keys.
                        Intent intent = new Intent();
                        intent.setClass(mContext, ImgContentActivity.class);
                        intent.putExtra("Video_id", id+"");
                        intent.putExtra("Video_img", item.getThumbnailPath());
                        intent.putExtra("Video_type", type);
                        mContext.startActivity(intent);

                    }
                }

            }
        });
    }
}
