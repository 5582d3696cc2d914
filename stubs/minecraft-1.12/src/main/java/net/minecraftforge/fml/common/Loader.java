// Stand-in for Minecraft 1.12.2 / Forge: FML's loader. It finds the mods on the class path (each ships a mcmod.info beside
// its classes), constructs their @Mod classes, fills @Mod.Instance and @SidedProxy (the client's proxy: this is the
// single-player client), registers the @Mod.EventBusSubscriber classes, and runs preInit, the registry events, init
// and postInit. Not the real game.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
	/** The ids of the loaded mods. */
	public static final Set<String> MODS = new HashSet<>();
	/** The mod whose code is running now (it owns the registry names it makes), or null. */
	public static String activeModId;
	/** The loaded mods' instances, by mod id, in load order. */
	public static final Map<String, Object> INSTANCES = new LinkedHashMap<>();

	public static boolean isModLoaded(String modid) {
		return MODS.contains(modid);
	}

	/** Loads every mod on the class path and runs its lifecycle up to postInit. */
	public static void loadMods(File configDir) throws Exception {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		ASMDataTable asmData = new ASMDataTable();
		List<Class<?>> modClasses = new ArrayList<>();
		for (URL info : Collections.list(cl.getResources("mcmod.info"))) {
			for (String name : classNames(info)) {
				Class<?> type;
				try {
					// A class that fails to load is skipped here; FML reads classes with ASM and
					// loads none while scanning.
					type = Class.forName(name, false, cl);
				} catch (LinkageError | ClassNotFoundException e) {
					continue;
				}
				for (java.lang.annotation.Annotation a : type.getDeclaredAnnotations())
					asmData.addASMData(a.annotationType().getName(), name);
				for (Field f : type.getDeclaredFields())
					if (f.isAnnotationPresent(CapabilityInject.class))
						CapabilityManager.INSTANCE.injections.add(f);
				if (type.isAnnotationPresent(Mod.class))
					modClasses.add(type);
			}
		}
		for (Class<?> type : modClasses)
			MODS.add(type.getAnnotation(Mod.class).modid());
		// Mods are built in class path order here, unlike FML, which sorts them by their
		// dependencies.
		for (Class<?> type : modClasses)
			construct(type, asmData);
		lifecycle(new FMLPreInitializationEvent(configDir, Side.CLIENT, asmData));
		activeModId = null;
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
		MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		lifecycle(new FMLInitializationEvent());
		lifecycle(new FMLPostInitializationEvent());
		activeModId = null;
	}

	private static void construct(Class<?> type, ASMDataTable asmData) throws Exception {
		String modid = type.getAnnotation(Mod.class).modid();
		activeModId = modid;
		Object mod = type.getDeclaredConstructor().newInstance();
		INSTANCES.put(modid, mod);
		for (Field f : type.getDeclaredFields()) {
			f.setAccessible(true);
			if (f.isAnnotationPresent(Mod.Instance.class))
				f.set(Modifier.isStatic(f.getModifiers()) ? null : mod, mod);
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if (proxy != null)
				f.set(null, Class.forName(proxy.clientSide(), true, type.getClassLoader()).getDeclaredConstructor().newInstance());
		}
		for (ASMDataTable.ASMData data : asmData.getAll(Mod.EventBusSubscriber.class.getName())) {
			Class<?> subscriber = Class.forName(data.getClassName(), true, type.getClassLoader());
			Mod.EventBusSubscriber info = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
			boolean ours = info.modid().isEmpty() ? subscriber.getProtectionDomain().getCodeSource().equals(type.getProtectionDomain().getCodeSource()) : info.modid().equals(modid);
			if (ours && Arrays.asList(info.value()).contains(Side.CLIENT))
				MinecraftForge.EVENT_BUS.register(subscriber);
		}
	}

	/** Calls each mod's @Mod.EventHandler methods that take this event, mod by mod. */
	private static void lifecycle(Object event) throws Exception {
		for (Map.Entry<String, Object> mod : INSTANCES.entrySet()) {
			activeModId = mod.getKey();
			for (Method m : mod.getValue().getClass().getMethods())
				if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(event))
					m.invoke(mod.getValue(), event);
		}
	}

	/** The classes beside a mod's mcmod.info, in its folder or jar. */
	private static List<String> classNames(URL info) throws IOException {
		if (info.getProtocol().equals("jar")) {
			try (JarFile jar = ((JarURLConnection) info.openConnection()).getJarFile()) {
				return jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class")).map(Loader::toClassName).collect(Collectors.toList());
			}
		}
		Path root;
		try {
			root = Paths.get(info.toURI()).getParent();
		} catch (java.net.URISyntaxException e) {
			throw new IOException(e);
		}
		try (Stream<Path> files = Files.walk(root)) {
			return files.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/')).filter(n -> n.endsWith(".class")).map(Loader::toClassName).collect(Collectors.toList());
		}
	}

	private static String toClassName(String path) {
		return path.substring(0, path.length() - ".class".length()).replace('/', '.');
	}
}
