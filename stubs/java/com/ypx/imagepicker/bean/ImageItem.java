// Stand-in for YImagePicker (com.ypx.imagepicker): one picked image: the file it was copied to and, in crop mode, the
// file of its cropped copy (else null).
package com.ypx.imagepicker.bean;

public class ImageItem {
    private final String path;
    private final String cropUrl;

    public ImageItem(String path, String cropUrl) {
        this.path = path;
        this.cropUrl = cropUrl;
    }

    public String getPath() {
        return path;
    }

    public String getCropUrl() {
        return cropUrl;
    }
}
