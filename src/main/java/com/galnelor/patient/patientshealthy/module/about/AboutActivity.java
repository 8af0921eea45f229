package com.galnelor.patient.patientshealthy.module.about;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.module.register.DocRegistActivity;
import com.qmuiteam.qmui.util.QMUIPackageHelper;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AboutActivity extends BaseActivity {


    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.about_list)
    QMUIGroupListView aboutList;
    @BindView(R.id.copyright)
    TextView copyright;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    protected void initToolbar() {
        super.initToolbar();
        mToolbar.setTitle("关于我们");
    }
    @Override
    protected void initWidget() {
        super.initWidget();
        version.setText(com.qmuiteam.qmui.util.QMUIPackageHelper.getAppVersion(this));

        // Builds a new section holding one row and adds it to aboutList; tapping the row opens
        // DocRegistActivity with the site page passed in the "url" extra.
        QMUIGroupListView.newSection(this)
                .addItemView(aboutList.createItemView("访问官网"), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(AboutActivity.this, DocRegistActivity.class).putExtra("url","https://www.medsite.example/content/login/login.html"));
                    }
                })
                .addTo(aboutList);


        // Formats only the year of the current time, in the Chinese locale, and substitutes it
        // into the format placeholder of the about_copyright string.
        String year = new SimpleDateFormat("yyyy", Locale.CHINA).format(new Date());
        copyright.setText(String.format(getResources().getString(R.string.about_copyright), year));
    }

    /**
     * 更新版本信息
     */
    private void showVersion(){
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("commit-msg.txt")));
            String line;
            StringBuffer content=new StringBuffer();
            // Appends lines with no separator, so a two-line file reading "a" and "b" yields "ab".
            while ((line=bufferedReader.readLine())!=null){
                content.append(line);
            }
            Log.d("Robin","showVersion: "+content.toString());
            String commit =content.toString();
            // An empty asset falls back to the package version; if opening or reading fails, the
            // exception is swallowed and the label keeps its earlier text.
            if(content.toString().isEmpty()){
                version.setText(QMUIPackageHelper.getAppVersion(this));
            }else {
                version.setText(commit);
            }
        } catch (IOException e) {
        } finally {
            try {
                if(bufferedReader!=null)
                    bufferedReader.close();
            } catch (IOException e) {
            }
        }
    }

}
