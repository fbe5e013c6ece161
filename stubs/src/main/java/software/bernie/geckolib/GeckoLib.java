// Stand-in for GeckoLib's entry point: the stand-in needs no set-up.
package software.bernie.geckolib;

public class GeckoLib {
    public static void initialize() { }
}
