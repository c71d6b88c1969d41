package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.sub.SubFragment;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.Job;

/** A touch on the benefits stops their auto-scroll, and the list scrolls as the user drags it. */
public final class BenefitsTouchListener implements View.OnTouchListener {
    private final Ref.ObjectRef scrollJob;

    public BenefitsTouchListener(Ref.ObjectRef scrollJob, SubFragment fragment) {
        this.scrollJob = scrollJob;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent event) {
        if (scrollJob.element != null) {
            ((Job) scrollJob.element).cancel(null);
        }
        return false;
    }
}
