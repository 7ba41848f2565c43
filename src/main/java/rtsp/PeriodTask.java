package rtsp;

/**
 * Posted to a period's handler when its tracks end (kind 0) or a track's format changes (kind 1);
 * both try to finish the preparation.
 */
public final class PeriodTask implements Runnable {
    public final RtspPeriod period;
    public final int kind;

    public PeriodTask(RtspPeriod period, int kind) {
        this.period = period;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind is not read: both kinds run the same check, which returns at once once prepared.
        period.maybeFinishPrepare();
    }
}
