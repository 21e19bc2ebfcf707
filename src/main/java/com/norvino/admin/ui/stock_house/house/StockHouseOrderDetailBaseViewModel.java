/*
 * Sends a stock-house confirmation JSON to the server and publishes the outcome.
 * saveStockHouseSure shows a loading dialog, runs the request on the IO scheduler and handles
 * results on the main thread. A token-error status hides the dialog, posts a token-expired event
 * and reports the message through error. Any other response is placed in mBean, which the base
 * fragment observes. A network failure hides the dialog and reports a mapped message.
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

public class StockHouseOrderDetailBaseViewModel extends BaseViewModel {
    /**
     * Holds the latest non-token-error response. It is set with setValue, which works here only
     * because results are observed on the main thread.
     */
    @NonNull
    protected MutableLiveData<StockHouseSureResponseBean> mBean = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<StockHouseSureResponseBean> getmBean() {
        return mBean;
    }

    public void saveStockHouseSure(@NonNull String json) {
        showDialog.setValue(true, "正在处理");
        // The caller's JSON string is sent as-is with an application/json media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        // The request runs on Schedulers.io(), and results are switched to the main thread so the
        // LiveData setValue calls are legal.
        addDisposable(Api.getInstance().saveStockHouseSure(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StockHouseSureResponseBean>() {
                    @Override
                    public void accept(@NonNull StockHouseSureResponseBean bean) throws Exception {
                        // Token errors are checked first, so such responses never reach mBean and
                        // never trigger the fragment's success or failure branch.
                        if (HttpsRequestCodeUtils.doTokenError(bean.getStatus())) {
                            showDialog.setValue(false);
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(bean.getMessage());
                        } else {
                            mBean.setValue(bean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        showDialog.setValue(false);
                        // The throwable's message is converted by doHttpError into the text passed
                        // to error.
                        String s = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                        error.setValue(s);
                    }
                }));
    }


}
