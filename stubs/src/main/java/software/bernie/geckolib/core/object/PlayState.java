// Stand-in for GeckoLib's play states.
package software.bernie.geckolib.core.object;

public enum PlayState { CONTINUE, STOP }
