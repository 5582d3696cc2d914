// Stand-in for the ComputerCraft API: marks a peripheral method as callable from Lua. Not the real mod.
package dan200.computercraft.api.lua;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LuaFunction {
	/** Lua names of the method; empty means the Java method name. */
	String[] value() default {};

	/** Whether the call has to run on the server thread. */
	boolean mainThread() default false;
}
