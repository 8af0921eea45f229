/*
 * Section in a sectioned list that draws a two-line chart of daily execution records, one line for
 * each day's time and one for its amount, and whose footer also hosts a tab bar for choosing the
 * date range. The footer bind stores the tab layout, the label and the chart view in fields.
 * Because setChart does nothing until chartView is set, data given before the footer bind is drawn
 * during that bind, and data given afterwards through setChartData is drawn at once. Tab changes
 * go out as a 1-based position string to the TabSelectedListener, and touching a point writes that
 * day's summary into the label.
 */
package com.galnelor.patient.patientshealthy.adapter.myPlan;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.bean.recovery.ExecuteDayGather;
import com.galnelor.patient.patientshealthy.widget.section.StatelessSection;
import com.galnelor.patient.patientshealthy.widget.section.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.formatter.LineChartValueFormatter;
import lecho.lib.hellocharts.formatter.SimpleLineChartValueFormatter;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.LineChartView;

public class ChartSection extends StatelessSection implements TabLayout.OnTabSelectedListener {

    private boolean mHasHead;
    /**
     * Built at footer bind with zero decimal digits and shared by both lines.
     */
    private LineChartValueFormatter chartValueFormatter;
    private LineChartData data;
    /**
     * Of these display flags, hasLines, hasPoints, shape, isFilled and isCubic are applied to both
     * lines in setChart.
     */
    private boolean hasFooter = true;
    private boolean hasAxes = true;
    private boolean hasAxesNames = false;
    private boolean hasLines = true;
    private boolean hasPoints = true;
    private ValueShape shape = ValueShape.CIRCLE;
    private boolean isFilled = false;
    private boolean hasLabels = false;
    private boolean isCubic = false;
    private boolean hasLabelForSelected = true;
    private boolean pointsHaveDifferentColor = true;
    private TextView textView;
    /**
     * Daily records being charted; setChart may insert a placeholder at index 0, and the touch
     * listener's point indices index into this same list.
     */
    private List<ExecuteDayGather> list;
    private LineChartView chartView;
    /**
     * Must be set before the user changes tab, since onTabSelected calls it directly.
     */
    private ChartSection.TabSelectedListener listener;

