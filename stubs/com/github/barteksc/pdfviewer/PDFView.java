// Stand-in for AndroidPdfViewer's view (the served one renders with native pdfium): an empty
// frame; the app only names it in ActivityPolicyPdfShowBinding.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PDFView extends RelativeLayout {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
