/*
 * Loads one waybill's detail by order number on an io thread and handles the reply on the Android
 * main thread, hiding the loading indicator in both outcomes. A good reply is stored in
 * mWaybillManagementDetailResponse for observers. A token error or a failed request goes to the
 * inherited error LiveData instead, and a token error also posts the token-expiry event.
 */
package com.norvino.admin.ui.order_plan.waybill_management.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.lifecycle.BaseViewModel;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.order_plan.waybill_management.model.WaybillManagementDetailResponse;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class WaybillManagementDetailViewModel extends BaseViewModel {

    /**
     * Written only on the main-thread success path, so observers get a new value only when the
     * token check passes.
     */
    @NonNull
    protected MutableLiveData<WaybillManagementDetailResponse> mWaybillManagementDetailResponse = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<WaybillManagementDetailResponse> getmWaybillManagementDetailResponse() {
        return mWaybillManagementDetailResponse;
    }

    /**
     * 获取运单详情信息
     */
    public void geWaybillManagementDetailResponse(String orderNo) {
        showDialog.setValue(true, "加载中...");
        // The subscription is handed to addDisposable from BaseViewModel rather than kept in a
        // field here.
        addDisposable(Api.getInstance().getWaybillManagementDetail(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WaybillManagementDetailResponse>() {
                    @Override
                    public void accept(@NonNull WaybillManagementDetailResponse response) throws Exception {
                        showDialog.setValue(false);
                        if (HttpsRequestCodeUtils.doTokenError(response.getStatus())) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(response.getErrmsg());
                        } else {
                            mWaybillManagementDetailResponse.setValue(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        showDialog.setValue(false);
                        // The failure message is passed through doHttpError, and the text it
                        // returns becomes the error value.
                        String more = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                        error.setValue(more);
                    }
                }));
    }

}
