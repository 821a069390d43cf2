// Stand-in for PdfViewPager (es.voghdev.pdfviewpager.library): file names for downloaded PDFs.
package es.voghdev.pdfviewpager.library.util;

public class FileUtil {

    /** What follows the URL's last '/': ".../a/b.pdf" gives "b.pdf". */
    public static String extractFileNameFromURL(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
