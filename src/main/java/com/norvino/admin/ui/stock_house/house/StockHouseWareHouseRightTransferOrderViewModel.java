/*
 * Sends a caller-built JSON string to the stock-house save endpoint and reports the outcome
 * through LiveData. The request runs on the IO scheduler, and its result is delivered on the main
 * thread. A normal response is published on mBean. A token failure or a transport error instead
 * hides the progress dialog and puts a message into the inherited error LiveData.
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

public class StockHouseWareHouseRightTransferOrderViewModel extends BaseViewModel {
    @NonNull
    protected MutableLiveData<StockHouseSureResponseBean> mBean = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<StockHouseSureResponseBean> getmBean() {
        return mBean;
    }

    /**
     * nameListStr is sent unchanged as the JSON request body, so the caller must already have
     * serialised it. The dialog is shown before the request starts.
     */
    public void saveStockHouseSure(@NonNull String nameListStr) {
        showDialog.setValue(true, "正在处理");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), nameListStr);
        // The subscription is passed to addDisposable. Results are observed on the main thread
        // because the callbacks below call setValue, which LiveData only allows from the main
        // thread.
        addDisposable(Api.getInstance()
                .saveStockHouseSure(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StockHouseSureResponseBean>() {
                    @Override
                    public void accept(@NonNull StockHouseSureResponseBean stockHouseSureResponseBean) throws Exception {
                        // doTokenError judges the response by its status alone. When it reports a
                        // token problem, the response is never published to mBean, so mBean
                        // observers only receive responses that passed this check.
                        if (HttpsRequestCodeUtils.doTokenError(stockHouseSureResponseBean.getStatus())) {
                            // token problem: close the dialog and notify listeners
                            showDialog.setValue(false);
                            // The token-expired event goes out over the default EventBus, so any
                            // subscriber to MessageEvent can react to it. The server's message is
                            // then shown as the error text.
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
                        // A network or HTTP failure carries no response body, so the throwable's
                        // message is turned into display text by doHttpError.
                        String doHttpError = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                        error.setValue(doHttpError);
                    }
                }));
    }
}
