// Stand-in for the picture selector library's mime types: the image kind and the file suffix of
// camera pictures.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final String PNG = ".png";

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
