/*
 * Drives a two-level list of plan videos in which group title rows can expand and collapse to show
 * their video rows. Title rows are bound but hidden, and binding one records its name and care
 * notes in fields. Each video row finds its group by scanning back to the nearest title row in the
 * data. If no title row is found, it uses the values from the last title row bound. The group name
 * and notes are written onto the video bean and shown on the card. Button taps go to the host
 * through OnItemClick.
 */
package com.galnelor.patient.patientshealthy.adapter.recovery;

import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.bean.recovery.GetPlanVideoResourceDean;
import com.galnelor.patient.patientshealthy.bean.recovery.VideoResourceBean;
import com.galnelor.patient.patientshealthy.utils.ToastUtils;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;

import java.util.List;

/**
 * 生育
 *
 */
public class ReproVideoAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type keys; the constructor maps each one to its own row layout.
     */
    public static final int TYPE_TITLE_0 = 0;
    public static final int TYPE_VIDEO_1 = 1;
    /**
     * Copied from the most recently bound title row; video rows use it only when their own title
     * row cannot be found in the data.
     */
    private String name, takeCareMatter;
    /**
     * Set through setOnItemClick; null until then.
     */
    OnItemClick onItemClick;

    public ReproVideoAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE_0, R.layout.item_detail_title);
        addItemType(TYPE_VIDEO_1, R.layout.repro_tiem);

    }


    public void setOnItemClick(OnItemClick listener) {
        this.onItemClick = listener;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
        // Each type expects its own entity class: title rows GetPlanVideoResourceDean, video rows
        // VideoResourceBean.
        switch (baseViewHolder.getItemViewType()) {
            case TYPE_TITLE_0:

                // The title row stays in the adapter and is still bound, so its name and notes are
                // captured below even though nothing is shown.
                baseViewHolder.itemView.setVisibility(View.GONE);
                // Title rows must be GetPlanVideoResourceDean and video rows VideoResourceBean; any other entity
                // type throws ClassCastException at these casts.
                GetPlanVideoResourceDean mBizBean = (GetPlanVideoResourceDean) multiItemEntity;
                // These fields become the fallback for video rows whose title row findTitle cannot
                // locate.
                name = mBizBean.getName();
                takeCareMatter = mBizBean.getTakeCareMatter();

                TextView tv_state1 = (TextView) baseViewHolder.getView(R.id.tv_state);
                tv_state1.setVisibility(View.GONE);
                baseViewHolder.setText(R.id.tvOne, mBizBean.getName());
                // The arrow icon tracks the expanded state at bind time.
                baseViewHolder.setImageResource(R.id.ivOne, mBizBean.isExpanded() ? R.mipmap.botton_icon : R.mipmap.right_icon);
                baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not when the row is bound,
                        // so rows shifted by an earlier expand or collapse still toggle the right
                        // group.
                        int pos = baseViewHolder.getAdapterPosition();
                        Log.d(TAG, "Level 0 item pos: " + pos);
                        if (mBizBean.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_VIDEO_1:
                final VideoResourceBean videosBean = (VideoResourceBean) multiItemEntity;
                // A null entity leaves the row unbound.
                if (videosBean == null)
                    return;
                TextView tv_state = (TextView) baseViewHolder.getView(R.id.tv_state);
                View view = baseViewHolder.getView(R.id.rlView);
                View llView = baseViewHolder.getView(R.id.llView);
                // For example, with data [T1, V1, V2, T2, V3], binding V2 resolves to T1 and
                // binding V3 resolves to T2.
                GetPlanVideoResourceDean titleBean = findTitle(videosBean);
                String groupName = titleBean != null ? titleBean.getName() : name;
                String groupCare = titleBean != null ? titleBean.getTakeCareMatter() : takeCareMatter;
                // Writing the group values back means the bean passed to onClickVideo carries its
                // group's name and notes.
                videosBean.setTopIdName(groupName);
                videosBean.setTakeCareMatter(groupCare);
                tv_state.setVisibility(View.GONE);

                ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), videosBean.getCoverPhotoPath(), (ImageView) baseViewHolder.getView(R.id.ivCover), R.mipmap.banner_nor, new CenterCrop());
                baseViewHolder.setText(R.id.tvTitle, groupName);
                // The care notes are rendered as HTML, not as plain text.
                baseViewHolder.setText(R.id.tvContent, Html.fromHtml(groupCare));
              baseViewHolder.getView(R.id.btnAction).setOnClickListener(new View.OnClickListener() {

                  @Override
                  public void onClick(View v) {
                      // The topic id and video id are turned into strings by concatenation with an
                      // empty string.
                      onItemClick.onClick(videosBean.getTopicId()+"",videosBean.getVideoId()+"");

                  }
              });
                baseViewHolder.getView(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Playback is requested only when a listener has been set.
                        if (onItemClick != null)
                            onItemClick.onClickVideo(videosBean);

                    }
                });
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the card area shows a toast message and does not start playback.
                        ToastUtils.showMessage("请按顺序试做", 3);

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Walks backward from the item's index to index 0 and returns the first title row it meets. If
     * the item is not in the list, indexOf gives -1, the loop never runs, and the result is null.
     */
    private GetPlanVideoResourceDean findTitle(MultiItemEntity item) {
        List<MultiItemEntity> list = getData();
        for (int i = list.indexOf(item); i >= 0; i--) {
            if (list.get(i) instanceof GetPlanVideoResourceDean)
                return (GetPlanVideoResourceDean) list.get(i);
        }
        return null;
    }

    /**
     * onClickVideo receives the bean after its group name and notes have been set. onClick
     * receives the topic id and the video id as strings.
     */
    public interface OnItemClick {
        void onClickVideo(VideoResourceBean item);

        void onClick(String string, String id);
    }
}
