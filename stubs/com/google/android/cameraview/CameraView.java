// Stand-in for the camera preview view (a device is not rebuilt here): a plain FrameLayout that
// only records whether its preview runs. a() starts the preview; b.m() stops it.
package com.google.android.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {

    public final Preview b = new Preview();

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a() {
        b.running = true;
    }

    public static class Preview {
        public boolean running;

        public void m() {
            running = false;
        }
    }
}
