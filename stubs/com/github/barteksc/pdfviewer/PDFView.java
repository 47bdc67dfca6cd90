// Stand-in for AndroidPdfViewer's view (the served one renders with native pdfium): an empty
// frame; PolicyPdfShowActivity hands it a file to load, which it takes and shows nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.File;

public class PDFView extends RelativeLayout {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator();
    }

    /** Takes the load settings; load() renders nothing. */
    public class Configurator {
        /**
         * The page is ignored here, while the library opens the document on it.
         */
        public Configurator defaultPage(int page) {
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public void load() {
        }
    }
}
