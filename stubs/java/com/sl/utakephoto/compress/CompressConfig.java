// Stand-in for UTakePhoto's compression settings: where the picture is written and the size below which it is kept as is.
package com.sl.utakephoto.compress;

import android.net.Uri;

public class CompressConfig {
    private final Uri targetUri;
    private final int leastCompressSize;

    private CompressConfig(Uri targetUri, int leastCompressSize) {
        this.targetUri = targetUri;
        this.leastCompressSize = leastCompressSize;
    }

    public Uri getTargetUri() {
        return targetUri;
    }

    /** In KB. */
    public int getLeastCompressSize() {
        return leastCompressSize;
    }

    public static class Builder {
        private Uri targetUri;
        private int leastCompressSize;

        public Builder setTargetUri(Uri targetUri) {
            this.targetUri = targetUri;
            return this;
        }

        public Builder setLeastCompressSize(int kb) {
            leastCompressSize = kb;
            return this;
        }

        public CompressConfig create() {
            return new CompressConfig(targetUri, leastCompressSize);
        }
    }
}
