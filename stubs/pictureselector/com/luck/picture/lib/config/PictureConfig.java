// Stand-in for the picture selector library's config constants: the selection mode and the request
// code the app's picker results come back with.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
