// Stand-in for Minecraft 1.12.2 / Forge: FML's preInit lifecycle event: the config folder, the side and the annotations found. Not the real game.
package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.relauncher.Side;

public class FMLPreInitializationEvent {
	private final File configDirectory;
	private final Side side;
	private final ASMDataTable asmData;

	public FMLPreInitializationEvent(File configDirectory, Side side) {
		this(configDirectory, side, new ASMDataTable());
	}

	public FMLPreInitializationEvent(File configDirectory, Side side, ASMDataTable asmData) {
		this.configDirectory = configDirectory;
		this.side = side;
		this.asmData = asmData;
	}

	public File getModConfigurationDirectory() {
		return configDirectory;
	}

	public Side getSide() {
		return side;
	}

	public ASMDataTable getAsmData() {
		return asmData;
	}
}
