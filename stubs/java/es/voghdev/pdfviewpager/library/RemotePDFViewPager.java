// Stand-in for PdfViewPager (es.voghdev.pdfviewpager.library): a ViewPager that, once made, downloads the PDF at the
// URL into the cache dir (named by FileUtil.extractFileNameFromURL) and tells the DownloadFile.Listener; the caller
// then gives it a PDFPagerAdapter for the file.
package es.voghdev.pdfviewpager.library;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import java.io.File;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class RemotePDFViewPager extends ViewPager {

    public RemotePDFViewPager(Context context, String url, DownloadFile.Listener listener) {
        super(context);
        File file = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(url));
        new DownloadFile(listener).download(url, file.getAbsolutePath());
    }
}
