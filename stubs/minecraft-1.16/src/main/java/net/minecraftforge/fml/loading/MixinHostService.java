// Stand-in for Minecraft 1.16.5 / Forge: the Mixin service for a plain JVM (no ModLauncher). Not the real game.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IMixinInternal;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;
import org.spongepowered.asm.util.IConsumer;

/**
 * Found by Mixin through META-INF/services. Classes and their bytes come from the application class
 * loader, which is where the agent ({@link MixinHost}) lets every class be loaded.
 */
@SuppressWarnings("deprecation")
public class MixinHostService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {

	private static IMixinTransformerFactory transformerFactory;
	private static IConsumer<MixinEnvironment.Phase> phaseConsumer;
	private final IContainerHandle primaryContainer = new ContainerHandleVirtual("stand-in");

	static IMixinTransformerFactory getTransformerFactory() {
		return transformerFactory;
	}

	static void gotoPhase(MixinEnvironment.Phase phase) {
		phaseConsumer.accept(phase);
	}

	private static ClassLoader loader() {
		return MixinHostService.class.getClassLoader();
	}

	@Override
	public String getName() {
		return "MixinHost";
	}

	@Override
	public boolean isValid() {
		// Always valid here, whereas Mixin's own LaunchWrapper and ModLauncher services report
		// valid only when their launcher's classes can be found.
		return true;
	}

	@Override
	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory) {
			transformerFactory = (IMixinTransformerFactory) internal;
		}
		super.offer(internal);
	}

	@Override
	public void wire(MixinEnvironment.Phase phase, IConsumer<MixinEnvironment.Phase> consumer) {
		super.wire(phase, consumer);
		phaseConsumer = consumer;
	}

	@Override
	public IClassProvider getClassProvider() {
		return this;
	}

	@Override
	public IClassBytecodeProvider getBytecodeProvider() {
		return this;
	}

	@Override
	public ITransformerProvider getTransformerProvider() {
		return null;
	}

	@Override
	public IClassTracker getClassTracker() {
		return null;
	}

	@Override
	public IMixinAuditTrail getAuditTrail() {
		return null;
	}

	@Override
	public Collection<String> getPlatformAgents() {
		return Collections.emptyList();
	}

	@Override
	public IContainerHandle getPrimaryContainer() {
		return primaryContainer;
	}

	@Override
	public InputStream getResourceAsStream(String name) {
		return loader().getResourceAsStream(name);
	}

	// IClassProvider

	@Override
	public URL[] getClassPath() {
		return new URL[0];
	}

	@Override
	public Class<?> findClass(String name) throws ClassNotFoundException {
		return Class.forName(name, true, loader());
	}

	@Override
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, loader());
	}

	@Override
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, loader());
	}

	// IClassBytecodeProvider: the untransformed bytes of the .class file on the class path.

	@Override
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
		return getClassNode(name, true, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
		return getClassNode(name, runTransformers, 0);
	}

	/**
	 * runTransformers is ignored, so the node always comes from the .class file as stored, whereas
	 * Mixin's LaunchWrapper and ModLauncher services run the launcher's transformers over the
	 * bytes when it is true.
	 */
	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
		String path = name.replace('.', '/') + ".class";
		InputStream in = loader().getResourceAsStream(path);
		if (in == null) {
			throw new ClassNotFoundException(name);
		}
		ClassReader reader;
		try {
			reader = new ClassReader(in);
		} finally {
			in.close();
		}
		ClassNode node = new ClassNode();
		reader.accept(node, readerFlags);
		return node;
	}
}
