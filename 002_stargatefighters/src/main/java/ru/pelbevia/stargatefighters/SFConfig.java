/*
 * Builds one Forge config spec from static fields. The static block pushes named sections onto the
 * shared builder, defines each value with its default, pops back out, and only then calls build to
 * fill SPEC. The receiver radii sit in a "Receivers" section nested inside "Asgard Beamer", which
 * is why two pops follow them before "Shield Generator" is opened.
 */
package ru.pelbevia.stargatefighters;

import net.minecraftforge.common.ForgeConfigSpec;

public final class SFConfig {

    public static final ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> safeMode;

    /**
     * Defaults climb from 574 for gold to 17918 for netherite. No range is given to define, so any
     * integer passes.
     */
    public static final ForgeConfigSpec.ConfigValue<Integer>
            goldRadius,
            emeraldRadius,
            diamondRadius,
            netheriteRadius;

    public static final ForgeConfigSpec.ConfigValue<Integer>
                    lpScanRadius,
                    lpMaxShieldRadius;

    static {
        builder.push("Asgard Beamer");
        safeMode = builder.comment("If enabled, looks for a safe tp point")
                .define("Safe Mode", true);

        lpScanRadius = builder.comment("Landpads Scan Radius")
                .define("Scan Radius", 32);

        builder.push("Receivers");
        goldRadius = builder.define("Gold Receiver Radius", 574);
        emeraldRadius = builder.define("Emerald Receiver Radius", 1150);
        diamondRadius = builder.define("Diamond Receiver Radius", 4706);
        netheriteRadius = builder.define("Netherite Receiver Radius", 17918);
        builder.pop();
        builder.pop();
        builder.push("Shield Generator");
        lpMaxShieldRadius = builder.define("Max Shield Radius", 110);

        builder.pop();

        SPEC = builder.build();
    }
}
