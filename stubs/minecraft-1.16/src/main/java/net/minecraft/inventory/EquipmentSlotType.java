// Stand-in for Minecraft 1.16.5 / Forge: the equipment slots of a living entity (hands and armor). Not the real game.
package net.minecraft.inventory;

public enum EquipmentSlotType {
	MAINHAND(Group.HAND, 0, 0, "mainhand"),
	OFFHAND(Group.HAND, 1, 5, "offhand"),
	/**
	 * Only three of the game's six slots exist in this stub.
	 */
	CHEST(Group.ARMOR, 2, 3, "chest");

	private final int index;

	EquipmentSlotType(Group slotType, int index, int slotIndex, String name) {
		this.index = index;
	}

	/** getIndex */
	public int func_188454_b() {
		return index;
	}

	public enum Group {
		HAND,
		ARMOR
	}
}
