// Stand-in for Luban (top.zibin.luban): told on the main thread, for each image, that its compression starts and then
// the resulting file or the error.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
