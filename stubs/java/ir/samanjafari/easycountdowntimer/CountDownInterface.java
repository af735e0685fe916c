// Stand-in for ir.samanjafari.easycountdowntimer.CountDownInterface of the EasyCountDownTimer
// library (ir.samanjafari.easycountdowntimer), which no registry here serves.
package ir.samanjafari.easycountdowntimer;

public interface CountDownInterface {
    /** About once a second while counting; time is the milliseconds left. */
    void onTick(long time);

    void onFinish();
}
