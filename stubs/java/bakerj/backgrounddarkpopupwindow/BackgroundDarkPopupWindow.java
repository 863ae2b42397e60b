/* Stand-in for BackgroundDarkPopupWindow: a PopupWindow that lays a dark layer over the screen (or the part below a view) while it shows. */
package bakerj.backgrounddarkpopupwindow;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

public class BackgroundDarkPopupWindow extends PopupWindow {
    private PopupWindow mDark;
    private int mDarkStyle = -1;
    private int mDarkColor = 0x80000000;
    private View mDarkBelow;

    public BackgroundDarkPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public void setDarkStyle(int style) {
        mDarkStyle = style;
    }

    public void setDarkColor(int color) {
        mDarkColor = color;
    }

    public void resetDarkPosition() {
        mDarkBelow = null;
    }

    public void darkBelow(View view) {
        mDarkBelow = view;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        int top = 0;
        if (mDarkBelow != null) {
            int[] loc = new int[2];
            mDarkBelow.getLocationInWindow(loc);
            top = loc[1] + mDarkBelow.getHeight();
        }
        View layer = new View(anchor.getContext());
        layer.setBackgroundColor(mDarkColor);
        layer.setOnClickListener(v -> dismiss());
        mDark = new PopupWindow(layer, -1, anchor.getRootView().getHeight() - top);
        mDark.setAnimationStyle(mDarkStyle);
        mDark.showAtLocation(anchor, Gravity.TOP | Gravity.START, 0, top);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void dismiss() {
        if (mDark != null) mDark.dismiss();
        mDark = null;
        super.dismiss();
    }
}
