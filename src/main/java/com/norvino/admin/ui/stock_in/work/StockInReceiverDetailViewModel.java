/*
 * Loads stock-in dispatch details and forklift-operator data for one order id and publishes each
 * through its own MutableLiveData for the screens to observe. Both loaders share one pattern:
 * raise the inherited showDialog with a message, run the Api call on the io scheduler, deliver on
 * the main thread, hide the dialog, then either report a token error or publish the bean. Network
 * failures go through HttpsRequestCodeUtils.doHttpError into the inherited error LiveData, and
 * each subscription is passed to addDisposable.
 */
package com.norvino.admin.ui.stock_in.work;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.lifecycle.BaseViewModel;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.stock_out.work.ForkliftOperatorBean;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class StockInReceiverDetailViewModel extends BaseViewModel {

    /**
     * Set only for responses that pass the token check; a token-error response leaves the previous
     * value in place.
     */
    @NonNull
    protected MutableLiveData<StockInDispatchInfo> mStockInDispatchInfo = new MutableLiveData<>();
    @NonNull
    protected MutableLiveData<ForkliftOperatorBean> mForkliftOperatorBean = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<StockInDispatchInfo> getmStockInDispatchInfo() {
        return mStockInDispatchInfo;
    }

    @NonNull
    public MutableLiveData<ForkliftOperatorBean> getmForkliftOperatorBean() {
        return mForkliftOperatorBean;
    }

    public void doGetBaseInInfo(String orderId) {
        showDialog.setValue(true, "获取中...");
        // observeOn the main thread is required because the callbacks call LiveData.setValue,
        // which must run on the main thread.
        addDisposable(Api.getInstance().StockInDispatchInfo(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StockInDispatchInfo>() {
                    @Override
                    public void accept(@NonNull StockInDispatchInfo bean) throws Exception {
                        // The dialog is hidden first so it closes on every outcome, including the
                        // token-error return below.
                        showDialog.setValue(false);
                        // A token error posts the token-overdue event and the server message, and
                        // returns without updating mStockInDispatchInfo.
                        if (HttpsRequestCodeUtils.doTokenError(bean.getStatus())) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(bean.getMessage());
                            return;
                        }
                        mStockInDispatchInfo.setValue(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        showDialog.setValue(false);
                        // The throwable's message, which may be null, is converted to the text
                        // published through error.
                        String msg = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                        error.setValue(msg);
                    }
                }));
    }

    /**
     * Same flow as doGetBaseInInfo, but calls StockOutForkliftOperator and publishes to
     * mForkliftOperatorBean.
     */
    public void doGetForkLiftInfo(String orderId) {
        showDialog.setValue(true, "加载中...");
        addDisposable(Api.getInstance().StockOutForkliftOperator(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ForkliftOperatorBean>() {
                    @Override
                    public void accept(@NonNull ForkliftOperatorBean bean) throws Exception {
                        showDialog.setValue(false);
                        if (HttpsRequestCodeUtils.doTokenError(bean.getStatus())) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(bean.getMessage());
                            return;
                        }
                        mForkliftOperatorBean.setValue(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        showDialog.setValue(false);
                        String msg = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                        error.setValue(msg);
                    }
                }));
    }
}
