/*
 * Fetches the list of countries and areas from the server and shows it as a list the user picks
 * from. initWidget attaches an adapter with an empty list first, then sends a GET to
 * HttpConstant.URL_COUNTRY. The callback either fills the adapter or shows the error text. A tap
 * on a row ends the screen with RESULT_OK, so a caller that started it for a result reads the pick
 * from the Intent extras.
 */
package com.galnelor.patient.patientshealthy.module.area;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.area.AreaCodeAdapter;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.bean.area.AreaCodeDomain;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the countries and areas the server knows; a tap returns its "code" and "name".
 */
public class AreaCodeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_area_code;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        mToolbar.setTitle("选择国家和地区");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        AreaCodeAdapter adapter = new AreaCodeAdapter(R.layout.item_area_code, new ArrayList<>());
        // The listener reads the row back from the adapter by position, so it returns an entry
        // from whatever list setNewData last installed. finish() right after setResult hands that
        // Intent to the caller.
        adapter.setOnItemClickLisenter(pos -> {
            AreaCodeDomain area = adapter.getItem(pos);
            setResult(RESULT_OK, new Intent().putExtra("code", area.getCode()).putExtra("name", area.getArea()));
            finish();
        });
        recycler.setAdapter(adapter);
        // The anonymous TypeToken subclass keeps the full generic type
        // HttpResponse<List<AreaCodeDomain>> at runtime, which erasure would otherwise drop, so
        // the body can be parsed into the list the callback expects.
        new OkGoHelper(this).get(HttpConstant.URL_COUNTRY, new HashMap<>(), new TypeToken<HttpResponse<List<AreaCodeDomain>>>() {
        }.getType(), new RequestCallback<List<AreaCodeDomain>>() {
            @Override
            public void success(List<AreaCodeDomain> data) {
                // Replaces the empty starting list with the server's entries. The adapter was
                // attached before the request, so rows appear as soon as data arrives.
                adapter.setNewData(data);
            }

            @Override
            public void error(String msg) {
                // Shows the failure text at level 3, the level this code uses for failures while 1
                // marks success.
                showMessage(msg, 3);
            }
        });
    }
}
