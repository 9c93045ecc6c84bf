// Stand-in for the SmoothBottomBar library's bar (not served by any registry): a row whose child
// views are its items; the first starts selected, and tapping one selects it and reports its index to
// the listener.
package me.ibrahimsn.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SmoothBottomBar extends LinearLayout {
    public interface OnItemSelectedListener {
        boolean onItemSelect(int pos);
    }

    private OnItemSelectedListener listener;

    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            getChildAt(0).setSelected(true);
        }
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(v -> {
                if (listener != null && listener.onItemSelect(index)) {
                    for (int j = 0; j < getChildCount(); j++) {
                        getChildAt(j).setSelected(j == index);
                    }
                }
            });
        }
    }
}
