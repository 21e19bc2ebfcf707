/*
 * Posts a caller-built JSON string through saveStockHouseSure and exposes the outcome through
 * LiveData. It raises a loading message, runs the request off the main thread and handles the
 * reply on the main thread. The reply is either published to mBean or, on a token error or a
 * failed call, the dialog is hidden and error is set.
 */
package com.norvino.admin.ui.stock_house.house;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.lifecycle.BaseViewModel;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.stock_house.info_sure.StockHouseSureResponseBean;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class StockHouseWareHouseOrderViewModel extends BaseViewModel {

    @NonNull
    protected MutableLiveData<StockHouseSureResponseBean> mBean = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<StockHouseSureResponseBean> getmBean() {
        return mBean;
    }

    public void saveStockHouseSure(@NonNull String json) {
        showDialog.setValue(true,"正在处理");
        // The JSON is sent as given, with an application/json content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        // Network work runs on the io scheduler and the callbacks on the main thread, where
        // setValue on LiveData must be called; the subscription is registered through
        // addDisposable.
        addDisposable(Api.getInstance().saveStockHouseSure(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StockHouseSureResponseBean>() {
                    @Override
                    public void accept(@NonNull StockHouseSureResponseBean stockHouseSureResponseBean) throws Exception {
                        // A token-error status posts TYPE_TOKEN_BE_OVERDUE and reports the server
                        // message instead of publishing the bean.
                        if (HttpsRequestCodeUtils.doTokenError(stockHouseSureResponseBean.getStatus())) {
                            showDialog.setValue(false);
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(stockHouseSureResponseBean.getMessage());
                        } else {
                            mBean.setValue(stockHouseSureResponseBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        showDialog.setValue(false);
                        // doHttpError turns the throwable's message into the text placed in error.
                        String stringError = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                        error.setValue(stringError);
                    }
                })
        );
    }

}
