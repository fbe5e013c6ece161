// Stand-in for Forge's loading context: the mod bus of the mod being built.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final IEventBus modEventBus;
    private FMLJavaModLoadingContext(IEventBus modEventBus) { this.modEventBus = modEventBus; }
    public static void begin(IEventBus modEventBus) { current = new FMLJavaModLoadingContext(modEventBus); }
    public static FMLJavaModLoadingContext get() { return current; }
    public IEventBus getModEventBus() { return modEventBus; }
}
