package com.azhon.basic.lifecycle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of every view model: errors and the loading dialog go to the screen through LiveData.
 */
public class BaseViewModel extends ViewModel {

    public final MutableLiveData<Object> error = new MutableLiveData<>();
    public final DialogLiveData showDialog = new DialogLiveData();
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }

    /**
     * Holds the loading message while the dialog shows, null once it is dismissed.
     */
    public static class DialogLiveData extends MutableLiveData<String> {
        public void setValue(boolean show) {
            setValue(show, "");
        }

        public void setValue(boolean show, String msg) {
            setValue(show ? (msg == null ? "" : msg) : null);
        }
    }
}
