/*
 * Screen for writing and sending a feedback message. Cancel and submit clicks both go through
 * onViewClicked. Cancel closes the screen at once when the text box is empty and asks for
 * confirmation otherwise. Submit rejects empty text, passes the user id and text to the presenter
 * and shows the shared CustomDialog. The presenter answers through submit(boolean), which hides
 * that dialog, shows a result message and closes the screen whether or not sending worked.
 */
package com.galnelor.patient.patientshealthy.module.system;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.mvp.system.SystemContract;
import com.galnelor.patient.patientshealthy.presenter.system.SystemPresenter;
import com.galnelor.patient.patientshealthy.widget.CustomDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

//反馈
public class SystemFeedBackActivity extends BaseActivity<SystemPresenter> implements SystemContract.View {
    @BindView(R.id.tvCancle)
    TextView tvCancle;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.edContent)
    EditText edContent;

    @Override
    protected void initInject() {
        // Lets the activity component inject this screen, which is how mPresenter gets set before
        // any click uses it.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_feed;
    }

    @Override
    public void submit(boolean success) {
        // Hides the dialog shown in onViewClicked before reporting; message code 1 is used for
        // success and 3 for failure.
        CustomDialog.getInstance().diss();
        if (success) {
            showMessage("反馈成功", 1);
        } else {
            showMessage("反馈失败，请稍后再试", 3);
        }
        finish();
    }

    @OnClick({R.id.tvCancle, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancle:
                // Text is checked only for zero length, so input made only of spaces counts as
                // content.
                String content = edContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    finish();
                } else {
                    // The first action only closes the dialog and keeps the draft; the second
                    // closes the dialog and then the activity, discarding the text.
                    QMUIDialog.MessageDialogBuilder messageDialogBuilder = new QMUIDialog.MessageDialogBuilder(this);
                    messageDialogBuilder.setTitle("取消反馈")
                            .setMessage("您正在编辑，确定取消吗？")
                            .addAction("取消", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            })
                            .addAction("确定", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                    finish();
                                }
                            }).show();
                }
                break;
            case R.id.tvSubmit:
                // Reuses the variable declared in the cancel case, because its scope is the whole
                // switch body.
                content = edContent.getText().toString();

                if (TextUtils.isEmpty(content)) {
                    showMessage("请先编辑反馈问题", 3);
                    return;
                }

                // The result comes back through submit(boolean), and the dialog shown next stays
                // up until then.
                mPresenter.submit(userId, content);
                CustomDialog.getInstance().show(this);
                break;
        }
    }
}
