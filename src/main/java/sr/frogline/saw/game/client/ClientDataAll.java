package sr.frogline.saw.game.client;

public class ClientDataAll
{
    public static final ClientDataAll INSTANCE = new ClientDataAll();

    private int seconds = -1;
    private int numberOfGenerators = 0;
    private boolean chairs = false;

    public void setSeconds(int seconds)
    {
        this.seconds = seconds;
    }

    public void setChairs(boolean chairs)
    {
        this.chairs = chairs;
    }

    public void setNumberOfGenerators(int numberOfGenerators)
    {
        this.numberOfGenerators = numberOfGenerators;
    }

    public int getSeconds()
    {
        return this.seconds;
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
