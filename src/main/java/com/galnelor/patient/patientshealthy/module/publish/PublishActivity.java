/*
 * Composes an article with a title, a styled body and one required video, then submits it. The
 * format rows rewrite the whole body with a single style. The video row or the select callback
 * opens ImageGridActivity, and onActivityResult hands the chosen file to the presenter for upload;
 * replies come back through progress and getVideoPath. isPulish checks the fields and calls the
 * presenter with a loading dialog up, and publish closes the dialog, then closes the screen on
 * success. Upload results stay in videoPath, thumPath and duration until publishing.
 */
package com.galnelor.patient.patientshealthy.module.publish;

import android.content.Intent;
import android.text.Layout;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.mvp.publish.PublishContract;
import com.galnelor.patient.patientshealthy.presenter.publish.PublishPresenter;
import com.galnelor.patient.patientshealthy.utils.LogUtils;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.utils.StringUtils;
import com.galnelor.patient.patientshealthy.widget.CProgressDialogUtils;
import com.galnelor.patient.patientshealthy.widget.CustomDialog;
import com.galnelor.patient.patientshealthy.widget.RxDialogChooseImage;
import com.galnelor.patient.patientshealthy.widget.easey.ImageGridActivity;
import com.hyphenate.util.PathUtil;
import com.vondear.rxtools.RxTextTool;

import java.io.File;

public class PublishActivity extends BaseActivity<PublishPresenter> implements PublishContract.View, View.OnClickListener, RxDialogChooseImage.Listener {