    public void setTabSelectedListener(TabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The list is kept by reference, so a placeholder inserted by setChart also appears in the
     * caller's list.
     */
    public ChartSection(boolean mHasHead, List<ExecuteDayGather> list) {
        super(R.layout.layout_item_home_live_entrance, R.layout.item_home_f_plan_chart, R.layout.layout_item_home_live_entrance, null);
        this.mHasHead = mHasHead;
        this.list = list;
    }

    @Override
    public void onBindHeaderViewHolder(ViewHolder holder) {
    }

    @Override
    public void onBindFooterViewHolder(ViewHolder holder) {
        //tabLayout
        final TabLayout view = (TabLayout) holder.getView(R.id.tl);
        view.addOnTabSelectedListener(this);
        textView = (TextView) holder.getView(R.id.tv_time_date);
        //chart
        chartView = (LineChartView) holder.getView(R.id.chart);
        chartView.setOnValueTouchListener(new ValueTouchListener());
        chartValueFormatter = new SimpleLineChartValueFormatter(0);
        // Draws here only when data arrived before the chart view existed; otherwise setChartData
        // draws it.
        if (list != null && list.size() > 0) {
            setChart();
        }
    }

    @Override
    public void onBindItemViewHolder(ViewHolder holder, final int position) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs are reported 1-based: the first tab gives "1", the third gives "3".
        listener.tab(String.valueOf(tab.getPosition() + 1));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Replaces the data and redraws; a null or empty list leaves the current chart as it is, and
     * before the footer bind setChart returns early.
     */
    public void setChartData(List<ExecuteDayGather> list) {
        this.list = list;
        if (list != null && list.size() > 0) {
            setChart();
        }
    }

    private void setChart() {
        // Nothing can be drawn until the footer bind has stored the chart view.
        if (chartView == null) return;
        // A single record gets a blank, zero-valued day inserted before it so there are two points
        // to join; for example [A] becomes [blank, A], with A at x=1.
        if (list.size() == 1){
            ExecuteDayGather gather = new ExecuteDayGather();
            gather.setDate("");
            gather.setTime(0);
            gather.setAmount(0);
            list.add(0,gather);
        }
        List<Line> lines = new ArrayList<Line>();
        List<PointValue> points1 = new ArrayList<PointValue>();
        List<PointValue> points2 = new ArrayList<PointValue>();
        List<AxisValue> axisValues = new ArrayList<AxisValue>();
        // The peaks start at 0, so negative values never raise them.
        int maxTime = 0;
        int maxAmount = 0;
        for (int i = 0; i < list.size(); i++) {
            ExecuteDayGather bean = list.get(i);
            if(maxAmount < bean.getAmount()){
                maxAmount = bean.getAmount();
            }
            if (maxTime < bean.getTime()){
                maxTime = bean.getTime();
            }
            // Day i becomes x=i on both lines and is labelled at x=i on the bottom axis with its
            // date.
            points1.add(new PointValue(i, bean.getTime()));
            points2.add(new PointValue(i, bean.getAmount()));
            axisValues.add(new AxisValue(i).setLabel(bean.getDate()));
        }
        Line line1 = new Line(points1);
        line1.setFormatter(chartValueFormatter);
        line1.setColor(Color.parseColor("#4ED1B3"));
        line1.setHasLines(hasLines);
        line1.setHasPoints(hasPoints);
        line1.setPointColor(Color.parseColor("#4ED1B3"));
        line1.setShape(shape);
        line1.setFilled(isFilled);
        line1.setCubic(isCubic);
        line1.setStrokeWidth(2);
        lines.add(line1);
        Line line2 = new Line(points2);
        line2.setFormatter(chartValueFormatter);
        line2.setColor(Color.parseColor("#FD7071"));
        line2.setHasLines(hasLines);
        line2.setHasPoints(hasPoints);
        line2.setFilled(isFilled);
        line2.setShape(shape);
        line2.setCubic(isCubic);
        line2.setStrokeWidth(2);
        line2.setPointColor(Color.parseColor("#FD7071"));
        lines.add(line2);
        data = new LineChartData(lines);

        Axis axisX = new Axis();
        axisX.setValues(axisValues);
        axisX.setName("时间");
        axisX.setTextColor(ChartUtils.COLOR_ORANGE);
        axisX.setMaxLabelChars(4);
        axisX.setHasLines(true);
        axisX.setHasTiltedLabels(false);
        data.setAxisXBottom(axisX);
        // Both Y axes share one scale taken from the larger peak: a max time of 30 and a max
        // amount of 12 gives 30, so each axis gets labels for 0 through 34.
        maxAmount = maxAmount<maxTime?maxTime:maxAmount;
        List<AxisValue> yLeftAxisValues = new ArrayList<>();
        for (float i = 0; i < maxAmount+5; i++) {
            // String.valueOf on a float yields labels such as 0.0, 1.0 and 2.0.
            yLeftAxisValues.add(new AxisValue(i).setLabel(String.valueOf(i)));
        }
        Axis axisYLeft = new Axis(yLeftAxisValues).setName("执行次数")
                .setHasLines(false)
                .setMaxLabelChars(4)
                .setTextColor(Color.parseColor("#FD7071"));
        data.setAxisYLeft(axisYLeft);

        List<AxisValue> yRightAxurList = new ArrayList<>();
        for (float i = 0; i < maxAmount+5; i++) {
            yRightAxurList.add(new AxisValue(i).setLabel(String.valueOf(i)));
        }
        Axis yRightAxur = new Axis(yRightAxurList).setName("康复时间")
                .setHasLines(false)
                .setMaxLabelChars(4)
                .setTextColor(Color.parseColor("#4ED1B3"));
        data.setAxisYRight(yRightAxur);

        chartView.setLineChartData(data);
        chartView.setValueSelectionEnabled(false);
        chartView.setZoomLevel(0,0,5);
        // The viewport is reset explicitly after the zoom call, and afterwards only horizontal
        // zoom is allowed.
        resetViewport(chartView);
        chartView.setZoomType(ZoomType.HORIZONTAL);
        chartView.startDataAnimation(); //动画
    }

    /**
     * 对图表进行缩放，最多显示五个点
     *
     * @param chart
     */
    private void resetViewport(LineChartView chart) {
        // Reset viewport height range to (0,110)
        final Viewport v = new Viewport(chart.getMaximumViewport());
        // The full range always spans y from 0 to 110, whatever the data, and x from 0 to the last
        // index; 8 days give x from 0 to 7.
        v.bottom = 0;
        v.top = 110;
        v.left = 0;
        v.right = list.size() - 1;
        chart.setMaximumViewport(v);
        // The same object is reused for the visible window, now x from 0 to 4, which is five
        // points at a time.
        v.left = 0;
        v.right = 4;
        chart.setCurrentViewport(v);
    }

    private class ValueTouchListener implements LineChartOnValueSelectListener {
        @SuppressLint("SetTextI18n")
        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
            // pointIndex maps straight into list because points were added in list order,
            // placeholder included; a day with time 20 and amount 3 shows "<date>日 20分钟 3次".
            ExecuteDayGather bean = list.get(pointIndex);
            textView.setText(bean.getDate()+"日 "+bean.getTime()+"分钟 "+bean.getAmount()+"次");
        }

        @Override
        public void onValueDeselected() {

        }
    }

    /**
     * Receives the selected tab as a 1-based position string.
     */
    public interface TabSelectedListener {
        void tab(String dateType);
    }
}
