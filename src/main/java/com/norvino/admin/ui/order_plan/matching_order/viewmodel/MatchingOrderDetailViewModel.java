/*
 * Fetches five kinds of matching-order detail for one order number through the Api singleton and
 * publishes each result in its own LiveData. Every fetch follows the same RxJava chain: raise the
 * inherited loading flag, run the request on the io scheduler, and deliver on the Android main
 * thread. On delivery it lowers the flag, then either reports a token failure or stores the
 * response. Views observe the results through the getters at the end. Token failures are also
 * posted on EventBus as TYPE_TOKEN_BE_OVERDUE, so listeners outside this class can react.
 */
package com.norvino.admin.ui.order_plan.matching_order.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.lifecycle.BaseViewModel;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderManagementDetailsBusinessOwnerInformationDetailResponse;
import com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderManagementDetailsCarrierInformationDetailResponse;
import com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderManagementDetailsOrderDetailsDetailResponse;
import com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderManagementDetailsOrderInformationDetailResponse;
import com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderManagementDetailsOwnerInformationDetailResponse;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * showDialog, error and addDisposable come from BaseViewModel; each fetch hands its subscription
 * to addDisposable.
 */
public class MatchingOrderDetailViewModel extends BaseViewModel {
    /**
     * Only getMatchingOrderManagementDetailsBusinessOwnerInformation writes this value, and only
     * on a response without a token error.
     */
    @NonNull
    protected MutableLiveData<MatchingOrderManagementDetailsBusinessOwnerInformationDetailResponse> mOwnerInformationBusinessDetail = new MutableLiveData<>();
    @NonNull
    protected MutableLiveData<MatchingOrderManagementDetailsOwnerInformationDetailResponse> mOwnerInformationDetail = new MutableLiveData<>();
    @NonNull
    protected MutableLiveData<MatchingOrderManagementDetailsCarrierInformationDetailResponse> mCarrierInformationDetail = new MutableLiveData<>();
    @NonNull
    protected MutableLiveData<MatchingOrderManagementDetailsOrderInformationDetailResponse> mOrderInformationDetail = new MutableLiveData<>();
    @NonNull
    protected MutableLiveData<MatchingOrderManagementDetailsOrderDetailsDetailResponse> mOrderDetailsDetail = new MutableLiveData<>();

    /**
     * Loads the business owner details for orderNo into mOwnerInformationBusinessDetail.
     */
    public void getMatchingOrderManagementDetailsBusinessOwnerInformation(String orderNo) {
        // The flag is one shared value: if two fetches overlap, whichever answers first sets it to
        // false while the other is still running.
        showDialog.setValue(true, "加载中...");
        // subscribeOn(io) keeps the request off the UI thread. observeOn(mainThread) is needed
        // because MutableLiveData.setValue must be called on the main thread.
        addDisposable(Api.getInstance()
                .getMatchingOrderManagementDetailsBusinessOwnerInformation(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MatchingOrderManagementDetailsBusinessOwnerInformationDetailResponse>() {
                    @Override
                    public void accept(@NonNull MatchingOrderManagementDetailsBusinessOwnerInformationDetailResponse data) throws Exception {
                        // The flag is lowered before the status check, so the dialog closes on
                        // both the token-error path and the success path.
                        showDialog.setValue(false);
                        //Token过期或退出超时
                        if (HttpsRequestCodeUtils.doTokenError(data.getStatus())) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(data.getErrmsg());
                            return;
                        }
                        mOwnerInformationBusinessDetail.setValue(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        showDialog.setValue(false);
                        // Transport failures map the throwable's message to display text through
                        // doHttpError; no detail LiveData changes.
                        String msg = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                        error.setValue(msg);
                    }
                }));
    }