    @BindView(R.id.tvCancle)
    TextView tvCancle;
    @BindView(R.id.ed_title)
    EditText edTitle;
    @BindView(R.id.ed_conent)
    EditText edConent;
    @BindView(R.id.rl_select_video)
    RelativeLayout rlSelectVideo;
    @BindView(R.id.rl_bold)
    RelativeLayout rlBold;
    @BindView(R.id.rl_italic)
    RelativeLayout rlItalic;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.rl_cneter)
    RelativeLayout rlCneter;
    @BindView(R.id.rl_change_text)
    RelativeLayout rlChangeText;
    @BindView(R.id.rl_hyperlink)
    RelativeLayout rlHyperlink;
    @BindView(R.id.bt_publish)
    TextView btPublish;

    /**
     * Request code shared by the select-video row and the select callback; onActivityResult
     * matches on it.
     */
    private static final int REQUEST_CODE_SELECT_VIDEO = 11;
    /**
     * Path of the uploaded video; set only by a successful getVideoPath, and required by isPulish.
     */
    private String videoPath;
    /**
     * Scratch copy of the body text, used while restyling it.
     */
    String content;

    private String thumPath;
    private String duration;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish;
    }

    public void showProgress() {
        CustomDialog.getInstance().show(this);
    }

    public void hideProgress() {
        CustomDialog.getInstance().diss();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Wires the formatting, video and publish rows to onClick.
        initEvent();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    public void getVideoPath(String videoPath, String thumPath, String duration) {
        // The upload progress dialog is closed whatever the outcome.
        CProgressDialogUtils.cancelProgressDialog();
        // Success needs both a video path and a thumbnail path. duration is stored as given, and
        // if it is empty, isPulish still refuses to publish.
        if (!StringUtils.isEmpty(videoPath) && !StringUtils.isEmpty(thumPath)) {
            this.videoPath = videoPath;
            this.thumPath = thumPath;
            this.duration = duration;
            showMessage("上传视频成功", 1);
        } else {
            showMessage("上传视频失败", 3);
        }
    }

    @Override
    public void play() {
    }

    @Override
    public void publish(boolean isPublish) {
        // Closes the loading dialog opened in isPulish before reporting the result.
        CustomDialog.getInstance().diss();
        if (isPublish) {
            showMessage("发表成功", 1);
            finish();
        } else
            showMessage("发表失败", 3);
    }


    @Override
    public void progress(int progress) {
        // The progress value is appended to the message as is; for example, 40 gives "上传中40".
        CProgressDialogUtils.upProgressMsg(this, "上传中" + progress);
    }

    public void initEvent() {
        rlBold.setOnClickListener(this);
        rlItalic.setOnClickListener(this);
        rlChangeText.setOnClickListener(this);
        rlCneter.setOnClickListener(this);
        rlRight.setOnClickListener(this);
        rlLeft.setOnClickListener(this);
        rlHyperlink.setOnClickListener(this);
        rlSelectVideo.setOnClickListener(this);
        btPublish.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Each style button reads the body as a plain string, clears it and rebuilds it with one
        // style over the whole text. Because toString keeps no spans, an earlier style is not
        // carried over. The caret is then moved to the end of the rebuilt text.
        switch (view.getId()) {
            case R.id.rl_bold:
                content = edConent.getText().toString();
                edConent.setText("");
                RxTextTool.getBuilder("").append(content).setBold().into(edConent);
                edConent.setSelection(edConent.getText().toString().length());
                break;
            case R.id.rl_italic:
                content = edConent.getText().toString();
                edConent.setText("");
                RxTextTool.getBuilder("").append(content).setItalic().into(edConent);
                edConent.setSelection(edConent.getText().toString().length());
                break;
            case R.id.rl_cneter:
                content = edConent.getText().toString();
                edConent.setText("");
                RxTextTool.getBuilder("").append(content).setAlign(Layout.Alignment.ALIGN_CENTER).into(edConent);
                edConent.setSelection(edConent.getText().toString().length());
                break;
            case R.id.rl_left:
                content = edConent.getText().toString();
                edConent.setText("");
                RxTextTool.getBuilder("").append(content).setAlign(Layout.Alignment.ALIGN_NORMAL).into(edConent);
                edConent.setSelection(edConent.getText().toString().length());
                break;
            case R.id.rl_right:
                content = edConent.getText().toString();
                edConent.setText("");
                RxTextTool.getBuilder("").append(content).setAlign(Layout.Alignment.ALIGN_OPPOSITE).into(edConent);
                edConent.setSelection(edConent.getText().toString().length());

                break;
            case R.id.rl_select_video:
                // The picked file comes back in onActivityResult under REQUEST_CODE_SELECT_VIDEO.
                startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_CODE_SELECT_VIDEO);

                break;
            case R.id.bt_publish:
                isPulish();
                break;
        }
    }

    /**
     * Checks run in order, and the first failure shows its message and stops: title, then body,
     * then the uploaded video fields, then a stored user id from the "healthy_sp" preferences.
     */
    private void isPulish() {
        String title = edTitle.getText().toString();
        String content = edConent.getText().toString();
        SPUtils spUtils = SPUtils.getInstance("healthy_sp");
        String userId = spUtils.getString("userId");
        if (StringUtils.isEmpty(title)) {
            showMessage("文章标题不能为空", 3);
            return;
        }
        if (StringUtils.isEmpty(content)) {
            showMessage("文章内容不能为空", 3);
            return;
        }
        if (StringUtils.isEmpty(videoPath) || StringUtils.isEmpty(thumPath) || StringUtils.isEmpty(duration)) {
            showMessage("需要上传视频文件", 3);
            return;
        }
        if (StringUtils.isEmpty(userId)) {
            showMessage("请先登录", 3);
            return;
        }
        // The dialog stays up until publish reports back.
        CustomDialog.getInstance().show(this);
        // The form fields and upload results are sent along with fixed string arguments.
        mPresenter.pulish(title, "1", "1,2", videoPath, content, "1", userId,thumPath,duration);

    }


    private void initDialogChooseImage() {

        //监听事件
        RxDialogChooseImage dialogChooseImage = new RxDialogChooseImage(this);
        dialogChooseImage.setListener(this);
        dialogChooseImage.show();

    }

    @Override
    public void select() {
        // Same picker request as the select-video row, reached from the choose-image dialog's
        // listener.
        startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_CODE_SELECT_VIDEO);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data for the video request starts an upload; a cancelled pick
        // leaves earlier upload results in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SELECT_VIDEO:
                    if (data != null) {

                        int duration = data.getIntExtra("dur", 0);
                        String localPath = data.getStringExtra("path");
                        File file = new File(PathUtil.getInstance().getImagePath(), "thvideo" + System.currentTimeMillis());
                        try {
                            LogUtils.d(localPath);
                            // The upload starts before the progress dialog appears; getVideoPath
                            // cancels that dialog when the presenter replies.
                            mPresenter.fileUpload(localPath);
                            CProgressDialogUtils.showProgressDialog(this, "上传中");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * The cancel text closes the screen, and nothing entered is kept.
     */
    @OnClick(R.id.tvCancle)
    public void onViewClicked() {
        finish();
    }
}
