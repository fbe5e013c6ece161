// Stand-in for Forge's launcher: a Java agent that weaves every MixinConfigs entry of the classpath's manifests into classes as they load.
package standin;

import java.io.InputStream;
import java.io.PrintStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.Collections;
import java.util.jar.Manifest;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public class Agent {
    private static final String[] SKIPPED = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "org/objectweb/asm/", "com/google/", "standin/"};

    public static void premain(String arguments, Instrumentation instrumentation) throws Exception {
        PrintStream out = System.out;
        System.setOut(System.err);
        try {
            MixinBootstrap.init();
            // The side is always the client, while under Forge it follows whether a client or a
            // dedicated server is running.
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/MANIFEST.MF"))) {
                try (InputStream in = url.openStream()) {
                    String configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                    if (configs != null) for (String config : configs.split(",")) Mixins.addConfiguration(config.trim());
                }
            }
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        } finally {
            System.setOut(out);
        }
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || name == null) return null;
                for (String prefix : SKIPPED) if (name.startsWith(prefix)) return null;
                try {
                    String className = name.replace('/', '.');
                    byte[] woven = MixinService.transformer.transformClassBytes(className, className, bytes);
                    return woven == bytes ? null : woven;
                } catch (Throwable t) {
                    t.printStackTrace();
                    return null;
                }
            }
        });
    }
}