    /**
     * Loads the owner details for orderNo into mOwnerInformationDetail, using the same chain and
     * error handling as the business owner fetch.
     */
    public void getMatchingOrderManagementDetailsOwnerInformation(String orderNo) {
        showDialog.setValue(true, "加载中...");
        addDisposable(Api.getInstance()
                .getMatchingOrderManagementDetailsOwnerInformation(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MatchingOrderManagementDetailsOwnerInformationDetailResponse>() {
                    @Override
                    public void accept(@NonNull MatchingOrderManagementDetailsOwnerInformationDetailResponse data) throws Exception {
                        showDialog.setValue(false);
                        //Token过期或退出超时
                        if (HttpsRequestCodeUtils.doTokenError(data.getStatus())) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(data.getErrmsg());
                            return;
                        }
                        mOwnerInformationDetail.setValue(data);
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

    /**
     * Loads the carrier details for orderNo into mCarrierInformationDetail.
     */
    public void getMatchingOrderManagementDetailsCarrierInformation(String orderNo) {
        showDialog.setValue(true, "加载中...");
        addDisposable(Api.getInstance()
                .getMatchingOrderManagementDetailsCarrierInformation(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MatchingOrderManagementDetailsCarrierInformationDetailResponse>() {
                    @Override
                    public void accept(@NonNull MatchingOrderManagementDetailsCarrierInformationDetailResponse data) throws Exception {
                        showDialog.setValue(false);
                        //Token过期或退出超时
                        if (HttpsRequestCodeUtils.doTokenError(data.getStatus())) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(data.getErrmsg());
                            return;
                        }
                        // Reached only when doTokenError returned false for this response's
                        // status.
                        mCarrierInformationDetail.setValue(data);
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

    /**
     * Loads the order information for orderNo into mOrderInformationDetail.
     */
    public void getMatchingOrderManagementDetailsOrderInformation(String orderNo) {
        showDialog.setValue(true, "加载中...");
        addDisposable(Api.getInstance()
                .getMatchingOrderManagementDetailsOrderInformation(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MatchingOrderManagementDetailsOrderInformationDetailResponse>() {
                    @Override
                    public void accept(@NonNull MatchingOrderManagementDetailsOrderInformationDetailResponse data) throws Exception {
                        showDialog.setValue(false);
                        //Token过期或退出超时
                        if (HttpsRequestCodeUtils.doTokenError(data.getStatus())) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(data.getErrmsg());
                            return;
                        }
                        // Observers of getmOrderInformationDetail are notified here, on the main
                        // thread.
                        mOrderInformationDetail.setValue(data);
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

    /**
     * Loads the order detail response, the same type the transportation fragment reads from its
     * arguments, into mOrderDetailsDetail.
     */
    public void getMatchingOrderManagementDetailsOrderDetails(String orderNo) {
        showDialog.setValue(true, "加载中...");
        addDisposable(Api.getInstance()
                .getMatchingOrderManagementDetailsOrderDetails(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MatchingOrderManagementDetailsOrderDetailsDetailResponse>() {
                    @Override
                    public void accept(@NonNull MatchingOrderManagementDetailsOrderDetailsDetailResponse data) throws Exception {
                        showDialog.setValue(false);
                        //Token过期或退出超时
                        if (HttpsRequestCodeUtils.doTokenError(data.getStatus())) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(data.getErrmsg());
                            return;
                        }
                        // Each successful call replaces the whole value; earlier results are not
                        // merged.
                        mOrderDetailsDetail.setValue(data);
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


    //---------------------------------------- 数据 ----------------------------------------

    @NonNull
    public MutableLiveData<MatchingOrderManagementDetailsBusinessOwnerInformationDetailResponse> getmOwnerBussnessInformationDetail() {
        // Returns the business owner LiveData filled by
        // getMatchingOrderManagementDetailsBusinessOwnerInformation.
        return mOwnerInformationBusinessDetail;
    }

    /**
     * The getters return the MutableLiveData itself, so a caller can also set values on it, not
     * only observe.
     */
    @NonNull
    public MutableLiveData<MatchingOrderManagementDetailsOwnerInformationDetailResponse> getmOwnerInformationDetail() {
        return mOwnerInformationDetail;
    }

    @NonNull
    public MutableLiveData<MatchingOrderManagementDetailsCarrierInformationDetailResponse> getmCarrierInformationDetail() {
        // Filled by getMatchingOrderManagementDetailsCarrierInformation.
        return mCarrierInformationDetail;
    }

    @NonNull
    public MutableLiveData<MatchingOrderManagementDetailsOrderInformationDetailResponse> getmOrderInformationDetail() {
        return mOrderInformationDetail;
    }

    @NonNull
    public MutableLiveData<MatchingOrderManagementDetailsOrderDetailsDetailResponse> getmOrderDetailsDetail() {
        // Filled by getMatchingOrderManagementDetailsOrderDetails.
        return mOrderDetailsDetail;
    }
}
