/*
 * Fetches one warehouse order on an IO thread and delivers the result on the main thread. It
 * drives the loading dialog through showDialog around the request.
 */
package com.norvino.admin.ui.stock_house.house;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.lifecycle.BaseViewModel;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads a single warehouse order and publishes it through mDetailBean. Failures are published
 * through error.
 */
public class StockHouseWareHouseOrderDetailViewModel extends BaseViewModel {

    /**
     * Observers get the whole order object, including its status and message.
     */
    @NonNull
    protected MutableLiveData<StockHouseWareHouseOrder> mDetailBean = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<StockHouseWareHouseOrder> getmDetailBean() {
        return mDetailBean;
    }


    public void fetchGetStockHouseOrderDetail(String orderID) {
        showDialog.setValue(true, "加载中...");
        // The subscription is registered with addDisposable, and both callbacks first hide the
        // loading dialog.
        addDisposable(Api.getInstance().getStockHouseWareHouseOrderInfo(orderID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<StockHouseWareHouseOrder>() {
            @Override
            public void accept(@NonNull StockHouseWareHouseOrder bean) throws Exception {
                showDialog.setValue(false);
                // On a token error, event 22 is posted and the message is reported. mDetailBean is
                // not updated in that case.
                if (HttpsRequestCodeUtils.doTokenError(bean.getStatus())) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                    error.setValue(bean.getMessage());
                    return;
                }
                mDetailBean.setValue(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                showDialog.setValue(false);
                // The throwable's message is mapped by HttpsRequestCodeUtils.doHttpError into the
                // text that gets published.
                String error = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                // The qualified this is needed because the local variable error shadows the
                // LiveData field.
                StockHouseWareHouseOrderDetailViewModel.this.error.setValue(error);
            }
        }));

    }
}
