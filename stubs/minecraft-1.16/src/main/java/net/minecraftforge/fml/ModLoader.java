// Stand-in for Minecraft 1.16.5 / Forge: a small mod loader (mods.toml, @Mod class, subscribers, registry events, configs, setup events). Not the real game.
package net.minecraftforge.fml;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class ModLoader {
	private static final byte[] MOD_DESC = "Lnet/minecraftforge/fml/common/Mod;".getBytes(StandardCharsets.UTF_8);
	private static final byte[] SUBSCRIBER_DESC = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;".getBytes(StandardCharsets.UTF_8);

	/** One loaded mod: its id, main class, instance and mod event bus. */
	public static final class LoadedMod {
		private final String modId;
		private final String root;
		private Class<?> modClass;
		private Object instance;
		private final IEventBus eventBus = new EventBus();
		private final FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(eventBus);

		LoadedMod(String modId, String root) {
			this.modId = modId;
			this.root = root;
		}

		public String getModId() {
			return modId;
		}
	}

	private final ClassLoader classLoader;
	private Path configDir = Paths.get("config");
	/** The single-player game is the physical client. */
	private final Set<Dist> dists = EnumSet.of(Dist.CLIENT);
	private final List<LoadedMod> mods = new ArrayList<>();

	public ModLoader() {
		this(Thread.currentThread().getContextClassLoader() != null ? Thread.currentThread().getContextClassLoader() : ModLoader.class.getClassLoader());
	}

	public ModLoader(ClassLoader classLoader) {
		this.classLoader = classLoader;
	}

	/** Where config files are read and written (default ./config). */
	public ModLoader setConfigDir(Path dir) {
		configDir = dir;
		return this;
	}

	public List<LoadedMod> getMods() {
		return Collections.unmodifiableList(mods);
	}

	public LoadedMod getMod(String modId) {
		for (LoadedMod m : mods) {
			if (m.modId.equals(modId)) {
				return m;
			}
		}
		return null;
	}

	/** Runs every loading step in order. */
	public void loadMods() {
		findMods();
		constructMods();
		fireRegistryEvents();
		loadConfigs();
		runSetup();
	}

	/** Reads every META-INF/mods.toml on the classpath and notes its mod ids. */
	public void findMods() {
		ModList.get().addLoaded("minecraft");
		ModList.get().addLoaded("forge");
		try {
			Enumeration<URL> urls = classLoader.getResources("META-INF/mods.toml");
			while (urls.hasMoreElements()) {
				URL url = urls.nextElement();
				Config toml;
				try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					toml = new TomlParser().parse(r);
				}
				List<Config> list = toml.get("mods");
				if (list == null) {
					continue;
				}
				String root = rootOf(url);
				for (Config entry : list) {
					String modId = entry.get("modId");
					if (modId != null && getMod(modId) == null) {
						mods.add(new LoadedMod(modId, root));
						ModList.get().addLoaded(modId);
					}
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Could not read META-INF/mods.toml", e);
		}
	}

	/** Constructs each mod's @Mod class with its mod bus current, then registers its @Mod.EventBusSubscriber classes. */
	public void constructMods() {
		for (LoadedMod mod : mods) {
			if (mod.instance != null) {
				continue;
			}
			mod.modClass = findModClass(mod);
			enter(mod);
			try {
				mod.instance = mod.modClass.getDeclaredConstructor().newInstance();
			} catch (InvocationTargetException e) {
				throw new RuntimeException("Failed to construct mod " + mod.modId, e.getCause());
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException("Failed to construct mod " + mod.modId, e);
			}
			registerSubscribers(mod);
		}
	}

	/** Posts RegistryEvent.Register for every registry (blocks, items, then the rest) on every mod bus. */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void fireRegistryEvents() {
		for (ForgeRegistry<?> registry : ForgeRegistries.getAll()) {
			for (LoadedMod mod : mods) {
				enter(mod);
				mod.eventBus.post(new RegistryEvent.Register(registry.getRegistryName(), (ForgeRegistry) registry));
			}
		}
	}

	/** Loads each registered config file: writes defaults on first start, reads it later, corrects bad values. */
	public void loadConfigs() {
		// Every registered config is loaded here into configDir at once, whatever its type, and no
		// ModConfig.Loading event is posted. Forge instead loads server configs per world into
		// that world's serverconfig folder, and posts ModConfig.Loading on the owning mod's bus.
		for (ModConfig config : ModLoadingContext.get().getConfigs()) {
			ForgeConfigSpec spec = config.getSpec();
			if (spec.isLoaded()) {
				continue;
			}
			Path file = configDir.resolve(config.getFileName());
			try {
				Files.createDirectories(file.toAbsolutePath().getParent());
			} catch (IOException e) {
				throw new RuntimeException("Could not create config folder for " + file, e);
			}
			boolean existed = Files.exists(file);
			CommentedFileConfig data = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build();
			data.load();
			if (spec.correct(data) > 0 || !existed) {
				data.save();
			}
			spec.setConfig(data);
		}
	}

	/** Posts FMLCommonSetupEvent, then (for the client side) FMLClientSetupEvent on each mod bus, running their queued work. */
	public void runSetup() {
		// Mods receive each event one after another on this thread, and each mod's enqueued work
		// runs right after its own post. Forge instead dispatches setup events to mods in
		// parallel, and runs enqueued work on the main thread after all mods have handled the
		// event.
		for (LoadedMod mod : mods) {
			post(mod, new FMLCommonSetupEvent(mod.modId));
		}
		if (dists.contains(Dist.CLIENT)) {
			for (LoadedMod mod : mods) {
				post(mod, new FMLClientSetupEvent(mod.modId));
			}
		}
	}

	private void post(LoadedMod mod, ParallelDispatchEvent event) {
		enter(mod);
		mod.eventBus.post(event);
		event.runEnqueuedWork();
	}

	private void enter(LoadedMod mod) {
		ModLoadingContext.get().setActiveModId(mod.modId);
		FMLJavaModLoadingContext.set(mod.context);
	}

	private Class<?> findModClass(LoadedMod mod) {
		List<String> roots = new ArrayList<>();
		if (mod.root != null) {
			roots.add(mod.root);
		}
		for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
			if (!entry.isEmpty() && !roots.contains(entry) && new File(entry).isDirectory()) {
				roots.add(entry);
			}
		}
		for (String root : roots) {
			for (String name : classesWith(root, MOD_DESC)) {
				Class<?> c = load(name);
				Mod ann = c == null ? null : c.getAnnotation(Mod.class);
				if (ann != null && ann.value().equals(mod.modId)) {
					return c;
				}
			}
		}
		throw new IllegalStateException("No @Mod(\"" + mod.modId + "\") class found");
	}

	private void registerSubscribers(LoadedMod mod) {
		String root = mod.root != null ? mod.root : codeRootOf(mod.modClass);
		for (String name : classesWith(root, SUBSCRIBER_DESC)) {
			Class<?> c = load(name);
			Mod.EventBusSubscriber ann = c == null ? null : c.getAnnotation(Mod.EventBusSubscriber.class);
			if (ann == null) {
				continue;
			}
			String owner = ann.modid().isEmpty() ? mod.modId : ann.modid();
			if (!owner.equals(mod.modId)) {
				continue;
			}
			boolean side = false;
			for (Dist d : ann.value()) {
				side |= dists.contains(d);
			}
			if (!side) {
				continue;
			}
			IEventBus bus = ann.bus() == Mod.EventBusSubscriber.Bus.MOD ? mod.eventBus : MinecraftForge.EVENT_BUS;
			bus.register(c);
		}
	}

	private Class<?> load(String name) {
		try {
			return Class.forName(name, false, classLoader);
		} catch (ClassNotFoundException | LinkageError e) {
			return null;
		}
	}

	/** Names of the classes under a classpath root (folder or jar) whose class file mentions the given descriptor. */
	private List<String> classesWith(String root, byte[] descriptor) {
		List<String> found = new ArrayList<>();
		for (Map.Entry<String, byte[]> e : classFiles(root).entrySet()) {
			if (contains(e.getValue(), descriptor)) {
				found.add(e.getKey());
			}
		}
		return found;
	}

	private Map<String, byte[]> classFiles(String root) {
		Map<String, byte[]> out = new LinkedHashMap<>();
		File f = new File(root);
		try {
			if (f.isDirectory()) {
				Path base = f.toPath();
				List<Path> files;
				try (Stream<Path> walk = Files.walk(base)) {
					files = new ArrayList<>();
					walk.filter(p -> p.toString().endsWith(".class")).forEach(files::add);
				}
				Collections.sort(files);
				for (Path p : files) {
					String rel = base.relativize(p).toString().replace(File.separatorChar, '/');
					putClass(out, rel, Files.readAllBytes(p));
				}
			} else if (f.isFile()) {
				try (JarFile jar = new JarFile(f)) {
					Enumeration<JarEntry> entries = jar.entries();
					while (entries.hasMoreElements()) {
						JarEntry je = entries.nextElement();
						if (je.getName().endsWith(".class")) {
							try (InputStream in = jar.getInputStream(je)) {
								putClass(out, je.getName(), readAll(in));
							}
						}
					}
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Could not scan " + root, e);
		}
		return out;
	}

	private static void putClass(Map<String, byte[]> out, String relPath, byte[] bytes) {
		String name = relPath.substring(0, relPath.length() - ".class".length()).replace('/', '.');
		if (!name.endsWith("module-info") && !name.endsWith("package-info")) {
			out.put(name, bytes);
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[8192];
		int n;
		while ((n = in.read(b)) > 0) {
			buf.write(b, 0, n);
		}
		return buf.toByteArray();
	}

	private static boolean contains(byte[] data, byte[] pattern) {
		outer:
		for (int i = 0; i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++) {
				if (data[i + j] != pattern[j]) {
					continue outer;
				}
			}
			return true;
		}
		return false;
	}

	/** The classpath root (folder or jar file) holding the given META-INF/mods.toml. */
	private static String rootOf(URL url) {
		try {
			if ("jar".equals(url.getProtocol())) {
				return new File(((JarURLConnection) url.openConnection()).getJarFileURL().toURI()).getPath();
			}
			if ("file".equals(url.getProtocol())) {
				return new File(url.toURI()).getParentFile().getParentFile().getPath();
			}
		} catch (IOException | URISyntaxException e) {
			return null;
		}
		return null;
	}

	private static String codeRootOf(Class<?> c) {
		try {
			return new File(c.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
		} catch (URISyntaxException | NullPointerException e) {
			return "";
		}
	}
}
