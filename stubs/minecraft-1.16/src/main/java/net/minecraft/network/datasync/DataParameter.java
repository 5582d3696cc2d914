// Stand-in for Minecraft 1.16.5 / Forge: DataParameter, the key (id + serializer) of a synced entity value. Not the real game.
package net.minecraft.network.datasync;

public class DataParameter<T> {
	private final int field_187157_a;
	private final IDataSerializer<T> field_187158_b;

	public DataParameter(int id, IDataSerializer<T> serializer) {
		this.field_187157_a = id;
		this.field_187158_b = serializer;
	}

	public int func_187155_a() {
		return field_187157_a;
	}

	public IDataSerializer<T> func_187156_b() {
		return field_187158_b;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof DataParameter && ((DataParameter<?>) o).field_187157_a == field_187157_a;
	}

	@Override
	public int hashCode() {
		return field_187157_a;
	}

	@Override
	public String toString() {
		return "<entity data: " + field_187157_a + ">";
	}
}
