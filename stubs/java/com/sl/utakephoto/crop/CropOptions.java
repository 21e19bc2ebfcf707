// Stand-in for UTakePhoto's crop options; the stand-in keeps the whole picture (no crop screen).
package com.sl.utakephoto.crop;

public class CropOptions {
    public static class Builder {
        public Builder setAspectX(int x) {
            return this;
        }

        public Builder setAspectY(int y) {
            return this;
        }

        public Builder setWithOwnCrop(int withOwnCrop) {
            return this;
        }

        public CropOptions create() {
            return new CropOptions();
        }
    }
}
