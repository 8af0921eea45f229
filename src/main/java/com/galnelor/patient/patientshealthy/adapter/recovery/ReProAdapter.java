/*
 * Binds an expandable, multi-level list of ReprogramBean entries whose nine item types all share
 * one title layout. Rows whose leaf flag is "1" show an arrow and expand or collapse their
 * sub-items when tapped. Other rows show a cover image: tapping the title or the image reports the
 * entry's code and major name through onClickStart, and tapping elsewhere on the row calls
 * onClickItem. The OnItemClick listener must be set before such taps.
 */
package com.galnelor.patient.patientshealthy.adapter.recovery;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.bean.recovery.ReprogramBean;
import com.galnelor.patient.patientshealthy.utils.StringUtils;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;

import java.util.List;

public class ReProAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Type 0 rows get no binding in convert; types 1 to 8 are all bound the same way and use the
     * same layout.
     */
    public static final int TYPE_TITLE_0 = 0;
    public static final int TYPE_VIDEO_1 = 1;
    public static final int TYPE_VIDEO_2 = 2;
    public static final int TYPE_VIDEO_3 = 3;
    public static final int TYPE_VIDEO_4 = 4;
    public static final int TYPE_VIDEO_5 = 5;
    public static final int TYPE_VIDEO_6 = 6;
    public static final int TYPE_VIDEO_7 = 7;
    public static final int TYPE_VIDEO_8 = 8;
    OnItemClick onItemClick;

    public ReProAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE_0, R.layout.item_mytitle);
        addItemType(TYPE_VIDEO_1, R.layout.item_mytitle);
        addItemType(TYPE_VIDEO_2, R.layout.item_mytitle);
        addItemType(TYPE_VIDEO_3, R.layout.item_mytitle);
        addItemType(TYPE_VIDEO_4, R.layout.item_mytitle);
        addItemType(TYPE_VIDEO_5, R.layout.item_mytitle);
        addItemType(TYPE_VIDEO_6, R.layout.item_mytitle);
        addItemType(TYPE_VIDEO_7, R.layout.item_mytitle);
        addItemType(TYPE_VIDEO_8, R.layout.item_mytitle);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Only types above 0 are bound, and each such item must be a ReprogramBean, or the cast
        // throws ClassCastException.
        final int itemViewType = helper.getItemViewType();
        if (itemViewType > 0) {
            ReprogramBean lv1 = (ReprogramBean) item;
            // The arrow resource reflects the expanded flag at bind time.
            helper.setImageResource(R.id.ivOne, lv1.isExpanded() ? R.mipmap.botton_icon : R.mipmap.right_icon);
            helper.setText(R.id.tvOne, lv1.getMajorName());

            TextView tv = helper.getView(R.id.tvOne);
            ImageView iv = helper.getView(R.id.img);
            // The leaf flag is compared as a string: a value of "1" selects the arrow branch, and
            // any other value selects the cover branch.
            if (lv1.getLeaf().equals("1")) {
                helper.getView(R.id.ivOne).setVisibility(View.VISIBLE);
                iv.setVisibility(View.GONE);
            } else {
                iv.setVisibility(View.VISIBLE);
                // The cover loads only when a path exists. Otherwise the image view shows the
                // placeholder.
                if (StringUtils.isNotEmpty(lv1.getMotionVideoPath())) {
                    ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), lv1.getMotionVideoPath(), iv, R.mipmap.banner_nor, new CenterCrop());
                } else {
                    Glide.with(UIUtils.getContext()).clear(iv);
                    iv.setImageResource(R.mipmap.banner_nor);
                }
                Log.e("sss", "convert: " + lv1.toString());
                helper.getView(R.id.ivOne).setVisibility(View.GONE);
                // Title and image taps each report the entry's code and major name through
                // onClickStart.
                tv.setOnClickListener(v -> {
                    if (TextUtils.isEmpty(lv1.getSkip())) {
                        onItemClick.onClickStart(lv1.getCode(), lv1.getMajorName());
                    } else {
                        onItemClick.onClickStart(lv1.getCode(), lv1.getMajorName());
                    }
                });
                iv.setOnClickListener(v -> {
                    if (TextUtils.isEmpty(lv1.getSkip())) {
                        onItemClick.onClickStart(lv1.getCode(), lv1.getMajorName());
                    } else {
                        onItemClick.onClickStart(lv1.getCode(), lv1.getMajorName());
                    }
                });
            }
            // The position is read at tap time, because expanding or collapsing earlier rows
            // shifts positions after binding.
            helper.itemView.setOnClickListener(v -> {
                int pos1 = helper.getAdapterPosition();
                if (lv1.getLeaf().equals("1")) {//判断是否是最后一级
                    if (lv1.isExpanded()) {
                        collapse(pos1);
                    } else {
                        // Expanding inserts the item's sub-items after pos1; collapsing removes
                        // them.
                        expand(pos1);
                    }
                } else {
                    onItemClick.onClickItem();
                }
            });
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onClickStart(String code, String vediosBean);

        void onClickIntent(String recommend);

        void onClickItem();
    }
}
