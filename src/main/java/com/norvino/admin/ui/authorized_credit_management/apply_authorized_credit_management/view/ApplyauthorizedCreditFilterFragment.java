/*
 * A filter panel for the credit-application list, with a keyword box and two pickers, one for type
 * and one for status. The pickers store the chosen Chinese labels in str02 and str03. onClick
 * reads the keyword into str01 and maps the labels to codes. Confirm then posts a
 * TYPE_APPLY_AUTHORIZED_CREDIT_FILTER MessageEvent through EventBus and pops the back stack.
 * Cancel posts an all-empty filter instead, and tapping LL_bottom only closes the panel.
 */
package com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.azhon.basic.eventbus.MessageEvent;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.norvino.admin.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ApplyauthorizedCreditFilterFragment extends Fragment implements View.OnTouchListener, View.OnClickListener {

    private ViewGroup rootView;
    private boolean isStart = false;
    /**
     * str01 holds the typed keyword, str02 the chosen type label and str03 the chosen status
     * label. An empty string means nothing has been chosen.
     */
    @NonNull
    private String str01 = "";
    @NonNull
    private String str02 = "";
    @NonNull
    private String str03 = "";

    EditText et01;
    @NonNull
    private ArrayList<String> searchList = new ArrayList<>();
    @NonNull
    private ArrayList<String> searchList2 = new ArrayList<>();
    private TextView tvSrearch, tvSearch2;
    TextView tvCancel,tvOk;

    @NonNull
    public static ApplyauthorizedCreditFilterFragment newInstance() {
        return new ApplyauthorizedCreditFilterFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is inflated with no parent and not attached, and the fragment manager adds it
        // to the container.
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_apply_authorized_credit_filter, null, false);
        // onTouch returns false, so touches on the root are not consumed and still reach the
        // normal click handling.
        rootView.setOnTouchListener(this);
        initView(rootView);
        searchList.add("担保");
        searchList.add("纯信用");
        searchList2.add("已驳回");
        searchList2.add("编辑中");
        searchList2.add("待审核");
        searchList2.add("待授信");
        searchList2.add("已授信");
        searchList2.add("信息有误");
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void initView(@NonNull View myview) {
        et01 = (EditText) myview.findViewById(R.id.et01);
        tvSrearch = myview.findViewById(R.id.tv_choose);
        tvSearch2 = myview.findViewById(R.id.tv_choose2);
        tvCancel = myview.findViewById(R.id.siftings_quxiao);
        tvOk = myview.findViewById(R.id.siftings_ok);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        (myview.findViewById(R.id.LL_bottom)).setOnClickListener(this);
        tvSrearch.setOnClickListener(this);
        tvSearch2.setOnClickListener(this);
        // The selections are cleared each time the view is built, so a new panel starts with no
        // type or status chosen.
        str01 = "";
        str02 = "";
        str03 = "";
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }

    @Override
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.siftings_ok:
                // The keyboard is hidden before the keyword is read, and the keyword is trimmed of
                // surrounding spaces.
                KeyboardUtils.hideSoftInput(et01);
                str01 = et01.getText().toString().trim();
                // str04 is the type code and str05 the status code. Each stays "" when nothing was
                // picked or the label matches no branch.
                String str04="";
                String str05="";
                if(!str02.equals("")){
                    // "担保" maps to "YZLSH-A0001" and "纯信用" maps to "YZLSH-A0002", the only two
                    // entries in searchList.
                    if(str02.equals("担保")){
                        str04="YZLSH-A0001";
                    }else if(str02.equals("纯信用"))
                    {
                        str04="YZLSH-A0002";
                    }
                }
                if(!str03.equals("")){
                    // Each status label maps to its position in searchList2, so "待授信" at index 3
                    // becomes "3".
                    if(str03.equals("已驳回")){
                        str05="0";
                    }else if(str03.equals("编辑中")){
                        str05="1";
                    }else if(str03.equals("待审核")){
                        str05="2";
                    }else if(str03.equals("待授信")){
                        str05="3";
                    }else if(str03.equals("已授信")){
                        str05="4";
                    }else if(str03.equals("信息有误")){
                        str05="5";
                    }
                }
                // The event's values are, in order, the keyword, the type code and the status
                // code. Only subscribers registered with the default EventBus receive it.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_APPLY_AUTHORIZED_CREDIT_FILTER, str01, str04, str05));//拿到内容发送给eventbus, 通过eventbus把内容给你的界面
                // popBackStack closes the panel, which assumes it was added with a back-stack
                // entry.
                getActivity().getSupportFragmentManager().popBackStack();
                break;

            case R.id.siftings_quxiao:
                KeyboardUtils.hideSoftInput(et01);//設置鍵盤是否消失
                // Posting three empty strings tells listeners to drop every filter value.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_APPLY_AUTHORIZED_CREDIT_FILTER, "", "", ""));
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            // Closes the panel without posting anything, so listeners get no new filter values.
            case R.id.LL_bottom:
                KeyboardUtils.hideSoftInput(et01);
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.tv_choose:
                KeyboardUtils.hideSoftInput(et01);
                showChoose1Name();
                break;
            case R.id.tv_choose2:
                KeyboardUtils.hideSoftInput(et01);
                showChoose2Name();
                break;
        }
    }


    /**
     * A new picker is built on each tap, and only its first column is filled. The selection
     * callback stores the trimmed label for onClick's mapping and shows the label on tvSrearch.
     */
    private void showChoose1Name() {
        OptionsPickerView typeView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                str02 = searchList.get(options1).trim();
                tvSrearch.setText(searchList.get(options1));
            }
        }).build();
        typeView.setPicker(searchList, null, null);
        typeView.show();
    }

    /**
     * Works the same way for status: the chosen searchList2 label goes to str03 and is shown on
     * tvSearch2.
     */
    private void showChoose2Name() {
        OptionsPickerView areaView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                str03 = searchList2.get(options1).trim();
                tvSearch2.setText(searchList2.get(options1));
            }
        }).build();
        areaView.setPicker(searchList2, null, null);
        areaView.show();
    }
}
