/*
 * A single shared client-side holder: setters store a timer value, a chair flag and a generator
 * count, and getters hand them back, as TimerOverlay does with the timer.
 */
package sr.frogline.saw.game.client;

public class ClientDataAll
{
    public static final ClientDataAll INSTANCE = new ClientDataAll();

    /**
     * -1 keeps the timer overlay hidden until a positive value arrives.
     */
    private int ticks = -1;
    private int numberOfGenerators = 0;
    private boolean chairs = false;

    public void setTicks(int ticks)
    {
        this.ticks = ticks;
    }

    public void setChairs(boolean chairs)
    {
        this.chairs = chairs;
    }

    public void setNumberOfGenerators(int numberOfGenerators)
    {
        this.numberOfGenerators = numberOfGenerators;
    }

    public int getTicks()
    {
        return this.ticks;
    }

    public boolean getChairs()
    {
        return this.chairs;
    }

    public int getNumberOfGenerators()
    {
        return this.numberOfGenerators;
    }
}
