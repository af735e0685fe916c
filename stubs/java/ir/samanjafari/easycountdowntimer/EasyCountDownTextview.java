// Stand-in for ir.samanjafari.easycountdowntimer.EasyCountDownTextview of the EasyCountDownTimer
// library (ir.samanjafari.easycountdowntimer), which no registry here serves. A TextView that
// counts down the time set with setTime, for real (android.os.CountDownTimer), showing mm:ss
// (h:mm:ss from an hour up) and telling the CountDownInterface on each tick and at the end. It
// counts whether or not the view is on screen (the app starts it before showing its dialog).
package ir.samanjafari.easycountdowntimer;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

public class EasyCountDownTextview extends AppCompatTextView {
    private long timeMillis;
    private CountDownTimer timer;
    private CountDownInterface listener;

    public EasyCountDownTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the time the next startTimer counts down from, and shows it. */
    public void setTime(int days, int hours, int minutes, int seconds) {
        timeMillis = (((days * 24L + hours) * 60 + minutes) * 60 + seconds) * 1000;
        show(timeMillis);
    }

    /** Starts counting down from the time set, dropping any countdown still running. */
    public void startTimer() {
        stopTimer();
        timer = new CountDownTimer(timeMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
                if (listener != null) listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                timer = null;
                show(0);
                if (listener != null) listener.onFinish();
            }
        }.start();
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void setOnTick(CountDownInterface listener) {
        this.listener = listener;
    }

    private void show(long millis) {
        long seconds = (millis + 999) / 1000;
        long hours = seconds / 3600;
        setText(hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }
}
