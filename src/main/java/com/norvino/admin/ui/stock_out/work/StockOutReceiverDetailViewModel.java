/*
 * Loads a receiver's dispatch details and forklift operator data for the stock-out screens and
 * publishes each result through its own LiveData. Both request methods follow the same path. They
 * show the loading dialog with a message, call the Api on the io scheduler and deliver on the main
 * thread. Then they hide the dialog and check the response status with
 * HttpsRequestCodeUtils.doTokenError. A token error posts a token-expired MessageEvent on EventBus
 * and puts the server message into error; otherwise the bean is set on its LiveData. Transport
 * failures go through doHttpError into error. Each subscription is handed to addDisposable.
 */
package com.norvino.admin.ui.stock_out.work;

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
 * 收货详情
 */

public class StockOutReceiverDetailViewModel extends BaseViewModel {
    /**
     * Latest dispatch info; it is set only when the status is not a token error, so observers
     * never receive a response rejected for that reason.
     */
    @NonNull
    protected MutableLiveData<StockOutDispatchInfo> mStockOutDispatchInfo = new MutableLiveData<>();
    @NonNull
    public MutableLiveData<StockOutDispatchInfo> getmStockOutDispatchInfo() {
        return mStockOutDispatchInfo;
    }

    /**
     * Latest forklift operator data, filled under the same token-error rule as
     * mStockOutDispatchInfo.
     */
    @NonNull
    protected MutableLiveData<ForkliftOperatorBean> mForkliftOperatorBean = new MutableLiveData<>();
    @NonNull
    public MutableLiveData<ForkliftOperatorBean> getmForkliftOperatorBean() {
        return mForkliftOperatorBean;
    }


    /**
     * Requests dispatch info for a scanned bill number; the outcome arrives through
     * mStockOutDispatchInfo or error, not as a return value.
     */
    public void doGetBaseInfo(String scanBillNo) {
        showDialog.setValue(true,"获取中...");

        // observeOn(mainThread) is required because LiveData.setValue must be called on the main
        // thread; without it the callbacks would run on an io thread.
        addDisposable(Api.getInstance()
                .StockOutDispatchInfo(scanBillNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StockOutDispatchInfo>() {
                    @Override
                    public void accept(@NonNull StockOutDispatchInfo stockOutDispatchInfo) throws Exception {
                        // The dialog is hidden before the status check, so it closes on both the
                        // token-error and the success branch.
                        showDialog.setValue(false);
                        if(HttpsRequestCodeUtils.doTokenError(stockOutDispatchInfo.getStatus())){
                            // Besides notifying subscribers to handle the expired token, the
                            // server message is still pushed to error so this screen can show it.
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));

                            error.setValue(stockOutDispatchInfo.getMessage());
                        }else{
                            mStockOutDispatchInfo.setValue(stockOutDispatchInfo);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        showDialog.setValue(false);
                        // The raw throwable message is mapped to a display text before it reaches
                        // error; the dialog was already closed just above.
                        String error_msg= HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                        error.setValue(error_msg);
                    }
                }));
    }

    /**
     * Requests forklift operator data for the given number, with the same dialog, threading and
     * error handling as doGetBaseInfo.
     */
    public void doGetForkLiftInfo(String no) {
        showDialog.setValue(true,"加载中...");

        addDisposable(Api.getInstance()
                .StockOutForkliftOperator(no)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ForkliftOperatorBean>() {
                    @Override
                    public void accept(@NonNull ForkliftOperatorBean forkliftOperatorBean) throws Exception {
                        showDialog.setValue(false);
                        if(HttpsRequestCodeUtils.doTokenError(forkliftOperatorBean.getStatus())){
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(forkliftOperatorBean.getMessage());
                        }else{
                            mForkliftOperatorBean.setValue(forkliftOperatorBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        showDialog.setValue(false);
                        String error_msg= HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                        error.setValue(error_msg);
                    }
                }));
    }
}
