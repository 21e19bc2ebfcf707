// Stand-in for UTakePhoto's request: picks a picture (gallery) or takes one (camera app) and writes it, compressed, to the target Uri.
package com.sl.utakephoto.manager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sl.utakephoto.compress.CompressConfig;
import com.sl.utakephoto.crop.CropOptions;
import com.sl.utakephoto.exception.TakeException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

public class TakePhotoManager {
    private final FragmentActivity activity;
    private boolean camera;
    private CompressConfig compress;
    private ITakePhotoResult result;

    TakePhotoManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public TakePhotoManager openAlbum() {
        camera = false;
        return this;
    }

    public TakePhotoManager openCamera() {
        camera = true;
        return this;
    }

    /**
     * Ignores the options in this stub, so no crop step runs and the whole picture is kept;
     * UTakePhoto crops the picture with them.
     */
    public TakePhotoManager setCrop(CropOptions options) {
        return this;
    }

    public TakePhotoManager setCompressConfig(CompressConfig config) {
        compress = config;
        return this;
    }

    public void build(ITakePhotoResult result) {
        this.result = result;
        ResultFragment f = new ResultFragment();
        f.manager = this;
        activity.getSupportFragmentManager().beginTransaction().add(f, "utakephoto").commitNowAllowingStateLoss();
        try {
            f.startActivityForResult(camera ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
        } catch (Exception e) {
            result.takeFailure(new TakeException(e.toString()));
        }
    }

    void onResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            result.takeCancel();
            return;
        }
        try {
            Bitmap bitmap = null;
            byte[] raw = null;
            if (camera) {
                bitmap = (Bitmap) data.getExtras().get("data");
            } else {
                InputStream in = activity.getContentResolver().openInputStream(data.getData());
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
                in.close();
                raw = bytes.toByteArray();
                if (raw.length > compress.getLeastCompressSize() * 1024) bitmap = BitmapFactory.decodeByteArray(raw, 0, raw.length);
            }
            Uri target = compress.getTargetUri();
            if ("file".equals(target.getScheme())) new File(target.getPath()).getParentFile().mkdirs();
            OutputStream out = activity.getContentResolver().openOutputStream(target);
            if (bitmap != null) bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            else out.write(raw);
            out.close();
            result.takeSuccess(Collections.singletonList(compress.getTargetUri()));
        } catch (Exception e) {
            result.takeFailure(new TakeException(e.toString()));
        }
    }

    public static class ResultFragment extends Fragment {
        TakePhotoManager manager;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (manager != null) manager.onResult(resultCode, data);
        }
    }
}
