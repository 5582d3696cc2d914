// Stand-in for Minecraft 1.16.5 / Forge: the java agent that applies the mods' mixins at class load. Not the real game.
package net.minecraftforge.fml.loading;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Started with -javaagent:minecraft-1.16-standin-1.0.jar=a.mixins.json[,b.mixins.json]. Boots Mixin
 * with {@link MixinHostService}, adds the named configs, enters the DEFAULT phase and then passes the
 * bytes of every class the application loaders load through Mixin's transformer.
 */
public class MixinHost implements ClassFileTransformer {

	private final IMixinTransformer transformer;
	// Classes loaded while Mixin itself is working (its config parsing, for one) are left alone.
	private final ThreadLocal<Boolean> busy = new ThreadLocal<Boolean>();

	private MixinHost(IMixinTransformer transformer) {
		this.transformer = transformer;
	}

	public static void premain(String args, Instrumentation inst) {
		MixinBootstrap.init();
		if (args != null) {
			for (String config : args.split(",")) {
				if (!config.trim().isEmpty()) {
					Mixins.addConfiguration(config.trim());
				}
			}
		}
		MixinHostService.gotoPhase(MixinEnvironment.Phase.INIT);
		MixinHostService.gotoPhase(MixinEnvironment.Phase.DEFAULT);
		inst.addTransformer(new MixinHost(MixinHostService.getTransformerFactory().createTransformer()));
	}

	public static void agentmain(String args, Instrumentation inst) {
		premain(args, inst);
	}

	@Override
	public byte[] transform(ClassLoader loader, String className, Class<?> classBeingRedefined,
			ProtectionDomain domain, byte[] bytes) {
		if (loader == null || className == null || classBeingRedefined != null || busy.get() != null) {
			return null;
		}
		busy.set(Boolean.TRUE);
		try {
			String name = className.replace('/', '.');
			byte[] result = transformer.transformClassBytes(name, name, bytes);
			return result == bytes ? null : result;
		} catch (Throwable t) {
			// The JVM drops exceptions thrown here and loads the class unchanged, so say it loudly.
			System.err.println("[MixinHost] transforming " + className + " failed:");
			t.printStackTrace();
			return null;
		} finally {
			busy.remove();
		}
	}
}
