// Stand-in for Minecraft 1.16.5 / Forge: a chat/GUI text component (literal text or translation key + siblings). Not the real game.
package net.minecraft.util.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;

public interface ITextComponent extends ITextProperties {
	Style func_150256_b();

	/** Own text only: the literal text, or the translation key. */
	String func_150261_e();

	List<ITextComponent> func_150253_a();

	/** Own text followed by the siblings' text. */
	@Override
	default String getString() {
		// For a translation, this stub adds the bare key, unlike Minecraft, which adds the
		// translated text with its arguments filled in; arguments never show up here.
		StringBuilder sb = new StringBuilder(func_150261_e());
		for (ITextComponent c : func_150253_a()) sb.append(c.getString());
		return sb.toString();
	}

	class Serializer {
		public static String func_150696_a(@Nullable ITextComponent component) {
			return component == null ? "null" : func_200528_b(component).toString();
		}

		@Nullable
		public static IFormattableTextComponent func_240643_a_(@Nullable String json) {
			if (json == null || json.trim().isEmpty()) return null;
			JsonElement el = JsonParser.parseString(json);
			return func_240641_a_(el);
		}

		public static JsonElement func_200528_b(ITextComponent c) {
			// This stub writes text or translate first, then the style keys, then extra. Minecraft
			// writes the style keys, then extra, then the text or translate key, so the JSON
			// strings differ in key order.
			JsonObject o = new JsonObject();
			if (c instanceof TranslationTextComponent) {
				TranslationTextComponent t = (TranslationTextComponent) c;
				o.addProperty("translate", t.func_150268_i());
				Object[] args = t.func_200142_k();
				if (args.length > 0) {
					JsonArray with = new JsonArray();
					for (Object a : args) {
						if (a instanceof ITextComponent) with.add(func_200528_b((ITextComponent) a));
						else with.add(new JsonPrimitive(String.valueOf(a)));
					}
					o.add("with", with);
				}
			} else {
				o.addProperty("text", c.func_150261_e());
			}
			Style s = c.func_150256_b();
			if (s != null) s.writeTo(o);
			if (!c.func_150253_a().isEmpty()) {
				JsonArray extra = new JsonArray();
				for (ITextComponent sib : c.func_150253_a()) extra.add(func_200528_b(sib));
				o.add("extra", extra);
			}
			return o;
		}

		@Nullable
		public static IFormattableTextComponent func_240641_a_(@Nullable JsonElement el) {
			if (el == null || el.isJsonNull()) return null;
			if (el.isJsonPrimitive()) return new StringTextComponent(el.getAsString());
			if (el.isJsonArray()) {
				IFormattableTextComponent r = null;
				for (JsonElement e : el.getAsJsonArray()) {
					IFormattableTextComponent c = func_240641_a_(e);
					if (c == null) continue;
					if (r == null) r = c;
					else r.func_230529_a_(c);
				}
				// An empty array gives null in this stub, unlike Minecraft, which throws a
				// JsonParseException.
				return r;
			}
			JsonObject o = el.getAsJsonObject();
			IFormattableTextComponent r;
			if (o.has("translate")) {
				List<Object> args = new ArrayList<Object>();
				if (o.has("with")) {
					for (JsonElement a : o.getAsJsonArray("with")) {
						if (a.isJsonPrimitive()) args.add(a.getAsString());
						else args.add(func_240641_a_(a));
					}
				}
				r = new TranslationTextComponent(o.get("translate").getAsString(), args.toArray());
			} else {
				// An object with neither key gives empty literal text in this stub. Minecraft also
				// reads score, selector, keybind and nbt objects and throws on any other object.
				r = new StringTextComponent(o.has("text") ? o.get("text").getAsString() : "");
			}
			r.func_230530_a_(Style.readFrom(o));
			if (o.has("extra")) {
				for (JsonElement e : o.getAsJsonArray("extra")) {
					IFormattableTextComponent c = func_240641_a_(e);
					if (c != null) r.func_230529_a_(c);
				}
			}
			return r;
		}
	}
}
