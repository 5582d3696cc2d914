/*
 * Declares the mod's common settings on one ForgeConfigSpec and builds it once in the static
 * initializer. Each push opens a named section and each pop closes it, so the nesting decides
 * where a key sits in the file. Every value is defined before build, and SPEC holds the result.
 */
package ru.pelbevia.stargatefighters.common;

import net.minecraftforge.common.ForgeConfigSpec;

public final class SFConfig {
    public static final ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> safeMode;
    public static final ForgeConfigSpec.ConfigValue<Integer> beamerEnergyPerTeleport;
    public static final ForgeConfigSpec.ConfigValue<Boolean> beamerAutoScan;

    public static final ForgeConfigSpec.ConfigValue<Integer> goldRadius;
    public static final ForgeConfigSpec.ConfigValue<Integer> emeraldRadius;
    public static final ForgeConfigSpec.ConfigValue<Integer> diamondRadius;
    public static final ForgeConfigSpec.ConfigValue<Integer> netheriteRadius;
    public static final ForgeConfigSpec.ConfigValue<Integer> lpScanRadius;

    public static final ForgeConfigSpec.ConfigValue<Integer> sgMaxShieldRadius;
    public static final ForgeConfigSpec.ConfigValue<Integer> sgEnergyRequired;
    public static final ForgeConfigSpec.ConfigValue<Boolean> sgShieldDamage;
    public static final ForgeConfigSpec.ConfigValue<Boolean> sgCoreBreaking;
    public static final ForgeConfigSpec.ConfigValue<Boolean> sgTeleportThrough;

    public static final ForgeConfigSpec.ConfigValue<Integer> personalShieldHunger;
    public static final ForgeConfigSpec.ConfigValue<Boolean> personalShieldBinding;

    public static final ForgeConfigSpec.ConfigValue<Integer> energyPerIngotReactor;

    static {
        builder.push("Asgard Beamer");
        safeMode = builder.comment("If enabled, looks for a safe tp point").define("Safe Mode",true);
        beamerEnergyPerTeleport = builder.define("Energy Per Teleport",20000);
        beamerAutoScan = builder.define("Auto Scan",true);
        // Defined inside the Asgard Beamer section, although its comment ties it to landpad
        // scanning.
        lpScanRadius = builder.comment("Landpads Scan Radius").define("Scan Radius",32);

        // Receivers is pushed while Asgard Beamer is still open, which makes it a subsection; the
        // two pops then close both.
        builder.push("Receivers");
        goldRadius = builder.define("Gold Receiver Radius",574);
        emeraldRadius = builder.define("Emerald Receiver Radius",1150);
        diamondRadius = builder.define("Diamond Receiver Radius",4706);
        netheriteRadius = builder.define("Netherite Receiver Radius",17918);
        builder.pop();
        builder.pop();

        builder.push("Shield Generator");
        // The server sends this to each joining player under the key maxShieldRadius.
        sgMaxShieldRadius = builder.define("Max Shield Radius",128);
        // By the stated rule, a 20-block shield at multiplier 10 needs 200 energy.
        sgEnergyRequired = builder.comment("(shieldRadius * energyMultiplier)").define("Energy Multiplier",10);
        sgShieldDamage = builder.define("Shield Damage",true);
        sgCoreBreaking = builder.define("Shield Core Breaking",true);
        sgTeleportThrough = builder.define("Teleport Through Shields",false);
        builder.pop();

        builder.push("Personal Shield");
        // -1 disables the effect; any other value is used as the effect amplifier when an active
        // shield is equipped.
        personalShieldHunger = builder.comment("Hunger Effect Level(if -1 then there will be no effect)").define("Hunger Effect Level",4);
        personalShieldBinding = builder.define("Personal Shield Curse Of Binding",true);
        builder.pop();

        builder.push("Naquadah Reactor");
        energyPerIngotReactor = builder.define("Energy Generation per ingot",500);
        builder.pop();

        // Built last, after every value above has been defined on the builder.
        SPEC = builder.build();
    }
}
