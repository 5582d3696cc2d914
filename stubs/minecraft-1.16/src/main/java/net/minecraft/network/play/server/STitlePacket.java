// Stand-in for Minecraft 1.16.5 / Forge: STitlePacket, a title / subtitle / action bar text sent to the client. Not the real game.
package net.minecraft.network.play.server;

import java.io.IOException;
import net.minecraft.client.Minecraft;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;

public class STitlePacket implements IPacket<INetHandler> {
	private Type field_179812_a;
	private ITextComponent field_179810_b;
	private int field_179811_c;
	private int field_179808_d;
	private int field_179809_e;

	public STitlePacket(Type type, ITextComponent message) {
		this(type, message, -1, -1, -1);
	}

	public STitlePacket(Type type, ITextComponent message, int fadeIn, int stay, int fadeOut) {
		this.field_179812_a = type;
		this.field_179810_b = message;
		this.field_179811_c = fadeIn;
		this.field_179808_d = stay;
		this.field_179809_e = fadeOut;
	}

	@Override
	public void func_148837_a(PacketBuffer buf) throws IOException {
		// The text is neither read nor written here, unlike the game's packet, so a decoded one
		// has none.
		this.field_179812_a = Type.values()[buf.readInt()];
		if (field_179812_a == Type.TIMES) {
			this.field_179811_c = buf.readInt();
			this.field_179808_d = buf.readInt();
			this.field_179809_e = buf.readInt();
		}
	}

	@Override
	public void func_148840_b(PacketBuffer buf) throws IOException {
		buf.writeInt(field_179812_a.ordinal());
		if (field_179812_a == Type.TIMES) {
			buf.writeInt(field_179811_c);
			buf.writeInt(field_179808_d);
			buf.writeInt(field_179809_e);
		}
	}

	/** On the client: an action bar text goes to the client player's status line; titles are only drawn, so ignored. */
	@Override
	public void func_148833_a(INetHandler handler) {
		if (field_179812_a != Type.ACTIONBAR || field_179810_b == null) {
			return;
		}
		Minecraft mc = Minecraft.func_71410_x();
		if (mc != null && mc.field_71439_g != null) {
			mc.field_71439_g.func_146105_b(field_179810_b, true);
		}
	}

	public static enum Type {
		ACTIONBAR,
		TIMES;
	}
}
