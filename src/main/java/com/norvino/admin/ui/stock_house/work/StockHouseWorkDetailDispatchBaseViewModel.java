/*
 * Runs the dispatch-detail request on an IO thread and handles its result on the main thread. The
 * loading flag is raised before the request starts and lowered in both the success and failure
 * paths.
 */
package com.norvino.admin.ui.stock_house.work;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.lifecycle.BaseViewModel;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.stock_out.work.StockOutDispatchInfo;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads dispatch details for an order and publishes them through mDetailBean. Errors go to the
 * inherited error field.
 */
public class StockHouseWorkDetailDispatchBaseViewModel extends BaseViewModel {


    /**
     * Returns the same LiveData instance each time, so every observer sees every published value.
     */
    @NonNull
    public MutableLiveData<StockOutDispatchInfo> getmDetailBean() {
        return mDetailBean;
    }

    @NonNull
    protected MutableLiveData<StockOutDispatchInfo> mDetailBean = new MutableLiveData<>();


    //作业指令详情
    public void fetchGetStockOutOrderDetail(String id) {
        // Raised before subscribing; each callback below sets it to false as its first step.
        showDialog.setValue(true, "加载中...");
        // The subscription is passed to addDisposable so the view model keeps hold of it.
        addDisposable(Api.getInstance().StockOutDispatchInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StockOutDispatchInfo>() {
                    @Override
                    public void accept(@NonNull StockOutDispatchInfo dispatchInfo) throws Exception {
                        showDialog.setValue(false);
                        // On a token error, the expiry event is posted and the message goes to
                        // error. mDetailBean is left untouched, so observers keep whatever value
                        // they last had.
                        if (HttpsRequestCodeUtils.doTokenError(dispatchInfo.getStatus())) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(dispatchInfo.getMessage());
                            return;
                        }
                        mDetailBean.setValue(dispatchInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        showDialog.setValue(false);
                        // On failure, the Throwable's message is converted by doHttpError, and the
                        // resulting text becomes the error value.
                        String errorMsg = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                        error.setValue(errorMsg);
                    }
                }));
    }
}
