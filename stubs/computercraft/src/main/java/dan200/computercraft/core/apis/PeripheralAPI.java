// Stand-in for ComputerCraft: the peripheral API of a computer standing at a block, as its programs use it. Not the real mod.
package dan200.computercraft.core.apis;

import dan200.computercraft.api.ComputerCraftAPI;
import dan200.computercraft.api.lua.IArguments;
import dan200.computercraft.api.lua.ILuaContext;
import dan200.computercraft.api.lua.LuaException;
import dan200.computercraft.api.lua.LuaFunction;
import dan200.computercraft.api.lua.MethodResult;
import dan200.computercraft.api.peripheral.IComputerAccess;
import dan200.computercraft.api.peripheral.IDynamicPeripheral;
import dan200.computercraft.api.peripheral.IPeripheral;
import dan200.computercraft.api.peripheral.IPeripheralProvider;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PeripheralAPI implements IComputerAccess, ILuaContext {
	private final World world;
	private final BlockPos pos;

	/** A computer at pos in world. */
	public PeripheralAPI(World world, BlockPos pos) {
		this.world = world;
		this.pos = pos;
	}

	/** The peripheral of the block on that side of the computer, from the first provider that has one. */
	@Nullable
	public IPeripheral getPeripheral(Direction side) {
		IPeripheral[] found = new IPeripheral[1];
		for (IPeripheralProvider provider : ComputerCraftAPI.getPeripheralProviders()) {
			provider.getPeripheral(world, pos.func_177972_a(side), side.func_176734_d()).ifPresent(p -> found[0] = p);
			if (found[0] != null) break;
		}
		return found[0];
	}

	/** The method names: the dynamic ones, then the @LuaFunction methods of its class. */
	public List<String> getMethods(Direction side) {
		IPeripheral peripheral = getPeripheral(side);
		List<String> names = new ArrayList<>();
		if (peripheral instanceof IDynamicPeripheral) names.addAll(Arrays.asList(((IDynamicPeripheral) peripheral).getMethodNames()));
		if (peripheral != null) for (Method method : peripheral.getClass().getMethods()) {
			LuaFunction function = method.getAnnotation(LuaFunction.class);
			if (function != null) names.addAll(function.value().length == 0 ? Arrays.asList(method.getName()) : Arrays.asList(function.value()));
		}
		return names;
	}

	/** Calls the named method as pcall would: true and the results, or false and the error message. */
	public Object[] call(Direction side, String name, Object... args) {
		IPeripheral peripheral = getPeripheral(side);
		if (peripheral == null) return new Object[] { false, "No peripheral attached" };
		IArguments arguments = i -> i < args.length ? args[i] : null;
		try {
			Object[] result = null;
			if (peripheral instanceof IDynamicPeripheral) {
				int index = Arrays.asList(((IDynamicPeripheral) peripheral).getMethodNames()).indexOf(name);
				if (index >= 0) result = ((IDynamicPeripheral) peripheral).callMethod(this, this, index, arguments).getResult();
			}
			for (Method method : peripheral.getClass().getMethods()) {
				LuaFunction function = method.getAnnotation(LuaFunction.class);
				if (result == null && function != null && (function.value().length == 0 ? method.getName().equals(name) : Arrays.asList(function.value()).contains(name)))
					result = invoke(peripheral, method, arguments);
			}
			if (result == null) return new Object[] { false, "No such method " + name };
			Object[] values = new Object[result.length + 1];
			values[0] = true;
			System.arraycopy(result, 0, values, 1, result.length);
			return values;
		} catch (LuaException e) {
			return new Object[] { false, e.getMessage() };
		}
	}

	private static Object[] invoke(IPeripheral peripheral, Method method, IArguments arguments) throws LuaException {
		Class<?>[] types = method.getParameterTypes();
		Object[] values = new Object[types.length];
		for (int i = 0; i < types.length; i++) {
			if (types[i] == int.class) values[i] = arguments.getInt(i);
			else if (types[i] == long.class) values[i] = arguments.getLong(i);
			else if (types[i] == boolean.class) values[i] = arguments.getBoolean(i);
			else if (types[i] == String.class) values[i] = arguments.getString(i);
			else values[i] = arguments.get(i);
		}
		try {
			// The mainThread flag of @LuaFunction is not read in this stub: the method runs on the
			// caller's thread, where ComputerCraft would run such a method on the server thread.
			Object value = method.invoke(peripheral, values);
			if (method.getReturnType() == void.class) return new Object[0];
			return value instanceof MethodResult ? ((MethodResult) value).getResult() : new Object[] { value };
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof LuaException) throw (LuaException) e.getCause();
			// An unchecked exception from the method leaves call as a RuntimeException in this
			// stub, where ComputerCraft reports it to the program as a Lua error.
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
