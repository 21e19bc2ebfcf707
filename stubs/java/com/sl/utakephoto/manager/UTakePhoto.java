// Stand-in for UTakePhoto's entry point.
package com.sl.utakephoto.manager;

import androidx.fragment.app.FragmentActivity;

public class UTakePhoto {
    public static TakePhotoManager with(FragmentActivity activity) {
        return new TakePhotoManager(activity);
    }
}
