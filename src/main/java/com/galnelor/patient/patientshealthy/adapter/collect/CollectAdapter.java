/*
 * Binds the user's saved entries to a single row layout in a base adapter that supports dragging
 * items. Each row shows the creator avatar, a thumbnail, the title and a line built as creator
 * name, " - ", relative time. A tap opens the login screen when no userId is stored. Otherwise it
 * opens the video or picture content screen, chosen by the entry's collection type.
 */
package com.galnelor.patient.patientshealthy.adapter.collect;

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
import com.galnelor.patient.patientshealthy.bean.collect.GetPersonalEnshrineListBean;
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

public class CollectAdapter extends BaseItemDraggableAdapter<GetPersonalEnshrineListBean, BaseViewHolder> {
    int TYPE_IMG = 0;
    int TYPE_VIDEO = 1;
    /**
     * Passed unchanged to the content screens. Here it does not choose which id a tap uses.
     */
    String type;

    public CollectAdapter(List<GetPersonalEnshrineListBean> data, String type) {
        // Every row inflates the picture-row layout, so each view id bound in convert must exist
        // in it.
        super(R.layout.item_news_article_zhishi,data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GetPersonalEnshrineListBean item) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        CircleImageView iv_media = helper.getView(R.id.iv_media);

        String avatar = item.getAvatarPath();
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), avatar, iv_media, R.mipmap.mess_head, new CenterCrop());
        } else {
            Glide.with(iv_media).clear(iv_media);
            // Clearing the Glide request on the recycled avatar keeps an earlier load from
            // replacing the default head.
            iv_media.setImageResource(R.mipmap.mess_head);
        }
        String bar = item.getThumbnailPath();
        if (!TextUtils.isEmpty(item.getThumbnailPath())) {
            ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), bar, iv_image, R.mipmap.banner_nor, new CenterCrop());
        }

        String author = item.getCreatorName();
        // The creator time is made into a string, parsed with the "yyyy-MM-dd HH:mm:ss" pattern,
        // then turned into relative text for the extra line.
        String time = TimeUtils.getDescriptionTimeFromTimestamp(TimeUtils.stringToLong("" + item.getCreatorTime(), "yyyy-MM-dd HH:mm:ss"));
        String title = item.getTitle();


        String mid = " - ";
        // A creator name X and time text T give "X - T". A null name shows as "null", because
        // StringBuilder appends null that way.
        StringBuilder sb = new StringBuilder();
        sb.append(author);
        sb.append(mid);
        sb.append(time);
        helper.setText(R.id.tv_extra, sb.toString());
        helper.setText(R.id.tv_title, title);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                // The article id is used for every saved entry, whatever the adapter type.
                int id = item.getArticleId();
                // With no stored userId the tap only opens login. Nothing about the tapped entry
                // is passed along.
                String token = SPUtils.getInstance("healthy_sp").getString("userId");
                if (StringUtils.isEmpty(token)) {
                    //登录页面
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else {


                    // Collection type "1" opens the video screen. Any other value opens the
                    // picture screen with the id as text, the thumbnail path and the type as
                    // extras.
                    if (item.getCollectiontype().equals("1")) {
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


    }
}
