/*
 * Loads stock-out order data for the detail screens and runs the stock-house confirm request,
 * publishing each result on its own MutableLiveData. The four request methods share one shape.
 * Each raises the inherited showDialog with a text and runs the Api call on the io scheduler, then
 * switches to the main thread. It then lowers the loader and publishes the bean, or on a token
 * error posts the overdue-token event and sets the inherited error holder. Subscriptions go to
 * BaseViewModel through addDisposable, and StockOutOrderDetailBaseFragment observes mDetailBean.
 */
package com.norvino.admin.ui.stock_out.order;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.lifecycle.BaseViewModel;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.stock_house.info_sure.StockHouseSureResponseBean;
import com.norvino.admin.ui.stock_house.work.FinishWorkStockHouseStockAndSpotDetailResponseBean;
import com.norvino.admin.ui.stock_in.work.FinishWorkStockInOutStockAndSpotDetailResponseBean;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class StockOutOrderDetailBaseViewModel extends BaseViewModel {
    /**
     * Holds the latest saveStockHouseSure response that was not a token error; it stays empty
     * until one arrives.
     */
    @NonNull
    protected MutableLiveData<StockHouseSureResponseBean> mBean = new MutableLiveData<>();

    /**
     * Filled by fetchGetStockOutOrderDetail; StockOutOrderDetailBaseFragment observes it to fill
     * the screen and set the approval controls.
     */
    @NonNull
    protected MutableLiveData<OrderDetailBean> mDetailBean = new MutableLiveData<>();

    /**
     * The getters hand out the holders themselves, so observers and this view model share one
     * instance per result.
     */
    @NonNull
    public MutableLiveData<StockHouseSureResponseBean> getmBean() {
        return mBean;
    }

    @NonNull
    public MutableLiveData<OrderDetailBean> getmDetailBean() {
        return mDetailBean;
    }

    /**
     * The loader is hidden before the status check, so it closes on both branches. On a token
     * error mDetailBean keeps its old value, so the fragment observer does not fire.
     */
    public void fetchGetStockOutOrderDetail(String stockOutNo){
        // The two-argument setValue carries the loader text; the single-argument setValue(false)
        // in the consumers hides the loader.
        showDialog.setValue(true, "加载中...");
        addDisposable(
                Api.getInstance().getStockOutOrderDetail(stockOutNo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<OrderDetailBean>() {
                            @Override
                            public void accept(@NonNull OrderDetailBean bean) throws Exception {
                                showDialog.setValue(false);
                                if (HttpsRequestCodeUtils.doTokenError(bean.getStatus())) {
                                    showDialog.setValue(false);
                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                    error.setValue(bean.getMessage());
                                }else{
                                    mDetailBean.setValue(bean);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            // Network and parsing failures arrive here: the loader closes, and the
                            // text returned by doHttpError becomes the error value, while
                            // mDetailBean keeps its old value.
                            @Override
                            public void accept(@NonNull Throwable e) throws Exception {
                                showDialog.setValue(false);
                                String message = HttpsRequestCodeUtils.doHttpError(e.getMessage());
                                error.setValue(message);
                            }
                        }));
    }

    /**
     * Sends stockOutNo itself as the request body, with no JSON wrapping added here, under the
     * media type application/json. OkHttp encodes the string as UTF-8 because that media type
     * names no charset.
     */
    public void saveStockHouseSure(@NonNull String stockOutNo){
        showDialog.setValue(true, "正在处理");
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("application/json"),
                        stockOutNo);
        addDisposable(
                Api.getInstance().saveStockHouseSure(requestBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<StockHouseSureResponseBean>() {
                            @Override
                            public void accept(@NonNull StockHouseSureResponseBean bean) throws Exception {
                                // The loader is hidden before the status check, so it closes on
                                // both branches. The success branch then publishes to mBean.
                                showDialog.setValue(false);
                                if (HttpsRequestCodeUtils.doTokenError(bean.getStatus())) {
                                    showDialog.setValue(false);
                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                    // Reads getMessage() from this response type; the two
                                    // finish-detail methods read getErrmsg() from theirs instead.
                                    error.setValue(bean.getMessage());
                                }else{
                                    mBean.setValue(bean);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable e) throws Exception {
                                showDialog.setValue(false);
                                String message = HttpsRequestCodeUtils.doHttpError(e.getMessage());
                                error.setValue(message);
                            }
                        }));
    }

    /**
     * Holds the latest getFinishWorkStockInOutStockAndSpotDetail response that was not a token
     * error.
     */
    @NonNull
    protected MutableLiveData<FinishWorkStockInOutStockAndSpotDetailResponseBean> mFinishBean = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<FinishWorkStockInOutStockAndSpotDetailResponseBean> getmFinishBean() {
        return mFinishBean;
    }

    /**
     * Follows the same flow as fetchGetStockOutOrderDetail for the stock in/out finish detail of
     * orderNo, using the same loader text as saveStockHouseSure.
     */
    public void getFinishWorkStockInOutStockAndSpotDetail(@NonNull String orderNo){
        showDialog.setValue(true, "正在处理");
        addDisposable(
                Api.getInstance().getFinishWorkStockInOutStockAndSpotDetail(orderNo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<FinishWorkStockInOutStockAndSpotDetailResponseBean>() {
                            @Override
                            public void accept(@NonNull FinishWorkStockInOutStockAndSpotDetailResponseBean bean) throws Exception {
                                showDialog.setValue(false);
                                if (HttpsRequestCodeUtils.doTokenError(bean.getStatus())) {
                                    showDialog.setValue(false);
                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                    error.setValue(bean.getErrmsg());
                                }else{
                                    // Reached only when the status is not a token error; on a
                                    // token error mFinishBean keeps its previous value.
                                    mFinishBean.setValue(bean);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable e) throws Exception {
                                showDialog.setValue(false);
                                String message = HttpsRequestCodeUtils.doHttpError(e.getMessage());
                                error.setValue(message);
                            }
                        }));
    }

    /**
     * Kept apart from mFinishBean because the stock-house finish request returns a different bean
     * type.
     */
    @NonNull
    protected MutableLiveData<FinishWorkStockHouseStockAndSpotDetailResponseBean> mFinishHouseBean = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<FinishWorkStockHouseStockAndSpotDetailResponseBean> getmFinishHouseBean() {
        return mFinishHouseBean;
    }

    /**
     * Mirrors getFinishWorkStockInOutStockAndSpotDetail, but calls the stock-house finish endpoint
     * and publishes to mFinishHouseBean.
     */
    public void getFinishWorkStockHouseStockAndSpotDetail(@NonNull String orderNo){
        showDialog.setValue(true, "正在处理");
        addDisposable(
                Api.getInstance().getFinishWorkStockHouseStockAndSpotDetail(orderNo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<FinishWorkStockHouseStockAndSpotDetailResponseBean>() {
                            @Override
                            public void accept(@NonNull FinishWorkStockHouseStockAndSpotDetailResponseBean bean) throws Exception {
                                showDialog.setValue(false);
                                if (HttpsRequestCodeUtils.doTokenError(bean.getStatus())) {
                                    showDialog.setValue(false);
                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                    error.setValue(bean.getErrmsg());
                                }else{
                                    mFinishHouseBean.setValue(bean);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable e) throws Exception {
                                // A failure leaves mFinishHouseBean untouched; only error changes,
                                // to the text that doHttpError returns.
                                showDialog.setValue(false);
                                String message = HttpsRequestCodeUtils.doHttpError(e.getMessage());
                                error.setValue(message);
                            }
                        }));
    }
}
