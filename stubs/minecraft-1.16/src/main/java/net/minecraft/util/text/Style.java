// Stand-in for Minecraft 1.16.5 / Forge: immutable text style (colour and bold/italic/... flags). Not the real game.
package net.minecraft.util.text;

import com.google.gson.JsonObject;
import java.util.Objects;
import javax.annotation.Nullable;

public class Style {
	public static final Style field_240709_b_ = new Style(null, null, null, null, null, null);

	@Nullable
	private final TextFormatting color;
	@Nullable
	private final Boolean bold;
	@Nullable
	private final Boolean italic;
	@Nullable
	private final Boolean underlined;
	@Nullable
	private final Boolean strikethrough;
	@Nullable
	private final Boolean obfuscated;

	private Style(@Nullable TextFormatting color, @Nullable Boolean bold, @Nullable Boolean italic, @Nullable Boolean underlined, @Nullable Boolean strikethrough, @Nullable Boolean obfuscated) {
		this.color = color;
		this.bold = bold;
		this.italic = italic;
		this.underlined = underlined;
		this.strikethrough = strikethrough;
		this.obfuscated = obfuscated;
	}

	/** Applies one formatting: a colour, a flag, or RESET. */
	public Style func_240721_b_(TextFormatting f) {
		switch (f) {
			case OBFUSCATED: return new Style(color, bold, italic, underlined, strikethrough, true);
			case BOLD: return new Style(color, true, italic, underlined, strikethrough, obfuscated);
			case STRIKETHROUGH: return new Style(color, bold, italic, underlined, true, obfuscated);
			case UNDERLINE: return new Style(color, bold, italic, true, strikethrough, obfuscated);
			case ITALIC: return new Style(color, bold, true, underlined, strikethrough, obfuscated);
			case RESET: return field_240709_b_;
			default: return new Style(f, bold, italic, underlined, strikethrough, obfuscated);
		}
	}

	void writeTo(JsonObject o) {
		if (color != null) o.addProperty("color", color.func_96297_d());
		if (bold != null) o.addProperty("bold", bold);
		if (italic != null) o.addProperty("italic", italic);
		if (underlined != null) o.addProperty("underlined", underlined);
		if (strikethrough != null) o.addProperty("strikethrough", strikethrough);
		if (obfuscated != null) o.addProperty("obfuscated", obfuscated);
	}

	static Style readFrom(JsonObject o) {
		// Only formatting names such as "red" are read in this stub. A hex colour such as
		// "#FF5555", which Minecraft accepts, gives a null colour here, so the colour is dropped.
		TextFormatting c = o.has("color") ? TextFormatting.func_96300_b(o.get("color").getAsString()) : null;
		return new Style(c, flag(o, "bold"), flag(o, "italic"), flag(o, "underlined"), flag(o, "strikethrough"), flag(o, "obfuscated"));
	}

	@Nullable
	private static Boolean flag(JsonObject o, String key) {
		return o.has(key) ? Boolean.valueOf(o.get(key).getAsBoolean()) : null;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Style)) return false;
		Style s = (Style) o;
		return color == s.color && Objects.equals(bold, s.bold) && Objects.equals(italic, s.italic) && Objects.equals(underlined, s.underlined)
			&& Objects.equals(strikethrough, s.strikethrough) && Objects.equals(obfuscated, s.obfuscated);
	}

	@Override
	public int hashCode() {
		return Objects.hash(color, bold, italic, underlined, strikethrough, obfuscated);
	}
}
