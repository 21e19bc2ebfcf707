/*
 * Loads one stock-in quality-inspection detail record and publishes it through mBean for
 * observers. The request runs on an IO thread and its result is delivered on the main thread, so
 * the LiveData setValue calls in both callbacks happen on the main thread. The subscription is
 * registered with addDisposable from the base view model, and the inherited showDialog flag is
 * raised before the request and lowered in both the success and failure callbacks.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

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
 * 入库质检详情 viewModel
 */

public class QualityInspectionDetailQualityViewModel extends BaseViewModel {

    /**
     * Receives only non-token-error responses; a token-error response goes to error instead and
     * leaves the previous value in place.
     */
    @NonNull
    protected MutableLiveData<StockInQualityDetailBean> mBean = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<StockInQualityDetailBean> getmBean() {
        return mBean;
    }

    /**
     * 获取入库质检   详情
     * @param orderNO                                       id
     * */
    public void fetchGetStockOutOrderDetail(final String orderNO) {
        showDialog.setValue(true, "加载中...");
        // orderNO is passed unchanged as the request argument.
        addDisposable(Api.getInstance().getStockInQualityTesting(orderNO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StockInQualityDetailBean>() {
                    @Override
                    public void accept(@NonNull StockInQualityDetailBean stockOutOrderDetailBean) throws Exception {
                        showDialog.setValue(false);
                        if (HttpsRequestCodeUtils.doTokenError(stockOutOrderDetailBean.getStatus())) {
                            // 22: token 失效
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(stockOutOrderDetailBean.getMessage());
                        } else {
                            mBean.setValue(stockOutOrderDetailBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        showDialog.setValue(false);
                        // The raw throwable message is turned by doHttpError into the text that
                        // observers of error receive.
                        String message = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                        error.setValue(message);
                    }
                }));
    }
}
