/*
 * Builds the mod's Forge configuration spec and exposes each option as a static ConfigValue that
 * other code reads with get(). The static block defines options in nested sections for the Asgard
 * beamer with its receiver radii, the shield generator, the personal shield and the naquadah
 * reactor. It then builds SPEC from the same builder, so every option must be defined before build
 * runs.
 */
package ru.pelbevia.stargatefighters.common;

import net.minecraftforge.common.ForgeConfigSpec;

public final class SFConfig {
    /**
     * Declared and initialised before the static block that uses it, since Java runs static
     * initialisers in textual order.
     */
    public static final ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> safeMode;
    public static final ForgeConfigSpec.ConfigValue<Integer> beamerCapacity;
    public static final ForgeConfigSpec.ConfigValue<Integer> beamerMaxReceive;
    public static final ForgeConfigSpec.ConfigValue<Integer> beamerEnergyPerTeleport;
    public static final ForgeConfigSpec.ConfigValue<Boolean> beamerAutoScan;
    public static final ForgeConfigSpec.ConfigValue<Integer> goldRadius;
    public static final ForgeConfigSpec.ConfigValue<Integer> emeraldRadius;
    public static final ForgeConfigSpec.ConfigValue<Integer> diamondRadius;
    public static final ForgeConfigSpec.ConfigValue<Integer> netheriteRadius;
    public static final ForgeConfigSpec.ConfigValue<Integer> lpScanRadius;
    public static final ForgeConfigSpec.ConfigValue<Integer> sgMaxShieldRadius;
    public static final ForgeConfigSpec.ConfigValue<Integer> sgCapacity;
    public static final ForgeConfigSpec.ConfigValue<Integer> sgMaxReceive;
    public static final ForgeConfigSpec.ConfigValue<Double> sgEnergyRequired;
    public static final ForgeConfigSpec.ConfigValue<Integer> personalShieldHunger;
    public static final ForgeConfigSpec.ConfigValue<Boolean> personalShieldBinding;
    public static final ForgeConfigSpec.ConfigValue<Integer> energyPerIngotReactor;
    public static final ForgeConfigSpec.ConfigValue<Integer> capacityReactor;
    public static final ForgeConfigSpec.ConfigValue<Integer> maxExtractReactor;

    static {
        // Each push opens a named section and each pop closes the innermost one, so they must stay
        // balanced; Energy Capacity is defined twice without clashing only because the two keys
        // sit in different sections.
        builder.push("Asgard Beamer");

        safeMode = builder.comment("If enabled, looks for a safe tp point")
                .define("Safe Mode", true);
        beamerCapacity = builder.define("Energy Capacity", 10000);
        beamerMaxReceive = builder.define("Energy Max Receive", 1000);
        beamerEnergyPerTeleport = builder.define("Energy Per Teleport", 1000);
        beamerAutoScan = builder.define("Auto Scan", true);

        // Defined before Receivers is pushed, so this key belongs to the Asgard Beamer section
        // itself.
        lpScanRadius = builder.comment("Landpads Scan Radius")
                .define("Scan Radius", 32);

        // Receivers nests inside Asgard Beamer; the first pop below closes it and the second
        // closes the beamer section.
        builder.push("Receivers");

        goldRadius = builder.define("Gold Receiver Radius", 574);
        emeraldRadius = builder.define("Emerald Receiver Radius", 1150);
        diamondRadius = builder.define("Diamond Receiver Radius", 4706);
        netheriteRadius = builder.define("Netherite Receiver Radius", 17918);

        builder.pop();

        builder.pop();

        builder.push("Shield Generator");

        sgMaxShieldRadius = builder.define("Max Shield Radius", 110);
        sgCapacity = builder.define("Energy Capacity", 10000);
        sgMaxReceive = builder.define("Energy Max Receive", 100000);
        // The comment text only describes how the value is used; the stored number is just the
        // multiplier, 2.0 by default.
        sgEnergyRequired = builder.comment("(shieldRadius * energyMultiplier)")
                .define("Energy Multiplier", 2.0d);

        builder.pop();

        builder.push("Personal Shield");

        personalShieldHunger = builder.comment("Hunger Effect Level(if -1 then there will be no effect)")
                .define("Hunger Effect Level", 4);

        personalShieldBinding = builder.define("Personal Shield Curse Of Binding", true);

        builder.pop();

        builder.push("Naquadah Reactor");

        energyPerIngotReactor = builder.define("Energy Generation per ingot", 500);
        capacityReactor = builder.define("Reactor Capacity", 10000);
        maxExtractReactor = builder.define("Reactor Max Extract", 500);

        builder.pop();

        // Built last, after every section is popped, so SPEC holds all the options defined above.
        SPEC = builder.build();
    }
}
