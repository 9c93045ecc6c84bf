// Stand-in for Google's native ad template view (not served by any registry): a plain FrameLayout.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
