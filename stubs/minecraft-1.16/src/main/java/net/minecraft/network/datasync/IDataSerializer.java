// Stand-in for Minecraft 1.16.5 / Forge: IDataSerializer, writes / reads / copies one kind of synced entity value. Not the real game.
package net.minecraft.network.datasync;

/**
 * The game's serializers also write and read values; only copying is here.
 */
public interface IDataSerializer<T> {
	T func_192717_a(T value);

	default DataParameter<T> func_187161_a(int id) {
		return new DataParameter<T>(id, this);
	}
}
