/*
 * Per-player chair, mask-timer and screamer state, reached by casting a player object to this
 * interface.
 */
package sr.frogline.saw.game.accessor;

public interface PlayerEntityAccessor {
    void saw$setCanLeaveChair(boolean bool);
    void saw$setMaskTimer(int time);
    boolean saw$canLeaveChair();
    int saw$getMaskTimer();
    boolean saw$doScreamer();
    void saw$setScreamer(boolean bool);
}
